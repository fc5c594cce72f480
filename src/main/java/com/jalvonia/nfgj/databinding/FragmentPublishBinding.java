/*
 * Wraps the fragment_publish layout and exposes only its RelativeLayout root; both inflate
 * overloads end in bind, which looks up no child views.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvonia.nfgj.R;

import java.util.Objects;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentPublishBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message rootView rather
    // than later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RelativeLayout throws ClassCastException.
    return new FragmentPublishBinding((RelativeLayout) rootView);
  }
}
