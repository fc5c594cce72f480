/*
 * Binds the fragment_plot_manage layout: a RelativeLayout root, an included empty-state binding, a
 * RecyclerView and a toolbar binding, with the list exposed under a second name, rcy. inflate
 * builds the layout detached, attaches it when asked, and calls bind. bind resolves each child by
 * id and throws a NullPointerException naming the first one absent, so each field of a returned
 * instance is non-null.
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

public final class FragmentPlotManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /** The list under the name the plot screens use. */
  @NonNull
  public final RecyclerView rcy;

  public FragmentPlotManageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Assigned from the constructor argument, so it follows whatever list the caller passes,
    // including one passed directly rather than through bind.
    this.rcy = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlotManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlotManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_plot_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlotManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw, with id still set to the lookup that
    // failed; empty is searched first and toolbar last.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      // This layout's list is found under recyclerView, not recycler_view.
      id = R.id.recyclerView;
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
      return new FragmentPlotManageBinding((RelativeLayout) rootView, binding_empty, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
