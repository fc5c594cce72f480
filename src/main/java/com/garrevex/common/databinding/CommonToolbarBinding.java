/*
 * Binds the shared toolbar layout: a LinearLayoutCompat root holding back, close and right icons,
 * a title, right text, a right container and a divider line. bind looks up eight children by id in
 * a fixed order and passes them to the constructor. The constructor also copies them into alias
 * fields. Each alias is the same object as its source field, so setting text, visibility or a
 * listener through either name affects one and the same view.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llRightToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvRight;

  /**
   * The same views under the other names callers use: tvTitle is titleText, ivBack and backButton
   * are backBtn, closeButton is ivClose, back is backBtn, titleRight is tvRight,
   * rightArea is llRightToolbar.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final LinearLayout rightArea;

  /** Also: backView is backBtn, rightIcon is ivRight, rightText is tvRight, rightLayout is llRightToolbar. */
  @NonNull
  public final ImageView backView, rightIcon;

  /**
   * rightView is one more alias for llRightToolbar, assigned in the constructor though not listed
   * with the other names.
   */
  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Only the nine distinct views arrive as arguments, and the aliases are filled from them. Adding
   * another alias needs only a field and one assignment here, with no extra lookup in bind.
   */
  public CommonToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backBtn,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight, @NonNull View lineView,
      @NonNull LinearLayout llRightToolbar, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.llRightToolbar = llRightToolbar;
    this.titleText = titleText;
    this.titleView = titleView;
    this.tvRight = tvRight;
    // The aliases are read from the parameters rather than from the fields, so their order
    // relative to the primary assignments does not matter.
    this.tvTitle = titleText;
    this.ivBack = backBtn;
    this.backButton = backBtn;
    this.closeButton = ivClose;
    this.back = backBtn;
    this.titleRight = tvRight;
    this.rightArea = llRightToolbar;
    this.backView = backBtn;
    this.rightIcon = ivRight;
    this.rightText = tvRight;
    this.rightLayout = llRightToolbar;
    this.rightView = llRightToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root only if asked. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If several ids are absent, the exception names the first one in this sequence, which
      // starts with backBtn and ends with tv_right.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_right_toolbar;
      LinearLayout llRightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llRightToolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayoutCompat.
      return new CommonToolbarBinding((LinearLayoutCompat) rootView, backBtn, ivClose, ivRight,
          lineView, llRightToolbar, titleText, titleView, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
