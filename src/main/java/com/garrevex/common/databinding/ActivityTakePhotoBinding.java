/*
 * Wraps the views of the activity_take_photo layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. The inflate overloads build the view
 * tree and hand its root to bind. bind finds every required child by ID and either returns a
 * filled binding or throws NullPointerException naming the ID it could not resolve. Two fields,
 * takePhotoLt and takePhotoLtConfirm, hold no views of their own: they point at the same objects
 * as groupTakePhoto and groupPreview.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupPreview;

  @NonNull
  public final Group groupTakePhoto;

  @NonNull
  public final ImageButton takePhotoBtnBack;

  @NonNull
  public final ImageButton takePhotoBtnTakePic;

  @NonNull
  public final ImageView takePhotoCancel;

  @NonNull
  public final ImageButton takePhotoChangeCamera;

  @NonNull
  public final ImageView takePhotoCommit;

  @NonNull
  public final FrameLayout takePhotoFrame;

  @NonNull
  public final SurfaceView takePhotoSv;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final ImageButton takePhotoZoomAdd;

  @NonNull
  public final ImageButton takePhotoZoomCut;

  /** The capture controls and the confirm controls, under the names TakePhotoActivity uses. */
  @NonNull
  public final Group takePhotoLt;

  /**
   * Refers to the same LinearLayout as groupPreview, so visibility or listener changes made
   * through either name affect one view.
   */
  @NonNull
  public final LinearLayout takePhotoLtConfirm;

  /**
   * Stores the views it is given and does no checking of its own, so bind is where missing views
   * are caught; the two alias fields have no parameters and are filled from groupTakePhoto and
   * groupPreview.
   */
  public ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupPreview, @NonNull Group groupTakePhoto,
      @NonNull ImageButton takePhotoBtnBack, @NonNull ImageButton takePhotoBtnTakePic,
      @NonNull ImageView takePhotoCancel, @NonNull ImageButton takePhotoChangeCamera,
      @NonNull ImageView takePhotoCommit, @NonNull FrameLayout takePhotoFrame,
      @NonNull SurfaceView takePhotoSv, @NonNull TextView takePhotoText,
      @NonNull ImageButton takePhotoZoomAdd, @NonNull ImageButton takePhotoZoomCut) {
    this.rootView = rootView;
    this.groupPreview = groupPreview;
    this.groupTakePhoto = groupTakePhoto;
    this.takePhotoBtnBack = takePhotoBtnBack;
    this.takePhotoBtnTakePic = takePhotoBtnTakePic;
    this.takePhotoCancel = takePhotoCancel;
    this.takePhotoChangeCamera = takePhotoChangeCamera;
    this.takePhotoCommit = takePhotoCommit;
    this.takePhotoFrame = takePhotoFrame;
    this.takePhotoSv = takePhotoSv;
    this.takePhotoText = takePhotoText;
    this.takePhotoZoomAdd = takePhotoZoomAdd;
    this.takePhotoZoomCut = takePhotoZoomCut;
    this.takePhotoLt = groupTakePhoto;
    this.takePhotoLtConfirm = groupPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root stays detached and gets no
    // layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the inflated layout itself
    // rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Any break leaves this block with id still holding the ID whose lookup failed and skips the
    // return below; for example, if takePhoto_cancel is absent, the four earlier lookups succeed
    // and id is R.id.takePhoto_cancel at the throw.
    missingId: {
      id = R.id.group_preview;
      LinearLayout groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.group_takePhoto;
      Group groupTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupTakePhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto_btn_back;
      ImageButton takePhotoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtnBack == null) {
        break missingId;
      }

      id = R.id.takePhoto_btn_takePic;
      ImageButton takePhotoBtnTakePic = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtnTakePic == null) {
        break missingId;
      }

      id = R.id.takePhoto_cancel;
      ImageView takePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCancel == null) {
        break missingId;
      }

      id = R.id.takePhoto_changeCamera;
      ImageButton takePhotoChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoChangeCamera == null) {
        break missingId;
      }

      id = R.id.takePhoto_commit;
      ImageView takePhotoCommit = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCommit == null) {
        break missingId;
      }

      id = R.id.takePhoto_frame;
      FrameLayout takePhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoFrame == null) {
        break missingId;
      }

      id = R.id.takePhoto_sv;
      SurfaceView takePhotoSv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoSv == null) {
        break missingId;
      }

      id = R.id.takePhoto_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.takePhoto_zoomAdd;
      ImageButton takePhotoZoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoZoomAdd == null) {
        break missingId;
      }

      id = R.id.takePhoto_zoomCut;
      ImageButton takePhotoZoomCut = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoZoomCut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, groupPreview,
          groupTakePhoto, takePhotoBtnBack, takePhotoBtnTakePic, takePhotoCancel,
          takePhotoChangeCamera, takePhotoCommit, takePhotoFrame, takePhotoSv, takePhotoText,
          takePhotoZoomAdd, takePhotoZoomCut);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
