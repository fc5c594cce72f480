/*
 * Gives typed access to a paging screen with tabs and the shared toolbar, the toolbar held through
 * its own nested binding. inflate builds the views and calls bind, which resolves the three
 * children by id and passes them to the constructor, or throws with the name of the first id it
 * misses.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_farming_machine_add: a tab strip over a ViewPager2.
 */
public final class FragmentFarmingMachineAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFarmingMachineAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tableLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmingMachineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; its layout_ attributes are dropped because there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmingMachineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_farming_machine_add, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmingMachineAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field-name order: tableLayout, toolbar, viewPager; id tracks the current one
    // for the error path.
    missingId: {
      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is made before viewPager is checked, so a missing viewPager discards
      // it and throws.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root fails unless the layout's top view is a LinearLayoutCompat.
      return new FragmentFarmingMachineAddBinding((LinearLayoutCompat) rootView, tableLayout,
          binding_toolbar, viewPager);
    }
    // Example: with both tableLayout and viewPager absent, only tableLayout is named, because the
    // first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
