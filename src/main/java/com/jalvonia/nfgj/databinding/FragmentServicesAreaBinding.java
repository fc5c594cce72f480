/*
 * Builds typed references for fragment_services_area. inflate creates the tree, and bind resolves
 * the container, the list and the included toolbar by id, stopping at the first absent id and
 * throwing with its resource name. The toolbar field holds a nested CommonToolbarBinding rather
 * than a View, and every reference is final once bind has built the object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_services_area: the region list and the add-region button.
 */
public final class FragmentServicesAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included toolbar's binding, built by CommonToolbarBinding.bind from the view found
   * at R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentServicesAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Inflation itself never attaches; the addView
   * below does. When a parent is given, it supplies the LayoutParams type.
   */
  @NonNull
  public static FragmentServicesAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order containerLayout, recyclerView, toolbar. The id written before each
    // search is the one reported, so if both the list and the toolbar are absent, only
    // recyclerView is named.
    missingId: {
      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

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

      // This line is reached only when all three children were found. The cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentServicesAreaBinding((LinearLayoutCompat) rootView, containerLayout,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
