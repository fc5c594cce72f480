/*
 * Binds one list item whose root is a FrameLayout holding an ImageView, four TextViews and a plain
 * View, each found by id. inflate creates the layout and forwards its root to bind; bind searches
 * the six ids in field order and the constructor stores what it found. The first id with no
 * matching descendant ends the search and raises a NullPointerException naming it.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.item_contract_land_supply_list: a selectable land row over a background
 * view.
 */
public final class ItemContractLandSupplyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvReferenceArea;

  @NonNull
  public final TextView tvServerArea;

  /**
   * Typed as plain View, so bind accepts any view class at this id, and callers can use only View
   * methods on it without a cast.
   */
  @NonNull
  public final View viewSelectBg;

  public ItemContractLandSupplyListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddress, @NonNull TextView tvLandName,
      @NonNull TextView tvReferenceArea, @NonNull TextView tvServerArea,
      @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvLandName = tvLandName;
    this.tvReferenceArea = tvReferenceArea;
    this.tvServerArea = tvServerArea;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractLandSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractLandSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root itself comes back for bind; the parent,
    // when given, only supplies LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_contract_land_supply_list, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractLandSupplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivSelect;
      // As with every lookup here, a view of a different class at the id throws ClassCastException
      // on assignment instead of breaking out of the block.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLandName;
      TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandName == null) {
        break missingId;
      }

      id = R.id.tvReferenceArea;
      TextView tvReferenceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceArea == null) {
        break missingId;
      }

      id = R.id.tvServerArea;
      TextView tvServerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServerArea == null) {
        break missingId;
      }

      id = R.id.viewSelectBg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all six lookups, so a root of another class surfaces as
      // ClassCastException, not as a missing id.
      return new ItemContractLandSupplyListBinding((FrameLayout) rootView, ivSelect, tvAddress,
          tvLandName, tvReferenceArea, tvServerArea, viewSelectBg);
    }
    // Reached only through a break; with ivSelect and tvAddress present but tvLandName absent, id
    // equals R.id.tvLandName here and the message ends with id/tvLandName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
