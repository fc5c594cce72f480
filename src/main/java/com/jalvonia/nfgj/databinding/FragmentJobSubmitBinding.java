/*
 * Binds a layout with a RelativeLayout root to its empty-state include, a container, a list, a
 * nested toolbar and two text views. bind finds the six children in order. The empty view and
 * toolbar are found as plain views and wrapped in their own bindings before the constructor stores
 * everything in final fields. A missing child ends bind with a NullPointerException that names its
 * resource.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentJobSubmitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentJobSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    // Constructor parameters and fields differ in name: linearLayout becomes llScreen and
    // recyclerView becomes rcy.
    this.llScreen = linearLayout;
    this.rcy = recyclerView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, so the root is never added twice. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492975, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131296518;
      // The empty-state child is found as a View and bound through IncludeEmptyBinding on the next
      // line. Its ID differs from the one the submit-record binding looks up for the same binding
      // type.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyView = IncludeEmptyBinding.bind(emptyView);

      id = 2131296847;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = 2131297534;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297535;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException even when
      // all six children exist.
      return new FragmentJobSubmitBinding((RelativeLayout) rootView, binding_emptyView,
          linearLayout, recyclerView, binding_toolbar, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
