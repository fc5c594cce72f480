/*
 * Gives typed access to the views of the vehicle-add screen layout. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or by calling bind on a view tree
 * they already hold. bind looks up every child id in a fixed order, wraps the toolbar view in its
 * own CommonToolbarBinding, and passes all of them to the constructor, which only stores them. If
 * any id has no view under the root, bind stops at the first gap and throws with that id's
 * resource name, so an instance returned by bind has every field filled.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

/**
 * Binding for R.layout.fragment_vehicle_add: the owner and machine rows, the implement rows in
 * linearLayout4, six photo panels (image and tip each) and the save button.
 */
public final class FragmentVehicleAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * views it was built with; binding another tree means building a new instance.
   */
  @NonNull
  public final InputItemDownView downItem1;

  @NonNull
  public final InputItemDownView downItem2;

  @NonNull
  public final InputItemDownView downItem3;

  @NonNull
  public final InputItemDownView downItem4;

  @NonNull
  public final InputItemEditView editItem1;

  @NonNull
  public final InputItemEditView editItem2;

  @NonNull
  public final InputItemEditView editItem3;

  @NonNull
  public final InputItemEditView editItem4;

  @NonNull
  public final InputItemEditView editItem5;

  @NonNull
  public final InputItemEditView editItem6;

  @NonNull
  public final InputItemEditView editItem7;

  @NonNull
  public final InputItemEditView editItem8;

  @NonNull
  public final InputItemEditView editItem9;

  @NonNull
  public final TextView labelSave;

  /**
   * Only the container itself is bound; views inside it get fields here only if they carry one of
   * the ids searched in bind.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView photoImage1;

  @NonNull
  public final ImageView photoImage2;

  @NonNull
  public final ImageView photoImage3;

  @NonNull
  public final ImageView photoImage4;

  @NonNull
  public final ImageView photoImage5;

  @NonNull
  public final ImageView photoImage6;

  /**
   * bind does not check that image N or tip N sits inside panel N; panels, images and tips are
   * each looked up separately under the root.
   */
  @NonNull
  public final FrameLayout photoPanel1;

  @NonNull
  public final FrameLayout photoPanel2;

  @NonNull
  public final FrameLayout photoPanel3;

  @NonNull
  public final FrameLayout photoPanel4;

  @NonNull
  public final FrameLayout photoPanel5;

  @NonNull
  public final FrameLayout photoPanel6;

  @NonNull
  public final TextView photoTip1;

  @NonNull
  public final TextView photoTip2;

  @NonNull
  public final TextView photoTip3;

  @NonNull
  public final TextView photoTip4;

  @NonNull
  public final TextView photoTip5;

  @NonNull
  public final TextView photoTip6;

  /**
   * Holds a nested binding rather than a view, built by CommonToolbarBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentVehicleAddBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemDownView downItem1, @NonNull InputItemDownView downItem2,
      @NonNull InputItemDownView downItem3, @NonNull InputItemDownView downItem4,
      @NonNull InputItemEditView editItem1, @NonNull InputItemEditView editItem2,
      @NonNull InputItemEditView editItem3, @NonNull InputItemEditView editItem4,
      @NonNull InputItemEditView editItem5, @NonNull InputItemEditView editItem6,
      @NonNull InputItemEditView editItem7, @NonNull InputItemEditView editItem8,
      @NonNull InputItemEditView editItem9, @NonNull TextView labelSave,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView photoImage1,
      @NonNull ImageView photoImage2, @NonNull ImageView photoImage3,
      @NonNull ImageView photoImage4, @NonNull ImageView photoImage5,
      @NonNull ImageView photoImage6, @NonNull FrameLayout photoPanel1,
      @NonNull FrameLayout photoPanel2, @NonNull FrameLayout photoPanel3,
      @NonNull FrameLayout photoPanel4, @NonNull FrameLayout photoPanel5,
      @NonNull FrameLayout photoPanel6, @NonNull TextView photoTip1, @NonNull TextView photoTip2,
      @NonNull TextView photoTip3, @NonNull TextView photoTip4, @NonNull TextView photoTip5,
      @NonNull TextView photoTip6, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.downItem1 = downItem1;
    this.downItem2 = downItem2;
    this.downItem3 = downItem3;
    this.downItem4 = downItem4;
    this.editItem1 = editItem1;
    this.editItem2 = editItem2;
    this.editItem3 = editItem3;
    this.editItem4 = editItem4;
    this.editItem5 = editItem5;
    this.editItem6 = editItem6;
    this.editItem7 = editItem7;
    this.editItem8 = editItem8;
    this.editItem9 = editItem9;
    this.labelSave = labelSave;
    this.linearLayout4 = linearLayout4;
    this.photoImage1 = photoImage1;
    this.photoImage2 = photoImage2;
    this.photoImage3 = photoImage3;
    this.photoImage4 = photoImage4;
    this.photoImage5 = photoImage5;
    this.photoImage6 = photoImage6;
    this.photoPanel1 = photoPanel1;
    this.photoPanel2 = photoPanel2;
    this.photoPanel3 = photoPanel3;
    this.photoPanel4 = photoPanel4;
    this.photoPanel5 = photoPanel5;
    this.photoPanel6 = photoPanel6;
    this.photoTip1 = photoTip1;
    this.photoTip2 = photoTip2;
    this.photoTip3 = photoTip3;
    this.photoTip4 = photoTip4;
    this.photoTip5 = photoTip5;
    this.photoTip6 = photoTip6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the returned root has no LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so that inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_add, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into a jump past the return; id is set before each
    // search so that after a break it still names the view that was not found.
    missingId: {
      id = R.id.downItem1;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id; the result is assigned to the declared type, so a view of another
      // class at that id throws ClassCastException instead of breaking out.
      InputItemDownView downItem1 = ViewBindings.findChildViewById(rootView, id);
      if (downItem1 == null) {
        break missingId;
      }

      id = R.id.downItem2;
      InputItemDownView downItem2 = ViewBindings.findChildViewById(rootView, id);
      if (downItem2 == null) {
        break missingId;
      }

      id = R.id.downItem3;
      InputItemDownView downItem3 = ViewBindings.findChildViewById(rootView, id);
      if (downItem3 == null) {
        break missingId;
      }

      id = R.id.downItem4;
      InputItemDownView downItem4 = ViewBindings.findChildViewById(rootView, id);
      if (downItem4 == null) {
        break missingId;
      }

      // Lookups run in field order: if editItem1 were absent, the four downItem searches would
      // already have passed and id would hold R.id.editItem1 when the break reaches the throw.
      id = R.id.editItem1;
      InputItemEditView editItem1 = ViewBindings.findChildViewById(rootView, id);
      if (editItem1 == null) {
        break missingId;
      }

      id = R.id.editItem2;
      InputItemEditView editItem2 = ViewBindings.findChildViewById(rootView, id);
      if (editItem2 == null) {
        break missingId;
      }

      id = R.id.editItem3;
      InputItemEditView editItem3 = ViewBindings.findChildViewById(rootView, id);
      if (editItem3 == null) {
        break missingId;
      }

      id = R.id.editItem4;
      InputItemEditView editItem4 = ViewBindings.findChildViewById(rootView, id);
      if (editItem4 == null) {
        break missingId;
      }

      id = R.id.editItem5;
      InputItemEditView editItem5 = ViewBindings.findChildViewById(rootView, id);
      if (editItem5 == null) {
        break missingId;
      }

      id = R.id.editItem6;
      InputItemEditView editItem6 = ViewBindings.findChildViewById(rootView, id);
      if (editItem6 == null) {
        break missingId;
      }

      id = R.id.editItem7;
      InputItemEditView editItem7 = ViewBindings.findChildViewById(rootView, id);
      if (editItem7 == null) {
        break missingId;
      }

      id = R.id.editItem8;
      InputItemEditView editItem8 = ViewBindings.findChildViewById(rootView, id);
      if (editItem8 == null) {
        break missingId;
      }

      id = R.id.editItem9;
      InputItemEditView editItem9 = ViewBindings.findChildViewById(rootView, id);
      if (editItem9 == null) {
        break missingId;
      }

      id = R.id.labelSave;
      TextView labelSave = ViewBindings.findChildViewById(rootView, id);
      if (labelSave == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.photoImage1;
      ImageView photoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage1 == null) {
        break missingId;
      }

      id = R.id.photoImage2;
      ImageView photoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage2 == null) {
        break missingId;
      }

      id = R.id.photoImage3;
      ImageView photoImage3 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage3 == null) {
        break missingId;
      }

      id = R.id.photoImage4;
      ImageView photoImage4 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage4 == null) {
        break missingId;
      }

      id = R.id.photoImage5;
      ImageView photoImage5 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage5 == null) {
        break missingId;
      }

      id = R.id.photoImage6;
      ImageView photoImage6 = ViewBindings.findChildViewById(rootView, id);
      if (photoImage6 == null) {
        break missingId;
      }

      id = R.id.photoPanel1;
      FrameLayout photoPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel1 == null) {
        break missingId;
      }

      id = R.id.photoPanel2;
      FrameLayout photoPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel2 == null) {
        break missingId;
      }

      id = R.id.photoPanel3;
      FrameLayout photoPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel3 == null) {
        break missingId;
      }

      id = R.id.photoPanel4;
      FrameLayout photoPanel4 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel4 == null) {
        break missingId;
      }

      id = R.id.photoPanel5;
      FrameLayout photoPanel5 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel5 == null) {
        break missingId;
      }

      id = R.id.photoPanel6;
      FrameLayout photoPanel6 = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel6 == null) {
        break missingId;
      }

      id = R.id.photoTip1;
      TextView photoTip1 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip1 == null) {
        break missingId;
      }

      id = R.id.photoTip2;
      TextView photoTip2 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip2 == null) {
        break missingId;
      }

      id = R.id.photoTip3;
      TextView photoTip3 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip3 == null) {
        break missingId;
      }

      id = R.id.photoTip4;
      TextView photoTip4 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip4 == null) {
        break missingId;
      }

      id = R.id.photoTip5;
      TextView photoTip5 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip5 == null) {
        break missingId;
      }

      id = R.id.photoTip6;
      TextView photoTip6 = ViewBindings.findChildViewById(rootView, id);
      if (photoTip6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to CommonToolbarBinding.bind instead of being
      // stored; only its presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves this method directly and does not pass through the
      // missing-id message below.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-id message.
      return new FragmentVehicleAddBinding((LinearLayout) rootView, downItem1, downItem2, downItem3,
          downItem4, editItem1, editItem2, editItem3, editItem4, editItem5, editItem6, editItem7,
          editItem8, editItem9, labelSave, linearLayout4, photoImage1, photoImage2, photoImage3,
          photoImage4, photoImage5, photoImage6, photoPanel1, photoPanel2, photoPanel3, photoPanel4,
          photoPanel5, photoPanel6, photoTip1, photoTip2, photoTip3, photoTip4, photoTip5,
          photoTip6, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // downItem3 gives a name ending in id/downItem3; it throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first absent id in lookup order; ids
    // after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
