/*
 * Keeps typed references to the views of the land work detail layout so callers skip repeated id
 * lookups. A caller either inflates the layout through inflate, which then calls bind, or hands an
 * existing root straight to bind. bind searches below the root for each required id in a fixed
 * order, wraps the toolbar in its own binding, and throws on the first id it cannot find.
 * detailText and infoText are second names for the same TextView objects as tvWork and tvInfo.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentContractLandWorkDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvWork;

  // names the code reads (same views)
  @NonNull
  public final TextView detailText;

  /**
   * Holds the tvInfo object, so text set through either field lands in one view; detailText above
   * likewise holds the tvWork object.
   */
  @NonNull
  public final TextView infoText;

  public FragmentContractLandWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull MapView mapView,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvInfo, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.layout = layout;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvWork = tvWork;
    this.detailText = tvWork;
    this.infoText = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractLandWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractLandWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching. The view is
    // attached only when attachToParent is true, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_land_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractLandWorkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its nested binding as soon as it is found, before tv_info is
      // looked up.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentContractLandWorkDetailBinding((RelativeLayout) rootView, layout, mapView,
          binding_toolbar, tvInfo, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
