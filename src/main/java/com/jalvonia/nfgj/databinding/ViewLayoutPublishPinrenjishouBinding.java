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

/**
 * Binds the views of layout view_layout_publish_pinrenjishou. All fields are non-null, because
 * bind throws before the constructor if any lookup fails.
 */
public final class ViewLayoutPublishPinrenjishouBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final InputItemDownView endYear;

  @NonNull
  public final InputItemDatePickView endYearMonth;

  @NonNull
  public final InputItemDownView monthUnit;

  @NonNull
  public final InputItemDatePickView startYearMonth;

  @NonNull
  public final InputItemDownView startYearTime;

  @NonNull
  public final InputItemEditView wiCount;

  @NonNull
  public final InputItemEditView wiKeys;

  @NonNull
  public final InputItemEditView wiTypes;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  public ViewLayoutPublishPinrenjishouBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull InputItemDownView endYear,
      @NonNull InputItemDatePickView endYearMonth, @NonNull InputItemDownView monthUnit,
      @NonNull InputItemDatePickView startYearMonth, @NonNull InputItemDownView startYearTime,
      @NonNull InputItemEditView wiCount, @NonNull InputItemEditView wiKeys,
      @NonNull InputItemEditView wiTypes, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.endYear = endYear;
    this.endYearMonth = endYearMonth;
    this.monthUnit = monthUnit;
    this.startYearMonth = startYearMonth;
    this.startYearTime = startYearTime;
    this.wiCount = wiCount;
    this.wiKeys = wiKeys;
    this.wiTypes = wiTypes;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishPinrenjishouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_layout_publish_pinrenjishou, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishPinrenjishouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This layout uses end_year and start_year_time for its down views, unlike the end_year_time
      // and start_year ids used by the nongjizhaohuo layout.
      id = R.id.end_year;
      InputItemDownView endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.end_year_month;
      InputItemDatePickView endYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (endYearMonth == null) {
        break missingId;
      }

      id = R.id.month_unit;
      InputItemDownView monthUnit = ViewBindings.findChildViewById(rootView, id);
      if (monthUnit == null) {
        break missingId;
      }

      id = R.id.start_year_month;
      InputItemDatePickView startYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (startYearMonth == null) {
        break missingId;
      }

      id = R.id.start_year_time;
      InputItemDownView startYearTime = ViewBindings.findChildViewById(rootView, id);
      if (startYearTime == null) {
        break missingId;
      }

      // wiCount is found under wi_count, but wiKeys is found under wi_content. The wiKeys field
      // name does not follow its id.
      id = R.id.wi_count;
      InputItemEditView wiCount = ViewBindings.findChildViewById(rootView, id);
      if (wiCount == null) {
        break missingId;
      }

      id = R.id.wi_content;
      InputItemEditView wiKeys = ViewBindings.findChildViewById(rootView, id);
      if (wiKeys == null) {
        break missingId;
      }

      // wiTypes is found under wi_types.
      id = R.id.wi_types;
      InputItemEditView wiTypes = ViewBindings.findChildViewById(rootView, id);
      if (wiTypes == null) {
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

      // The root must be a LinearLayoutCompat. The cast happens only after every lookup succeeds,
      // so a wrong root type fails with ClassCastException instead.
      return new ViewLayoutPublishPinrenjishouBinding((LinearLayoutCompat) rootView, editText,
          endYear, endYearMonth, monthUnit, startYearMonth, startYearTime, wiCount, wiKeys,
          wiTypes, textView1, textView2, textView3, view);
    }
    // Reports the full resource name of the first id whose lookup returned null. Lookup order
    // decides which one is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
