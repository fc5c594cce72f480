/*
 * Binds the card layout's LinearLayout root and five child views into one object of final fields,
 * so callers reach each view without repeating lookups. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind looks up each child by resource id in a fixed
 * order and stops at the first one it cannot find. llInfo is a second field for the same
 * LinearLayout held in contentLayout.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ViewExpandCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  // 代码按下列名字读取这些视图
  @NonNull
  public final LinearLayout llInfo;

  public ViewExpandCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat compatLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.compatLayout = compatLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    // llInfo and contentLayout hold one view object, so a change made through either name shows in
    // both.
    this.llInfo = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, and the one-argument inflate passes a null parent.
    View root = inflater.inflate(R.layout.view_expand_card, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the missing
      // view; a null imageView, for example, leaves id at 2131296688 and skips every later lookup.
      id = 2131296457;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131296688;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296809;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297123;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297620;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewExpandCardBinding((LinearLayout) rootView, compatLayout, imageView,
          contentLayout, relativeLayout, textView);
    }
    // Turns the missing view's id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
