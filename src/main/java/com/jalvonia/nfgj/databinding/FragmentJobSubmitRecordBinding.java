/*
 * Binds a layout with a ConstraintLayout root to its empty-state include, a list and a nested
 * toolbar. bind resolves these three in order, wraps the include and the toolbar in their own
 * bindings, and builds the instance. If an ID is not found, it throws NullPointerException naming
 * the first such ID.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentJobSubmitRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentJobSubmitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSubmitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSubmitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131492976, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSubmitRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131296517;
      // Found as a plain View and then wrapped by IncludeEmptyBinding.bind, the same type the job
      // submit binding uses under a different ID.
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

      id = 2131297312;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentJobSubmitRecordBinding((ConstraintLayout) rootView, binding_emptyView,
          recyclerView, binding_toolbar);
    }
    // id holds the ID of the lookup that broke out. For example, it is the toolbar's ID when the
    // empty view and list were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
