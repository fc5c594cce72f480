/*
 * Gives typed access to the views of the about screen, with the shared toolbar held through its
 * own nested binding. inflate creates the view tree and hands its root to bind; callers that
 * already hold an inflated root can call bind directly. bind resolves every child by id in a fixed
 * order and either returns an instance with all fields set or throws naming the first id it could
 * not find.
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
 * Binding for R.layout.fragment_about_us: the version text and four clickable rows.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat fourthLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat firstLayout, @NonNull LinearLayoutCompat fourthLayout,
      @NonNull LinearLayoutCompat secondLayout, @NonNull TextView textView,
      @NonNull LinearLayoutCompat thirdLayout, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters; the
    // container that later adds the view supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that failed.
    missingId: {
      id = R.id.firstLayout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Lookups run in field-name order, not screen order: if secondLayout and thirdLayout were
      // both absent, the error would name secondLayout, and fourthLayout is checked before either
      // of them.
      id = R.id.fourthLayout;
      LinearLayoutCompat fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is found, so the nested binding never receives null.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new FragmentAboutUsBinding((LinearLayoutCompat) rootView, firstLayout, fourthLayout,
          secondLayout, textView, thirdLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
