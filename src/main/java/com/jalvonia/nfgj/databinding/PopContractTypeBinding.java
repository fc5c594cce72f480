/*
 * Binds a popup with three text options under a LinearLayout root. The root is also exposed as
 * containerLayout, and the three texts are looked up by consecutive IDs. inflate hands the tree to
 * bind. bind constructs the object only when all three texts are present, and otherwise throws
 * with the name of the first missing one.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopContractTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView typeOneText;

  @NonNull
  public final TextView typeTwoText;

  @NonNull
  public final TextView typeThreeText;

  public PopContractTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView typeOneText,
      @NonNull TextView typeTwoText, @NonNull TextView typeThreeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.typeOneText = typeOneText;
    this.typeTwoText = typeTwoText;
    this.typeThreeText = typeThreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContractTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the popup content comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the view is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(2131493146, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContractTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned. A root that is not a LinearLayout throws
      // ClassCastException at once instead of reaching the missing-view path. containerLayout and
      // rootView end up as the same object.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The three lookups use IDs 2131297621, 2131297622 and 2131297623 in order. If the first two
      // resolve and the third does not, id stays 2131297623 at the break.
      id = 2131297621;
      TextView typeOneText = ViewBindings.findChildViewById(rootView, id);
      if (typeOneText == null) {
        break missingId;
      }

      id = 2131297622;
      TextView typeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoText == null) {
        break missingId;
      }

      id = 2131297623;
      TextView typeThreeText = ViewBindings.findChildViewById(rootView, id);
      if (typeThreeText == null) {
        break missingId;
      }

      // All three option texts exist here, so the constructor receives no nulls.
      return new PopContractTypeBinding((LinearLayout) rootView, containerLayout, typeOneText,
          typeTwoText, typeThreeText);
    }
    // Converts the failing ID into its resource name so the exception identifies the exact option
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
