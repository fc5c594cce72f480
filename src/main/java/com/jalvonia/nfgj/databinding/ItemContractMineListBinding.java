/*
 * Binds one list item whose root is a RelativeLayout holding one ImageView and seven TextViews.
 * inflate builds the layout and passes its root to bind; bind searches the eight ids in field
 * order and the constructor stores the views it found. If an id has no descendant under the root,
 * bind stops there and throws a NullPointerException naming that id.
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
 * Binding for R.layout.item_contract_mine_list: one contract row with its status icon and sign
 * buttons.
 */
public final class ItemContractMineListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  /**
   * The only field that is not a TextView; bind assigns its lookup result as ImageView, so another
   * view class at R.id.icon throws ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  public ItemContractMineListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull TextView amountText, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull ImageView icon, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.icon = icon;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, so the row
    // gets LayoutParams only when some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_contract_mine_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the absent view; with
    // addressText, amountText and countText present but dateText missing, id holds R.id.dateText
    // when control reaches the throw.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed, so a root of another
      // class fails with ClassCastException, not the missing-id message.
      return new ItemContractMineListBinding((RelativeLayout) rootView, addressText, amountText,
          countText, dateText, icon, nameText, statusText, timeText);
    }
    // getResourceName gives the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
