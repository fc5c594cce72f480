/*
 * Binds a popup layout whose RelativeLayout root contains six RelativeLayout children, exposed as
 * firstLayout through sixthLayout. inflate builds the tree from a layout resource and passes the
 * root to bind. bind looks up the six children in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once in the constructor.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowPublishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout sixthLayout;

  /**
   * bind passes the children in this parameter order, and all six share one type, so an argument
   * swap compiles and quietly exchanges two fields.
   */
  public PopupwindowPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull RelativeLayout fourthLayout,
      @NonNull RelativeLayout fifthLayout, @NonNull RelativeLayout sixthLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives this layout's root and not the parent, which inflate
    // would return when attaching.
    View root = inflater.inflate(2131493150, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run first to sixth and stop at the first null, so when several children are absent
      // only the earliest one is named in the exception.
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, 2131297101);
      if (firstLayout == null) {
        id = 2131297101;
        break missingId;
      }

      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, 2131297107);
      if (secondLayout == null) {
        id = 2131297107;
        break missingId;
      }

      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, 2131297108);
      if (thirdLayout == null) {
        id = 2131297108;
        break missingId;
      }

      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, 2131297109);
      if (fourthLayout == null) {
        id = 2131297109;
        break missingId;
      }

      RelativeLayout fifthLayout = ViewBindings.findChildViewById(rootView, 2131297110);
      if (fifthLayout == null) {
        id = 2131297110;
        break missingId;
      }

      RelativeLayout sixthLayout = ViewBindings.findChildViewById(rootView, 2131297130);
      if (sixthLayout == null) {
        id = 2131297130;
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a RelativeLayout root.
      return new PopupwindowPublishBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLayout);
    }
    // Reached only through a break, with id holding the missing child's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
