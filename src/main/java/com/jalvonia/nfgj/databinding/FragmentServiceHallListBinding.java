/*
 * Gives typed access to the service hall list layout. inflate builds the view tree, and bind looks
 * up an empty-state include, a content container, a RecyclerView, a SmartRefreshLayout and two
 * text views by ID, throwing with the first missing ID's name if any is absent. The include is
 * held as its own IncludeEmptyBinding rather than as a view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvonia.nfgj.R;

public final class FragmentServiceHallListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEmptyBinding llEmpty;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  public FragmentServiceHallListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding llEmpty, @NonNull LinearLayoutCompat contentLayout,
      @NonNull RecyclerView rcy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.contentLayout = contentLayout;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_hall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHallListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = 2131296805;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so IncludeEmptyBinding.bind runs before the remaining five
      // lookups.
      IncludeEmptyBinding binding_llEmpty = IncludeEmptyBinding.bind(llEmpty);

      id = 2131296855;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297076;
      // Assigned through an unchecked generic cast, so a view under this ID that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = 2131297085;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297572;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131297573;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast of rootView to RelativeLayout is the
      // final check.
      return new FragmentServiceHallListBinding((RelativeLayout) rootView, binding_llEmpty,
          contentLayout, rcy, refreshLayout, label1, label2);
    }
    // getResourceName supplies the ID as package:type/name for the message, and throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
