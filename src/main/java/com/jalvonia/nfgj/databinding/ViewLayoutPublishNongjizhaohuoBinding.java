/*
 * Exposes the views of the view_layout_publish_nongjizhaohuo layout as typed final fields. Control
 * passes from either inflate overload into bind, which searches the root's descendants for
 * thirteen ids in a fixed order. bind then either builds the object through the constructor or
 * throws a NullPointerException carrying the resource name of the first missing id. The fields are
 * two date pick views, three down views, three edit views, three text views, an EditText and a
 * plain View.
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

public final class ViewLayoutPublishNongjizhaohuoBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayoutCompat only after all thirteen lookups succeed. A
   * root of another type therefore fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final InputItemDatePickView iidEndTime;

  @NonNull
  public final InputItemDownView iidLand;

  /**
   * Read from the month_unit id, which here holds a down view.
   */
  @NonNull
  public final InputItemDownView iidRegion;

  @NonNull
  public final InputItemDatePickView iidStartTime;

  @NonNull
  public final InputItemDownView iidWorktypes;

  @NonNull
  public final InputItemEditView iieWorkArea;

  @NonNull
  public final InputItemEditView iieTitle;

  @NonNull
  public final InputItemEditView iieWorkPrice;

  @NonNull
  public final TextView textView1;

  /**
   * Read from text_view2, while textView1 and textView3 keep the numbers of their ids.
   */
  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView textView3;

  /**
   * Declared as plain View, so a widget of any type under the view id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the arguments without any checks. Non-null values are ensured only by bind, which
   * returns early if any lookup fails.
   */
  public ViewLayoutPublishNongjizhaohuoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etDescription, @NonNull InputItemDatePickView iidEndTime,
      @NonNull InputItemDownView iidLand, @NonNull InputItemDownView iidRegion,
      @NonNull InputItemDatePickView iidStartTime, @NonNull InputItemDownView iidWorktypes,
      @NonNull InputItemEditView iieWorkArea, @NonNull InputItemEditView iieTitle,
      @NonNull InputItemEditView iieWorkPrice, @NonNull TextView textView1, @NonNull TextView tvDiscuss,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.iidEndTime = iidEndTime;
    this.iidLand = iidLand;
    this.iidRegion = iidRegion;
    this.iidStartTime = iidStartTime;
    this.iidWorktypes = iidWorktypes;
    this.iieWorkArea = iieWorkArea;
    this.iieTitle = iieTitle;
    this.iieWorkPrice = iieWorkPrice;
    this.textView1 = textView1;
    this.tvDiscuss = tvDiscuss;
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
    // Passes no parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishNongjizhaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView instead. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_layout_publish_nongjizhaohuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A newly inflated layout is checked exactly like a view handed to bind.
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishNongjizhaohuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, and the first failure wins. For example, if both
    // end_year_month and wi_keys are missing, the exception names end_year_month.
    missingId: {
      id = R.id.editText;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      // iidEndTime is a date pick view found under end_year_month, and iidLand is a down view found
      // under end_year_time. The field names do not follow the ids.
      id = R.id.end_year_month;
      InputItemDatePickView iidEndTime = ViewBindings.findChildViewById(rootView, id);
      if (iidEndTime == null) {
        break missingId;
      }

      id = R.id.end_year_time;
      InputItemDownView iidLand = ViewBindings.findChildViewById(rootView, id);
      if (iidLand == null) {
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

      // iidWorktypes is found under start_year, while the matching date pick uses start_year_month.
      id = R.id.start_year;
      InputItemDownView iidWorktypes = ViewBindings.findChildViewById(rootView, id);
      if (iidWorktypes == null) {
        break missingId;
      }

      // iieWorkArea, iieTitle and iieWorkPrice are found under wi_content, wi_tags and wi_keys respectively.
      // Changing a field or id here must keep these pairings.
      id = R.id.wi_content;
      InputItemEditView iieWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (iieWorkArea == null) {
        break missingId;
      }

      id = R.id.wi_tags;
      InputItemEditView iieTitle = ViewBindings.findChildViewById(rootView, id);
      if (iieTitle == null) {
        break missingId;
      }

      id = R.id.wi_keys;
      InputItemEditView iieWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (iieWorkPrice == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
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

      // Reached only when none of the thirteen lookups returned null.
      return new ViewLayoutPublishNongjizhaohuoBinding((LinearLayoutCompat) rootView, etDescription,
          iidEndTime, iidLand, iidRegion, iidStartTime, iidWorktypes, iieWorkArea, iieTitle, iieWorkPrice, textView1,
          tvDiscuss, textView3, view);
    }
    // The id left over from the failed step is turned into its package:id/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
