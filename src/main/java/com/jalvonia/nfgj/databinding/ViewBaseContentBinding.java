/*
 * Gives typed access to a ScrollEditText inside a view tree the caller already has. Only bind is
 * offered, and it returns the binding or throws a NullPointerException naming the ScrollEditText's
 * id.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.ui.view.ScrollEditText;

public final class ViewBaseContentBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ScrollEditText scrollEditText;

  public ViewBaseContentBinding(@NonNull View rootView, @NonNull ScrollEditText scrollEditText) {
    this.rootView = rootView;
    this.scrollEditText = scrollEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      ScrollEditText scrollEditText = ViewBindings.findChildViewById(rootView, 2131297283);
      if (scrollEditText == null) {
        id = 2131297283;
        break missingId;
      }

      return new ViewBaseContentBinding(rootView, scrollEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
