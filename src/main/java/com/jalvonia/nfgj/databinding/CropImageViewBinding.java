/*
 * Gives typed access to an ImageView and a CropOverlayView inside a view hierarchy the caller
 * already has. Only bind is offered. It looks both up by id, throws naming the first one absent,
 * and keeps the given root as a plain View, so the root may be of any type.
 */
package com.jalvonia.nfgj.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wildma.idcardcamera.cropper.CropOverlayView;
import com.jalvonia.nfgj.R;

public final class CropImageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CropOverlayView overlayView;

  public CropImageViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull CropOverlayView overlayView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // R.id.ImageView_image is checked first, so if both children are absent the message names
      // it.
      id = R.id.ImageView_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      CropOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // rootView is not cast, unlike in the activity bindings, so getRoot returns exactly the view
      // that was passed in.
      return new CropImageViewBinding(rootView, imageView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
