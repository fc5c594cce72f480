/*
 * Binds one list item whose root is a LinearLayout holding a TagFlowLayout and seven TextViews
 * under single-letter ids. inflate builds the layout and passes its root to bind, which finds the
 * eight children in the order b, h, i, j, l, n, p, r and hands them to the constructor. The first
 * absent id ends the search and is named in the thrown exception.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.item_services_order_rcy_list. The ids keep the short names b, h, i, j, l,
 * n, p and r that the adapter uses.
 */
public final class ItemServicesOrderRcyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout b;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView r;

  /**
   * Arguments are stored as passed, in the same order bind supplies them; nothing here checks for
   * null.
   */
  public ItemServicesOrderRcyListBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout b,
      @NonNull TextView h, @NonNull TextView i, @NonNull TextView j, @NonNull TextView l,
      @NonNull TextView n, @NonNull TextView p, @NonNull TextView r) {
    this.rootView = rootView;
    this.b = b;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.n = n;
    this.p = p;
    this.r = r;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesOrderRcyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesOrderRcyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back for bind; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_services_order_rcy_list, parent, false);
    // parent must be non-null when this is true, because addView is called on it; for a
    // RecyclerView item this should be false, since RecyclerView adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesOrderRcyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was not found.
    missingId: {
      id = R.id.b;
      // The result is assigned as TagFlowLayout, so a view of another class at R.id.b throws
      // ClassCastException instead of breaking out.
      TagFlowLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass, so a root of another class
      // fails with ClassCastException, not the missing-id message.
      return new ItemServicesOrderRcyListBinding((LinearLayout) rootView, b, h, i, j, l, n, p, r);
    }
    // Reached only through a break; if b and h are present but i is absent, the search stops after
    // the third lookup and the message names id/i.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
