/*
 * Binds one list item whose root is a RelativeLayout holding an ImageView, eight TextViews and a
 * plain View. inflate builds the layout and hands its root to bind; bind looks up the ten children
 * by id in field order and passes them to the constructor, which only stores them. The first id
 * that has no view under the root stops the search, and bind throws a NullPointerException
 * carrying that id's resource name.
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

/**
 * Binding for R.layout.item_contract_manage_list: one contract row with its status stamp and
 * actions.
 */
public final class ItemContractManageListBinding implements ViewBinding {
  /**
   * The item's root; getRoot returns it, and bind fills it by casting the view it received to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContractArea;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvPartyA;

  @NonNull
  public final TextView tvPartyB;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSupplement;

  /**
   * Declared as plain View, so any view class at this id satisfies bind, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewHiddenAction;

  public ItemContractManageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvContractArea, @NonNull TextView tvJump,
      @NonNull TextView tvLandArea, @NonNull TextView tvPartyA, @NonNull TextView tvPartyB,
      @NonNull TextView tvProductName, @NonNull TextView tvSignTime, @NonNull TextView tvSupplement,
      @NonNull View viewHiddenAction) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvContractArea = tvContractArea;
    this.tvJump = tvJump;
    this.tvLandArea = tvLandArea;
    this.tvPartyA = tvPartyA;
    this.tvPartyB = tvPartyB;
    this.tvProductName = tvProductName;
    this.tvSignTime = tvSignTime;
    this.tvSupplement = tvSupplement;
    this.viewHiddenAction = viewHiddenAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned for bind; passing parent only
    // lets the inflater build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_contract_manage_list, parent, false);
    // When true, parent must not be null, because addView is called on it; the view is attached
    // before bind runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractManageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was absent; with
    // ivStatus and tvContractArea present but tvJump missing, the search stops at the third lookup
    // and id holds R.id.tvJump.
    missingId: {
      id = R.id.ivStatus;
      // findChildViewById returns null when no descendant has the id; a view of another class at
      // that id throws ClassCastException on assignment rather than breaking out.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvContractArea;
      TextView tvContractArea = ViewBindings.findChildViewById(rootView, id);
      if (tvContractArea == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvLandArea;
      TextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      id = R.id.tvPartyA;
      TextView tvPartyA = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyA == null) {
        break missingId;
      }

      id = R.id.tvPartyB;
      TextView tvPartyB = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyB == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvSupplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      id = R.id.viewHiddenAction;
      View viewHiddenAction = ViewBindings.findChildViewById(rootView, id);
      if (viewHiddenAction == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups pass, so a root of another class
      // fails with ClassCastException instead of the missing-id message.
      return new ItemContractManageListBinding((RelativeLayout) rootView, ivStatus, tvContractArea,
          tvJump, tvLandArea, tvPartyA, tvPartyB, tvProductName, tvSignTime, tvSupplement,
          viewHiddenAction);
    }
    // getResourceName turns the numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException itself if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
