/*
 * Holds typed references to the views of the fragment_news layout: the RelativeLayout root, an
 * included empty-state binding, a RecyclerView and an included common toolbar binding. An instance
 * comes either from inflate, which builds the layout and passes the root to bind, or from bind on
 * a root inflated elsewhere. bind resolves every child by id and throws if any is absent, so each
 * field of a returned instance is non-null.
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

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull IncludeEmptyBinding empty,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. Attaching is
    // done below, and a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still naming the failed lookup.
    // Lookups run in the order empty, recycler_view, toolbar, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentNewsBinding((RelativeLayout) rootView, binding_empty, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
