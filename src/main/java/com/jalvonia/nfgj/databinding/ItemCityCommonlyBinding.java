/*
 * Binds the item_city_commonly layout, a LinearLayout root containing a RecyclerView under
 * R.id.commonly_city_list. inflate creates the tree and hands it to bind, which returns a binding
 * holding both views or throws when the list is missing.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemCityCommonlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view reference is stored; this class sets neither the list's adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView commonlyCityList;

  public ItemCityCommonlyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonlyCityList) {
    this.rootView = rootView;
    this.commonlyCityList = commonlyCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_commonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityCommonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so a null result leaves it set to R.id.commonly_city_list.
    // getResourceName below turns that into a readable name for the exception.
    missingId: {
      id = R.id.commonly_city_list;
      RecyclerView commonlyCityList = ViewBindings.findChildViewById(rootView, id);
      if (commonlyCityList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other type throws
      // ClassCastException even when the list was found.
      return new ItemCityCommonlyBinding((LinearLayout) rootView, commonlyCityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
