/*
 * Gives typed access to the views of the fragment_mine_product_list layout so callers need no id
 * lookups of their own. An inflate overload builds the view tree and hands the root to bind. bind
 * finds the empty-state include, the list, the tab strip and the toolbar include under that root,
 * then passes them to the constructor. getRoot returns the RelativeLayout the fragment displays.
 * bind either returns a binding with every field set or throws, so an existing instance never
 * holds a null view.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentMineProductListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included empty-state layout rather than its raw view; bind
   * wraps the found view with IncludeEmptyBinding.bind.
   */
  @NonNull
  public final IncludeEmptyBinding emptyState;

  /**
   * Resolved from R.id.recyclerView, so a renamed id in the layout must be changed in bind, not
   * here.
   */
  @NonNull
  public final RecyclerView rcy;

  /**
   * Resolved from R.id.tabLayout, not from an id matching this field name.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentMineProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull RecyclerView rcy,
      @NonNull TabLayout tableLayout, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rcy = rcy;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout
   * params; the root is added afterwards by hand, and passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static FragmentMineProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineProductListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      id = R.id.recyclerView;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentMineProductListBinding((RelativeLayout) rootView, binding_emptyState,
          rcy, tableLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
