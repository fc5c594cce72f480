/*
 * Typed holder for the feedback form's views, including a custom photo-adding view and the shared
 * toolbar through its nested binding. inflate inflates the layout without attaching, optionally
 * adds it to the parent, then calls bind. bind finds each child by id and builds the instance, or
 * throws with the resource name of the first one missing.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosView;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_feedback: the feedback text, the photo picker and the submit
 * button.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A custom view type; bind casts the view under R.id.addPhotosView to it, so a different class
   * there fails with ClassCastException.
   */
  @NonNull
  public final AddPhotosView addPhotosView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddPhotosView addPhotosView, @NonNull EditText editText, @NonNull TextView textView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addPhotosView = addPhotosView;
    this.editText = editText;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is always the layout's root, which bind
    // and getRoot rely on.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the four lookups in order; any null breaks out with id set to that lookup's
    // id.
    missingId: {
      id = R.id.addPhotosView;
      AddPhotosView addPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built last, just before the constructor, because toolbar is the
      // final lookup.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentFeedbackBinding((LinearLayoutCompat) rootView, addPhotosView, editText,
          textView, binding_toolbar);
    }
    // Example: with editText missing, addPhotosView is found, the break leaves id as
    // R.id.editText, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
