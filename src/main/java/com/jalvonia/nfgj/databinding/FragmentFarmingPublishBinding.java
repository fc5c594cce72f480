/*
 * Typed view holder for a publishing screen: a list, a text view and the shared toolbar's nested
 * binding. inflate inflates the layout and calls bind. bind checks each required child in turn and
 * constructs the binding only if all of them are present; otherwise it throws naming the missing
 * id. Nothing here can change after construction.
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
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_farming_publish: the section list and the submit button.
 */
public final class FragmentFarmingPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentFarmingPublishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmingPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and its layout_ attributes are not applied, because no parent exists to
    // create parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmingPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; false stops the inflater from returning
    // the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_farming_publish, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmingPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in the order recyclerView, textView, toolbar; id always names the one
    // being tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      // The toolbar is stored as its nested binding, which is why the raw view is looked up as a
      // plain View.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new FragmentFarmingPublishBinding((LinearLayoutCompat) rootView, recyclerView,
          textView, binding_toolbar);
    }
    // Example: a layout missing only textView breaks at the second lookup, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
