/*
 * Collects the views of a screen that pairs a pull-to-refresh list with an included empty-state
 * block, two linear layouts, four text views and a toolbar. inflate builds the layout with the
 * inflater and then calls bind on the result. bind checks ten children in a fixed order. The
 * included empty view and the toolbar are found as plain views and wrapped in their own bindings
 * before the next lookup. The first null result leaves the labelled block, and a
 * NullPointerException names that id. Only when every lookup succeeds is a single instance built,
 * so no partly filled binding ever escapes.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentBeAssociatedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * This field is a binding over the included empty-state layout, so its inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the refresh container around the list; it is typed to the SmartRefreshLayout class
   * from the refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public FragmentBeAssociatedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull IncludeEmptyBinding emptyView,
      @NonNull LinearLayoutCompat secondLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.emptyView = emptyView;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // to the parent explicitly, so parent must then be non-null.
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeAssociatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296788;
      // Each typed lookup casts the found view to the declared type. A view of another class under
      // this id therefore throws ClassCastException instead of taking the break.
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131296805;
      // This lookup is kept as a plain View because it is only the root of the included layout.
      // The bind call on the next line wraps it.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyView = IncludeEmptyBinding.bind(emptyView);

      id = 2131296847;
      LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297076;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297085;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297312;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The four text lookups run last. If both the third and fourth text views are missing, only
      // the third text view's id is reported, because the block stops at the first null.
      id = 2131297349;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297536;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297541;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297544;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as the two linear layouts or any of the text views, would still compile but
      // bind them to the wrong fields.
      return new FragmentBeAssociatedBinding((RelativeLayout) rootView, linearLayout,
          binding_emptyView, secondLinearLayout, recyclerView, refreshLayout, binding_toolbar,
          firstText, secondText, thirdText, fourthText);
    }
    // The id is still set from the lookup that failed. The resource name turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
