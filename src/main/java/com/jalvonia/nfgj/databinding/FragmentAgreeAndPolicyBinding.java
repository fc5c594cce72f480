/*
 * Keeps typed references to a layout holding a PDF viewer and a toolbar, so a screen can reach
 * them without repeated lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a view that already exists. bind looks up each child by id and
 * throws a NullPointerException naming the first one that is absent. Otherwise it returns an
 * instance whose fields stay fixed.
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

public final class FragmentAgreeAndPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * This is a nested binding built over the toolbar view, so the toolbar's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentAgreeAndPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfView, @NonNull CommonToolbarBinding toolbar) {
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
  public static FragmentAgreeAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreeAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it. Attaching is
    // done separately below, so bind always receives the layout's own root. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(2131492947, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreeAndPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297001;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = 2131297312;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentAgreeAndPolicyBinding((RelativeLayout) rootView, pdfView,
          binding_toolbar);
    }
    // This line is reached only through a break, with id still holding the failed lookup. For
    // example, a missing toolbar reports the second id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
