/*
 * Turns the inflated service agreement signing layout into one object of typed view fields, so
 * callers reach its children without their own lookups. inflate builds the view tree from the
 * layout resource and always hands it to bind. bind looks up each required child by ID in a fixed
 * order and constructs the holder only when every lookup succeeds; otherwise it throws with the
 * name of the first missing ID. The toolbar child is wrapped in a nested binding, and two extra
 * fields hold views already held under other names.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

public final class FragmentServiceAgreementSignBinding implements ViewBinding {
  /**
   * The layout's top view, which is never looked up: bind casts the view it was given, so the
   * layout's outermost element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View bottomRowSpaceLayout;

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
  public final LinearLayoutCompat sigPictureLayout;

  @NonNull
  public final LinearLayoutCompat signAddressLayout;

  @NonNull
  public final LinearLayoutCompat signDateLayout;

  @NonNull
  public final LinearLayoutCompat signTimeLayout;

  @NonNull
  public final LinearLayoutCompat fifthLayout;

  @NonNull
  public final AddPhotosItemView addPhotosItem;

  /**
   * A nested binding rather than a view: bind finds the toolbar view and wraps it with
   * CommonToolbarBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * label1 to label14 are the text views bind finds in ascending ID order, so each number gives
   * that view's place in the lookup order.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  /**
   * Stores the references as given and runs no lookup or check. An instance built here instead of
   * through bind skips the missing-view check.
   */
  // names the code reads (same views)
  @NonNull
  public final LinearLayoutCompat secondRowLayout;

  /**
   * Like secondRowLayout, this is a second name set in the constructor, here for signTimeLayout;
   * both names reach one view, so hiding or restyling through either one changes it for the other.
   */
  @NonNull
  public final LinearLayoutCompat fourthRowLayout;

  /**
   * The 28 parameters are positional and many share a type, so swapping two TextViews or two
   * layouts still compiles but puts views under the wrong names; bind passes them in field order.
   */
  public FragmentServiceAgreementSignBinding(@NonNull RelativeLayout root,
      @NonNull View bottomRowSpaceLayout, @NonNull InputItemDownView firstDownItem,
      @NonNull InputItemDownView secondDownItem, @NonNull InputItemEditView firstEditItem,
      @NonNull InputItemEditView secondEditItem, @NonNull InputItemEditView thirdEditItem,
      @NonNull LinearLayoutCompat sigPictureLayout, @NonNull LinearLayoutCompat signAddressLayout,
      @NonNull LinearLayoutCompat signDateLayout, @NonNull LinearLayoutCompat signTimeLayout,
      @NonNull LinearLayoutCompat fifthLayout, @NonNull AddPhotosItemView addPhotosItem,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView label13, @NonNull TextView label14) {
    this.root = root;
    this.bottomRowSpaceLayout = bottomRowSpaceLayout;
    this.firstDownItem = firstDownItem;
    this.secondDownItem = secondDownItem;
    this.firstEditItem = firstEditItem;
    this.secondEditItem = secondEditItem;
    this.thirdEditItem = thirdEditItem;
    this.sigPictureLayout = sigPictureLayout;
    this.signAddressLayout = signAddressLayout;
    this.signDateLayout = signDateLayout;
    this.signTimeLayout = signTimeLayout;
    this.fifthLayout = fifthLayout;
    this.addPhotosItem = addPhotosItem;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    // These are copied from parameters, not looked up, so the two names always equal
    // signAddressLayout and signTimeLayout, and a change to which view fills those slots carries
    // over to them with no further edit.
    this.secondRowLayout = signAddressLayout;
    this.fourthRowLayout = signTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentServiceAgreementSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element, so whatever container the view is later added to sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new layout's root instead
    // of parent, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_service_agreement_sign, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAgreementSignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id still holds the ID that
    // failed and the lines after the block can report it; reaching those lines at all means some
    // view was missing.
    missingId: {
      id = 2131296500;
      // ViewBindings.findChildViewById searches below rootView for this ID; because the checks run
      // in this order, the earliest missing ID in the sequence is the one reported when several
      // are absent.
      View bottomRowSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowSpaceLayout == null) {
        break missingId;
      }

      id = 2131296617;
      // The result is cast to the local's type at this assignment, so a view of another class
      // under this ID throws ClassCastException here rather than reaching the null check.
      InputItemDownView firstDownItem = ViewBindings.findChildViewById(rootView, id);
      if (firstDownItem == null) {
        break missingId;
      }

      id = 2131296623;
      InputItemDownView secondDownItem = ViewBindings.findChildViewById(rootView, id);
      if (secondDownItem == null) {
        break missingId;
      }

      id = 2131296632;
      InputItemEditView firstEditItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEditItem == null) {
        break missingId;
      }

      id = 2131296669;
      InputItemEditView secondEditItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEditItem == null) {
        break missingId;
      }

      id = 2131296670;
      InputItemEditView thirdEditItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditItem == null) {
        break missingId;
      }

      id = 2131296811;
      LinearLayoutCompat sigPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sigPictureLayout == null) {
        break missingId;
      }

      id = 2131296829;
      LinearLayoutCompat signAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (signAddressLayout == null) {
        break missingId;
      }

      id = 2131296837;
      LinearLayoutCompat signDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (signDateLayout == null) {
        break missingId;
      }

      id = 2131296865;
      LinearLayoutCompat signTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signTimeLayout == null) {
        break missingId;
      }

      id = 2131296877;
      LinearLayoutCompat fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131297006;
      AddPhotosItemView addPhotosItem = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosItem == null) {
        break missingId;
      }

      id = 2131297312;
      // Looked up as a plain View so the null check can report the toolbar ID before
      // CommonToolbarBinding.bind works on anything inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = 2131297360;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131297367;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131297399;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131297436;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131297437;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131297480;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131297481;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131297507;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = 2131297509;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = 2131297559;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = 2131297560;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = 2131297605;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = 2131297612;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = 2131297613;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; the cast of rootView comes last, so a root
      // that is not a RelativeLayout fails only after every child was found.
      return new FragmentServiceAgreementSignBinding((RelativeLayout) rootView,
          bottomRowSpaceLayout, firstDownItem, secondDownItem, firstEditItem, secondEditItem,
          thirdEditItem, sigPictureLayout, signAddressLayout, signDateLayout, signTimeLayout,
          fifthLayout, addPhotosItem, binding_toolbar, label1, label2, label3, label4, label5,
          label6, label7, label8, label9, label10, label11, label12, label13, label14);
    }
    // getResourceName gives the ID's full package:type/name form for the message and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a missing
    // view must catch that type; the message is the fixed prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
