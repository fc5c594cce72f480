/*
 * Binds the item_city layout, a LinearLayout root with one TextView found under R.id.cityNameView.
 * inflate builds the tree and bind wraps it, throwing a NullPointerException with the resource
 * name if that text view is absent.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  public ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached by the inflater, so the returned view is the layout
    // root. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labelled block has one exit. Either cityNameView is found and the
    // root is cast to LinearLayout, or id still holds R.id.cityNameView for the error message.
    missingId: {
      id = R.id.cityNameView;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, cityNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
