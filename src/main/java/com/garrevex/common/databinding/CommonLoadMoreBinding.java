/*
 * Binds the common_load_more layout, whose LinearLayout root also serves as containerLayout. bind
 * finds three children by ID and casts the root. It then returns a binding whose rootView and
 * containerLayout are the same object, or throws NullPointerException naming the ID whose lookup
 * failed.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final RelativeLayout loadViewLayout;

  /**
   * Parameter order differs from field order: loadViewLayout comes second and containerLayout
   * third, so callers must pass them by position as declared here.
   */
  public CommonLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadViewLayout, @NonNull LinearLayout containerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.loadText = loadText;
    this.loadViewLayout = loadViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A break leaves id on the failing lookup; for example, if pbLoad is absent, id is R.id.pbLoad
    // when the message is built.
    missingId: {
      id = R.id.loadView;
      RelativeLayout loadViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadViewLayout == null) {
        break missingId;
      }

      // The root is cast here, after loadView resolves, so a root that is not a LinearLayout
      // throws ClassCastException only once that first lookup succeeds.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.pbLoad;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoadText;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // containerLayout is passed twice, filling both rootView and containerLayout with the root.
      return new CommonLoadMoreBinding(containerLayout, loadViewLayout, containerLayout,
          progressBar, loadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
