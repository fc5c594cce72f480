/*
 * Binds a RadioGroup and two RadioButtons found under an existing root view. bind checks
 * firstRadioButton, then radioGroup, then secondRadioButton, and throws a NullPointerException
 * naming the first absent id. On success the root is stored without a cast. No inflate method
 * exists, so callers supply an already built tree.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBaseRadioBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadioButton;

  /**
   * Both RadioButton parameters share a type, so passing them in swapped order compiles and
   * silently exchanges the two fields.
   */
  public ViewBaseRadioBinding(@NonNull View rootView, @NonNull RadioButton firstRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton secondRadioButton) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.radioGroup = radioGroup;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a button can be fetched before the
      // group without any dependence on how the views are nested.
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, 2131296969);
      if (firstRadioButton == null) {
        id = 2131296969;
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, 2131297063);
      if (radioGroup == null) {
        id = 2131297063;
        break missingId;
      }

      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, 2131297724);
      if (secondRadioButton == null) {
        id = 2131297724;
        break missingId;
      }

      // The root passes through uncast, unlike the inflatable bindings that require a specific
      // root class.
      return new ViewBaseRadioBinding(rootView, firstRadioButton, radioGroup, secondRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
