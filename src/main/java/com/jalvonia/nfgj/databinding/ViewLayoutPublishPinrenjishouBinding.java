/*
 * Gathers the views of the view_layout_publish_pinrenjishou layout into typed final fields.
 * inflate creates the view tree and delegates to bind, which checks thirteen ids one by one. If
 * all are present, bind constructs the binding; if any is absent, it stops at that id and throws a
 * NullPointerException naming it. The fields are three down views, two date pick views, three edit
 * views, three text views, one EditText and one plain View.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDatePickView;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

public final class ViewLayoutPublishPinrenjishouBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to LinearLayoutCompat after all lookups pass. Binding a root
   * of any other class throws ClassCastException at that cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  /**
   * Read from end_year, while the date pick fields use end_year_month and start_year_month.
   */
  @NonNull
  public final InputItemDownView iidType;

  @NonNull
  public final InputItemDatePickView iidEndTime;

  /**
   * Read from the month_unit id.
   */
  @NonNull
  public final InputItemDownView iidRegion;

  @NonNull
  public final InputItemDatePickView iidStartTime;

  /**
   * Read from the start_year_time id.
   */
  @NonNull
  public final InputItemDownView iidBrand;

  @NonNull
  public final InputItemEditView iiePower;

  @NonNull
  public final InputItemEditView iieTitle;

  @NonNull
  public final InputItemEditView iieWage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Any view type under the view id satisfies this field, since it is declared as plain View.
   */
  @NonNull
  public final View view;

  /**
   * Takes the views exactly as given. bind calls it only once every lookup has returned non-null.
   */
  public ViewLayoutPublishPinrenjishouBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull InputItemDownView iidType,
      @NonNull InputItemDatePickView iidEndTime, @NonNull InputItemDownView iidRegion,
      @NonNull InputItemDatePickView iidStartTime, @NonNull InputItemDownView iidBrand,
      @NonNull InputItemEditView iiePower, @NonNull InputItemEditView iieTitle,
      @NonNull InputItemEditView iieWage, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.iidType = iidType;
    this.iidEndTime = iidEndTime;
    this.iidRegion = iidRegion;
    this.iidStartTime = iidStartTime;
    this.iidBrand = iidBrand;
    this.iiePower = iiePower;
    this.iieTitle = iieTitle;
    this.iieWage = iieWage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutPublishPinrenjishouBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishPinrenjishouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView, which fails if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.view_layout_publish_pinrenjishou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishPinrenjishouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it holding the missing id. The check
    // order decides the report: if end_year and text_view3 are both absent, end_year is named.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end_year;
      InputItemDownView iidType = ViewBindings.findChildViewById(rootView, id);
      if (iidType == null) {
        break missingId;
      }

      id = R.id.end_year_month;
      InputItemDatePickView iidEndTime = ViewBindings.findChildViewById(rootView, id);
      if (iidEndTime == null) {
        break missingId;
      }

      id = R.id.month_unit;
      InputItemDownView iidRegion = ViewBindings.findChildViewById(rootView, id);
      if (iidRegion == null) {
        break missingId;
      }

      id = R.id.start_year_month;
      InputItemDatePickView iidStartTime = ViewBindings.findChildViewById(rootView, id);
      if (iidStartTime == null) {
        break missingId;
      }

      id = R.id.start_year_time;
      InputItemDownView iidBrand = ViewBindings.findChildViewById(rootView, id);
      if (iidBrand == null) {
        break missingId;
      }

      // iiePower is found under wi_count, but iieTitle is found under wi_content. The iieTitle field
      // name does not follow its id.
      id = R.id.wi_count;
      InputItemEditView iiePower = ViewBindings.findChildViewById(rootView, id);
      if (iiePower == null) {
        break missingId;
      }

      id = R.id.wi_content;
      InputItemEditView iieTitle = ViewBindings.findChildViewById(rootView, id);
      if (iieTitle == null) {
        break missingId;
      }

      // iieWage is found under wi_types.
      id = R.id.wi_types;
      InputItemEditView iieWage = ViewBindings.findChildViewById(rootView, id);
      if (iieWage == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups have found their views.
      return new ViewLayoutPublishPinrenjishouBinding((LinearLayoutCompat) rootView, editText,
          iidType, iidEndTime, iidRegion, iidStartTime, iidBrand, iiePower, iieTitle,
          iieWage, textView1, textView2, textView3, view);
    }
    // Converts the failed id to its package:id/name form before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
