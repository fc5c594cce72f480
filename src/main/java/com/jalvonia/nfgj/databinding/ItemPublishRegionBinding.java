/*
 * Binds the item_publish_region layout, whose LinearLayoutCompat root holds three ImageViews and
 * two TextViews. inflate builds the tree and passes its root to bind. bind resolves the five
 * children one at a time and stops at the first absent one, so the exception reports only that id
 * even if later ones are also missing. On success the constructor stores each view unchanged in a
 * final field, and getRoot returns the LinearLayoutCompat root.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemPublishRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView roamingTime;

  @NonNull
  public final TextView roamingTime2;

  /**
   * Takes the views in the same order bind passes them; because image, image2 and image3 share a
   * type, as do the two TextViews, a swapped argument would compile and silently bind the wrong
   * view.
   */
  public ItemPublishRegionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView roamingTime,
      @NonNull TextView roamingTime2) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.roamingTime = roamingTime;
    this.roamingTime2 = roamingTime2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131296720;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296729;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131296749;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The lookups run in this sequence, so if both TextViews are absent the message names this
      // id, not the next one.
      id = 2131297343;
      TextView roamingTime = ViewBindings.findChildViewById(rootView, id);
      if (roamingTime == null) {
        break missingId;
      }

      id = 2131297469;
      TextView roamingTime2 = ViewBindings.findChildViewById(rootView, id);
      if (roamingTime2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemPublishRegionBinding((LinearLayoutCompat) rootView, image, image2, image3,
          roamingTime, roamingTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
