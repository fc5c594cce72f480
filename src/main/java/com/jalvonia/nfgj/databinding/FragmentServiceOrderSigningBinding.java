/*
 * Gives typed access to the service-order signing form. inflate creates the view tree from
 * fragment_service_order_signing, and bind resolves 22 child ids into fields, so callers read and
 * write the form through this object instead of searching views themselves. The lookups run in the
 * constructor's parameter order and stop at the first id not found, which is reported by resource
 * name. The object is built only when every lookup succeeds. The toolbar is an included layout: it
 * is found as a plain View and wrapped in a CommonToolbarBinding. Every field is final and is set
 * once by the constructor.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_service_order_signing: the order form with parties, dates, areas,
 * prices, first payment, remark and submit button.
 */
public final class FragmentServiceOrderSigningBinding implements ViewBinding {
  /**
   * This is the exact View passed to bind, now typed as LinearLayoutCompat, and getRoot returns
   * this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each field has the type that bind expects at its id. If a view of another class sits at that
   * id, bind fails with ClassCastException on assignment rather than with the missing-view error.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final InputItemEditView itemBigFarmerTotalPrice;

  @NonNull
  public final InputItemDownView itemEndDate;

  @NonNull
  public final InputItemEditView itemFirstPayRate;

  @NonNull
  public final InputItemEditView itemPartya;

  @NonNull
  public final InputItemEditView itemPartyaPhone;

  @NonNull
  public final InputItemEditView itemPartyb;

  @NonNull
  public final InputItemEditView itemPartybPhone;

  @NonNull
  public final InputItemEditView itemSmallFarmerTotalPrice;

  @NonNull
  public final InputItemDownView itemStartDate;

  @NonNull
  public final LinearLayout llWorkType;

  /**
   * This holds the included toolbar's own binding, not its root View, so reach the toolbar's
   * children through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigFarmerArea;

  @NonNull
  public final TextView tvBigFarmerServicePrice;

  @NonNull
  public final TextView tvBigFarmerSubsidyPrice;

  @NonNull
  public final TextView tvFirstPayAmount;

  @NonNull
  public final TextView tvServiceRegion;

  @NonNull
  public final TextView tvSmallFarmerArea;

  @NonNull
  public final TextView tvSmallFarmerServicePrice;

  @NonNull
  public final TextView tvSmallFarmerSubsidyPrice;

  @NonNull
  public final TextView tvTotalPrice;

  public FragmentServiceOrderSigningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark,
      @NonNull InputItemEditView itemBigFarmerTotalPrice, @NonNull InputItemDownView itemEndDate,
      @NonNull InputItemEditView itemFirstPayRate, @NonNull InputItemEditView itemPartya,
      @NonNull InputItemEditView itemPartyaPhone, @NonNull InputItemEditView itemPartyb,
      @NonNull InputItemEditView itemPartybPhone,
      @NonNull InputItemEditView itemSmallFarmerTotalPrice,
      @NonNull InputItemDownView itemStartDate, @NonNull LinearLayout llWorkType,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvBigFarmerArea,
      @NonNull TextView tvBigFarmerServicePrice, @NonNull TextView tvBigFarmerSubsidyPrice,
      @NonNull TextView tvFirstPayAmount, @NonNull TextView tvServiceRegion,
      @NonNull TextView tvSmallFarmerArea, @NonNull TextView tvSmallFarmerServicePrice,
      @NonNull TextView tvSmallFarmerSubsidyPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.itemBigFarmerTotalPrice = itemBigFarmerTotalPrice;
    this.itemEndDate = itemEndDate;
    this.itemFirstPayRate = itemFirstPayRate;
    this.itemPartya = itemPartya;
    this.itemPartyaPhone = itemPartyaPhone;
    this.itemPartyb = itemPartyb;
    this.itemPartybPhone = itemPartybPhone;
    this.itemSmallFarmerTotalPrice = itemSmallFarmerTotalPrice;
    this.itemStartDate = itemStartDate;
    this.llWorkType = llWorkType;
    this.toolbar = toolbar;
    this.tvBigFarmerArea = tvBigFarmerArea;
    this.tvBigFarmerServicePrice = tvBigFarmerServicePrice;
    this.tvBigFarmerSubsidyPrice = tvBigFarmerSubsidyPrice;
    this.tvFirstPayAmount = tvFirstPayAmount;
    this.tvServiceRegion = tvServiceRegion;
    this.tvSmallFarmerArea = tvSmallFarmerArea;
    this.tvSmallFarmerServicePrice = tvSmallFarmerServicePrice;
    this.tvSmallFarmerSubsidyPrice = tvSmallFarmerSubsidyPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from and are
   * ignored. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentServiceOrderSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build LayoutParams of parent's type,
    // and the attach happens on the next lines. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_order_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind resolves every required id under rootView and returns a binding, or throws
   * NullPointerException naming the first missing id. rootView must be this layout's root, because
   * it is cast to LinearLayoutCompat at the end.
   */
  @NonNull
  public static FragmentServiceOrderSigningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so breaking out of this block leaves id equal to the id
    // that failed. For example, if etRemark is absent: btnSubmit is found, id becomes
    // R.id.etRemark, the search returns null, and the message ends in ":id/etRemark". The later
    // fields are then never searched.
    missingId: {
      id = R.id.btnSubmit;
      // This searches rootView's descendants for the id and returns null when none matches, which
      // sends control to the error path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.itemBigFarmerTotalPrice;
      InputItemEditView itemBigFarmerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBigFarmerTotalPrice == null) {
        break missingId;
      }

