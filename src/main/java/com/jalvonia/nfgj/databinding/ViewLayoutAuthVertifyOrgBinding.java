/*
 * Binds a larger input form layout with a LinearLayoutCompat root: three InputItemDownView fields,
 * six InputItemEditView fields, two ImageViews and a divider View. inflate builds the layout, adds
 * it to a parent only when asked, and passes the root to bind. bind looks the twelve children up
 * by resource id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The constructor gives seven of the views second names, so each such field and its second
 * name refer to one view object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

public final class ViewLayoutAuthVertifyOrgBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final InputItemDownView firstDownItem;

  @NonNull
  public final InputItemDownView secondDownItem;

  @NonNull
  public final InputItemEditView firstEditItem;

  @NonNull
  public final InputItemEditView secondEditItem;

  @NonNull
  public final InputItemEditView thirdEditItem;

  @NonNull
  public final InputItemEditView fourthEditItem;

  @NonNull
  public final InputItemEditView fifthEditItem;

  @NonNull
  public final InputItemEditView sixthEditItem;

  @NonNull
  public final InputItemDownView thirdDownItem;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View dividerView;

  // 代码按下列名字读取这些视图
  @NonNull
  public final InputItemEditView iieOrgName;

  @NonNull
  public final InputItemEditView iieLegalName;

  @NonNull
  public final InputItemEditView iiePhone;

  @NonNull
  public final InputItemEditView iieCardId;

  @NonNull
  public final InputItemDownView iieRegion;

  @NonNull
  public final InputItemDownView iidLocation;

  @NonNull
  public final ImageView ivLicense;

  public ViewLayoutAuthVertifyOrgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputItemDownView firstDownItem, @NonNull InputItemDownView secondDownItem,
      @NonNull InputItemEditView firstEditItem, @NonNull InputItemEditView secondEditItem,
      @NonNull InputItemEditView thirdEditItem, @NonNull InputItemEditView fourthEditItem,
      @NonNull InputItemEditView fifthEditItem, @NonNull InputItemEditView sixthEditItem,
      @NonNull InputItemDownView thirdDownItem, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstDownItem = firstDownItem;
    this.secondDownItem = secondDownItem;
    this.firstEditItem = firstEditItem;
    this.secondEditItem = secondEditItem;
    this.thirdEditItem = thirdEditItem;
    this.fourthEditItem = fourthEditItem;
    this.fifthEditItem = fifthEditItem;
    this.sixthEditItem = sixthEditItem;
    this.thirdDownItem = thirdDownItem;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.dividerView = dividerView;
    // iieOrgName, iieLegalName, iiePhone and iieCardId are the second, fourth, fifth and sixth
    // edit items; firstEditItem and thirdEditItem get no second name.
    this.iieOrgName = secondEditItem;
    this.iieLegalName = fourthEditItem;
    this.iiePhone = fifthEditItem;
    this.iieCardId = sixthEditItem;
    // iieRegion is firstDownItem and iidLocation is thirdDownItem; secondDownItem has no second
    // name.
    this.iieRegion = firstDownItem;
    this.iidLocation = thirdDownItem;
    // ivLicense is firstImageView; secondImageView and dividerView are reached only by their own
    // fields.
    this.ivLicense = firstImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutAuthVertifyOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutAuthVertifyOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_layout_auth_vertify_org, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutAuthVertifyOrgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out, so id names the first missing
      // view even if later ones are missing too.
      id = 2131296612;
      InputItemDownView firstDownItem = ViewBindings.findChildViewById(rootView, id);
      if (firstDownItem == null) {
        break missingId;
      }

      id = 2131296620;
      InputItemDownView secondDownItem = ViewBindings.findChildViewById(rootView, id);
      if (secondDownItem == null) {
        break missingId;
      }

      // 2131296629 and 2131296634 are also looked up by ViewLayoutAuthVertifyGrrzBinding, because
      // view ids come from the app-wide R class rather than from each layout.
      id = 2131296629;
      InputItemEditView firstEditItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEditItem == null) {
        break missingId;
      }

      id = 2131296634;
      InputItemEditView secondEditItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEditItem == null) {
        break missingId;
      }

      id = 2131296635;
      InputItemEditView thirdEditItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditItem == null) {
        break missingId;
      }

      id = 2131296642;
      InputItemEditView fourthEditItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditItem == null) {
        break missingId;
      }

      id = 2131296646;
      InputItemEditView fifthEditItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditItem == null) {
        break missingId;
      }

      id = 2131296652;
      InputItemEditView sixthEditItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthEditItem == null) {
        break missingId;
      }

      id = 2131296659;
      InputItemDownView thirdDownItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdDownItem == null) {
        break missingId;
      }

      id = 2131296727;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131296748;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The divider is the last required view; only after it is found does bind build the binding.
      id = 2131297657;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ViewLayoutAuthVertifyOrgBinding((LinearLayoutCompat) rootView, firstDownItem,
          secondDownItem, firstEditItem, secondEditItem, thirdEditItem, fourthEditItem,
          fifthEditItem, sixthEditItem, thirdDownItem, firstImageView, secondImageView, dividerView);
    }
    // Reached only through a break; the failing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
