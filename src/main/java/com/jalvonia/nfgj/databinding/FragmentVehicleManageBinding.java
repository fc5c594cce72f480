/*
 * Gives typed access to the vehicle manage layout: an included empty-state block wrapped in
 * IncludeEmptyBinding, a SmartRefreshLayout and a RecyclerView. inflate builds the view tree and
 * passes its root to bind. bind finds the children in order and throws naming the first missing
 * id, or casts the root to RelativeLayout and returns the holder.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvonia.nfgj.R;

public final class FragmentVehicleManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included empty-state block. Views inside it are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final IncludeEmptyBinding emptyState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentVehicleManageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131296805;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wraps the found include before the refresh layout is checked, so this runs even when a
      // later view turns out to be missing.
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      id = 2131297085;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297146;
      // Looked up from rootView like the others, so the list is found wherever it sits under the
      // root, not only as a direct child.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVehicleManageBinding((RelativeLayout) rootView, binding_emptyState,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
