/*
 * Binds a test fragment layout holding six Buttons inside a LinearLayoutCompat root. Callers
 * either inflate it, optionally with a container, or call bind on an existing view. bind resolves
 * every button by id before the constructor runs, so any binding it returns has all six buttons
 * present.
 */
package com.garrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.R;

public final class FragmentTestOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button noteDialog;

  @NonNull
  public final Button progressDialog;

  @NonNull
  public final Button singleDialog;

  @NonNull
  public final Button singleToProgressDialog;

  @NonNull
  public final Button startFragment;

  @NonNull
  public final Button twoButtonDialog;

  /**
   * Stores the six buttons unchecked; direct construction skips the id checks that bind makes.
   */
  public FragmentTestOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button noteDialog,
      @NonNull Button progressDialog, @NonNull Button singleDialog,
      @NonNull Button singleToProgressDialog, @NonNull Button startFragment,
      @NonNull Button twoButtonDialog) {
    this.rootView = rootView;
    this.noteDialog = noteDialog;
    this.progressDialog = progressDialog;
    this.singleDialog = singleDialog;
    this.singleToProgressDialog = singleToProgressDialog;
    this.startFragment = startFragment;
    this.twoButtonDialog = twoButtonDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToRoot stays false. addView follows
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Buttons are checked in declaration order. For example, a layout missing both startFragment
      // and twoButtonDialog reports startFragment.
      id = R.id.noteDialog;
      Button noteDialog = ViewBindings.findChildViewById(rootView, id);
      if (noteDialog == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      Button progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.singleDialog;
      Button singleDialog = ViewBindings.findChildViewById(rootView, id);
      if (singleDialog == null) {
        break missingId;
      }

      id = R.id.singleToProgressDialog;
      Button singleToProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (singleToProgressDialog == null) {
        break missingId;
      }

      id = R.id.startFragment;
      Button startFragment = ViewBindings.findChildViewById(rootView, id);
      if (startFragment == null) {
        break missingId;
      }

      id = R.id.twoButtonDialog;
      Button twoButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentTestOneBinding((LinearLayoutCompat) rootView, noteDialog, progressDialog,
          singleDialog, singleToProgressDialog, startFragment, twoButtonDialog);
    }
    // If getResourceName cannot resolve the id, it throws its own exception instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
