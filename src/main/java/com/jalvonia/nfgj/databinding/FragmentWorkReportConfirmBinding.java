/*
 * Gives typed access to the work report confirm layout: a ViewPager2, a TabLayout, the shared
 * toolbar and a plain divider view on a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind checks viewPager, tabLayout, toolbar and divider in that order and
 * throws naming the first one missing, or builds the holder.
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

public final class FragmentWorkReportConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the TabLayout that the constructor receives as tabLayout. Only the field's name differs
   * from the parameter's.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Plain View found under the same id that the detail binding uses for viewFirst. Each binding
   * resolves that id only within its own tree.
   */
  @NonNull
  public final View divider;

  public FragmentWorkReportConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull View divider) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tableLayout = tabLayout;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkReportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkReportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_work_report_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkReportConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This ViewPager2 id differs from the one the vehicle main binding uses for its pager,
      // although the tab strip and toolbar ids match that binding.
      id = 2131296889;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297244;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297312;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before divider is checked, so it is discarded if
      // divider turns out to be missing.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = 2131297657;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; any other
      // root type throws ClassCastException here.
      return new FragmentWorkReportConfirmBinding((ConstraintLayout) rootView, viewPager,
          tabLayout, binding_toolbar, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
