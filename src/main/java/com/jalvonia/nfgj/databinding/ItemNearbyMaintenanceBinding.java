/*
 * Binds a view tree rooted in a CardView to three children: a QMUIRadiusImageView2, a
 * RelativeLayout and a TextView. inflate builds the tree and calls bind. bind looks the children
 * up in that order and either builds the object or throws a NullPointerException naming the first
 * one missing.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemNearbyMaintenanceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView distanceText;

  /**
   * Holds the references without checks; bind ensures they come from rootView's tree.
   */
  public ItemNearbyMaintenanceBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull RelativeLayout layout,
      @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493057, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = 2131296719;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297111;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297588;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // The cast requires a CardView root; another type throws ClassCastException after all three
      // lookups succeed.
      return new ItemNearbyMaintenanceBinding((CardView) rootView, image, layout,
          distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
