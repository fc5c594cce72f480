/*
 * Gives typed access to the fragment_modify_phone_number layout under a RelativeLayout root. That
 * layout holds two EditText inputs for code and phone, two row containers, two TextViews and the
 * shared toolbar include. inflate creates the tree and bind resolves the views in a fixed order,
 * wrapping the toolbar in its own binding. bind either returns a fully populated binding or throws
 * with the resource name of the first missing id.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayoutCompat firstItem;

  /**
   * Resolved from R.id.first_text.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayoutCompat secondItem;

  /**
   * Resolved from R.id.submitText rather than an id named after this field, so the view with the
   * submitText id is reached through secondText.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final EditText phoneInput;

  /**
   * Parameter order codeInput, phoneInput, firstItem, secondItem, toolbar, firstText, secondText
   * differs from field order; the EditText, LinearLayoutCompat and TextView pairs can each be
   * swapped without a compile error.
   */
  public FragmentModifyPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText codeInput, @NonNull EditText phoneInput,
      @NonNull LinearLayoutCompat firstItem, @NonNull LinearLayoutCompat secondItem,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.firstItem = firstItem;
    this.firstText = firstText;
    this.secondItem = secondItem;
    this.secondText = secondText;
    this.toolbar = toolbar;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true; a null
   * parent with true throws at addView.
   */
  @NonNull
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.firstItem;
      LinearLayoutCompat firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      LinearLayoutCompat secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before construction.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // This lookup sets secondText from the submitText id, and a missing view here is reported
      // under that id's resource name.
      id = R.id.submitText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A layout root other than RelativeLayout fails this cast with ClassCastException.
      return new FragmentModifyPhoneNumberBinding((RelativeLayout) rootView, codeInput, phoneInput,
          firstItem, secondItem, binding_toolbar, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
