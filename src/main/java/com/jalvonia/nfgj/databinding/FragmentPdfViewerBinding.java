/*
 * Binds the fragment_pdf_viewer layout, exposing its RelativeLayout root, a PDFView and an
 * included common toolbar binding. inflate builds the layout detached, attaches it by hand when
 * asked, then passes it to bind. bind finds pdfView first and the toolbar second, and throws
 * naming the first id it cannot find.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentPdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A null parent with
    // attachToParent true makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // missing view.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentPdfViewerBinding((RelativeLayout) rootView, pdfView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
