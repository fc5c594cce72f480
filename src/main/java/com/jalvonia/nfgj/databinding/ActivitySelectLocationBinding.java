/*
 * Binds the activity_select_location layout: a map, the container found under
 * R.id.relative_layout, a nested toolbar binding and a search text view. bind looks up the four
 * children in order and wraps the toolbar view with CommonToolbarBinding.bind. The constructor
 * stores each reference once under its own name and, for three of them, again under an alias.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Comes from R.id.relative_layout, and layoutContainer holds the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CommonToolbarBinding selectToolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * The same views under the names SelectUserLocationActivity uses: toolbar is selectToolbar,
   * searchText is tvSearch, layoutContainer is relativeLayout (the map's container).
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * The three alias fields have no parameters of their own. They are final and set only here, so
   * they always equal selectToolbar, tvSearch and relativeLayout.
   */
  public ActivitySelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
      @NonNull RelativeLayout relativeLayout, @NonNull CommonToolbarBinding selectToolbar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.relativeLayout = relativeLayout;
    this.selectToolbar = selectToolbar;
    this.tvSearch = tvSearch;
    this.toolbar = selectToolbar;
    this.searchText = tvSearch;
    this.layoutContainer = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Adding is a
    // separate step, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Four lookups run in order. If tv_search and map_view are both absent, map_view is reported
    // because it is checked first.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View selectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_selectToolbar = CommonToolbarBinding.bind(selectToolbar);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new ActivitySelectLocationBinding((RelativeLayout) rootView, mapView, relativeLayout,
          binding_selectToolbar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
