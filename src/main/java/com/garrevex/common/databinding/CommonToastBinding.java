/*
 * Binds the custom toast layout: a FrameLayout root with one AppCompatTextView for its text.
 * Callers either inflate the layout or pass an existing view to bind. Either way, bind checks that
 * the text view is present by id before the binding is created, and the class sets no text itself.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView commonToastTxt;

  public CommonToastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView commonToastTxt) {
    this.rootView = rootView;
    this.commonToastTxt = commonToastTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same pattern of inflating first and adding afterwards. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.common_toast_txt;
      // findChildViewById searches the root's descendants for the id. A null result means the
      // layout lacks the text view, and the block exits to the exception.
      AppCompatTextView commonToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (commonToastTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CommonToastBinding((FrameLayout) rootView, commonToastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
