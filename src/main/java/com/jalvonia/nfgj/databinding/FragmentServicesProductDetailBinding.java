/*
 * Maps fragment_services_product_detail onto typed fields. inflate creates the view tree, and bind
 * looks up twelve children by id in the constructor's parameter order. It stops at the first
 * missing one and throws with its resource name. The banner is held as the banner library's Banner
 * type, eight TextViews carry numbered ids, and the included toolbar is kept as a
 * CommonToolbarBinding.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.youth.banner.Banner;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_services_product_detail: banner, product fields, work-type tags,
 * comment list and the bottom buttons.
 */
public final class FragmentServicesProductDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, and so is the field layoutCompat, but layoutCompat is looked
   * up by id among the root's descendants. The two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This field is typed as Banner. A view of another class at R.id.banner fails with
   * ClassCastException on assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * The constructor assigns its arguments as given. Only bind checks them for absence before
   * calling it.
   */
  public FragmentServicesProductDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull LinearLayoutCompat layoutCompat,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutCompat = layoutCompat;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without a parent, the root's layout_ attributes are ignored. With a parent and attachToParent
   * true, the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentServicesProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that attaching happens once, on the lines below, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_services_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The numbered ids are ordered as strings, so textView10, textView11 and textView12 are
    // searched before textView3. If textView3 and textView8 are both absent, id holds
    // R.id.textView3 when the block is left, and only that name appears in the message.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layoutCompat;
      LinearLayoutCompat layoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a View and wrapped by
      // CommonToolbarBinding.bind. The wrapper is what the toolbar field holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new FragmentServicesProductDetailBinding((LinearLayoutCompat) rootView, banner,
          layoutCompat, recyclerView, textView10, textView11, textView12, textView3, textView4,
          textView6, textView7, textView8, binding_toolbar);
    }
    // The failing id becomes its "package:type/entry" name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
