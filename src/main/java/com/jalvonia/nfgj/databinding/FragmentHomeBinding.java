/*
 * Maps the views of the fragment_home layout onto typed final fields, so callers reach each view
 * without calling findViewById themselves. A caller can use either inflate method, both of which
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by its R.id in a fixed order. Only when all of them are found does it call the
 * constructor, which copies each reference into its field. A missing child stops the lookups and
 * raises an exception naming that id, and the binding keeps no state beyond the references it was
 * built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.jalvonia.nfgj.R;

/**
 * ViewBinding 绑定
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind. A layout whose top element is another
   * class fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  public final LinearLayout rootView;
  /**
   * Every field is final and set once by the constructor. bind only creates an instance after each
   * lookup returned non-null, so through bind each field holds a real view for the life of the
   * binding.
   */
  @NonNull
  public final Banner banner;
  @NonNull
  public final RelativeLayout bannerLayout;
  @NonNull
  public final TextView bannerText;
  /**
   * Comes from R.id.smartRefreshLayout, while refreshLayout further down comes from
   * R.id.refresh_layout. Because the ids differ, the two fields refer to two separate views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final RelativeLayout topBarNfgj;
  @NonNull
  public final RelativeLayout topBarUns;
  @NonNull
  public final RecyclerView rvListNfgj;
  @NonNull
  public final RecyclerView rvListNfgjUns;
  @NonNull
  public final RecyclerView rvListUns;
  @NonNull
  public final LinearLayout llTabLayoutWrapper;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView unsNoticeTitle;
  /**
   * Filled from the view whose id is R.id.toolbarTop, not an id matching this field's name, so a
   * search of the layout for this field has to look for toolbarTop.
   */
  @NonNull
  public final RelativeLayout unsTopLayout;
  @NonNull
  public final TextView unsNoticeCountValue;
  @NonNull
  public final TextView unsNoticeContentValue;
  @NonNull
  public final TextView unsNoticeInfoValue;
  @NonNull
  public final TextView unsNoticeOtherName;
  @NonNull
  public final TextView unsNoticeOtherValue;
  /**
   * Comes from R.id.viewpager, while viewPager at the end comes from R.id.view_pager. The two
   * names differ only in case, so choose the field by the id the layout element carries.
   */
  @NonNull
  public final ViewPager viewpager;
  @NonNull
  public final TextView vpNoticeTitle;
  @NonNull
  public final LinearLayout llNoticeContentLeft;
  @NonNull
  public final LinearLayout llNoticeContentRight;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final LinearLayout bottomLeftLayout;
  @NonNull
  public final TextView noticeText;
  @NonNull
  public final TextView pendingText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final RecyclerView listRecycler;
  @NonNull
  public final TextView incomeText;
  @NonNull
  public final RecyclerView secondListRecycler;
  @NonNull
  public final TextView expenseText;
  @NonNull
  public final RecyclerView thirdListRecycler;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView bannerText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout topBarNfgj,
      @NonNull RelativeLayout topBarUns, @NonNull RecyclerView rvListNfgj,
      @NonNull RecyclerView rvListNfgjUns, @NonNull RecyclerView rvListUns,
      @NonNull LinearLayout llTabLayoutWrapper, @NonNull TabLayout tabLayout,
      @NonNull TextView unsNoticeTitle, @NonNull RelativeLayout unsTopLayout,
      @NonNull TextView unsNoticeCountValue, @NonNull TextView unsNoticeContentValue,
      @NonNull TextView unsNoticeInfoValue, @NonNull TextView unsNoticeOtherName,
      @NonNull TextView unsNoticeOtherValue, @NonNull ViewPager viewpager,
      @NonNull TextView vpNoticeTitle, @NonNull LinearLayout llNoticeContentLeft,
      @NonNull LinearLayout llNoticeContentRight,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView balanceText,
      @NonNull LinearLayout bottomLeftLayout,
      @NonNull TextView noticeText,
      @NonNull TextView pendingText,
      @NonNull TextView totalText,
      @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView listRecycler,
      @NonNull TextView incomeText,
      @NonNull RecyclerView secondListRecycler,
      @NonNull TextView expenseText,
      @NonNull RecyclerView thirdListRecycler,
      @NonNull LinearLayout footerLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bannerText = bannerText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBarNfgj = topBarNfgj;
    this.topBarUns = topBarUns;
    this.rvListNfgj = rvListNfgj;
    this.rvListNfgjUns = rvListNfgjUns;
    this.rvListUns = rvListUns;
    this.llTabLayoutWrapper = llTabLayoutWrapper;
    this.tabLayout = tabLayout;
    this.unsNoticeTitle = unsNoticeTitle;
    this.unsTopLayout = unsTopLayout;
    this.unsNoticeCountValue = unsNoticeCountValue;
    this.unsNoticeContentValue = unsNoticeContentValue;
    this.unsNoticeInfoValue = unsNoticeInfoValue;
    this.unsNoticeOtherName = unsNoticeOtherName;
    this.unsNoticeOtherValue = unsNoticeOtherValue;
    this.viewpager = viewpager;
    this.vpNoticeTitle = vpNoticeTitle;
    this.llNoticeContentLeft = llNoticeContentLeft;
    this.llNoticeContentRight = llNoticeContentRight;
    this.refreshLayout = refreshLayout;
    this.balanceText = balanceText;
    this.bottomLeftLayout = bottomLeftLayout;
    this.noticeText = noticeText;
    this.pendingText = pendingText;
    this.totalText = totalText;
    this.headerLayout = headerLayout;
    this.listRecycler = listRecycler;
    this.incomeText = incomeText;
    this.secondListRecycler = secondListRecycler;
    this.expenseText = expenseText;
    this.thirdListRecycler = thirdListRecycler;
    this.footerLayout = footerLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact LinearLayout given to the constructor, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * container to apply to and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the inflater returns the layout's own root rather than
   * the parent, which bind needs in order to cast it. When attachToParent is true the root is then
   * added by hand, which needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params here even though attaching is deferred to the lines
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared id variable before searching. When a search returns
   * null and breaks out, id still names the missing view. The lookup order decides which id is
   * reported when several are absent: with both banner and tabLayout missing, the message names
   * banner because its check runs first.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable on the error path
    // after a break.
    int id;
    // Labelled block used as a forward jump. Any break skips the constructor call and falls
    // through to the throw at the end.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView and returns a generic type that is
      // assigned without a check. If the element under this id is a different class, the
      // assignment throws ClassCastException before the null check is reached.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_nfgj;
      RelativeLayout topBarNfgj = ViewBindings.findChildViewById(rootView, id);
      if (topBarNfgj == null) {
        break missingId;
      }

      id = R.id.top_bar_uns;
      RelativeLayout topBarUns = ViewBindings.findChildViewById(rootView, id);
      if (topBarUns == null) {
        break missingId;
      }

      id = R.id.rvListNfgj;
      RecyclerView rvListNfgj = ViewBindings.findChildViewById(rootView, id);
      if (rvListNfgj == null) {
        break missingId;
      }

      id = R.id.rvListNfgjUns;
      RecyclerView rvListNfgjUns = ViewBindings.findChildViewById(rootView, id);
      if (rvListNfgjUns == null) {
        break missingId;
      }

      id = R.id.rvListUns;
      RecyclerView rvListUns = ViewBindings.findChildViewById(rootView, id);
      if (rvListUns == null) {
        break missingId;
      }

      id = R.id.llTabLayoutWrapper;
      LinearLayout llTabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.unsNoticeTitle;
      TextView unsNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeTitle == null) {
        break missingId;
      }

      // The id here is toolbarTop while the local and field are unsTopLayout, so a missing view is
      // reported under the name toolbarTop.
      id = R.id.toolbarTop;
      RelativeLayout unsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsTopLayout == null) {
        break missingId;
      }

      id = R.id.unsNoticeCountValue;
      TextView unsNoticeCountValue = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeCountValue == null) {
        break missingId;
      }

      id = R.id.unsNoticeContentValue;
      TextView unsNoticeContentValue = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeContentValue == null) {
        break missingId;
      }

      id = R.id.unsNoticeInfoValue;
      TextView unsNoticeInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeInfoValue == null) {
        break missingId;
      }

      id = R.id.unsNoticeOtherName;
      TextView unsNoticeOtherName = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeOtherName == null) {
        break missingId;
      }

      id = R.id.unsNoticeOtherValue;
      TextView unsNoticeOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (unsNoticeOtherValue == null) {
        break missingId;
      }

      // Both viewpager here and view_pager later are required. Removing either one from the layout
      // makes bind throw, even if the other is present.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vp_notice_title;
      TextView vpNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpNoticeTitle == null) {
        break missingId;
      }

      id = R.id.llNoticeContentLeft;
      LinearLayout llNoticeContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContentLeft == null) {
        break missingId;
      }

      id = R.id.llNoticeContentRight;
      LinearLayout llNoticeContentRight = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContentRight == null) {
        break missingId;
      }

      // Second SmartRefreshLayout lookup. It is a distinct id from smartRefreshLayout above, and
      // both must be present.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bottom_left_layout;
      LinearLayout bottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.pending_text;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.income_text;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.second_list_recycler;
      RecyclerView secondListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondListRecycler == null) {
        break missingId;
      }

      id = R.id.expense_text;
      TextView expenseText = ViewBindings.findChildViewById(rootView, id);
      if (expenseText == null) {
        break missingId;
      }

      id = R.id.third_list_recycler;
      RecyclerView thirdListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thirdListRecycler == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Last check in the chain. A missing view_pager is reported only if every earlier lookup
      // succeeded.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the layout root is a LinearLayout,
      // matching the type of rootView.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, bannerLayout, bannerText,
          smartRefreshLayout, topBarNfgj, topBarUns, rvListNfgj, rvListNfgjUns, rvListUns,
          llTabLayoutWrapper, tabLayout, unsNoticeTitle, unsTopLayout, unsNoticeCountValue,
          unsNoticeContentValue, unsNoticeInfoValue, unsNoticeOtherName, unsNoticeOtherValue,
          viewpager, vpNoticeTitle, llNoticeContentLeft, llNoticeContentRight,
          refreshLayout, balanceText, bottomLeftLayout, noticeText, pendingText, totalText,
          headerLayout, listRecycler, incomeText, secondListRecycler, expenseText,
          thirdListRecycler, footerLayout, viewPager);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, in
    // package:type/entry form. For example, a missing rvListUns gives a name ending in
    // id/rvListUns.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception; callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
