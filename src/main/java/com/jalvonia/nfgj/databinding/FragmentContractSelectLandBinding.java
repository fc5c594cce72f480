/*
 * Keeps typed references to the views of the contract land selection layout: a toolbar, an
 * empty-state include, a list container and a RecyclerView. inflate creates the layout and hands
 * its root to bind. bind searches below the root for each required id in a fixed order, wraps the
 * include and the toolbar in nested bindings, and throws on the first id it cannot find. Each view
 * has one field only.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentContractSelectLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the include found under id cl_empty.
   */
  @NonNull
  public final IncludeEmptyBinding emptyView;

  /**
   * Looked up under id ll_list.
   */
  @NonNull
  public final LinearLayoutCompat listLayout;

  /**
   * Looked up under id recycler_view.
   */
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentContractSelectLandBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyView, @NonNull LinearLayoutCompat listLayout,
      @NonNull RecyclerView rcy, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listLayout = listLayout;
    this.rcy = rcy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSelectLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSelectLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attaching turned off. attachToParent
    // true adds the view by hand and then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_select_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSelectLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.cl_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyView = IncludeEmptyBinding.bind(emptyView);

      id = R.id.ll_list;
      // Cast to LinearLayoutCompat at this assignment, so a different view type under ll_list
      // throws ClassCastException.
      LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new FragmentContractSelectLandBinding((RelativeLayout) rootView, binding_emptyView,
          listLayout, rcy, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
