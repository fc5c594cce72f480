/*
 * Binds the detail fragment layout, which holds a banner, three `LinearLayoutCompat` sections with
 * their text views, and an included toolbar. `inflate` expands
 * `R.layout.fragment_tmplement_detail`, and `bind` resolves eleven child ids in a fixed order. It
 * stops at the first one that is absent and throws a `NullPointerException` carrying that id's
 * resource name. The included toolbar is wrapped once in a `CommonToolbarBinding`, and that single
 * object is stored in both `toolbarBinding` and `toolbar`.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentTmplementDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat firstContainer;

  @NonNull
  public final LinearLayoutCompat secondContainer;

  @NonNull
  public final LinearLayoutCompat thirdContainer;

  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * `bind` gives this field the same `CommonToolbarBinding` instance as `toolbarBinding`, so
   * either name reaches the same toolbar views.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * These views are separate from `tvFirst`, `tvSecond` and `tvThird`; they are found by their own
   * ids `first_text`, `second_text` and `third_text`.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The toolbar binding is taken twice; `bind` passes one binding for both parameters.
   */
  public FragmentTmplementDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat firstContainer, @NonNull LinearLayoutCompat secondContainer,
      @NonNull LinearLayoutCompat thirdContainer, @NonNull CommonToolbarBinding toolbarBinding,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView firstText, @NonNull TextView
      secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.banner = banner;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.toolbarBinding = toolbarBinding;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmplementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmplementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the `LinearLayout` root that `bind`
    // expects.
    View root = inflater.inflate(R.layout.fragment_tmplement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmplementDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayoutCompat firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayoutCompat secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayoutCompat thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      // The view is looked up as a plain `View` since the id names an include;
      // `CommonToolbarBinding.bind` then resolves the toolbar's own views.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The toolbar is bound once here and reused for both toolbar fields, so `toolbar_binding` is
      // never looked up a second time.
      CommonToolbarBinding binding_toolbarBinding = CommonToolbarBinding.bind(toolbarBinding);

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // `binding_toolbarBinding` appears twice in the arguments, filling `toolbarBinding` and
      // `toolbar`. The root must be a `LinearLayout`, or the cast throws `ClassCastException`.
      return new FragmentTmplementDetailBinding((LinearLayout) rootView, banner, firstContainer,
          secondContainer, thirdContainer, binding_toolbarBinding, tvFirst, tvSecond,
          tvThird, binding_toolbarBinding, firstText, secondText, thirdText);
    }
    // For example, if `banner` through `tv_first` are found but `tv_second` is absent, `id` is
    // `R.id.tv_second`, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
