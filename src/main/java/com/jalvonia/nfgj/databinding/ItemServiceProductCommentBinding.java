/*
 * Binds the item_service_product_comment layout, a RelativeLayout root holding five rounded image
 * views from the QMUI library, one LinearLayoutCompat, two nested RelativeLayouts and two
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves all ten children in
 * a fixed order and either constructs the binding or throws, naming the first absent child. The
 * image fields mix two widget classes, QMUIRadiusImageView and QMUIRadiusImageView2, so each
 * field's declared type must match the class used for that id in the layout.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.jalvonia.nfgj.R;

public final class ItemServiceProductCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final QMUIRadiusImageView2 image10;

  @NonNull
  public final QMUIRadiusImageView image11;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final QMUIRadiusImageView image21;

  @NonNull
  public final QMUIRadiusImageView2 image31;

  @NonNull
  public final TextView text7;

  /**
   * Parameter order equals bind's lookup order; the three QMUIRadiusImageView arguments, and
   * likewise the two TextViews, can be swapped without a compile error, binding the wrong view.
   */
  public ItemServiceProductCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView image, @NonNull QMUIRadiusImageView2 image10,
      @NonNull QMUIRadiusImageView image11, @NonNull LinearLayoutCompat layout2,
      @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6, @NonNull TextView text1,
      @NonNull QMUIRadiusImageView image21, @NonNull QMUIRadiusImageView2 image31,
      @NonNull TextView text7) {
    this.rootView = rootView;
    this.image = image;
    this.image10 = image10;
    this.image11 = image11;
    this.layout2 = layout2;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.text1 = text1;
    this.image21 = image21;
    this.image31 = image31;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and false passed, the inflater derives layout params but does not attach
    // the root; addView attaches it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProductCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131296723;
      // The generic lookup is cast to the variable's type on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out of the block.
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296724;
      QMUIRadiusImageView2 image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = 2131296745;
      QMUIRadiusImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = 2131296793;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // layout5 and layout6 are typed as RelativeLayout, unlike the LinearLayoutCompat layout2, so
      // their ids must refer to RelativeLayouts in the layout.
      id = 2131297102;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = 2131297103;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = 2131297365;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297433;
      QMUIRadiusImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = 2131297434;
      QMUIRadiusImageView2 image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = 2131297473;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types throw ClassCastException.
      return new ItemServiceProductCommentBinding((RelativeLayout) rootView, image, image10, image11,
          layout2, layout5, layout6, text1, image21, image31, text7);
    }
    // Reached only via a break, with id naming the first failed child; for example, with layout2
    // and text7 both missing, layout2's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
