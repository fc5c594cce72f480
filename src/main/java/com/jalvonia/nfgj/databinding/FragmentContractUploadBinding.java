/*
 * Keeps typed references to the views of the contract upload layout: a photo-adding item, a
 * toolbar and one TextView. inflate creates the layout and hands its root to bind. bind finds each
 * required id below the root in a fixed order, wraps the toolbar in its own binding, and throws on
 * the first id it cannot find. photosView and submitText are second names for the same objects as
 * addPhotosItemView and tvSign.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView;

public final class FragmentContractUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AddPhotosItemView addPhotosItemView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Looked up under id tv_commit, not under an id named after the field.
   */
  @NonNull
  public final TextView tvSign;

  // names the code reads (same views)
  @NonNull
  public final AddPhotosItemView photosView;

  /**
   * Holds the tvSign object, so it is the view found under tv_commit.
   */
  @NonNull
  public final TextView submitText;

  public FragmentContractUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddPhotosItemView addPhotosItemView, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.addPhotosItemView = addPhotosItemView;
    this.toolbar = toolbar;
    this.tvSign = tvSign;
    this.photosView = addPhotosItemView;
    this.submitText = tvSign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attaching turned off. attachToParent
    // true adds the view by hand and then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.addPhotosItemView;
      AddPhotosItemView addPhotosItemView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosItemView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_commit;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root, or it throws ClassCastException.
      return new FragmentContractUploadBinding((LinearLayoutCompat) rootView, addPhotosItemView,
          binding_toolbar, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
