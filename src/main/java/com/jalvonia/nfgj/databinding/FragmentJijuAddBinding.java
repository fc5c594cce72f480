/*
 * Binds the fragment_jiju_add form layout. Its RelativeLayout root holds dropdown rows
 * (InputItemDownView), text rows (InputItemEditView), required-marker images, two photo panels and
 * an included toolbar. Callers use either inflate method, which passes the new root to bind, or
 * call bind on a root they already hold. bind looks up every child by id in a fixed order and
 * wraps the toolbar in a CommonToolbarBinding. It builds the instance only when nothing is
 * missing, and otherwise throws naming the first absent id. Both toolbar fields receive that one
 * nested binding.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

/**
 * ViewBinding 绑定
 */
public final class FragmentJijuAddBinding implements ViewBinding {
  /**
   * Holds the root that bind casts to RelativeLayout. Any other root class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rootView;
  /**
   * Despite the edit prefix, this field and the next three are InputItemDownView. The layout
   * element under edit_JJGLR must be that class, or the unchecked assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final InputItemDownView editJJGLR;
  @NonNull
  public final InputItemDownView editJJZHZT;
  @NonNull
  public final InputItemDownView editJJLX;
  @NonNull
  public final InputItemDownView editHTZHKHYH;
  /**
   * This field through editHTQXR are InputItemEditView, each bound to the edit_ id that matches
   * its suffix.
   */
  @NonNull
  public final InputItemEditView editYWMC;
  @NonNull
  public final InputItemEditView editZHKHMC;
  @NonNull
  public final InputItemEditView editHTJEX;
  @NonNull
  public final InputItemEditView editJGLRQ;
  @NonNull
  public final InputItemEditView editHTQSR;
  @NonNull
  public final InputItemEditView editHTDQR;
  @NonNull
  public final InputItemEditView editHTQXR;
  /**
   * Each marker has its own img_required id. A marker set to GONE still counts as present, because
   * the lookup only needs the view to exist in the tree.
   */
  @NonNull
  public final ImageView imgRequired1;
  @NonNull
  public final ImageView imgRequired2;
  @NonNull
  public final ImageView imgRequired3;
  @NonNull
  public final ImageView imgRequired4;
  /**
   * The layoutEdit containers are bound as LinearLayoutCompat objects separate from the edit
   * fields that share their suffix. Changing one does not reach the other through this binding.
   */
  @NonNull
  public final LinearLayoutCompat layoutEditYWMC;
  @NonNull
  public final LinearLayoutCompat layoutEditZHKHMC;
  @NonNull
  public final LinearLayoutCompat layoutEditHTJEX;
  @NonNull
  public final LinearLayoutCompat layoutEditJGLRQ;
  @NonNull
  public final RelativeLayout layoutSign1;
  @NonNull
  public final RelativeLayout layoutSign2;
  /**
   * Nested binding created by CommonToolbarBinding.bind on the view under toolbarTop; the toolbar
   * field holds the same instance.
   */
  @NonNull
  public final CommonToolbarBinding toolbarTop;
  @NonNull
  public final TextView txtTitleSignImg1;
  @NonNull
  public final TextView txtTitleSignImg2;
  @NonNull
  public final TextView txtTitleSignImg4;
  /**
   * Declared as plain View, so any view class placed under viewDivider1 or viewDivider2 satisfies
   * the lookup.
   */
  @NonNull
  public final View viewDivider1;
  @NonNull
  public final View viewDivider2;

  /**
   * Has no lookup of its own. bind passes binding_toolbarTop for both this field and toolbarTop,
   * so the two are one object, and no id named toolbar is searched.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * The owner rows and later edit fields are text inputs, looked up after the older edit_ group. A
   * failure here means every earlier lookup already succeeded.
   */
  @NonNull
  public final InputItemEditView iieOwnerName;

  @NonNull
  public final InputItemEditView iieOwnerPhone;

  @NonNull
  public final InputItemDownView dropdownSecond;

  @NonNull
  public final InputItemDownView iidMachineType;

  @NonNull
  public final InputItemDownView iidWorktypes;

  @NonNull
  public final InputItemEditView iieWorkWidth;

  /**
   * Declared as InputItemDownView even though other iie-prefixed fields are InputItemEditView. The
   * layout element under iieBrand must match this class.
   */
  @NonNull
  public final InputItemDownView iieBrand;

  @NonNull
  public final InputItemEditView editSixth;

  @NonNull
  public final InputItemEditView editFirst;

  @NonNull
  public final InputItemEditView editFifth;

  @NonNull
  public final InputItemEditView editFourth;