      id = R.id.itemEndDate;
      InputItemDownView itemEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEndDate == null) {
        break missingId;
      }

      id = R.id.itemFirstPayRate;
      InputItemEditView itemFirstPayRate = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstPayRate == null) {
        break missingId;
      }

      id = R.id.itemPartya;
      InputItemEditView itemPartya = ViewBindings.findChildViewById(rootView, id);
      if (itemPartya == null) {
        break missingId;
      }

      id = R.id.itemPartyaPhone;
      InputItemEditView itemPartyaPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyaPhone == null) {
        break missingId;
      }

      id = R.id.itemPartyb;
      InputItemEditView itemPartyb = ViewBindings.findChildViewById(rootView, id);
      if (itemPartyb == null) {
        break missingId;
      }

      id = R.id.itemPartybPhone;
      InputItemEditView itemPartybPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPartybPhone == null) {
        break missingId;
      }

      id = R.id.itemSmallFarmerTotalPrice;
      InputItemEditView itemSmallFarmerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSmallFarmerTotalPrice == null) {
        break missingId;
      }

      id = R.id.itemStartDate;
      InputItemDownView itemStartDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStartDate == null) {
        break missingId;
      }

      id = R.id.llWorkType;
      LinearLayout llWorkType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkType == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is an included layout.
      // CommonToolbarBinding.bind wraps it, and the wrapper, not the View, goes to the
      // constructor.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvBigFarmerArea;
      TextView tvBigFarmerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBigFarmerArea == null) {
        break missingId;
      }

      id = R.id.tvBigFarmerServicePrice;
      TextView tvBigFarmerServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigFarmerServicePrice == null) {
        break missingId;
      }

      id = R.id.tvBigFarmerSubsidyPrice;
      TextView tvBigFarmerSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigFarmerSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstPayAmount;
      TextView tvFirstPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPayAmount == null) {
        break missingId;
      }

      id = R.id.tvServiceRegion;
      TextView tvServiceRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRegion == null) {
        break missingId;
      }

      id = R.id.tvSmallFarmerArea;
      TextView tvSmallFarmerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallFarmerArea == null) {
        break missingId;
      }

      id = R.id.tvSmallFarmerServicePrice;
      TextView tvSmallFarmerServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallFarmerServicePrice == null) {
        break missingId;
      }

      id = R.id.tvSmallFarmerSubsidyPrice;
      TextView tvSmallFarmerSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallFarmerSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This line is reached only after all 22 lookups succeed. The cast throws ClassCastException
      // if rootView is not a LinearLayoutCompat.
      return new FragmentServiceOrderSigningBinding((LinearLayoutCompat) rootView, btnSubmit,
          etRemark, itemBigFarmerTotalPrice, itemEndDate, itemFirstPayRate, itemPartya,
          itemPartyaPhone, itemPartyb, itemPartybPhone, itemSmallFarmerTotalPrice, itemStartDate,
          llWorkType, binding_toolbar, tvBigFarmerArea, tvBigFarmerServicePrice,
          tvBigFarmerSubsidyPrice, tvFirstPayAmount, tvServiceRegion, tvSmallFarmerArea,
          tvSmallFarmerServicePrice, tvSmallFarmerSubsidyPrice, tvTotalPrice);
    }
    // getResourceName gives the id's full "package:type/entry" name, so the message names the
    // missing view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
