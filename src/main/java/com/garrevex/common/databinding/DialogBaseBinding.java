/*
 * Binds the base dialog layout, whose RelativeLayout root contains a FrameLayout inner wrapper.
 * bind requires only that wrapper by id. The root itself fills both rootView and dialogBase, so
 * those two fields refer to one object whenever bind builds the binding.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This view is resolved by id, so it must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final FrameLayout dialogBaseInnerWrapper;

  @NonNull
  public final RelativeLayout dialogBase;

  /**
   * The constructor does not check whether rootView and dialogBase are the same view; only bind
   * passes the same view for both.
   */
  public DialogBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogBaseInnerWrapper, @NonNull RelativeLayout dialogBase) {
    this.rootView = rootView;
    this.dialogBaseInnerWrapper = dialogBaseInnerWrapper;
    this.dialogBase = dialogBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_base_inner_wrapper;
      FrameLayout dialogBaseInnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseInnerWrapper == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused as dialogBase. This step therefore
      // cannot hit the missing-id exit.
      RelativeLayout dialogBase = (RelativeLayout) rootView;

      // Both casts target RelativeLayout, so a root of another type throws ClassCastException
      // before the binding is built.
      return new DialogBaseBinding((RelativeLayout) rootView, dialogBaseInnerWrapper, dialogBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
