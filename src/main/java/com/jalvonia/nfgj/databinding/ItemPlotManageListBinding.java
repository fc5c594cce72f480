/*
 * Wraps one inflated list-item card and its three named children, so callers reach them through
 * final fields instead of repeated lookups. inflate builds the view tree from the
 * item_plot_manage_list layout and hands the root to bind. bind looks up each child by id in a
 * fixed order, then either constructs the binding or throws, naming the first child it could not
 * find. The constructor stores nameText and storeyText a second time under alias fields, so each
 * pair of names refers to one TextView object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemPlotManageListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView storeyText;

  /** The same views under the names PlotManageListAdapter uses: secondText is nameText, firstText is storeyText. */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  public ItemPlotManageListBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TextView nameText,
      @NonNull TextView storeyText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.storeyText = storeyText;
    // The aliases share the instance rather than a copy, and every field is final, so the two
    // names cannot drift apart after construction.
    this.secondText = nameText;
    this.firstText = storeyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlotManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlotManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plot_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlotManageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131296862;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297453;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297469;
      TextView storeyText = ViewBindings.findChildViewById(rootView, id);
      if (storeyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemPlotManageListBinding((CardView) rootView, infoLayout, nameText, storeyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
