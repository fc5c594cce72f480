/*
 * Binds a layout whose only bound view is its LinearLayoutCompat root, so bind does no child
 * lookups and just checks and casts the view it is given. inflate builds the layout from its
 * resource, adds it to a parent only when asked, and passes the root to bind.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jalvonia.nfgj.R;

public final class ViewLayoutAddAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewLayoutAddAttachmentBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_add_attachment, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutAddAttachmentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat throws ClassCastException here.
    return new ViewLayoutAddAttachmentBinding((LinearLayoutCompat) rootView);
  }
}
