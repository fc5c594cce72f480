/*
 * Binds three children of an existing view tree: an ImageView, a ScrollEditText and a TextView.
 * bind looks them up in that order and returns a binding that holds them with the root left
 * uncast. Otherwise it throws a NullPointerException naming the first child it could not find. No
 * inflate method exists, so the tree must come from elsewhere.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.ui.view.ScrollEditText;

public final class ViewBaseEditBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollEditText scrollEditText;

  @NonNull
  public final TextView textView;

  public ViewBaseEditBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull ScrollEditText scrollEditText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.scrollEditText = scrollEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, and the cast to the declared type happens at this
      // assignment, so a view with this id but another class fails with ClassCastException rather
      // than yielding null.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131296424);
      if (iconImage == null) {
        id = 2131296424;
        break missingId;
      }

      ScrollEditText scrollEditText = ViewBindings.findChildViewById(rootView, 2131296514);
      if (scrollEditText == null) {
        id = 2131296514;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, 2131297567);
      if (textView == null) {
        id = 2131297567;
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new ViewBaseEditBinding(rootView, iconImage, scrollEditText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
