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
 * Binds the views of layout view_layout_publish_nongjizhaohuo. All fields are non-null, because
 * bind throws before construction if any view is absent.
 */
public final class ViewLayoutPublishNongjizhaohuoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final InputItemDatePickView endTime;

  @NonNull
  public final InputItemDownView endYear;

  @NonNull
  public final InputItemDownView monthUnit;

  @NonNull
  public final InputItemDatePickView startTime;

  @NonNull
  public final InputItemDownView startYear;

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

  public ViewLayoutPublishNongjizhaohuoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull InputItemDatePickView endTime,
      @NonNull InputItemDownView endYear, @NonNull InputItemDownView monthUnit,
      @NonNull InputItemDatePickView startTime, @NonNull InputItemDownView startYear,
      @NonNull InputItemEditView wiCount, @NonNull InputItemEditView wiKeys,
      @NonNull InputItemEditView wiTypes, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.endTime = endTime;
    this.endYear = endYear;
    this.monthUnit = monthUnit;
    this.startTime = startTime;
    this.startYear = startYear;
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
  public static ViewLayoutPublishNongjizhaohuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishNongjizhaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout itself. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_layout_publish_nongjizhaohuo, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishNongjizhaohuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // endTime is a date pick view found under end_year_month, and endYear is a down view found
      // under end_year_time. The field names do not follow the ids.
      id = R.id.end_year_month;
      InputItemDatePickView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_year_time;
      InputItemDownView endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.month_unit;
      InputItemDownView monthUnit = ViewBindings.findChildViewById(rootView, id);
      if (monthUnit == null) {
        break missingId;
      }

      id = R.id.start_year_month;
      InputItemDatePickView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // startYear is found under start_year, while the matching date pick uses start_year_month.
      id = R.id.start_year;
      InputItemDownView startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }

      // wiCount, wiKeys and wiTypes are found under wi_content, wi_tags and wi_keys respectively.
      // Changing a field or id here must keep these pairings.
      id = R.id.wi_content;
      InputItemEditView wiCount = ViewBindings.findChildViewById(rootView, id);
      if (wiCount == null) {
        break missingId;
      }

      id = R.id.wi_tags;
      InputItemEditView wiKeys = ViewBindings.findChildViewById(rootView, id);
      if (wiKeys == null) {
        break missingId;
      }

      id = R.id.wi_keys;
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

      // The root must be a LinearLayoutCompat. This is checked only after all lookups pass, so a
      // wrong root type surfaces as ClassCastException.
      return new ViewLayoutPublishNongjizhaohuoBinding((LinearLayoutCompat) rootView, editText,
          endTime, endYear, monthUnit, startTime, startYear, wiCount, wiKeys, wiTypes, textView1,
          textView2, textView3, view);
    }
    // id still holds the first id whose lookup returned null. The message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
