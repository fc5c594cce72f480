/*
 * Binds a card-style list item by looking up its fourteen required children: an icon, three row
 * containers, ten text views and a divider. They are resolved in one pass under the root. inflate
 * creates the tree detached and then hands it to bind. bind builds the object only when every
 * lookup succeeds, so each field is non-null once construction returns. The first missing child
 * stops the scan and is reported by its resource name through a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkWaitAssociationListBinding implements ViewBinding {
  /**
   * The CardView root. getRoot returns it typed as CardView, so callers can use card-specific
   * setters without casting.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView countText;

  /**
   * Declared as a plain View, so bind accepts any view type at its ID and this lookup cannot fail
   * with a ClassCastException.
   */
  @NonNull
  public final View dividerView;

  public ItemWorkWaitAssociationListBinding(@NonNull CardView rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayoutCompat firstRow,
      @NonNull LinearLayoutCompat secondRow, @NonNull LinearLayoutCompat thirdRow,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView addressText,
      @NonNull TextView dateText, @NonNull TextView typeText, @NonNull TextView ownerText,
      @NonNull TextView phoneText, @NonNull TextView stateText, @NonNull TextView countText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.ownerText = ownerText;
    this.phoneText = phoneText;
    this.stateText = stateText;
    this.countText = countText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkWaitAssociationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the card gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkWaitAssociationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the card root itself rather than
    // the parent. That root is what bind needs in order to search for children.
    View root = inflater.inflate(2131493078, parent, false);
    // Attaching happens only after inflation, and calling with attachToParent true and a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkWaitAssociationListBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the error path can report it. Every lookup overwrites it
    // just before calling findChildViewById.
    int id;
    missingId: {
      id = 2131296749;
      // Lookups run top to bottom and stop at the first null. Example: if the icon and the first
      // row are found but 2131296860 is absent, id remains 2131296860 and none of the later views
      // are searched.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296790;
      LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131296860;
      LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131296873;
      LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131297351;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297411;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297539;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131297588;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131297604;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = 2131297605;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = 2131297606;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131297607;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131297610;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all fourteen children exist under the
      // root.
      id = 2131297657;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Otherwise a ClassCastException is
      // thrown, not the missing-view message.
      return new ItemWorkWaitAssociationListBinding((CardView) rootView, iconImage, firstRow,
          secondRow, thirdRow, titleText, subtitleText, addressText, dateText, typeText, ownerText,
          phoneText, stateText, countText, dividerView);
    }
    // getResourceName converts the stored ID into a readable resource name, so the exception
    // message points to the failing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
