/*
 * Binds the common_dialog layout, whose FrameLayout root holds the dialog's text views, button
 * row, split views and progress area. inflate builds the tree from the layout resource and passes
 * the root to bind. bind resolves the eleven required children by ID in a fixed order and returns
 * a binding, or throws NullPointerException with the unresolved resource name. Callers then read
 * each view from the public final fields.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat dialogBottomBtnLayout;

  /**
   * Typed as plain View, so whatever view class the layout uses under this ID is accepted.
   */
  @NonNull
  public final View dialogBottomHorizonSplit;

  @NonNull
  public final View dialogBottomVerticalSplit;

  @NonNull
  public final LinearLayoutCompat dialogContentLayout;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final LinearLayout dialogProgressLayout;

  @NonNull
  public final TextView dialogProgressTip;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogSingleConfirmBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores the resolved views as given; bind supplies them, and direct callers must pass non-null
   * views that match the layout.
   */
  public CommonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat dialogBottomBtnLayout,
      @NonNull View dialogBottomHorizonSplit, @NonNull View dialogBottomVerticalSplit,
      @NonNull LinearLayoutCompat dialogContentLayout, @NonNull TextView dialogDesc,
      @NonNull TextView dialogLeftBtn, @NonNull LinearLayout dialogProgressLayout,
      @NonNull TextView dialogProgressTip, @NonNull TextView dialogRightBtn,
      @NonNull TextView dialogSingleConfirmBtn, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomBtnLayout = dialogBottomBtnLayout;
    this.dialogBottomHorizonSplit = dialogBottomHorizonSplit;
    this.dialogBottomVerticalSplit = dialogBottomVerticalSplit;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogDesc = dialogDesc;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogProgressLayout = dialogProgressLayout;
    this.dialogProgressTip = dialogProgressTip;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogSingleConfirmBtn = dialogSingleConfirmBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the inflated FrameLayout; attaching, if asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A break from any lookup lands after this block with id set to the failing ID; for example, a
    // missing dialog_desc stops the search after four successful lookups, and dialog_left_btn and
    // the later IDs are never checked.
    missingId: {
      id = R.id.dialog_bottomBtnLayout;
      LinearLayoutCompat dialogBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_horizon_split;
      View dialogBottomHorizonSplit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomHorizonSplit == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_vertical_split;
      View dialogBottomVerticalSplit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomVerticalSplit == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayoutCompat dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_progress_layout;
      LinearLayout dialogProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressLayout == null) {
        break missingId;
      }

      id = R.id.dialog_progress_tip;
      TextView dialogProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressTip == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_single_confirm_btn;
      TextView dialogSingleConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a FrameLayout.
      return new CommonDialogBinding((FrameLayout) rootView, dialogBottomBtnLayout,
          dialogBottomHorizonSplit, dialogBottomVerticalSplit, dialogContentLayout, dialogDesc,
          dialogLeftBtn, dialogProgressLayout, dialogProgressTip, dialogRightBtn,
          dialogSingleConfirmBtn, dialogTitle);
    }
    // Reached only through a break; getResourceName converts id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
