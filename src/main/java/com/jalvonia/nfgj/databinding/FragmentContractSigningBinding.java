/*
 * Keeps typed references to the views of the contract signing form: two drop-down input items,
 * seven text-entry input items, a toolbar and five TextViews. inflate creates the layout and hands
 * its root to bind. bind searches below the root for each required id in a fixed order, wraps the
 * toolbar in its own binding, and throws on the first id it cannot find. The constructor then
 * stores each view under a second field name that follows the code rather than the id, so
 * titleText is the view found under tv_commit and submitText is the one under tv_title.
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

public final class FragmentContractSigningBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final InputItemDownView itemFirst;

  @NonNull
  public final InputItemDownView itemSecond;

  /**
   * Looked up under id iv_address; addressItem holds the same object.
   */
  @NonNull
  public final InputItemEditView ivAddress;

  @NonNull
  public final InputItemEditView ivAmount;

  @NonNull
  public final InputItemEditView ivArea;

  @NonNull
  public final InputItemEditView ivContactInformation;

  @NonNull
  public final InputItemEditView ivIdCard;

  @NonNull
  public final InputItemEditView ivName;

  @NonNull
  public final InputItemEditView ivRemarks;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMade;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views. Validation lives in bind, so direct callers must pass
   * real, non-null views.
   */
  // names the code reads (same views)
  @NonNull
  public final InputItemDownView firstDownItem;

  /**
   * Holds the itemSecond object; firstDownItem above likewise holds itemFirst.
   */
  @NonNull
  public final InputItemDownView secondDownItem;

  @NonNull
  public final InputItemEditView addressItem;

  @NonNull
  public final InputItemEditView amountItem;

  @NonNull
  public final InputItemEditView areaItem;

  /**
   * Holds the ivContactInformation object, found under id iv_contact_information.
   */
  @NonNull
  public final InputItemEditView phoneItem;

  @NonNull
  public final InputItemEditView idCardItem;

  @NonNull
  public final InputItemEditView nameItem;

  @NonNull
  public final InputItemEditView remarkItem;

  /**
   * Holds the tvCommit object, the view found under id tv_commit.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the tvSigning object, found under id tv_signing.
   */
  @NonNull
  public final TextView signatureText;

  /**
   * Holds the tvMade object, found under id tv_made.
   */
  @NonNull
  public final TextView signerText;

  /**
   * Holds the tvContent object, found under id tv_content.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Holds the tvTitle object, found under id tv_title.
   */
  @NonNull
  public final TextView submitText;

  public FragmentContractSigningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputItemDownView itemFirst, @NonNull InputItemDownView itemSecond,
      @NonNull InputItemEditView ivAddress, @NonNull InputItemEditView ivAmount,
      @NonNull InputItemEditView ivArea, @NonNull InputItemEditView ivContactInformation,
      @NonNull InputItemEditView ivIdCard, @NonNull InputItemEditView ivName,
      @NonNull InputItemEditView ivRemarks, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvMade,
      @NonNull TextView tvSigning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.ivAddress = ivAddress;
    this.ivAmount = ivAmount;
    this.ivArea = ivArea;
    this.ivContactInformation = ivContactInformation;
    this.ivIdCard = ivIdCard;
    this.ivName = ivName;
    this.ivRemarks = ivRemarks;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvMade = tvMade;
    this.tvSigning = tvSigning;
    this.tvTitle = tvTitle;
    // Each second name gets the same argument object, so listeners or text set through either
    // field act on one view.
    this.firstDownItem = itemFirst;
    this.secondDownItem = itemSecond;
    this.addressItem = ivAddress;
    this.amountItem = ivAmount;
    this.areaItem = ivArea;
    this.phoneItem = ivContactInformation;
    this.idCardItem = ivIdCard;
    this.nameItem = ivName;
    this.remarkItem = ivRemarks;
    this.titleText = tvCommit;
    this.signatureText = tvSigning;
    this.signerText = tvMade;
    this.timeText = tvContent;
    this.submitText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attaching turned off. attachToParent
    // true adds the view by hand and then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSigningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.item_first;
      InputItemDownView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.item_second;
      InputItemDownView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.iv_address;
      // The lookup is cast to InputItemEditView at this assignment, so a view of another type
      // under iv_address throws ClassCastException.
      InputItemEditView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_amount;
      InputItemEditView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.iv_area;
      InputItemEditView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_contact_information;
      InputItemEditView ivContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivContactInformation == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      InputItemEditView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_name;
      InputItemEditView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_remarks;
      InputItemEditView ivRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before any of the five TextViews is looked up.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_made;
      TextView tvMade = ViewBindings.findChildViewById(rootView, id);
      if (tvMade == null) {
        break missingId;
      }

      id = R.id.tv_signing;
      TextView tvSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvSigning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast needs a LinearLayoutCompat root, or it
      // throws ClassCastException.
      return new FragmentContractSigningBinding((LinearLayoutCompat) rootView, itemFirst,
          itemSecond, ivAddress, ivAmount, ivArea, ivContactInformation, ivIdCard, ivName,
          ivRemarks, binding_toolbar, tvCommit, tvContent, tvMade, tvSigning, tvTitle);
    }
    // The message takes the form package:type/name. For example, a missing tv_made gives text
    // ending in id/tv_made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
