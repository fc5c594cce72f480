/*
 * Binds a view tree rooted in a CardView to a QMUIRadiusImageView2 and six text views inside it.
 * The public inflate methods create the tree and pass it to bind, which resolves every child by id
 * once and builds the object from them and the root. If any child is absent, bind throws a
 * NullPointerException naming the first such id instead of returning a partial binding. As a
 * result, no field is null when construction goes through bind.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemMinePublishListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView likesText;

  /**
   * Copies the references into final fields; no lookup happens here.
   */
  public ItemMinePublishListBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView viewsText, @NonNull TextView commentsText,
      @NonNull TextView likesText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.viewsText = viewsText;
    this.commentsText = commentsText;
    this.likesText = likesText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePublishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePublishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = 2131296719;
      // A child with this id but another class fails with ClassCastException at this assignment,
      // not with the missing-view message.
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297441;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297477;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131297505;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297557;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = 2131297558;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = 2131297588;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      return new ItemMinePublishListBinding((CardView) rootView, image, titleText, dateText,
          statusText, viewsText, commentsText, likesText);
    }
    // Example: if the image and titleText lookups succeed and dateText fails, id holds the
    // dateText id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
