/*
 * Wraps an already inflated view and the RecyclerView found under it by resource id. There is no
 * inflate method, so the caller must supply a root built elsewhere and call bind.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewItemAddPhotosBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewItemAddPhotosBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the RecyclerView is absent, id is already set here, so the exception below names it.
      id = 2131297004;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type can serve as the root.
      return new ViewItemAddPhotosBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
