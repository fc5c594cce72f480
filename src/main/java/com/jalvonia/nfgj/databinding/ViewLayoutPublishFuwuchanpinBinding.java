/*
 * Holds typed references to the views of the view_layout_publish_fuwuchanpin layout. Both inflate
 * overloads end in bind, which searches the root's descendants for fifteen ids in a fixed order.
 * If every view is found, bind passes them to the constructor; otherwise it throws a
 * NullPointerException naming the first id it could not find. Apart from these final fields, the
 * object keeps no state.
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
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;
import com.jalvonia.nfgj.ui.widget.InputItemRadioView;

public final class ViewLayoutPublishFuwuchanpinBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayoutCompat only after every
   * lookup succeeds, so a root of another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Read from the editText id, not from an id named after the field.
   */
  @NonNull
  public final EditText etServiceTerm;

  /**
   * iidProject and iidWorkType are read from down_view1 and down_view2 respectively.
   */
  @NonNull
  public final InputItemDownView iidProject;

  @NonNull
  public final InputItemDownView iidWorkType;

  @NonNull
  public final InputItemDownView iidSelectRegion;

  /**
   * iieTitle and iieWorkPrice come from edit_view1 and edit_view2, which continue into the
   * edit_view3 and edit_view4 ids used by editView3 and editView4.
   */
  @NonNull
  public final InputItemEditView iieTitle;

  @NonNull
  public final InputItemEditView iieWorkPrice;

  @NonNull
  public final InputItemEditView editView3;

  @NonNull
  public final InputItemEditView editView4;

  /**
   * editView5 and editView6 leave the edit_view numbering: bind reads them from wi_content and
   * wi_keys.
   */
  @NonNull
  public final InputItemEditView editView5;

  @NonNull
  public final InputItemEditView editView6;

  @NonNull
  public final InputItemRadioView radioView;

  /**
   * Read from the reportstatusitem id.
   */
  @NonNull
  public final InputItemDownView selectContractTemplate;

  @NonNull
  public final TextView textView1;

  /**
   * Bound to text_view3, so the field's number does not match its id. No lookup for text_view2
   * appears in this class.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Typed as plain View, so any widget carrying the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments without checking them. bind calls this only after confirming that every
   * view is non-null.
   */
  public ViewLayoutPublishFuwuchanpinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etServiceTerm, @NonNull InputItemDownView iidProject,
      @NonNull InputItemDownView iidWorkType, @NonNull InputItemDownView iidSelectRegion,
      @NonNull InputItemEditView iieTitle, @NonNull InputItemEditView iieWorkPrice,
      @NonNull InputItemEditView editView3, @NonNull InputItemEditView editView4,
      @NonNull InputItemEditView editView5, @NonNull InputItemEditView editView6,
      @NonNull InputItemRadioView radioView, @NonNull InputItemDownView selectContractTemplate,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.etServiceTerm = etServiceTerm;
    this.iidProject = iidProject;
    this.iidWorkType = iidWorkType;
    this.iidSelectRegion = iidSelectRegion;
    this.iieTitle = iieTitle;
    this.iieWorkPrice = iieWorkPrice;
    this.editView3 = editView3;
    this.editView4 = editView4;
    this.editView5 = editView5;
    this.editView6 = editView6;
    this.radioView = radioView;
    this.selectContractTemplate = selectContractTemplate;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutPublishFuwuchanpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout parameters from, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPublishFuwuchanpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the explicit addView below, so calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_layout_publish_fuwuchanpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPublishFuwuchanpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search so that, after a break, it still holds the id that was not
    // found. Reordering the steps changes which id is reported when several views are missing. For
    // example, if both editText and view are absent, the message names editText because it is
    // checked first.
    missingId: {
      id = R.id.editText;
      EditText etServiceTerm = ViewBindings.findChildViewById(rootView, id);
      if (etServiceTerm == null) {
        break missingId;
      }

      id = R.id.down_view1;
      InputItemDownView iidProject = ViewBindings.findChildViewById(rootView, id);
      if (iidProject == null) {
        break missingId;
      }

      id = R.id.down_view2;
      InputItemDownView iidWorkType = ViewBindings.findChildViewById(rootView, id);
      if (iidWorkType == null) {
        break missingId;
      }

      // iidSelectRegion is found under start_year, not under a down_view id. The field and this id must
      // be kept paired when either is renamed.
      id = R.id.start_year;
      InputItemDownView iidSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (iidSelectRegion == null) {
        break missingId;
      }

      id = R.id.edit_view1;
      InputItemEditView iieTitle = ViewBindings.findChildViewById(rootView, id);
      if (iieTitle == null) {
        break missingId;
      }

      id = R.id.edit_view2;
      InputItemEditView iieWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (iieWorkPrice == null) {
        break missingId;
      }

      id = R.id.edit_view3;
      InputItemEditView editView3 = ViewBindings.findChildViewById(rootView, id);
      if (editView3 == null) {
        break missingId;
      }

      id = R.id.edit_view4;
      InputItemEditView editView4 = ViewBindings.findChildViewById(rootView, id);
      if (editView4 == null) {
        break missingId;
      }

      id = R.id.wi_content;
      InputItemEditView editView5 = ViewBindings.findChildViewById(rootView, id);
      if (editView5 == null) {
        break missingId;
      }

      id = R.id.wi_keys;
      InputItemEditView editView6 = ViewBindings.findChildViewById(rootView, id);
      if (editView6 == null) {
        break missingId;
      }

      id = R.id.radio_view;
      InputItemRadioView radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.reportstatusitem;
      InputItemDownView selectContractTemplate = ViewBindings.findChildViewById(rootView, id);
      if (selectContractTemplate == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ViewLayoutPublishFuwuchanpinBinding((LinearLayoutCompat) rootView, etServiceTerm,
          iidProject, iidWorkType, iidSelectRegion, iieTitle, iieWorkPrice, editView3, editView4, editView5,
          editView6, radioView, selectContractTemplate, textView1, textView2, view);
    }
    // getResourceName returns the full package:id/name form, so a missing down_view2 produces a
    // message ending in ":id/down_view2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
