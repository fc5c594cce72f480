/*
 * Binds an ImageView and a TextView beneath a caller-supplied root. It has the same shape as
 * ViewDatePickBinding but uses a different icon id. bind throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDownTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  public ViewDownTextBinding(@NonNull View rootView, @NonNull ImageView iconImage,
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
  public static ViewDownTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Only this icon id differs from ViewDatePickBinding; the text lookup below uses the same id
      // as there.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131296355);
      if (iconImage == null) {
        id = 2131296355;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, 2131297283);
      if (textView == null) {
        id = 2131297283;
        break missingId;
      }

      // Reached only when both lookups succeed; the root is stored uncast, so bind accepts any
      // View as root.
      return new ViewDownTextBinding(rootView, iconImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
