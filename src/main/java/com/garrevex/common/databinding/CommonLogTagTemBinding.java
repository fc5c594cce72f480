/*
 * Binds the tag item layout, whose FrameLayout root holds a single AppCompatButton. inflate
 * creates the layout and hands the root to bind. bind finds the button by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonLogTagTemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton tagTxt;

  /**
   * Stores both references unchecked; direct construction skips the lookup that bind performs.
   */
  public CommonLogTagTemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton tagTxt) {
    this.rootView = rootView;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLogTagTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLogTagTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params from the parent
    // without being added to it. addView runs next only when attachToParent is true, so a null
    // parent then fails.
    View root = inflater.inflate(R.layout.common_log_tag_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLogTagTemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tagTxt;
      AppCompatButton tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CommonLogTagTemBinding((FrameLayout) rootView, tagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
