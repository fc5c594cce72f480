/*
 * Binds a RelativeLayout root that holds five groups, each a header TextView, a second TextView
 * and a ListView. Alongside them sit two Buttons, two plain Views, a TextView, two LinearLayouts
 * and an inner RelativeLayout. inflate builds the tree from a layout resource and hands its root
 * to bind, which looks up all 23 children in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first missing id. The constructor stores each group view under
 * a positional field and again under a second field, so both names reach the same view object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCitySelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as contentLayout, since the constructor assigns both from one argument; it is
   * distinct from rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Also reachable as provinceChoice; firstProgressTv and firstProgressView double as
   * fifthTextView and thirdListView.
   */
  @NonNull
  public final TextView firstColumnTv;

  @NonNull
  public final TextView firstProgressTv;

  @NonNull
  public final ListView firstProgressView;

  /**
   * Unlike the group views, the two Buttons, firstView, secondView, lineTv and the two
   * LinearLayouts have no second name.
   */
  @NonNull
  public final Button firstButton;

  /**
   * Also reachable as cityChoice, with secondProgressTv as firstTextView and secondProgressView as
   * firstListView.
   */
  @NonNull
  public final TextView secondColumnTv;

  @NonNull
  public final TextView secondProgressTv;

  @NonNull
  public final ListView secondProgressView;

  /**
   * Held as a plain View, so any view class found under its id is accepted.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Also reachable as countyChoice, with thirdProgressTv as thirdTextView and thirdProgressView as
   * secondListView.
   */
  @NonNull
  public final TextView thirdColumnTv;

  @NonNull
  public final TextView thirdProgressTv;

  @NonNull
  public final ListView thirdProgressView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final LinearLayout firstColumnView;

  @NonNull
  public final LinearLayout secondColumnView;

  /**
   * Also reachable as townsChoice, with fourthProgressTv as eighthTextView and fourthProgressView
   * as fourthListView.
   */
  @NonNull
  public final TextView fourthColumnTv;

  @NonNull
  public final TextView fourthProgressTv;

  @NonNull
  public final ListView fourthProgressView;

  /**
   * Also reachable as villageChoice, with fifthProgressTv as tenthTextView and fifthProgressView
   * as fifthListView.
   */
  @NonNull
  public final TextView fifthColumnTv;

  @NonNull
  public final TextView fifthProgressTv;

  @NonNull
  public final ListView fifthProgressView;

  /**
   * The parameter order must match the call in bind exactly. Many neighbouring parameters share a
   * type, so a swap still compiles but binds the wrong view.
   */
  // 代码按下列名字读取这些视图
  @NonNull
  public final TextView provinceChoice;

  /**
   * Set from firstProgressTv, the first group's second TextView; the ordinal in this name does not
   * give its group.
   */
  @NonNull
  public final TextView fifthTextView;

  /**
   * Set from firstProgressView, the first group's ListView.
   */
  @NonNull
  public final ListView thirdListView;

  @NonNull
  public final TextView cityChoice;

  /**
   * Set from secondProgressTv, the second group's second TextView.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Set from secondProgressView, the second group's ListView.
   */
  @NonNull
  public final ListView firstListView;

  @NonNull
  public final TextView countyChoice;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Set from thirdProgressView, the third group's ListView.
   */
  @NonNull
  public final ListView secondListView;

  @NonNull
  public final TextView townsChoice;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final ListView fourthListView;

  @NonNull
  public final TextView villageChoice;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final ListView fifthListView;

  /**
   * Set from layout, the inner RelativeLayout, not from rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Takes 24 views: the root, then the 23 children in the order bind finds them. The 16
   * second-name fields get no parameters of their own and are filled from these.
   */
  public ViewCitySelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView firstColumnTv, @NonNull TextView firstProgressTv,
      @NonNull ListView firstProgressView, @NonNull Button firstButton,
      @NonNull TextView secondColumnTv, @NonNull TextView secondProgressTv,
      @NonNull ListView secondProgressView, @NonNull View firstView, @NonNull View secondView,
      @NonNull TextView thirdColumnTv, @NonNull TextView thirdProgressTv,
      @NonNull ListView thirdProgressView, @NonNull Button secondButton,
      @NonNull TextView lineTv, @NonNull LinearLayout firstColumnView,
      @NonNull LinearLayout secondColumnView, @NonNull TextView fourthColumnTv,
      @NonNull TextView fourthProgressTv, @NonNull ListView fourthProgressView,
      @NonNull TextView fifthColumnTv, @NonNull TextView fifthProgressTv,
      @NonNull ListView fifthProgressView) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstColumnTv = firstColumnTv;
    this.firstProgressTv = firstProgressTv;
    this.firstProgressView = firstProgressView;
    this.firstButton = firstButton;
    this.secondColumnTv = secondColumnTv;
    this.secondProgressTv = secondProgressTv;
    this.secondProgressView = secondProgressView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdColumnTv = thirdColumnTv;
    this.thirdProgressTv = thirdProgressTv;
    this.thirdProgressView = thirdProgressView;
    this.secondButton = secondButton;
    this.lineTv = lineTv;
    this.firstColumnView = firstColumnView;
    this.secondColumnView = secondColumnView;
    this.fourthColumnTv = fourthColumnTv;
    this.fourthProgressTv = fourthProgressTv;
    this.fourthProgressView = fourthProgressView;
    this.fifthColumnTv = fifthColumnTv;
    this.fifthProgressTv = fifthProgressTv;
    this.fifthProgressView = fifthProgressView;
    // Each second-name field is assigned the very object passed for its positional field, so a
    // change made through either name is seen through the other, and no view is looked up twice.
    this.provinceChoice = firstColumnTv;
    this.fifthTextView = firstProgressTv;
    this.thirdListView = firstProgressView;
    this.cityChoice = secondColumnTv;
    this.firstTextView = secondProgressTv;
    this.firstListView = secondProgressView;
    this.countyChoice = thirdColumnTv;
    this.thirdTextView = thirdProgressTv;
    this.secondListView = thirdProgressView;
    this.townsChoice = fourthColumnTv;
    this.eighthTextView = fourthProgressTv;
    this.fourthListView = fourthProgressView;
    this.villageChoice = fifthColumnTv;
    this.tenthTextView = fifthProgressTv;
    this.fifthListView = fifthProgressView;
    // Without this line contentLayout would stay unassigned, and a final field must be set in the
    // constructor for the class to compile.
    this.contentLayout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(2131493211, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCitySelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The 23 lookups run in ascending id order and stop at the first null, so only the earliest
      // missing child is named in the exception.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, 2131296373);
      if (layout == null) {
        id = 2131296373;
        break missingId;
      }

      TextView firstColumnTv = ViewBindings.findChildViewById(rootView, 2131296421);
      if (firstColumnTv == null) {
        id = 2131296421;
        break missingId;
      }

      TextView firstProgressTv = ViewBindings.findChildViewById(rootView, 2131296422);
      if (firstProgressTv == null) {
        id = 2131296422;
        break missingId;
      }

      ListView firstProgressView = ViewBindings.findChildViewById(rootView, 2131296423);
      if (firstProgressView == null) {
        id = 2131296423;
        break missingId;
      }

      Button firstButton = ViewBindings.findChildViewById(rootView, 2131296426);
      if (firstButton == null) {
        id = 2131296426;
        break missingId;
      }

      TextView secondColumnTv = ViewBindings.findChildViewById(rootView, 2131296449);
      if (secondColumnTv == null) {
        id = 2131296449;
        break missingId;
      }

      TextView secondProgressTv = ViewBindings.findChildViewById(rootView, 2131296450);
      if (secondProgressTv == null) {
        id = 2131296450;
        break missingId;
      }

      ListView secondProgressView = ViewBindings.findChildViewById(rootView, 2131296451);
      if (secondProgressView == null) {
        id = 2131296451;
        break missingId;
      }

      // firstView and secondView are checked only for presence; no narrower type is required of
      // them.
      View firstView = ViewBindings.findChildViewById(rootView, 2131296779);
      if (firstView == null) {
        id = 2131296779;
        break missingId;
      }

      View secondView = ViewBindings.findChildViewById(rootView, 2131296780);
      if (secondView == null) {
        id = 2131296780;
        break missingId;
      }

      TextView thirdColumnTv = ViewBindings.findChildViewById(rootView, 2131297018);
      if (thirdColumnTv == null) {
        id = 2131297018;
        break missingId;
      }

      TextView thirdProgressTv = ViewBindings.findChildViewById(rootView, 2131297019);
      if (thirdProgressTv == null) {
        id = 2131297019;
        break missingId;
      }

      ListView thirdProgressView = ViewBindings.findChildViewById(rootView, 2131297020);
      if (thirdProgressView == null) {
        id = 2131297020;
        break missingId;
      }

      Button secondButton = ViewBindings.findChildViewById(rootView, 2131297235);
      if (secondButton == null) {
        id = 2131297235;
        break missingId;
      }

      TextView lineTv = ViewBindings.findChildViewById(rootView, 2131297297);
      if (lineTv == null) {
        id = 2131297297;
        break missingId;
      }

      LinearLayout firstColumnView = ViewBindings.findChildViewById(rootView, 2131297298);
      if (firstColumnView == null) {
        id = 2131297298;
        break missingId;
      }

      LinearLayout secondColumnView = ViewBindings.findChildViewById(rootView, 2131297299);
      if (secondColumnView == null) {
        id = 2131297299;
        break missingId;
      }

      TextView fourthColumnTv = ViewBindings.findChildViewById(rootView, 2131297320);
      if (fourthColumnTv == null) {
        id = 2131297320;
        break missingId;
      }

      TextView fourthProgressTv = ViewBindings.findChildViewById(rootView, 2131297321);
      if (fourthProgressTv == null) {
        id = 2131297321;
        break missingId;
      }

      ListView fourthProgressView = ViewBindings.findChildViewById(rootView, 2131297322);
      if (fourthProgressView == null) {
        id = 2131297322;
        break missingId;
      }

      TextView fifthColumnTv = ViewBindings.findChildViewById(rootView, 2131297670);
      if (fifthColumnTv == null) {
        id = 2131297670;
        break missingId;
      }

      TextView fifthProgressTv = ViewBindings.findChildViewById(rootView, 2131297671);
      if (fifthProgressTv == null) {
        id = 2131297671;
        break missingId;
      }

      ListView fifthProgressView = ViewBindings.findChildViewById(rootView, 2131297672);
      if (fifthProgressView == null) {
        id = 2131297672;
        break missingId;
      }

      // The argument order mirrors the constructor's parameters; the cast requires a
      // RelativeLayout root.
      return new ViewCitySelectBinding((RelativeLayout) rootView, layout, firstColumnTv,
          firstProgressTv, firstProgressView, firstButton, secondColumnTv, secondProgressTv,
          secondProgressView, firstView, secondView, thirdColumnTv, thirdProgressTv,
          thirdProgressView, secondButton, lineTv, firstColumnView, secondColumnView,
          fourthColumnTv, fourthProgressTv, fourthProgressView, fifthColumnTv, fifthProgressTv,
          fifthProgressView);
    }
    // id holds the first missing child's id. getResourceName makes the message readable and throws
    // its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
