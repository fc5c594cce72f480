/*
 * Binds the common_log_float layout: a RelativeLayout root holding two ImageViews, a text view,
 * two RecyclerViews and a ConstraintLayout, all found by ID. inflate builds the tree and passes
 * its root to bind. bind checks the six children in a fixed order and returns a binding, or throws
 * NullPointerException with the resource name of the lookup that failed.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonLogFloatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView hideIcon;

  /**
   * Resolved from the ID logBtn, not from an ID named logButton.
   */
  @NonNull
  public final AppCompatTextView logButton;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final ConstraintLayout logView;

  @NonNull
  public final RecyclerView tagList;

  public CommonLogFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView hideIcon, @NonNull AppCompatTextView logButton,
      @NonNull RecyclerView logList, @NonNull ConstraintLayout logView,
      @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.hideIcon = hideIcon;
    this.logButton = logButton;
    this.logList = logList;
    this.logView = logView;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLogFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and gets no layout params generated by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLogFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated RelativeLayout; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_log_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLogFloatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each break carries id out of the block unchanged; for example, a missing logList leaves id
    // at R.id.logList, and logView and tagList are never looked up.
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.hideIcon;
      ImageView hideIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideIcon == null) {
        break missingId;
      }

      id = R.id.logBtn;
      AppCompatTextView logButton = ViewBindings.findChildViewById(rootView, id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.logList;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.logView;
      ConstraintLayout logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommonLogFloatBinding((RelativeLayout) rootView, clearIcon, hideIcon, logButton,
          logList, logView, tagList);
    }
    // Reached only by a break; getResourceName maps id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