  /**
   * The two photo panels each have an image, a take-photo image and a caption, with ids numbered 1
   * and 2. All six children plus both panels are required.
   */
  @NonNull
  public final RelativeLayout panelFirst;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivTakephoto1;

  @NonNull
  public final TextView tvPhoto1;

  @NonNull
  public final RelativeLayout panelSecond;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivTakephoto2;

  @NonNull
  public final TextView tvPhoto2;

  @NonNull
  public final TextView labelThird;

  /**
   * Accepts toolbar and toolbarTop as separate parameters, so they can differ only when code calls
   * the constructor directly. Arguments are stored without null checks.
   */
  public FragmentJijuAddBinding(@NonNull RelativeLayout rootView,
      @NonNull InputItemDownView editJJGLR, @NonNull InputItemDownView editJJZHZT,
      @NonNull InputItemDownView editJJLX, @NonNull InputItemDownView editHTZHKHYH,
      @NonNull InputItemEditView editYWMC, @NonNull InputItemEditView editZHKHMC,
      @NonNull InputItemEditView editHTJEX, @NonNull InputItemEditView editJGLRQ,
      @NonNull InputItemEditView editHTQSR, @NonNull InputItemEditView editHTDQR,
      @NonNull InputItemEditView editHTQXR, @NonNull ImageView imgRequired1,
      @NonNull ImageView imgRequired2, @NonNull ImageView imgRequired3,
      @NonNull ImageView imgRequired4, @NonNull LinearLayoutCompat layoutEditYWMC,
      @NonNull LinearLayoutCompat layoutEditZHKHMC, @NonNull LinearLayoutCompat layoutEditHTJEX,
      @NonNull LinearLayoutCompat layoutEditJGLRQ, @NonNull RelativeLayout layoutSign1,
      @NonNull RelativeLayout layoutSign2, @NonNull CommonToolbarBinding toolbarTop,
      @NonNull TextView txtTitleSignImg1, @NonNull TextView txtTitleSignImg2,
      @NonNull TextView txtTitleSignImg4, @NonNull View viewDivider1, @NonNull View
      viewDivider2, @NonNull CommonToolbarBinding toolbar, @NonNull InputItemEditView
      iieOwnerName, @NonNull InputItemEditView iieOwnerPhone, @NonNull InputItemDownView
      dropdownSecond, @NonNull InputItemDownView iidMachineType, @NonNull InputItemDownView
      iidWorktypes, @NonNull InputItemEditView iieWorkWidth, @NonNull InputItemDownView
      iieBrand, @NonNull InputItemEditView editSixth, @NonNull InputItemEditView editFirst,
      @NonNull InputItemEditView editFifth, @NonNull InputItemEditView editFourth, @NonNull
      RelativeLayout panelFirst, @NonNull ImageView ivPhoto1, @NonNull ImageView ivTakephoto1,
      @NonNull TextView tvPhoto1, @NonNull RelativeLayout panelSecond, @NonNull ImageView
      ivPhoto2, @NonNull ImageView ivTakephoto2, @NonNull TextView tvPhoto2, @NonNull TextView
      labelThird) {
    this.rootView = rootView;
    this.editJJGLR = editJJGLR;
    this.editJJZHZT = editJJZHZT;
    this.editJJLX = editJJLX;
    this.editHTZHKHYH = editHTZHKHYH;
    this.editYWMC = editYWMC;
    this.editZHKHMC = editZHKHMC;
    this.editHTJEX = editHTJEX;
    this.editJGLRQ = editJGLRQ;
    this.editHTQSR = editHTQSR;
    this.editHTDQR = editHTDQR;
    this.editHTQXR = editHTQXR;
    this.imgRequired1 = imgRequired1;
    this.imgRequired2 = imgRequired2;
    this.imgRequired3 = imgRequired3;
    this.imgRequired4 = imgRequired4;
    this.layoutEditYWMC = layoutEditYWMC;
    this.layoutEditZHKHMC = layoutEditZHKHMC;
    this.layoutEditHTJEX = layoutEditHTJEX;
    this.layoutEditJGLRQ = layoutEditJGLRQ;
    this.layoutSign1 = layoutSign1;
    this.layoutSign2 = layoutSign2;
    this.toolbarTop = toolbarTop;
    this.txtTitleSignImg1 = txtTitleSignImg1;
    this.txtTitleSignImg2 = txtTitleSignImg2;
    this.txtTitleSignImg4 = txtTitleSignImg4;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    // Copied from its own parameter; through bind this is the same binding object stored in
    // toolbarTop above.
    this.toolbar = toolbar;
    this.iieOwnerName = iieOwnerName;
    this.iieOwnerPhone = iieOwnerPhone;
    this.dropdownSecond = dropdownSecond;
    this.iidMachineType = iidMachineType;
    this.iidWorktypes = iidWorktypes;
    this.iieWorkWidth = iieWorkWidth;
    this.iieBrand = iieBrand;
    this.editSixth = editSixth;
    this.editFirst = editFirst;
    this.editFifth = editFifth;
    this.editFourth = editFourth;
    this.panelFirst = panelFirst;
    this.ivPhoto1 = ivPhoto1;
    this.ivTakephoto1 = ivTakephoto1;
    this.tvPhoto1 = tvPhoto1;
    this.panelSecond = panelSecond;
    this.ivPhoto2 = ivPhoto2;
    this.ivTakephoto2 = ivTakephoto2;
    this.tvPhoto2 = tvPhoto2;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJijuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the form's own root for bind to cast. attachToParent
   * true then needs a non-null parent for the manual add.
   */
  @NonNull
  public static FragmentJijuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jiju_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJijuAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from edit_JJGLR to labelThird. With edit_JJLX and
    // labelThird both absent, the message names edit_JJLX because it is checked first.
    missingId: {
      id = R.id.edit_JJGLR;
      // The generic result is assigned without a check. A null return breaks out before use, while
      // a wrong class throws at this assignment.
      InputItemDownView editJJGLR = ViewBindings.findChildViewById(rootView, id);
      if (editJJGLR == null) {
        break missingId;
      }

      id = R.id.edit_JJZHZT;
      InputItemDownView editJJZHZT = ViewBindings.findChildViewById(rootView, id);
      if (editJJZHZT == null) {
        break missingId;
      }

      id = R.id.edit_JJLX;
      InputItemDownView editJJLX = ViewBindings.findChildViewById(rootView, id);
      if (editJJLX == null) {
        break missingId;
      }

      id = R.id.edit_HTZHKHYH;
      InputItemDownView editHTZHKHYH = ViewBindings.findChildViewById(rootView, id);
      if (editHTZHKHYH == null) {
        break missingId;
      }

      id = R.id.edit_YWMC;
      InputItemEditView editYWMC = ViewBindings.findChildViewById(rootView, id);
      if (editYWMC == null) {
        break missingId;
      }

      id = R.id.edit_ZHKHMC;
      InputItemEditView editZHKHMC = ViewBindings.findChildViewById(rootView, id);
      if (editZHKHMC == null) {
        break missingId;
      }

      id = R.id.edit_HTJEX;
      InputItemEditView editHTJEX = ViewBindings.findChildViewById(rootView, id);
      if (editHTJEX == null) {
        break missingId;
      }

      id = R.id.edit_JGLRQ;
      InputItemEditView editJGLRQ = ViewBindings.findChildViewById(rootView, id);
      if (editJGLRQ == null) {
        break missingId;
      }

      id = R.id.edit_HTQSR;
      InputItemEditView editHTQSR = ViewBindings.findChildViewById(rootView, id);
      if (editHTQSR == null) {
        break missingId;
      }

      id = R.id.edit_HTDQR;
      InputItemEditView editHTDQR = ViewBindings.findChildViewById(rootView, id);
      if (editHTDQR == null) {
        break missingId;
      }

      id = R.id.edit_HTQXR;
      InputItemEditView editHTQXR = ViewBindings.findChildViewById(rootView, id);
      if (editHTQXR == null) {
        break missingId;
      }

      id = R.id.img_required1;
      ImageView imgRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequired1 == null) {
        break missingId;
      }

      id = R.id.img_required2;
      ImageView imgRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequired2 == null) {
        break missingId;
      }

