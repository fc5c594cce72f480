/*
 * Wraps the views of the activity_navigation layout in one object, so callers reach each widget
 * through a typed final field instead of repeated lookups. Either inflate overload creates the
 * hierarchy and hands its root to bind. bind fetches nineteen children by id, stops at the first
 * absent one, and otherwise passes them with the root to the constructor. The instance keeps no
 * state beyond those references, and getRoot returns the same RelativeLayout that bind received.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import android.widget.LinearLayout;

import com.jalvonia.nfgj.R;

/**
 * Implements ViewBinding, so generic code can hold any of these bindings and call getRoot without
 * knowing the concrete layout.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to RelativeLayout only after
   * every child is found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final RelativeLayout navTopIcon;

  @NonNull
  public final RelativeLayout navTopView;

  @NonNull
  public final TextView textMiddleLeft;

  @NonNull
  public final RelativeLayout navTopText;

  @NonNull
  public final TextView textMiddleRight;

  /**
   * Filled from R.id.nav_relative_layout, not from an id named after the field, so search the
   * layout for that id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * viewPager2 comes from R.id.view_pager2 and viewPager from R.id.main_view_pager. They are two
   * separate ViewPager2 widgets, so pick the right one by id, not by class.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabPublish;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvMine;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * Only stores references and checks nothing. A caller who builds one directly instead of through
   * bind must supply the views in this parameter order, which matches the order bind passes them.
   */
  public ActivityNavigationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull FrameLayout mapFrame,
      @NonNull RelativeLayout navTopIcon, @NonNull RelativeLayout navTopView,
      @NonNull TextView textMiddleLeft, @NonNull RelativeLayout navTopText,
      @NonNull TextView textMiddleRight, @NonNull RelativeLayout relativeLayout,
      @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabPublish,
      @NonNull LinearLayout tabMine,
      @NonNull ImageView ivHome,
      @NonNull TextView tvHome,
      @NonNull ImageView ivMine,
      @NonNull TextView tvMine,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.mapFrame = mapFrame;
    this.navTopIcon = navTopIcon;
    this.navTopView = navTopView;
    this.textMiddleLeft = textMiddleLeft;
    this.navTopText = navTopText;
    this.textMiddleRight = textMiddleRight;
    this.relativeLayout = relativeLayout;
    this.viewPager2 = viewPager2;
    this.viewPager = viewPager;
    this.tabHome = tabHome;
    this.tabPublish = tabPublish;
    this.tabMine = tabMine;
    this.ivHome = ivHome;
    this.tvHome = tvHome;
    this.ivMine = ivMine;
    this.tvMine = tvMine;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the new root is created detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout parameters here and attaching happens once below. Passing true to the
    // inflater would make it return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. id always holds the id tried last, which is the one that came back null. With
    // image_right and mask_view both absent, the walk stops at image_right, the second lookup, and
    // that id is reported.
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.map_frame;
      FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.nav_top_icon;
      RelativeLayout navTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (navTopIcon == null) {
        break missingId;
      }

      id = R.id.nav_top_view;
      RelativeLayout navTopView = ViewBindings.findChildViewById(rootView, id);
      if (navTopView == null) {
        break missingId;
      }

      id = R.id.text_middle_left;
      TextView textMiddleLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleLeft == null) {
        break missingId;
      }

      id = R.id.nav_top_text;
      RelativeLayout navTopText = ViewBindings.findChildViewById(rootView, id);
      if (navTopText == null) {
        break missingId;
      }

      id = R.id.text_middle_right;
      TextView textMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleRight == null) {
        break missingId;
      }

      id = R.id.nav_relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_publish;
      LinearLayout tabPublish = ViewBindings.findChildViewById(rootView, id);
      if (tabPublish == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new ActivityNavigationBinding((RelativeLayout) rootView, imageLeft, imageRight,
          mapFrame, navTopIcon, navTopView, textMiddleLeft, navTopText, textMiddleRight,
          relativeLayout, viewPager2, viewPager, tabHome, tabPublish, tabMine, ivHome, tvHome, ivMine, tvMine, maskView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
