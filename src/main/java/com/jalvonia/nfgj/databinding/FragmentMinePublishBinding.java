/*
 * Gives typed access to the fragment_mine_publish layout: a ViewPager2, a tab strip, the shared
 * toolbar include and a placeholder view under a ConstraintLayout root. inflate creates the tree
 * and defers to bind. bind looks each view up in a fixed order and either builds the binding or
 * throws with the resource name of the first absent id, so a returned instance has no null fields.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentMinePublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View placeholderView;

  /**
   * Bound from R.id.tabLayout despite the field name.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order (viewPager, tableLayout, toolbar, placeholderView) differs from field
   * declaration order; bind passes its arguments in this parameter order.
   */
  public FragmentMinePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tableLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and only added to parent when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePublishBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The found toolbar view is wrapped in its own CommonToolbarBinding, so the field exposes
      // the include's child views rather than the container.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Assigned to a plain View, so any widget type in the layout passes; the typed lookups above
      // fail with ClassCastException if the layout uses a different widget type.
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMinePublishBinding((ConstraintLayout) rootView, viewPager, tableLayout,
          binding_toolbar, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
