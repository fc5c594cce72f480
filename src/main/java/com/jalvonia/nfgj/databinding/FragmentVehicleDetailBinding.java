/*
 * Gives typed, final access to every required view of the vehicle detail layout, so callers do not
 * need repeated lookups. Both inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds each child by id in a fixed order, then either builds the
 * holder or throws, naming the first id it could not find. The included toolbar is wrapped in its
 * own CommonToolbarBinding, and the field references cannot be reassigned once the constructor has
 * run.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

/**
 * Holds one reference per required view. An instance returned by bind has every field filled with
 * a view that was found under the root it was given.
 */
public final class FragmentVehicleDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be one, or
   * that cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than the raw toolbar View. bind builds it from the included
   * toolbar view, and the toolbar's inner views are reached through that object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfoText1;

  @NonNull
  public final TextView tvInfoText2;

  @NonNull
  public final TextView tvInfoText3;

  @NonNull
  public final TextView tvInfoText4;

  @NonNull
  public final TextView tvInfoText5;

  @NonNull
  public final TextView tvInfoText6;

  @NonNull
  public final TextView tvInfoText7;

  @NonNull
  public final TextView tvInfoText8;

  @NonNull
  public final TextView tvInfoText9;

  @NonNull
  public final TextView tvInfoText10;

  @NonNull
  public final TextView tvInfoText11;

  @NonNull
  public final TextView tvInfoText12;

  @NonNull
  public final TextView tvInfoText13;

  @NonNull
  public final TextView tvInfoText14;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewContainer;

  /**
   * Stores each argument as given and checks nothing; the NonNull marks are annotations only. bind
   * is the path that has looked up every view before calling this.
   */
  public FragmentVehicleDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RelativeLayout relativeLayoutFirst, @NonNull RelativeLayout relativeLayoutSecond,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvInfoText1, @NonNull TextView tvInfoText2, @NonNull TextView tvInfoText3,
      @NonNull TextView tvInfoText4, @NonNull TextView tvInfoText5, @NonNull TextView tvInfoText6,
      @NonNull TextView tvInfoText7, @NonNull TextView tvInfoText8, @NonNull TextView tvInfoText9,
      @NonNull TextView tvInfoText10, @NonNull TextView tvInfoText11, @NonNull TextView tvInfoText12,
      @NonNull TextView tvInfoText13, @NonNull TextView tvInfoText14, @NonNull View viewFirst,
      @NonNull View viewSecond, @NonNull View viewThird, @NonNull View viewContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearContainer = linearContainer;
    this.linearLayoutCompat = linearLayoutCompat;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvInfoText1 = tvInfoText1;
    this.tvInfoText2 = tvInfoText2;
    this.tvInfoText3 = tvInfoText3;
    this.tvInfoText4 = tvInfoText4;
    this.tvInfoText5 = tvInfoText5;
    this.tvInfoText6 = tvInfoText6;
    this.tvInfoText7 = tvInfoText7;
    this.tvInfoText8 = tvInfoText8;
    this.tvInfoText9 = tvInfoText9;
    this.tvInfoText10 = tvInfoText10;
    this.tvInfoText11 = tvInfoText11;
    this.tvInfoText12 = tvInfoText12;
    this.tvInfoText13 = tvInfoText13;
    this.tvInfoText14 = tvInfoText14;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to the constructor, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. Parent is still passed so that layout params suited to it are made for the root.
    View root = inflater.inflate(R.layout.fragment_vehicle_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing, the root is already
    // in parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The success path returns from inside the labelled block. The code after the block is reached
    // only through a break, and each lookup writes its id first, so id holds the id of the view
    // that was not found.
    missingId: {
      id = 2131296364;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The result is cast to the declared local type, so a view of another class with
      // this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131296721;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296722;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296728;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131296806;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131297100;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131297126;
      RelativeLayout relativeLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirst == null) {
        break missingId;
      }

      id = 2131297129;
      RelativeLayout relativeLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSecond == null) {
        break missingId;
      }

      id = 2131297144;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297312;
      // Kept as a plain View because it is only handed to CommonToolbarBinding.bind and is not
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvInfoText1 is looked up, so whatever the nested bind does with a malformed
      // toolbar happens before the rest of this layout is checked.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = 2131297342;
      TextView tvInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText1 == null) {
        break missingId;
      }

      id = 2131297360;
      TextView tvInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText2 == null) {
        break missingId;
      }

      id = 2131297361;
      TextView tvInfoText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText3 == null) {
        break missingId;
      }

      id = 2131297362;
      TextView tvInfoText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText4 == null) {
        break missingId;
      }

      id = 2131297410;
      // Example: if this view is absent, id holds 2131297410 at the break. The lookups for
      // tvInfoText6 through viewContainer never run, and the message names only this one view.
      TextView tvInfoText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText5 == null) {
        break missingId;
      }

      id = 2131297452;
      TextView tvInfoText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText6 == null) {
        break missingId;
      }

      id = 2131297454;
      TextView tvInfoText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText7 == null) {
        break missingId;
      }

      id = 2131297469;
      TextView tvInfoText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText8 == null) {
        break missingId;
      }

      id = 2131297471;
      TextView tvInfoText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText9 == null) {
        break missingId;
      }

      id = 2131297478;
      TextView tvInfoText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText10 == null) {
        break missingId;
      }

      id = 2131297479;
      TextView tvInfoText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText11 == null) {
        break missingId;
      }

      id = 2131297490;
      TextView tvInfoText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText12 == null) {
        break missingId;
      }

      id = 2131297605;
      TextView tvInfoText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText13 == null) {
        break missingId;
      }

      id = 2131297609;
      TextView tvInfoText14 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText14 == null) {
        break missingId;
      }

      id = 2131297657;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = 2131297658;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = 2131297659;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = 2131297660;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new FragmentVehicleDetailBinding((RelativeLayout) rootView, banner, imageFirst,
          imageSecond, imageThird, linearContainer, linearLayoutCompat, relativeLayoutFirst,
          relativeLayoutSecond, recyclerView, binding_toolbar, tvInfoText1, tvInfoText2,
          tvInfoText3, tvInfoText4, tvInfoText5, tvInfoText6, tvInfoText7, tvInfoText8,
          tvInfoText9, tvInfoText10, tvInfoText11, tvInfoText12, tvInfoText13, tvInfoText14,
          viewFirst, viewSecond, viewThird, viewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Throwing here means a caller never receives a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
