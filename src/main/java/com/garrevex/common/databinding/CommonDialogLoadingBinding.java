/*
 * Binds the common_dialog_loading layout: a FrameLayout root holding a LinearLayout and a TextView
 * found by ID. inflate builds the tree and passes the root to bind. bind returns a binding only
 * when both children resolve, and otherwise throws NullPointerException with the resource name of
 * the lookup that failed.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingDialogLayout;

  @NonNull
  public final TextView loadingDialogTip;

  public CommonDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadingDialogLayout, @NonNull TextView loadingDialogTip) {
    this.rootView = rootView;
    this.loadingDialogLayout = loadingDialogLayout;
    this.loadingDialogTip = loadingDialogTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is this layout, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A break skips the return and leaves id at the failing lookup: with loading_dialog_layout
    // present but loading_dialog_tip absent, id is R.id.loading_dialog_tip.
    missingId: {
      id = R.id.loading_dialog_layout;
      LinearLayout loadingDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogLayout == null) {
        break missingId;
      }

      id = R.id.loading_dialog_tip;
      TextView loadingDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CommonDialogLoadingBinding((FrameLayout) rootView, loadingDialogLayout,
          loadingDialogTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
