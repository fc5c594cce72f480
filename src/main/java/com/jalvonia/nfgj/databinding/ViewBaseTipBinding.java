/*
 * Binds a tip layout whose ConstraintLayout root holds a nested ConstraintLayout, a divider View,
 * two TextViews and a LinearLayoutCompat. inflate creates the tree from a layout resource and
 * passes its root to bind. bind fetches the five children in turn and either builds the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.stetho.R;

public final class ViewBaseTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView secondaryText;

  public ViewBaseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat linearLayout,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives this layout's root. Attaching, when asked for,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(2131493210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the only child looked up through a field of the imported R class rather than a
      // literal id, so it finds the view only if R.id.content equals the id used in the layout.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content);
      if (contentLayout == null) {
        id = R.id.content;
        break missingId;
      }

      // Held as a plain View, so any view class with this id passes with no narrower cast.
      View dividerView = ViewBindings.findChildViewById(rootView, 2131297197);
      if (dividerView == null) {
        id = 2131297197;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, 2131297296);
      if (titleText == null) {
        id = 2131297296;
        break missingId;
      }

      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, 2131297300);
      if (linearLayout == null) {
        id = 2131297300;
        break missingId;
      }

      TextView secondaryText = ViewBindings.findChildViewById(rootView, 2131297301);
      if (secondaryText == null) {
        id = 2131297301;
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root,
      // otherwise ClassCastException.
      return new ViewBaseTipBinding((ConstraintLayout) rootView, contentLayout, dividerView,
          titleText, linearLayout, secondaryText);
    }
    // id holds the first missing child's id, and the message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
