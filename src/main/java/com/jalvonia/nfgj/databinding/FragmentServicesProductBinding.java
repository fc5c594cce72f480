/*
 * Exposes the views of fragment_services_product as typed fields. inflate builds the tree, and
 * bind resolves nine children by id. The two included layouts, the empty view and the toolbar, are
 * wrapped in their own bindings instead of being kept as raw Views. A SmartRefreshLayout, a
 * RecyclerView and five TextViews complete the set. The first id not found stops binding and is
 * reported by its resource name.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_services_product: the sort bar, the refreshable product grid and
 * the empty view.
 */
public final class FragmentServicesProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is the empty view's nested IncludeEmptyBinding, not a View. Reach its children through
   * it, and its root through getRoot.
   */
  @NonNull
  public final IncludeEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalesVolume;

  /**
   * The constructor stores the references without checks. Non-null values are ensured only on the
   * path through bind.
   */
  public FragmentServicesProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeEmptyBinding llEmpty, @NonNull RecyclerView rcy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvDistance, @NonNull TextView tvLatest, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSalesVolume) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvLatest = tvLatest;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSalesVolume = tvSalesVolume;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater gets parent only to build matching
   * LayoutParams, and the addView below does the attaching.
   */
  @NonNull
  public static FragmentServicesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it at the failing id. For example, if
    // tvPrice is absent, the first six lookups succeed, id becomes R.id.tvPrice, the message ends
    // in ":id/tvPrice", and tvRecommend and tvSalesVolume are never searched.
    missingId: {
      id = R.id.llEmpty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any of the remaining
      // lookups run.
      IncludeEmptyBinding binding_llEmpty = IncludeEmptyBinding.bind(llEmpty);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is also an included layout, so its View is wrapped immediately and only the
      // wrapper is kept.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSalesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentServicesProductBinding((LinearLayoutCompat) rootView, binding_llEmpty, rcy,
          refreshLayout, binding_toolbar, tvDistance, tvLatest, tvPrice, tvRecommend,
          tvSalesVolume);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
