/*
 * Binds the include_empty layout, a RelativeLayout root whose tree holds an image view and a text
 * view. inflate builds the tree and passes it to bind, which finds both children by ID and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class IncludeEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyText;

  public IncludeEmptyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImageView = emptyImageView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root, then
    // adds it by hand when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentLayout is not looked up: it is the root itself, cast before any lookup. A root that is
   * not a RelativeLayout therefore throws ClassCastException before any ID is checked.
   */
  @NonNull
  public static IncludeEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup so the throw below can name the first missing view.
    // emptyImageView is checked before emptyText.
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new IncludeEmptyBinding((RelativeLayout) rootView, contentLayout, emptyImageView,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
