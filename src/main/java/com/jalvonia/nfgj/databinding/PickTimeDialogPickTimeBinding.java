/*
 * Binds a dialog layout made of a LinearLayout root, cancel, confirm and title texts, and a
 * FrameLayout container. inflate produces the tree, and bind checks the four children in a fixed
 * order. The object is created only after all four are found. The first absent child ends binding
 * with a NullPointerException naming its resource.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickTimeDialogPickTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * A FrameLayout container. bind only checks that it exists, and this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout pickerContainer;

  public PickTimeDialogPickTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView titleText,
      @NonNull FrameLayout pickerContainer) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTimeDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTimeDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the LinearLayout root that bind expects.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(2131493145, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTimeDialogPickTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups is cancel, confirm, title, container. The ID left in id after a break
      // shows which step failed, and the children after it are never searched.
      id = 2131296391;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131297234;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131297310;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last required child. Once it is found, all four lookups have succeeded.
      id = 2131297681;
      FrameLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException before any binding
      // object exists.
      return new PickTimeDialogPickTimeBinding((LinearLayout) rootView, cancelText, confirmText,
          titleText, pickerContainer);
    }
    // Reached only through a break, so id holds the ID of the child that was not found, and its
    // resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
