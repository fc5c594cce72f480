/*
 * Binds the contract progress screen: two lists, two images, seven text views and the shared
 * toolbar's nested binding. inflate produces the view tree and delegates to bind. bind looks up
 * each child by id, stops at the first one that is absent and throws with that id's name;
 * otherwise it hands all references to the constructor. Every field is final and set once there.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_contract_work_progress: contract summary, the service and land
 * progress lists and the action buttons.
 */
public final class FragmentContractWorkProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRadiusImageView2 radiusImage;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The text fields take the layout's ids as their names; there is no textView1 or textView4
   * field, and bind requires only the seven declared here.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentContractWorkProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView firstRecyclerView, @NonNull ImageView image,
      @NonNull QMUIRadiusImageView2 radiusImage, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.image = image;
    this.radiusImage = radiusImage;
    this.secondRecyclerView = secondRecyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractWorkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractWorkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_contract_work_progress, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractWorkProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in sequence; id is overwritten before each one, so after a break it
    // identifies the one that failed.
    missingId: {
      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radiusImage;
      // The rounded image is requested by its concrete library type; a view of another class under
      // this id would fail the cast on assignment.
      QMUIRadiusImageView2 radiusImage = ViewBindings.findChildViewById(rootView, id);
      if (radiusImage == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the constructor call, so the outer binding stores the
      // typed wrapper and not the raw toolbar view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentContractWorkProgressBinding((LinearLayoutCompat) rootView,
          firstRecyclerView, image, radiusImage, secondRecyclerView, textView2, textView3,
          textView5, textView6, textView7, textView8, textView9, binding_toolbar);
    }
    // Example: a layout without textView6 passes the first seven lookups, breaks at textView6, and
    // this line fetches that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing required view, so callers never get an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
