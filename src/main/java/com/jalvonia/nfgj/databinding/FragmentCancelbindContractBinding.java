/*
 * Binds a screen made of a refreshable list, an included empty-state block, a single text view and
 * a toolbar under a RelativeLayout root. inflate creates the views and forwards the root to bind.
 * bind looks up five children in order. It wraps the empty block and the toolbar in their own
 * bindings and throws a NullPointerException naming the first id it cannot find. The empty-view,
 * list, refresh and toolbar ids are the same ones the associated-list binding uses, so those parts
 * of the two layouts must keep matching ids.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentCancelbindContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is a nested binding over the included empty-state layout rather than a plain view.
   */
  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView textView;

  public FragmentCancelbindContractBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelbindContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelbindContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout parameters. Attachment is left to the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131492950, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelbindContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296805;
      // This view is found as a plain View and immediately wrapped. If it is missing, the block
      // exits before any binding is created.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyView = IncludeEmptyBinding.bind(emptyView);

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

      // The text view is checked last, so it is reported only when all four earlier views are
      // present.
      id = 2131297608;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated layout has a
      // different root type.
      return new FragmentCancelbindContractBinding((RelativeLayout) rootView, binding_emptyView,
          recyclerView, refreshLayout, binding_toolbar, textView);
    }
    // This code runs only after a break. id names the first child that was missing, for example
    // the refresh layout's id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
