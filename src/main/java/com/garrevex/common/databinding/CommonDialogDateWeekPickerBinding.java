/*
 * Binds the common_dialog_date_week_picker layout, a LinearLayout root with one required
 * NumberPicker; bind returns the binding or throws NullPointerException naming the missing ID.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class CommonDialogDateWeekPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDate;

  public CommonDialogDateWeekPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDate) {
    this.rootView = rootView;
    this.npDate = npDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDateWeekPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDateWeekPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root is returned; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_date_week_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDateWeekPickerBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed, and the check below throws
    // directly.
    int id = R.id.np_date;
    NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
    if (npDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new CommonDialogDateWeekPickerBinding((LinearLayout) rootView, npDate);
  }
}
