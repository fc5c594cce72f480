/*
 * Turns the fragment_service_order layout into typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up the three required children by id and stops at the first
 * absent one, throwing with that id's resource name. The included empty view is wrapped in its own
 * IncludeEmptyBinding instead of being stored as a raw View, and every reference is final once
 * built.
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

/**
 * Binding for R.layout.fragment_service_order: a refreshable list with an empty view.
 */
public final class FragmentServiceOrderBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentServiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding llEmpty, @NonNull RecyclerView rcy,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from, so
   * the inflater ignores them.
   */
  @NonNull
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build LayoutParams of parent's
    // type, while attaching is done on the next lines. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that was not
    // found. For example, if rcy is absent, id is R.id.rcy at the break, the message ends in
    // ":id/rcy", and refreshLayout is never searched.
    missingId: {
      id = R.id.llEmpty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_llEmpty = IncludeEmptyBinding.bind(llEmpty);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a RelativeLayout. Otherwise it throws
      // ClassCastException, even after every child was found.
      return new FragmentServiceOrderBinding((RelativeLayout) rootView, binding_llEmpty, rcy,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
