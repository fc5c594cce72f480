/*
 * Wraps one inflated log row layout so callers reach its ConstraintLayout root and four TextViews
 * through final fields instead of repeated lookups. Both inflate overloads funnel into bind. bind
 * resolves each child by id and builds the object only after all four are found, so any binding it
 * returns holds no missing view.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonLogRecycleItemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView logLevel;

  @NonNull
  public final TextView logLineNum;

  @NonNull
  public final TextView logMsg;

  @NonNull
  public final TextView logTime;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was found
   * under the root.
   */
  public CommonLogRecycleItemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logLevel, @NonNull TextView logLineNum, @NonNull TextView logMsg,
      @NonNull TextView logTime) {
    this.rootView = rootView;
    this.logLevel = logLevel;
    this.logLineNum = logLineNum;
    this.logMsg = logMsg;
    this.logTime = logTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLogRecycleItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLogRecycleItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching,
    // when asked for, is done afterwards by addView, which needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.common_log_recycle_item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLogRecycleItemMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order, so if several ids are absent the exception names tv_log_level
    // before tv_log_line_num, and so on down the list.
    missingId: {
      id = R.id.tv_log_level;
      TextView logLevel = ViewBindings.findChildViewById(rootView, id);
      if (logLevel == null) {
        break missingId;
      }

      id = R.id.tv_log_line_num;
      TextView logLineNum = ViewBindings.findChildViewById(rootView, id);
      if (logLineNum == null) {
        break missingId;
      }

      id = R.id.tv_log_msg;
      TextView logMsg = ViewBindings.findChildViewById(rootView, id);
      if (logMsg == null) {
        break missingId;
      }

      id = R.id.tv_log_time;
      TextView logTime = ViewBindings.findChildViewById(rootView, id);
      if (logTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new CommonLogRecycleItemMsgBinding((ConstraintLayout) rootView, logLevel, logLineNum,
          logMsg, logTime);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
