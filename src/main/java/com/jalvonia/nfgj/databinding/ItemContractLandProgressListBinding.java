/*
 * Binds one list item whose root is a LinearLayout holding three TextViews and an inner
 * RecyclerView. inflate builds the layout and passes its root to bind; bind finds the four
 * children by id in field order, and the constructor stores them. A missing id makes bind throw
 * with that id's name before any instance exists.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.item_contract_land_progress_list: one land with its nested work progress
 * list.
 */
public final class ItemContractLandProgressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nested RecyclerView is only looked up; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rcyLandWorkProgress;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView viewWorkProgressLabel;

  public ItemContractLandProgressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyLandWorkProgress, @NonNull TextView tvLandArea,
      @NonNull TextView tvLandName, @NonNull TextView viewWorkProgressLabel) {
    this.rootView = rootView;
    this.rcyLandWorkProgress = rcyLandWorkProgress;
    this.tvLandArea = tvLandArea;
    this.tvLandName = tvLandName;
    this.viewWorkProgressLabel = viewWorkProgressLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractLandProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractLandProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_land_progress_list, parent, false);
    // For items created inside a RecyclerView adapter this should be false: RecyclerView adds the
    // view itself, and a view that already has a parent cannot be added again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractLandProgressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched; if only tvLandName were absent, the first two lookups
    // would pass and the message would end with id/tvLandName.
    missingId: {
      id = R.id.rcyLandWorkProgress;
      RecyclerView rcyLandWorkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcyLandWorkProgress == null) {
        break missingId;
      }

      id = R.id.tvLandArea;
      TextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      id = R.id.tvLandName;
      TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandName == null) {
        break missingId;
      }

      id = R.id.viewWorkProgressLabel;
      TextView viewWorkProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkProgressLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four lookups, so a root of another class fails with
      // ClassCastException rather than the missing-id message.
      return new ItemContractLandProgressListBinding((LinearLayout) rootView, rcyLandWorkProgress,
          tvLandArea, tvLandName, viewWorkProgressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
