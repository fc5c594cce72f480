/*
 * Binds an info-window layout: a LinearLayout root holding a title text, a detail container, and
 * address, price and count texts. inflate creates the tree detached and hands it to bind. bind
 * looks up each of the five children by ID in order and constructs the object only after all
 * succeed. A missing child stops the scan and is reported by resource name.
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

public final class PopPlotInfowindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  public PopPlotInfowindowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout detailLayout, @NonNull TextView addressText,
      @NonNull TextView priceText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.addressText = addressText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlotInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the window content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlotInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the LinearLayout root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(2131493148, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlotInfowindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of five lookups. Each one sets id before searching, so the error path always
      // reports the child that failed.
      id = 2131296437;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The detail container is found by ID like the texts, so a different view type at that ID
      // throws ClassCastException during the assignment.
      id = 2131296678;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131296955;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131297086;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The last required child; passing this check means all five lookups succeeded.
      id = 2131297310;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PopPlotInfowindowBinding((LinearLayout) rootView, titleText, detailLayout,
          addressText, priceText, countText);
    }
    // Only breaks reach this line, so id is always set. Its resource name is added to the message
    // of the NullPointerException that bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
