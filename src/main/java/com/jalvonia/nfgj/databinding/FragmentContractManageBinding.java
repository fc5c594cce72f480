/*
 * Keeps typed references to the views of the contract management layout: a refreshable list, an
 * empty-state include, header, filter and content containers, two QMUIRadiusImageView2 images, two
 * divider views and a group of TextViews. inflate creates the layout and passes its root to bind.
 * bind searches below the root for each required id in a fixed order, wraps the empty-state
 * include and the toolbar in nested bindings, and throws on the first id it cannot find. The
 * constructor stores most views twice, once under the first field and once under a second name, so
 * both fields reach one object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentContractManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under id cl_content; contentLayout holds the same object.
   */
  @NonNull
  public final RelativeLayout clContent;

  /**
   * Looked up under id filterLayout; the filterLayout field holds the same object.
   */
  @NonNull
  public final RelativeLayout clFilter;

  /**
   * avatarImage holds the same object, and logoImage holds ivLogo.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  @NonNull
  public final IncludeEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Looked up under id headerLayout; the headerLayout field holds the same object.
   */
  @NonNull
  public final RelativeLayout flAll;

  /**
   * Found through a literal numeric id instead of an R.id constant, and it has no second-name
   * field.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArea;

  /**
   * Looked up under id tvContractYear, and stored again as the tvContractYear field.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  /**
   * Looked up under id tvContractStatus, and stored again as the tvContractStatus field.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Looked up under id tvContactAll, and stored again as the tvContactAll field.
   */
  @NonNull
  public final TextView tvType;

  /**
   * A plain View looked up under id line_1, so a view of any type there satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * No checks happen here. Calling this directly skips the null checks that bind performs.
   */
  // names the code reads (same views)
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same RecyclerView as recyclerView; refreshLayout above is likewise the smartRefreshLayout
   * object.
   */
  @NonNull
  public final RecyclerView rcy;

  /**
   * Same nested binding object as llEmpty, not a second bind of the include.
   */
  @NonNull
  public final IncludeEmptyBinding emptyView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  @NonNull
  public final QMUIRadiusImageView2 logoImage;

  /**
   * Holds the tvArea object, which was found under id tv_area.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Holds the tvNumber object, which was found under id tv_number.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Holds the tvRemark object.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tvContactAll;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractYear;

  public FragmentContractManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull RelativeLayout clFilter,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull QMUIRadiusImageView2 ivLogo,
      @NonNull IncludeEmptyBinding llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout flAll,
      @NonNull RelativeLayout rlContainer, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvArea, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clFilter = clFilter;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.flAll = flAll;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.line1 = line1;
    this.line2 = line2;
    // The second names are set from the same arguments. Text set on statusText therefore shows on
    // tvArea, and a listener on rcy is on recyclerView.
    this.refreshLayout = smartRefreshLayout;
    this.rcy = recyclerView;
    this.emptyView = llEmpty;
    this.headerLayout = flAll;
    this.filterLayout = clFilter;
    this.contentLayout = clContent;
    this.avatarImage = ivAvatar;
    this.logoImage = ivLogo;
    this.statusText = tvArea;
    this.dateText = tvNumber;
    this.remarkText = tvRemark;
    this.tvContactAll = tvType;
    this.tvContractStatus = tvStatus;
    this.tvContractYear = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, with attaching turned off.
    // attachToParent true adds the view by hand and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      QMUIRadiusImageView2 ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before recycler_view is looked up.
      IncludeEmptyBinding binding_llEmpty = IncludeEmptyBinding.bind(llEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      // A literal id. If no view has it, the message below still comes from getResourceName for
      // this number, and that call throws Resources.NotFoundException if the number is not a known
      // resource.
      id = 2131297113;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      // The generic lookup is cast to TextView at this assignment, so a view of another type under
      // tv_amount throws ClassCastException.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvContractYear;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvContractStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvContactAll;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast needs a RelativeLayout root, or it throws
      // ClassCastException.
      return new FragmentContractManageBinding((RelativeLayout) rootView, clContent, clFilter,
          ivAvatar, ivLogo, binding_llEmpty, recyclerView, smartRefreshLayout, flAll, rlContainer,
          binding_toolbar, tvAmount, tvArea, tvDate, tvName, tvNumber, tvPhone, tvRemark, tvStatus,
          tvType, line1, line2);
    }
    // The message takes the form package:type/name. For example, a missing tv_phone gives text
    // ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
