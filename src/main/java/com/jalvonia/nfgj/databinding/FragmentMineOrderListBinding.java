/*
 * Binds the views of the fragment_mine_order_list layout: an included empty state wrapped in an
 * IncludeEmptyBinding, three RadioButtons, a RecyclerView and a RadioGroup. bind looks them up in
 * that order, binds the include as soon as it is found, and reports the first missing id in a
 * NullPointerException. If all are present, it builds the binding around the RelativeLayout root.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class FragmentMineOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included empty-state layout rather than its root view.
   */
  @NonNull
  public final IncludeEmptyBinding emptyState;

  /**
   * tabButton1, tabButton2 and tabButton3 are found by R.id.rb_all, R.id.rb_wait_to and
   * R.id.rb_wait_pay in that order; the field numbering follows the lookup order, not the ids.
   */
  @NonNull
  public final RadioButton tabButton1;

  @NonNull
  public final RadioButton tabButton2;

  @NonNull
  public final RadioButton tabButton3;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * The three RadioButton parameters share a type, so they must be passed in the same order bind
   * looks them up.
   */
  public FragmentMineOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull RadioButton tabButton1,
      @NonNull RadioButton tabButton2, @NonNull RadioButton tabButton3,
      @NonNull RecyclerView rcy, @NonNull RadioGroup tabGroup) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.rcy = rcy;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mine_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      // The buttons are looked up by the ids the fragment matches in tabGroup's listener.
      id = R.id.rb_all;
      RadioButton tabButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton1 == null) {
        break missingId;
      }

      id = R.id.rb_wait_to;
      RadioButton tabButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.rb_wait_pay;
      RadioButton tabButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton3 == null) {
        break missingId;
      }

      // rcy is looked up by R.id.recyclerView, so the field name and the layout id differ.
      id = R.id.recyclerView;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      // tabGroup is looked up last, so a missing button is reported before a missing group.
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new FragmentMineOrderListBinding((RelativeLayout) rootView, binding_emptyState,
          tabButton1, tabButton2, tabButton3, rcy, tabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
