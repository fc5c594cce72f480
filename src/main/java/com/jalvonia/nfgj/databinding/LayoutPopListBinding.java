/*
 * Binds a popup list layout whose root is a RelativeLayout. inflate builds the tree, and bind
 * looks up a content container and a ListView by ID before constructing the object. The root is
 * stored twice, as rootView and as containerLayout. A missing child raises an exception that names
 * its ID.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.stetho.R;

public final class LayoutPopListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final RelativeLayout containerLayout;

  public LayoutPopListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ListView itemList,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the RelativeLayout root; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(2131493079, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID comes from R.id.content of the imported com.facebook.stetho.R, not from a
      // numeric literal. If that lookup fails, the message names that resource.
      id = R.id.content;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296783;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // No lookup here: containerLayout is the root itself, so it and rootView are the same object
      // and refer to the same view.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new LayoutPopListBinding((RelativeLayout) rootView, contentLayout, itemList,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
