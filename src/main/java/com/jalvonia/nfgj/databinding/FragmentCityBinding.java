/*
 * Gives typed access to a city-picking screen built from a search field, two image views, an index
 * bar, two lists, two text views and a relative layout at the toolbar id. inflate creates the
 * layout and passes its root to bind. bind performs nine lookups in a fixed order and stops at the
 * first missing view, reporting its resource name in a NullPointerException. None of these views
 * are wrapped in nested bindings: every field holds a view directly.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.ui.widget.indexlib.IndexBar.widget.IndexBar;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editText;

  /**
   * This field is the app's own index bar widget, bound by id like any other view.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * This field holds the view found under the toolbar id, kept as a RelativeLayout instead of a
   * toolbar binding.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView secondTextView;

  public FragmentCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText editText, @NonNull IndexBar indexBar, @NonNull TextView textView,
      @NonNull ImageView secondImageView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RelativeLayout layout,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.editText = editText;
    this.indexBar = indexBar;
    this.textView = textView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.layout = layout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the root is
    // attached by addView below, which then needs a non-null parent.
    View root = inflater.inflate(2131492951, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296362;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296536;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296693;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than taking the break.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = 2131296694;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296720;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131297076;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297081;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297312;
      // The other bindings here wrap the view at this toolbar id in CommonToolbarBinding. Here it
      // is cast straight to RelativeLayout, so that layout's toolbar element must be a
      // RelativeLayout.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297453;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The relative layout from the toolbar lookup is passed into the layout parameter. The
      // remaining arguments follow the constructor's order, which matters because the two image
      // views, two lists and two text views share types and could be swapped without a compile
      // error.
      return new FragmentCityBinding((RelativeLayout) rootView, imageView, editText, indexBar,
          textView, secondImageView, recyclerView, secondRecyclerView, toolbar, secondTextView);
    }
    // Only a break reaches this line. For example, a missing second list leaves id holding the
    // seventh lookup's id, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
