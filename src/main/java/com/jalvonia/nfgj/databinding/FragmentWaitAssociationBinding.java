/*
 * Gives typed access to the wait-association layout: an empty-state include, a content container,
 * a list, a refresh layout and two text views. inflate builds the tree and hands the root to bind.
 * bind looks each child up by id in a fixed order, throws naming the first one absent, and
 * otherwise passes them to the constructor. The constructor stores them under field names that
 * differ from the local names used in bind.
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

public final class FragmentWaitAssociationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the empty-state include, filled from the constructor argument emptyState.
   */
  @NonNull
  public final IncludeEmptyBinding llEmpty;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Arguments are matched by position, not by name: emptyState goes to llEmpty, llContent to
   * llScreen, recyclerView to rcy, tvFirst to textFirst and tvSecond to textSecond. Reordering the
   * parameters without reordering the call in bind would silently swap views of the same type.
   */
  public FragmentWaitAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llEmpty = emptyState;
    this.llScreen = llContent;
    this.rcy = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textFirst = tvFirst;
    this.textSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_wait_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitAssociationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses the same id as the empty-state lookup in the vehicle manage binding, and the refresh
      // layout below also shares that binding's id.
      id = 2131296805;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      id = 2131296847;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = 2131297076;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297085;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The two text views are checked last, so one of them is reported missing only when every
      // earlier view was found.
      id = 2131297535;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = 2131297543;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found.
      return new FragmentWaitAssociationBinding((RelativeLayout) rootView, binding_emptyState,
          llContent, recyclerView, refreshLayout, tvFirst, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
