/*
 * Gives typed access to the views of fragment_services_order_detail. inflate produces the tree,
 * and bind looks up eleven child ids in a fixed order. It either builds the object from them or
 * throws with the first missing id's resource name. Nine of the children are TextViews, and the
 * toolbar is an included layout kept as a CommonToolbarBinding. Fields are final and set once, so
 * a binding always points at the view tree it was created from.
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

/**
 * Binding for R.layout.fragment_services_order_detail: order fields, work-type tags and the bottom
 * buttons.
 */
public final class FragmentServicesOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat middleLayoutCompat;

  /**
   * The field is named textCheckContract, but the id it is read from is R.id.text_check_contract.
   * Search the layout for the underscored form.
   */
  @NonNull
  public final TextView textCheckContract;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * This holds the nested binding made by CommonToolbarBinding.bind from the view at R.id.toolbar,
   * not that View itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * The constructor assigns its arguments without checking them. Only bind guarantees that none is
   * null, because it throws before reaching this call if a view is absent.
   */
  public FragmentServicesOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat middleLayoutCompat, @NonNull TextView textCheckContract,
      @NonNull TextView textView0, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView22, @NonNull TextView textView3,
      @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.middleLayoutCompat = middleLayoutCompat;
    this.textCheckContract = textCheckContract;
    this.textView0 = textView0;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for LayoutParams only. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the constructor's parameter order, in which textView10 and textView12 come
    // before textView2. If textView2 and textView3 are both absent, id holds R.id.textView2 when
    // the block is left, so only that name is reported.
    missingId: {
      id = R.id.middleLayoutCompat;
      LinearLayoutCompat middleLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (middleLayoutCompat == null) {
        break missingId;
      }

      id = R.id.text_check_contract;
      TextView textCheckContract = ViewBindings.findChildViewById(rootView, id);
      if (textCheckContract == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is an included layout, then wrapped by
      // CommonToolbarBinding.bind before the object is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // This line is reached only after all eleven lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new FragmentServicesOrderDetailBinding((LinearLayoutCompat) rootView,
          middleLayoutCompat, textCheckContract, textView0, textView10, textView12, textView2,
          textView22, textView3, textView6, textView8, binding_toolbar);
    }
    // The failed id is turned into its "package:type/entry" resource name so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
