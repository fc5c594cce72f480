/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: a
 * CardView, an ImageView and four TextViews. inflate expands the layout and passes its root to
 * bind. bind finds the six children by id in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws with the resource name of the first one missing.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVehicleManageBinding implements ViewBinding {
  /**
   * Not looked up: bind receives it as the root view and casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found by id as a child, so the card sits under the root rather than being the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView statusText;

  /**
   * Only assigns fields; bind is the path that ensures none of these arguments is null.
   */
  public ItemVehicleManageBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView plateText, @NonNull TextView brandText,
      @NonNull TextView modelText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.plateText = plateText;
    this.brandText = brandText;
    this.modelText = modelText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is done
    // separately just below.
    View root = inflater.inflate(2131493074, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Reaching the return means all six lookups returned non-null; any null skips it and leaves id
    // on the failed lookup.
    missingId: {
      id = 2131296452;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131296719;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If cardView and imageView were found but this lookup returns null, the break leaves id at
      // this value and the exception names this view.
      id = 2131297465;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = 2131297469;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = 2131297499;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = 2131297577;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemVehicleManageBinding((LinearLayout) rootView, cardView, imageView, plateText,
          brandText, modelText, statusText);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
