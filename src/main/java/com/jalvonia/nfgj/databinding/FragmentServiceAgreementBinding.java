/*
 * Binds the fragment_service_agreement layout: a RelativeLayout root with an included layout bound
 * by IncludeEmptyBinding, a RecyclerView, a SmartRefreshLayout and a container RelativeLayout.
 * Both inflate overloads end in bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first missing id. The constructor also publishes two of the
 * views under second names, so each pair shares one object.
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

public final class FragmentServiceAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding of an included layout, not a View, built from the view found under R.id.emptyLayout.
   */
  @NonNull
  public final IncludeEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  // names the code reads (same views)
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final IncludeEmptyBinding llEmpty;

  public FragmentServiceAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
    // These copy references: rcy is recyclerView and llEmpty is emptyLayout, so any change made
    // through either name acts on the same object.
    this.rcy = recyclerView;
    this.llEmpty = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // The included root is found as a plain View and wrapped by IncludeEmptyBinding.bind before
      // the next lookup runs.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyLayout = IncludeEmptyBinding.bind(emptyLayout);

      // Two of these ids use underscores (recycler_view, refresh_layout) and two do not
      // (emptyLayout, containerLayout); each lookup must match the layout's id exactly.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout, so a layout with all four children but another
      // root type fails here with ClassCastException.
      return new FragmentServiceAgreementBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerView, refreshLayout, containerLayout);
    }
    // For example, a layout missing only the refresh view passes the empty and recycler lookups,
    // breaks at refresh_layout, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
