/*
 * Binds the views of the fragment_mine_contract layout, two of which are included layouts wrapped
 * in their own binding classes. bind looks up nine views under the root in order. It turns the
 * emptyState and toolbar views into nested IncludeEmptyBinding and CommonToolbarBinding objects as
 * soon as each is found, then passes everything to the constructor. The first missing id ends the
 * lookups and is reported in a NullPointerException. The constructor also copies two views into
 * extra fields, so the binding exposes twelve fields from nine lookups and the root.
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
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentMineContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included empty-state layout, not the included view itself; the
   * views inside are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeEmptyBinding emptyState;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * contentLayout is found under R.id.headerLayout, so the field name and the layout id differ.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A binding class from the com.garrevex.common package, built from the included toolbar view
   * during bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View footerDivider;

  // names the code reads (same views)
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final LinearLayoutCompat llScreen;

  /**
   * Takes ten views; rcy and llScreen have no parameters of their own and are filled from
   * contractList and bottomBar.
   */
  public FragmentMineContractBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull LinearLayoutCompat bottomBar,
      @NonNull RecyclerView contractList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout contentLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView titleText, @NonNull TextView actionText, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.bottomBar = bottomBar;
    this.contractList = contractList;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.actionText = actionText;
    this.footerDivider = footerDivider;
    this.rcy = contractList;
    this.llScreen = bottomBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMineContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; when attaching is requested, it
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_mine_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineContractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyState;
      // The include is found as a plain View because only its id matters here. Binding it right
      // away resolves its inner views before the remaining lookups run.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      id = R.id.bottomBar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // contractList is looked up by R.id.recyclerView, not by an id matching its name.
      id = R.id.recyclerView;
      RecyclerView contractList = ViewBindings.findChildViewById(rootView, id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the empty state: the field receives the nested binding, not the toolbar
      // view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // all lookups succeed.
      return new FragmentMineContractBinding((RelativeLayout) rootView, binding_emptyState,
          bottomBar, contractList, refreshLayout, contentLayout, binding_toolbar, titleText,
          actionText, footerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
