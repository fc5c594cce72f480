/*
 * Binds the test-card fragment layout. `inflate` expands `R.layout.fragment_test_card`, and `bind`
 * looks up the card, the header text and two edit fields by id, throwing a `NullPointerException`
 * that names the first absent one. Besides the fields named after the layout ids, `titleText` and
 * `firstEditText` hold the same view objects as `headerTitleNameText` and `idEdit`, so a change
 * made through one name shows through the other.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class FragmentTestCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headerTitleNameText;

  @NonNull
  public final EditText inputPhoneLayout;

  @NonNull
  public final EditText idEdit;

  // 代码按下列名字读取这些视图
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText firstEditText;

  /**
   * Only five views are passed in; the two extra fields are filled from them, not from further
   * lookups.
   */
  public FragmentTestCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView headerTitleNameText, @NonNull EditText inputPhoneLayout,
      @NonNull EditText idEdit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerTitleNameText = headerTitleNameText;
    this.inputPhoneLayout = inputPhoneLayout;
    this.idEdit = idEdit;
    // These are the same objects, not copies: after construction, `titleText ==
    // headerTitleNameText` and `firstEditText == idEdit`.
    this.titleText = headerTitleNameText;
    this.firstEditText = idEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so `bind` receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerTitleNameText;
      TextView headerTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleNameText == null) {
        break missingId;
      }

      // The result is assigned to `EditText`, so the view with this id must be an `EditText`, or
      // the assignment throws `ClassCastException`.
      id = R.id.input_phone_layout;
      EditText inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.idEdit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      // Casts the root to `RelativeLayout`; a root of another type throws `ClassCastException`.
      return new FragmentTestCardBinding((RelativeLayout) rootView, cardView, headerTitleNameText,
          inputPhoneLayout, idEdit);
    }
    // `id` still holds the id whose lookup failed. For example, if `cardView` and
    // `headerTitleNameText` are found but `input_phone_layout` is not, the message names
    // `input_phone_layout`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
