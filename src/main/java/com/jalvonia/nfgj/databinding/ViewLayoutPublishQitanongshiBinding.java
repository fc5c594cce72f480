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
 * Binds the views of layout view_layout_publish_qitanongshi. Every field is non-null, because bind
 * throws before construction if any view is absent.
 */
public final class ViewLayoutPublishQitanongshiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final InputItemDatePickView endYearMonth;

  @NonNull
  public final InputItemDownView monthUnit;

  @NonNull
  public final InputItemDatePickView startYearMonth;

  @NonNull
  public final InputItemEditView wiContent;

  @NonNull
  public final InputItemEditView wiKeys;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  public ViewLayoutPublishQitanongshiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull InputItemDatePickView endYearMonth,
      @NonNull InputItemDownView monthUnit, @NonNull InputItemDatePickView startYearMonth,
      @NonNull InputItemEditView wiContent, @NonNull InputItemEditView wiKeys,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.endYearMonth = endYearMonth;
    this.monthUnit = monthUnit;
    this.startYearMonth = startYearMonth;
    this.wiContent = wiContent;
    this.wiKeys = wiKeys;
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
  public static ViewLayoutPublishQitanongshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishQitanongshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout itself. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_layout_publish_qitanongshi, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishQitanongshiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Here the date pick fields keep their id names: end_year_month and start_year_month. There
      // is no separate year down view.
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

      id = R.id.wi_content;
      InputItemEditView wiContent = ViewBindings.findChildViewById(rootView, id);
      if (wiContent == null) {
        break missingId;
      }

      id = R.id.wi_keys;
      InputItemEditView wiKeys = ViewBindings.findChildViewById(rootView, id);
      if (wiKeys == null) {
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

      // The cast requires a LinearLayoutCompat root. It is reached only after every lookup
      // succeeds, so a wrong root type fails with ClassCastException.
      return new ViewLayoutPublishQitanongshiBinding((LinearLayoutCompat) rootView, editText,
          endYearMonth, monthUnit, startYearMonth, wiContent, wiKeys, textView1, textView2,
          textView3, view);
    }
    // Reports the first id whose lookup returned null, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
