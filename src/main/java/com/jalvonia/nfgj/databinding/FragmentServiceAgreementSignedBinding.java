/*
 * Turns the inflated signed service agreement layout into typed view fields. inflate builds the
 * view tree and passes it to bind, which finds each required child by ID in a fixed order and
 * constructs the holder only when all are present; otherwise it throws with the first missing ID's
 * name. The toolbar is held as a nested binding. The constructor also fills a second set of
 * descriptive names, such as the party, project and household text fields, by assigning them the
 * same objects already held as numbered labels, row layouts and the photo view, so both names
 * reach one view.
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

/**
 * Thirteen of the fields are second names for objects that other fields already hold, so the
 * number of distinct views is lower than the number of fields.
 */
public final class FragmentServiceAgreementSignedBinding implements ViewBinding {
  /**
   * Never looked up: bind casts its argument to RelativeLayout as its last step, so any other root
   * class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * firstRowLayout to seventhRowLayout are found in ascending ID order; the last two are also held
   * as attachmentDivider and attachmentLayout.
   */
  @NonNull
  public final LinearLayoutCompat firstRowLayout;

  @NonNull
  public final LinearLayoutCompat secondRowLayout;

  @NonNull
  public final LinearLayoutCompat thirdRowLayout;

  @NonNull
  public final LinearLayoutCompat fourthRowLayout;

  @NonNull
  public final LinearLayoutCompat fifthRowLayout;

  @NonNull
  public final LinearLayoutCompat sixthRowLayout;

  @NonNull
  public final LinearLayoutCompat seventhRowLayout;

  @NonNull
  public final AddPhotosItemView addPhotosItem;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * label1 to label17 are found in ascending ID order; every label except 1, 2, 3, 5, 7, 10 and 16
   * also carries a descriptive name set in the constructor.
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

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  /**
   * Assigns only; no view is checked, so this path gives none of the guarantees that bind gives.
   */
  // names the code reads (same views)
  @NonNull
  public final AddPhotosItemView addPhotos;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final LinearLayoutCompat attachmentLayout;

  @NonNull
  public final LinearLayoutCompat attachmentDivider;

  /**
   * tvPartyA and tvPartyB are label4 and label6, so label5, which sits between them, has only its
   * numbered name.
   */
  @NonNull
  public final TextView tvPartyA;

  @NonNull
  public final TextView tvPartyB;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvWorkType;

  /**
   * tvServiceArea and tvTimeRange are label11 and label12; label10 has no second name.
   */
  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTotalHouseholds;

  @NonNull
  public final TextView tvBigFarmerHouseholds;

  @NonNull
  public final TextView tvVillageNum;

  /**
   * The 27 parameters are positional and many share a type, so a swapped pair still compiles, and
   * every alias set below then follows the swapped view.
   */
  public FragmentServiceAgreementSignedBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayoutCompat firstRowLayout, @NonNull LinearLayoutCompat secondRowLayout,
      @NonNull LinearLayoutCompat thirdRowLayout, @NonNull LinearLayoutCompat fourthRowLayout,
      @NonNull LinearLayoutCompat fifthRowLayout, @NonNull LinearLayoutCompat sixthRowLayout,
      @NonNull LinearLayoutCompat seventhRowLayout, @NonNull AddPhotosItemView addPhotosItem,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView label13, @NonNull TextView label14,
      @NonNull TextView label15, @NonNull TextView label16, @NonNull TextView label17) {
    this.root = root;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.seventhRowLayout = seventhRowLayout;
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
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    // Each alias is tied to a numbered slot. For example, tvVillageNum takes label15, the
    // fifteenth text view bind finds, so adding a TextView earlier in bind's order shifts which
    // view each later alias reaches unless these lines change with it.
    this.addPhotos = addPhotosItem;
    this.attachmentTitle = label17;
    this.attachmentLayout = seventhRowLayout;
    this.attachmentDivider = sixthRowLayout;
    this.tvPartyA = label4;
    this.tvPartyB = label6;
    this.tvProjectName = label8;
    this.tvWorkType = label9;
    this.tvServiceArea = label11;
    this.tvTimeRange = label12;
    this.tvTotalHouseholds = label13;
    this.tvBigFarmerHouseholds = label14;
    this.tvVillageNum = label15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentServiceAgreementSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAgreementSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent, while a
    // non-null parent still lets the root's XML layout params be built.
    View root = inflater.inflate(R.layout.fragment_service_agreement_signed, parent, false);
    // Attaching is manual, so a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAgreementSignedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after any break it still names the absent view, and
    // the code after the block runs only in that case.
    missingId: {
      // The checks run in this order, so when several views are absent, the first ID here is the
      // one reported.
      id = 2131296808;
      // The generic result is cast to the local's type here, so a view of the wrong class under
      // this ID throws ClassCastException before the null check is reached.
      LinearLayoutCompat firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131296811;
      LinearLayoutCompat secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131296837;
      LinearLayoutCompat thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = 2131296854;
      LinearLayoutCompat fourthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowLayout == null) {
        break missingId;
      }

      id = 2131296864;
      LinearLayoutCompat fifthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRowLayout == null) {
        break missingId;
      }

      id = 2131296866;
      LinearLayoutCompat sixthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthRowLayout == null) {
        break missingId;
      }

      id = 2131296877;
      LinearLayoutCompat seventhRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhRowLayout == null) {
        break missingId;
      }

      id = 2131297006;
      AddPhotosItemView addPhotosItem = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosItem == null) {
        break missingId;
      }

      id = 2131297312;
      // Kept as a plain View until the null check passes, so a missing toolbar is reported by its
      // own ID before CommonToolbarBinding.bind is called.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = 2131297346;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131297360;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131297431;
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

      id = 2131297478;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131297507;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131297509;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = 2131297555;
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

      id = 2131297591;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = 2131297592;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = 2131297593;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = 2131297605;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = 2131297612;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = 2131297613;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; casting rootView to RelativeLayout is the
      // final check.
      return new FragmentServiceAgreementSignedBinding((RelativeLayout) rootView, firstRowLayout,
          secondRowLayout, thirdRowLayout, fourthRowLayout, fifthRowLayout, sixthRowLayout,
          seventhRowLayout, addPhotosItem, binding_toolbar, label1, label2, label3, label4, label5,
          label6, label7, label8, label9, label10, label11, label12, label13, label14, label15,
          label16, label17);
    }
    // Resolves the numeric ID to its package:type/name form; an ID unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so any handler must catch that type; the
    // text is the fixed prefix joined with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
