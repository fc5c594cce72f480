/*
 * Binds an ImageView and a TextView under a root view the caller already has. bind fetches the
 * ImageView first and then the TextView, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDatePickBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  public ViewDatePickBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131296388);
      if (iconImage == null) {
        id = 2131296388;
        break missingId;
      }

      // ViewBaseContentBinding looks up this same id as a ScrollEditText and ViewDownTextBinding
      // as a TextView. Each binding types the view only through its assignment, so here the view
      // found must be a TextView or a subclass of it.
      TextView textView = ViewBindings.findChildViewById(rootView, 2131297283);
      if (textView == null) {
        id = 2131297283;
        break missingId;
      }

      // The root is stored uncast, so any view class can serve as root; only its descendants are
      // searched.
      return new ViewDatePickBinding(rootView, iconImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
