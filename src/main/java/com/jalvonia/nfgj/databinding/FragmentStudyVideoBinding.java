/*
 * Binds the study-video fragment layout, whose only reference is its `RelativeLayout` root, so
 * `bind` does no child lookups and never reports a missing view.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvonia.nfgj.R;

public final class FragmentStudyVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentStudyVideoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root that `bind`
    // casts.
    View root = inflater.inflate(R.layout.fragment_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyVideoBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because `@NonNull` is not enforced at runtime; without it a null
    // root would pass the cast and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStudyVideoBinding((RelativeLayout) rootView);
  }
}
