/*
 * Holds typed references to the views of the guide screen. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up each required child by id and calls the
 * constructor; a screen can also call bind directly on a root it inflated itself. Every field is
 * final and set once in the constructor.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.activity_guide: the guide pages and the enter button shown on the last
 * page.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView textView;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.banner = banner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the root gets the parent's layout parameters without being
    // added twice; the add happens below only on request.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break sends the first missing view's id to the error
    // below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, banner, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
