/*
 * Binds the fragment_plot_info_upload layout, whose root is a LinearLayoutCompat, to four
 * edit-style and two drop-down input items, a toolbar binding, three hint TextViews and two label
 * TextViews. inflate builds the layout detached, attaches it only when asked, then passes the root
 * to bind. bind finds every child by id in a fixed order and throws on the first one absent. The
 * constructor also fills five label fields that alias the same TextViews, so text set through
 * either name appears on one view.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

public final class FragmentPlotInfoUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The four edit items and two drop-down items are distinct fields, even though their types are
   * shared; bind matches each one to its own id.
   */
  @NonNull
  public final InputItemEditView firstEditItem;

  @NonNull
  public final InputItemDownView firstDownItem;

  @NonNull
  public final InputItemEditView secondEditItem;

  @NonNull
  public final InputItemDownView secondDownItem;

  @NonNull
  public final InputItemEditView thirdEditItem;

  @NonNull
  public final InputItemEditView fourthEditItem;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Three hint views and two label views; bind looks all five up by id, and each is reached again
   * through one of label1 to label5.
   */
  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  /**
   * The same views under the names PlotInfoUploadFragment uses: label1 is tvLabel1 (submit), label2
   * is tvHint1 (area hint), label3 is tvLabel2 (draw), label4 is tvHint2 (area warning), label5 is
   * tvHint3 (cancel).
   */
  @NonNull
  public final TextView label1;

  /**
   * Each alias holds the same reference as its source field, so the two names can never point at
   * different views.
   */
  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  public FragmentPlotInfoUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputItemEditView firstEditItem, @NonNull InputItemDownView firstDownItem,
      @NonNull InputItemEditView secondEditItem, @NonNull InputItemDownView secondDownItem,
      @NonNull InputItemEditView thirdEditItem, @NonNull InputItemEditView fourthEditItem,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2) {
    this.rootView = rootView;
    this.firstEditItem = firstEditItem;
    this.firstDownItem = firstDownItem;
    this.secondEditItem = secondEditItem;
    this.secondDownItem = secondDownItem;
    this.thirdEditItem = thirdEditItem;
    this.fourthEditItem = fourthEditItem;
    this.toolbar = toolbar;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    // Aliases are assigned from the constructor arguments, not looked up again, so they always
    // match the tv fields set just above.
    this.label1 = tvLabel1;
    this.label2 = tvHint1;
    this.label3 = tvLabel2;
    this.label4 = tvHint2;
    this.label5 = tvHint3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlotInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlotInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; attaching happens below. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plot_info_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlotInfoUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run firstEditItem, firstDownItem, secondEditItem, secondDownItem, thirdEditItem,
    // fourthEditItem, toolbar, tvHint1, tvHint2, tvHint3, tvLabel1, tvLabel2. A break at any of
    // them skips the rest, so only the first missing id is reported.
    missingId: {
      id = R.id.firstEditItem;
      InputItemEditView firstEditItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEditItem == null) {
        break missingId;
      }

      id = R.id.firstDownItem;
      InputItemDownView firstDownItem = ViewBindings.findChildViewById(rootView, id);
      if (firstDownItem == null) {
        break missingId;
      }

      id = R.id.secondEditItem;
      InputItemEditView secondEditItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEditItem == null) {
        break missingId;
      }

      id = R.id.secondDownItem;
      InputItemDownView secondDownItem = ViewBindings.findChildViewById(rootView, id);
      if (secondDownItem == null) {
        break missingId;
      }

      id = R.id.thirdEditItem;
      InputItemEditView thirdEditItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditItem == null) {
        break missingId;
      }

      id = R.id.fourthEditItem;
      InputItemEditView fourthEditItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root has another type fails here
      // with ClassCastException.
      return new FragmentPlotInfoUploadBinding((LinearLayoutCompat) rootView, firstEditItem,
          firstDownItem, secondEditItem, secondDownItem, thirdEditItem, fourthEditItem,
          binding_toolbar, tvHint1, tvHint2, tvHint3, tvLabel1, tvLabel2);
    }
    // If both tvHint2 and tvLabel1 were absent, id would still hold tvHint2, since the break
    // happens before tvLabel1 is searched. The message would then end in id/tvHint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
