/*
 * Binds the views of the fragment_mine layout to typed fields, so callers reach each view without
 * doing their own lookups. Both inflate methods end in bind, and a caller that already has the
 * root view can call bind directly. bind looks up thirty-two child views by id in a fixed order.
 * If every one is found, it passes them and the root to the constructor; otherwise the first
 * missing id stops the lookups and is reported in a NullPointerException. The resulting object
 * only holds references and never looks views up again.
 */
package com.jalvonia.nfgj.databinding;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.jalvonia.nfgj.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view bind received, typed as a RelativeLayout; getRoot returns it, and every other field
   * is a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QMUIRadiusImageView radiusAvatar;

  /**
   * menuItem1 through menuItem12, plus menuItem13 declared after the dividers, are thirteen
   * LinearLayoutCompat rows, and bind treats each one as required.
   */
  @NonNull
  public final LinearLayoutCompat menuItem1;

  @NonNull
  public final LinearLayoutCompat menuItem2;

  @NonNull
  public final LinearLayoutCompat menuItem3;

  @NonNull
  public final LinearLayoutCompat menuItem4;

  @NonNull
  public final LinearLayoutCompat menuItem5;

  @NonNull
  public final LinearLayoutCompat menuItem6;

  @NonNull
  public final LinearLayoutCompat menuItem7;

  @NonNull
  public final LinearLayoutCompat menuItem8;

  @NonNull
  public final LinearLayoutCompat menuItem9;

  @NonNull
  public final LinearLayoutCompat menuItem10;

  @NonNull
  public final LinearLayoutCompat menuItem11;

  @NonNull
  public final LinearLayoutCompat menuItem12;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * nicknameText, balanceText, couponText, pointsText and idText are the five TextViews; nothing
   * here writes text to them, so they show whatever the layout or a caller sets.
   */
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView idText;

  /**
   * divider1 through divider10 are typed as plain View, so only View methods such as visibility
   * are reachable on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider10;

  @NonNull
  public final LinearLayoutCompat menuItem13;

  /**
   * Stores the given references with no checks, since only bind verifies that each view exists.
   * There are thirteen LinearLayoutCompat parameters and ten View parameters, so swapping two of
   * the same type still compiles but binds the wrong views. The parameter order must stay in step
   * with the constructor call at the end of bind.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull QMUIRadiusImageView radiusAvatar, @NonNull LinearLayoutCompat menuItem1,
      @NonNull LinearLayoutCompat menuItem2, @NonNull LinearLayoutCompat menuItem3,
      @NonNull LinearLayoutCompat menuItem4, @NonNull LinearLayoutCompat menuItem5,
      @NonNull LinearLayoutCompat menuItem6, @NonNull LinearLayoutCompat menuItem7,
      @NonNull LinearLayoutCompat menuItem8, @NonNull LinearLayoutCompat menuItem9,
      @NonNull LinearLayoutCompat menuItem10, @NonNull LinearLayoutCompat menuItem11,
      @NonNull LinearLayoutCompat menuItem12, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull TextView nicknameText,
      @NonNull TextView balanceText, @NonNull TextView couponText, @NonNull TextView pointsText,
      @NonNull TextView idText, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull View divider10,
      @NonNull LinearLayoutCompat menuItem13) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.radiusAvatar = radiusAvatar;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.menuItem11 = menuItem11;
    this.menuItem12 = menuItem12;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.nicknameText = nicknameText;
    this.balanceText = balanceText;
    this.couponText = couponText;
    this.pointsText = pointsText;
    this.idText = idText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.menuItem13 = menuItem13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params built
   * from a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params, and makes
    // it return the inflated root rather than parent. Attaching, when asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching and on the inflated root, so the lookups are the same whether
    // or not the root was added to parent.
    return bind(root);
  }

  /**
   * No field is nullable, so a layout that lacks any one of the thirty-two ids cannot be bound at
   * all.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block through the return means every view was found; leaving it through a break
    // skips the constructor and falls through to the throw below.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed.
      // For example, if avatarImage and radiusAvatar are found but menuItem1 is absent, id equals
      // R.id.menuItem1 at the break. The message then names menuItem1, and none of the later views
      // are looked up.
      id = R.id.avatarImage;
      // The generic result is cast to the variable's type on assignment, so an id that the layout
      // gives to a different view class raises a ClassCastException here, not the missing-view
      // error.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.radiusAvatar;
      QMUIRadiusImageView radiusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (radiusAvatar == null) {
        break missingId;
      }

      id = R.id.menuItem1;
      LinearLayoutCompat menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menuItem2;
      LinearLayoutCompat menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menuItem3;
      LinearLayoutCompat menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.menuItem4;
      LinearLayoutCompat menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.menuItem5;
      LinearLayoutCompat menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.menuItem6;
      LinearLayoutCompat menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = R.id.menuItem7;
      LinearLayoutCompat menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = R.id.menuItem8;
      LinearLayoutCompat menuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem8 == null) {
        break missingId;
      }

      id = R.id.menuItem9;
      LinearLayoutCompat menuItem9 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem9 == null) {
        break missingId;
      }

      id = R.id.menuItem10;
      LinearLayoutCompat menuItem10 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem10 == null) {
        break missingId;
      }

      id = R.id.menuItem11;
      LinearLayoutCompat menuItem11 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem11 == null) {
        break missingId;
      }

      id = R.id.menuItem12;
      LinearLayoutCompat menuItem12 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem12 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.menuItem13;
      LinearLayoutCompat menuItem13 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem13 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, avatarImage, radiusAvatar,
          menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8,
          menuItem9, menuItem10, menuItem11, menuItem12, headerLayout, infoLayout, nicknameText,
          balanceText, couponText, pointsText, idText, divider1, divider2, divider3, divider4,
          divider5, divider6, divider7, divider8, divider9, divider10, menuItem13);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
