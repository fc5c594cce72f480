/*
 * Binds a view tree rooted in a CardView to typed references for eight children: a
 * QMUIRadiusImageView2, a LinearLayoutCompat, five text views and a plain View. Either inflate
 * overload builds the tree and passes it to bind. bind finds each child by id and stops at the
 * first one missing; otherwise it hands all of them, with the root, to the constructor. Callers
 * then read the final fields and use getRoot as the view to display.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemMineOrderListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  /**
   * Takes the references as given without checks; bind is the path that ties them to a single
   * tree.
   */
  public ItemMineOrderListBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull LinearLayoutCompat compatLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText,
      @NonNull TextView countText, @NonNull TextView amountText, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.compatLayout = compatLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.countText = countText;
    this.amountText = amountText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout root itself; attaching, when asked,
    // is done on the next lines.
    View root = inflater.inflate(2131493053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = 2131296719;
      // Assigning the lookup result to a typed variable casts it, so a child with this id but a
      // different class throws ClassCastException instead of being reported missing.
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296827;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131297439;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297505;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297506;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297577;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131297588;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131297661;
      // Typed as View, so any view class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemMineOrderListBinding((CardView) rootView, image, compatLayout,
          titleText, subtitleText, statusText, countText, amountText, divider);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message points at the absent layout entry, for example the divider when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
