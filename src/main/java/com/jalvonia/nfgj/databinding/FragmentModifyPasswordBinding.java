/*
 * Gives typed access to the fragment_modify_password layout under a RelativeLayout root. That
 * layout holds three EditText inputs named old, new and confirm, three ImageView toggles, three
 * row containers, the shared toolbar include and a submit TextView. An inflate overload builds the
 * tree and bind resolves every view by id, wrapping the toolbar in its own binding. The
 * constructor receives the views in bind's lookup order. A missing view makes bind throw with that
 * id's resource name, so no returned instance has a null field.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each EditText field is resolved from the id of the same name: confirmPasswordInput,
   * newPasswordInput and oldPasswordInput.
   */
  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final LinearLayoutCompat passwordItem1;

  @NonNull
  public final LinearLayoutCompat passwordItem2;

  @NonNull
  public final LinearLayoutCompat passwordItem3;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * visibilityToggle1 to visibilityToggle3 come from R.id.visibility_toggle_1 to
   * visibility_toggle_3; which input each toggle sits beside is fixed by the layout, not by this
   * class.
   */
  @NonNull
  public final ImageView visibilityToggle1;

  @NonNull
  public final ImageView visibilityToggle2;

  @NonNull
  public final ImageView visibilityToggle3;

  /**
   * Eleven parameters arrive in three same-typed runs (EditText, ImageView, LinearLayoutCompat),
   * so a swapped pair still compiles but binds the wrong views; bind passes them confirm, new,
   * old, then toggles 1 to 3, then items 1 to 3.
   */
  public FragmentModifyPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmPasswordInput, @NonNull EditText newPasswordInput,
      @NonNull EditText oldPasswordInput, @NonNull ImageView visibilityToggle1,
      @NonNull ImageView visibilityToggle2, @NonNull ImageView visibilityToggle3,
      @NonNull LinearLayoutCompat passwordItem1, @NonNull LinearLayoutCompat passwordItem2,
      @NonNull LinearLayoutCompat passwordItem3, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.visibilityToggle1 = visibilityToggle1;
    this.visibilityToggle2 = visibilityToggle2;
    this.visibilityToggle3 = visibilityToggle3;
    this.passwordItem1 = passwordItem1;
    this.passwordItem2 = passwordItem2;
    this.passwordItem3 = passwordItem3;
    this.submitText = submitText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached, so parent only contributes layout params; the root is added to
   * parent afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is the three inputs, the three toggles, the three items, the toolbar and then
    // the submit text; if both passwordItem2 and submit_text were absent, the exception would name
    // passwordItem2 because it is checked first.
    missingId: {
      id = R.id.confirmPasswordInput;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.visibility_toggle_1;
      ImageView visibilityToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (visibilityToggle1 == null) {
        break missingId;
      }

      id = R.id.visibility_toggle_2;
      ImageView visibilityToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (visibilityToggle2 == null) {
        break missingId;
      }

      id = R.id.visibility_toggle_3;
      ImageView visibilityToggle3 = ViewBindings.findChildViewById(rootView, id);
      if (visibilityToggle3 == null) {
        break missingId;
      }

      id = R.id.passwordItem1;
      LinearLayoutCompat passwordItem1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem1 == null) {
        break missingId;
      }

      id = R.id.passwordItem2;
      LinearLayoutCompat passwordItem2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem2 == null) {
        break missingId;
      }

      id = R.id.passwordItem3;
      LinearLayoutCompat passwordItem3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in CommonToolbarBinding, so callers reach the include's
      // children through the toolbar field.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Uses the snake_case id submit_text, unlike the camelCase ids of the inputs and items.
      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout root must be that type or a
      // ClassCastException is thrown.
      return new FragmentModifyPasswordBinding((RelativeLayout) rootView, confirmPasswordInput,
          newPasswordInput, oldPasswordInput, visibilityToggle1, visibilityToggle2,
          visibilityToggle3, passwordItem1, passwordItem2, passwordItem3, binding_toolbar,
          submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
