/*
 * Binds the common_activity_root layout, whose root FrameLayout is itself the container; bind
 * looks up no children and sets rootView and rootContainer to the same object.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevex.common.R;

import java.util.Objects;

public final class CommonActivityRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  public CommonActivityRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_root, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityRootBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, before the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new CommonActivityRootBinding(rootContainer, rootContainer);
  }
}
