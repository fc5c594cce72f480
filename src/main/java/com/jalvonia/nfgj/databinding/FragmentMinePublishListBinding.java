/*
 * Gives typed access to the fragment_mine_publish_list layout: an empty-state include, a
 * RadioGroup holding four RadioButtons and a RecyclerView under a RelativeLayout root. An inflate
 * overload builds the tree and bind finishes the work. bind resolves each view by id, wraps the
 * empty-state include in its own binding and passes everything to the constructor. If a view is
 * missing it throws instead of returning a partly filled object.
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

public final class FragmentMinePublishListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding of the included empty-state layout; bind creates it with
   * IncludeEmptyBinding.bind on the found view.
   */
  @NonNull
  public final IncludeEmptyBinding emptyState;

  /**
   * Bound from R.id.recyclerView, not an id matching this name.
   */
  @NonNull
  public final RecyclerView rcy;

  /**
   * tabButton1 through tabButton4 come from R.id.tab_checking, tab_published, tab_un_shelve and
   * tab_ck_fail respectively; the number in each field name follows that mapping.
   */
  @NonNull
  public final RadioButton tabButton1;

  @NonNull
  public final RadioButton tabButton2;

  @NonNull
  public final RadioButton tabButton3;

  @NonNull
  public final RadioButton tabButton4;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Four RadioButton parameters sit in a row, so two swapped arguments still compile but bind
   * buttons to the wrong fields; bind passes them in the tab_checking to tab_ck_fail order.
   */
  public FragmentMinePublishListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding emptyState, @NonNull RadioButton tabButton1,
      @NonNull RadioButton tabButton2, @NonNull RadioButton tabButton3,
      @NonNull RadioButton tabButton4, @NonNull RecyclerView rcy,
      @NonNull RadioGroup tabGroup) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.tabButton4 = tabButton4;
    this.rcy = rcy;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePublishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentMinePublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_publish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePublishListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is emptyState, the four buttons, rcy, then tabGroup. The first missing
    // id in that order is the one reported.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_emptyState = IncludeEmptyBinding.bind(emptyState);

      // The buttons are looked up by the ids the fragment matches in tabGroup's listener.
      id = R.id.tab_checking;
      RadioButton tabButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton1 == null) {
        break missingId;
      }

      id = R.id.tab_published;
      RadioButton tabButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.tab_un_shelve;
      RadioButton tabButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton3 == null) {
        break missingId;
      }

      id = R.id.tab_ck_fail;
      RadioButton tabButton4 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new FragmentMinePublishListBinding((RelativeLayout) rootView, binding_emptyState,
          tabButton1, tabButton2, tabButton3, tabButton4, rcy, tabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
