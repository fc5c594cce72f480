/*
 * Binds a popup layout with an icon and a text under a RelativeLayout root. inflate builds the
 * tree and passes the root to bind. bind finds both children by ID and constructs the object only
 * if both exist; otherwise it throws with the missing resource's name.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopPlotAddWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addText;

  public PopPlotAddWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addText = addText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlotAddWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlotAddWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(2131493147, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlotAddWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is resolved before the text. Example: with 2131296891 present and 2131296892
      // absent, the error names 2131296892.
      id = 2131296891;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = 2131296892;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise the cast throws ClassCastException rather than
      // the missing-view exception.
      return new PopPlotAddWindowBinding((RelativeLayout) rootView, addIcon, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