      id = R.id.img_required3;
      ImageView imgRequired3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequired3 == null) {
        break missingId;
      }

      id = R.id.img_required4;
      ImageView imgRequired4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequired4 == null) {
        break missingId;
      }

      id = R.id.layoutEditYWMC;
      LinearLayoutCompat layoutEditYWMC = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditYWMC == null) {
        break missingId;
      }

      id = R.id.layoutEditZHKHMC;
      LinearLayoutCompat layoutEditZHKHMC = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditZHKHMC == null) {
        break missingId;
      }

      id = R.id.layoutEditHTJEX;
      LinearLayoutCompat layoutEditHTJEX = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditHTJEX == null) {
        break missingId;
      }

      id = R.id.layoutEditJGLRQ;
      LinearLayoutCompat layoutEditJGLRQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditJGLRQ == null) {
        break missingId;
      }

      id = R.id.layout_sign_1;
      RelativeLayout layoutSign1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign1 == null) {
        break missingId;
      }

      id = R.id.layout_sign_2;
      RelativeLayout layoutSign2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign2 == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      // Looked up as plain View because the included layout's root is handed to
      // CommonToolbarBinding.bind below, not stored directly.
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a found view. This single
      // binding fills both toolbar fields.
      CommonToolbarBinding binding_toolbarTop = CommonToolbarBinding.bind(toolbarTop);

      id = R.id.txt_title_sign_img1;
      TextView txtTitleSignImg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSignImg1 == null) {
        break missingId;
      }

      id = R.id.txt_title_sign_img2;
      TextView txtTitleSignImg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSignImg2 == null) {
        break missingId;
      }

      id = R.id.txt_title_sign_img4;
      TextView txtTitleSignImg4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSignImg4 == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      // No narrower type is asked for, so only absence, never the element's class, can fail this
      // lookup.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.iieOwnerName;
      // Starts the second group of form rows. These ids follow their field names exactly, unlike
      // the underscore ids of the earlier edit_ group.
      InputItemEditView iieOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (iieOwnerName == null) {
        break missingId;
      }

      id = R.id.iieOwnerPhone;
      InputItemEditView iieOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (iieOwnerPhone == null) {
        break missingId;
      }

      id = R.id.dropdownSecond;
      InputItemDownView dropdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSecond == null) {
        break missingId;
      }

      id = R.id.iidMachineType;
      InputItemDownView iidMachineType = ViewBindings.findChildViewById(rootView, id);
      if (iidMachineType == null) {
        break missingId;
      }

      id = R.id.iidWorktypes;
      InputItemDownView iidWorktypes = ViewBindings.findChildViewById(rootView, id);
      if (iidWorktypes == null) {
        break missingId;
      }

      id = R.id.iieWorkWidth;
      InputItemEditView iieWorkWidth = ViewBindings.findChildViewById(rootView, id);
      if (iieWorkWidth == null) {
        break missingId;
      }

      id = R.id.iieBrand;
      InputItemDownView iieBrand = ViewBindings.findChildViewById(rootView, id);
      if (iieBrand == null) {
        break missingId;
      }

      id = R.id.editSixth;
      InputItemEditView editSixth = ViewBindings.findChildViewById(rootView, id);
      if (editSixth == null) {
        break missingId;
      }

      id = R.id.editFirst;
      InputItemEditView editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.editFifth;
      InputItemEditView editFifth = ViewBindings.findChildViewById(rootView, id);
      if (editFifth == null) {
        break missingId;
      }

      id = R.id.editFourth;
      InputItemEditView editFourth = ViewBindings.findChildViewById(rootView, id);
      if (editFourth == null) {
        break missingId;
      }

      id = R.id.panelFirst;
      // Photo panel lookups check the container first and then its image, take-photo image and
      // caption. A missing panel is reported before any of its children.
      RelativeLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivTakephoto1;
      ImageView ivTakephoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTakephoto1 == null) {
        break missingId;
      }

      id = R.id.tvPhoto1;
      TextView tvPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto1 == null) {
        break missingId;
      }

      id = R.id.panelSecond;
      RelativeLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivTakephoto2;
      ImageView ivTakephoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTakephoto2 == null) {
        break missingId;
      }

      id = R.id.tvPhoto2;
      TextView tvPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto2 == null) {
        break missingId;
      }

      id = R.id.labelThird;
      // Last check; a missing labelThird is reported only when every earlier view was found.
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      // binding_toolbarTop appears twice in the argument list, once for toolbarTop and again for
      // toolbar, so both fields share one nested binding. The root must be a RelativeLayout for
      // the cast.
      return new FragmentJijuAddBinding((RelativeLayout) rootView, editJJGLR, editJJZHZT, editJJLX,
          editHTZHKHYH, editYWMC, editZHKHMC, editHTJEX, editJGLRQ, editHTQSR, editHTDQR,
          editHTQXR, imgRequired1, imgRequired2, imgRequired3, imgRequired4, layoutEditYWMC,
          layoutEditZHKHMC, layoutEditHTJEX, layoutEditJGLRQ, layoutSign1, layoutSign2,
          binding_toolbarTop, txtTitleSignImg1, txtTitleSignImg2, txtTitleSignImg4, viewDivider1,
          viewDivider2, binding_toolbarTop, iieOwnerName, iieOwnerPhone, dropdownSecond,
          iidMachineType, iidWorktypes, iieWorkWidth, iieBrand, editSixth, editFirst,
          editFifth, editFourth, panelFirst, ivPhoto1, ivTakephoto1, tvPhoto1,
          panelSecond, ivPhoto2, ivTakephoto2, tvPhoto2, labelThird);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
