/*
 * Binds a view tree rooted in a CardView to a LinearLayoutCompat and four text views found inside
 * it. inflate builds the tree and calls bind. bind searches the root's children by id in the
 * listed order and either builds the object or throws a NullPointerException naming the first
 * child not found. The fields are final, so the object keeps the references it was built with.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMinePlotListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView addressText;

  /**
   * Assigns the given views without checks; bind is the path that matches them to one tree.
   */
  public ItemMinePlotListBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat layout, @NonNull TextView nameText, @NonNull TextView areaText,
      @NonNull TextView priceText, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.layout = layout;
    this.nameText = nameText;
    this.areaText = areaText;
    this.priceText = priceText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493054, parent, false);
    // Attaching is done here rather than by the inflater, so the value returned above is the new
    // root even when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePlotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = 2131296862;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297397;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297418;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = 2131297453;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297469;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a CardView root.
      return new ItemMinePlotListBinding((CardView) rootView, layout, nameText, areaText,
          priceText, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
