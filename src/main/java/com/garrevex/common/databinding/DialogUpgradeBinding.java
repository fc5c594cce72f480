/*
 * Binds the upgrade dialog layout: a RelativeLayout root with title, info and note texts, two
 * button TextViews in a button row, a failure section, a divider and a ProgressBar. Both inflate
 * overloads end in bind. bind requires all nine children by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The class only holds references and
 * sets no text, progress or visibility itself.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TextView noteTxt;

  /**
   * Declared as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View splitLineView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Both update buttons are typed as TextView, so the lookup accepts a TextView or any subclass
   * under these ids.
   */
  @NonNull
  public final TextView updateBtn1;

  @NonNull
  public final TextView updateBtn2;

  @NonNull
  public final LinearLayout updateBtnLayout;

  @NonNull
  public final TextView updateInfoTxt;

  /**
   * Typed as ProgressBar, so callers reach setProgress and setMax without a cast.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  /**
   * Takes the nine children in the same order that bind resolves them, and stores them without
   * checks.
   */
  public DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout failLayout,
      @NonNull TextView noteTxt, @NonNull View splitLineView, @NonNull TextView titleTxt,
      @NonNull TextView updateBtn1, @NonNull TextView updateBtn2,
      @NonNull LinearLayout updateBtnLayout, @NonNull TextView updateInfoTxt,
      @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.failLayout = failLayout;
    this.noteTxt = noteTxt;
    this.splitLineView = splitLineView;
    this.titleTxt = titleTxt;
    this.updateBtn1 = updateBtn1;
    this.updateBtn2 = updateBtn2;
    this.updateBtnLayout = updateBtnLayout;
    this.updateInfoTxt = updateInfoTxt;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root only if asked. Passing true for
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports. For example, if both failLayout
      // and updateProgressBar are absent, only failLayout is named.
      id = R.id.failLayout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.splitLineView;
      View splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.updateBtn1;
      TextView updateBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn1 == null) {
        break missingId;
      }

      id = R.id.updateBtn2;
      TextView updateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn2 == null) {
        break missingId;
      }

      id = R.id.updateBtnLayout;
      LinearLayout updateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnLayout == null) {
        break missingId;
      }

      id = R.id.updateInfoTxt;
      TextView updateInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTxt == null) {
        break missingId;
      }

      id = R.id.updateProgressBar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogUpgradeBinding((RelativeLayout) rootView, failLayout, noteTxt, splitLineView,
          titleTxt, updateBtn1, updateBtn2, updateBtnLayout, updateInfoTxt, updateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
