/*
 * Binds the item_service_agreement_list card layout, whose CardView root holds four
 * LinearLayoutCompat groups, fifteen TextViews and one plain View. bind checks the children in a
 * fixed order and throws on the first absent one. Otherwise the constructor stores all twenty
 * children, then assigns nine of them a second time to one-letter fields, so the short names and
 * the long names reach the same objects. The views without an alias are layout4, layout5, layout7,
 * text10, text13, text20, text22, text26, text28, text30 and view12, and they are reachable only
 * by their long names.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemServiceAgreementListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layout6;

  @NonNull
  public final LinearLayoutCompat layout7;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text25;

  @NonNull
  public final TextView text26;

  @NonNull
  public final TextView text27;

  @NonNull
  public final TextView text28;

  @NonNull
  public final TextView text29;

  @NonNull
  public final TextView text30;

  @NonNull
  public final View view12;

  /** Short names the adapter reads (same views as above). */
  @NonNull
  public final LinearLayoutCompat d;

  /**
   * Declared together, but the constructor sets each one from a different TextView; being final,
   * none can be repointed later.
   */
  @NonNull
  public final TextView h, i, k, m, n, o, q, s;

  /**
   * Twenty view parameters in bind's lookup order; many share the TextView type, so a reordered
   * argument compiles and binds the wrong widget without any error.
   */
  public ItemServiceAgreementListBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull LinearLayoutCompat layout7,
      @NonNull TextView text10, @NonNull TextView text13, @NonNull TextView text16,
      @NonNull TextView text19, @NonNull TextView text20, @NonNull TextView text21,
      @NonNull TextView text22, @NonNull TextView text23, @NonNull TextView text24,
      @NonNull TextView text25, @NonNull TextView text26, @NonNull TextView text27,
      @NonNull TextView text28, @NonNull TextView text29, @NonNull TextView text30,
      @NonNull View view12) {
    this.rootView = rootView;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.text10 = text10;
    this.text13 = text13;
    this.text16 = text16;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    this.text30 = text30;
    this.view12 = view12;
    // Alias mapping: d is layout6, h is text16, i is text19, k is text21, m is text23, n is
    // text24, o is text25, q is text27 and s is text29. Any edit here changes what callers of the
    // short names see without touching the long names, since each pair holds one object.
    this.d = layout6;
    this.h = text16;
    this.i = text19;
    this.k = text21;
    this.m = text23;
    this.n = text24;
    this.o = text25;
    this.q = text27;
    this.s = text29;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params; addView attaches
    // the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAgreementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id still holds the id that
      // failed. For example, if layout4 and text10 are both absent, the first step breaks out at
      // once and the message names layout4's id.
      id = 2131296811;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131296837;
      LinearLayoutCompat layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = 2131296854;
      LinearLayoutCompat layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = 2131296877;
      LinearLayoutCompat layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = 2131297346;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = 2131297360;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = 2131297414;
      TextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = 2131297430;
      TextView text19 = ViewBindings.findChildViewById(rootView, id);
      if (text19 == null) {
        break missingId;
      }

      id = 2131297436;
      TextView text20 = ViewBindings.findChildViewById(rootView, id);
      if (text20 == null) {
        break missingId;
      }

      id = 2131297437;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = 2131297507;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = 2131297509;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = 2131297555;
      TextView text24 = ViewBindings.findChildViewById(rootView, id);
      if (text24 == null) {
        break missingId;
      }

      id = 2131297559;
      TextView text25 = ViewBindings.findChildViewById(rootView, id);
      if (text25 == null) {
        break missingId;
      }

      id = 2131297560;
      TextView text26 = ViewBindings.findChildViewById(rootView, id);
      if (text26 == null) {
        break missingId;
      }

      id = 2131297605;
      TextView text27 = ViewBindings.findChildViewById(rootView, id);
      if (text27 == null) {
        break missingId;
      }

      id = 2131297612;
      TextView text28 = ViewBindings.findChildViewById(rootView, id);
      if (text28 == null) {
        break missingId;
      }

      id = 2131297613;
      TextView text29 = ViewBindings.findChildViewById(rootView, id);
      if (text29 == null) {
        break missingId;
      }

      id = 2131297657;
      TextView text30 = ViewBindings.findChildViewById(rootView, R.id.text30);
      if (text30 == null) {
        id = R.id.text30;
        break missingId;
      }
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires a CardView
      // root and throws ClassCastException for any other root type.
      return new ItemServiceAgreementListBinding((CardView) rootView, layout4, layout5, layout6,
          layout7, text10, text13, text16, text19, text20, text21, text22, text23, text24, text25,
          text26, text27, text28, text29, text30, view12);
    }
    // Runs only after a break; getResourceName converts the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
