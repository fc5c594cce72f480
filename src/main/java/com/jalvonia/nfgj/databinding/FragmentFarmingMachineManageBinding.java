/*
 * Binds the machine management screen: plain views plus two nested bindings, one for the shared
 * toolbar and one for the empty-state layout. inflate builds the view tree and defers to bind.
 * bind resolves every child in a fixed order and either constructs the binding or throws naming
 * the first absent id. The fields are final, so one instance always refers to a single view tree.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_farming_machine_manage: the filter bar, the refreshable list and
 * the empty view.
 */
public final class FragmentFarmingMachineManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding, so the empty-state layout's inner views are reached through this field
   * instead of by separate lookups.
   */
  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentFarmingMachineManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeEmptyBinding emptyView, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmingMachineManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmingMachineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent below makes that choice, which keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_farming_machine_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmingMachineManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after any break it holds the one that failed.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found empty-state root in its own binding before the remaining lookups run.
      IncludeEmptyBinding binding_emptyView = IncludeEmptyBinding.bind(emptyView);

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if textView1 is absent, the four earlier lookups succeed, then the break leaves
      // id as R.id.textView1 for the message.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The same nested wrapping as the empty view, giving typed access to the toolbar's inner
      // views.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a LinearLayoutCompat or this cast throws.
      return new FragmentFarmingMachineManageBinding((LinearLayoutCompat) rootView,
          binding_emptyView, llScreen, recyclerView, refreshLayout, textView1, textView2,
          binding_toolbar);
    }
    // getResourceName produces the readable resource name that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
