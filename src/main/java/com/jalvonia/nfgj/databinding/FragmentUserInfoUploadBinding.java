/*
 * Binds the user-info upload fragment layout. `inflate` expands
 * `R.layout.fragment_user_info_upload`, and `bind` resolves, in order, two edit fields, an avatar
 * image, two `LinearLayoutCompat` rows, an included toolbar and three text views. It throws a
 * `NullPointerException` naming the first absent id. The constructor stores each view under its
 * id-based name, then puts six of them under second names that refer to the same objects.
 * `secondText` points at `tvThird`, and `llFirst`, `tvFirst` and `tvSecond` have no second name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentUserInfoUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final LinearLayoutCompat llSecond;

  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  // 代码按下列名字读取这些视图
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat secondContainer;

  /**
   * This holds `tvThird`, the view found at the second literal id, not `tvSecond`.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Ten views come in; the six second-name fields are assigned from them, with no further lookups.
   */
  public FragmentUserInfoUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFirst, @NonNull EditText etSecond, @NonNull ImageView ivAvatar,
      @NonNull LinearLayoutCompat llFirst, @NonNull LinearLayoutCompat llSecond,
      @NonNull CommonToolbarBinding toolbarBinding, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.ivAvatar = ivAvatar;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.toolbarBinding = toolbarBinding;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.firstEditText = etFirst;
    this.secondEditText = etSecond;
    this.imageView = ivAvatar;
    this.secondContainer = llSecond;
    // The name `secondText` is tied to `tvThird` by this assignment, not by any id called
    // `second`.
    this.secondText = tvThird;
    this.toolbar = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so `bind` gets the `RelativeLayout` root, not the parent.
    View root = inflater.inflate(R.layout.fragment_user_info_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_first;
      EditText etFirst = ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.et_second;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayoutCompat llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      // The view is fetched as a plain `View` because the id names an include, then wrapped by
      // `CommonToolbarBinding.bind` on the next step.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbarBinding = CommonToolbarBinding.bind(toolbarBinding);

      // This lookup uses a literal id value instead of an `R.id` constant; otherwise it follows
      // the same find-then-break pattern as the others.
      id = 2131297355;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // `tvSecond` is the view with id `headerTitleNameText`, the same id name that
      // `FragmentTestCardBinding` binds as `headerTitleNameText`.
      id = R.id.headerTitleNameText;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = 2131297514;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or the cast throws `ClassCastException`.
      return new FragmentUserInfoUploadBinding((RelativeLayout) rootView, etFirst, etSecond,
          ivAvatar, llFirst, llSecond, binding_toolbarBinding, tvFirst, tvSecond, tvThird);
    }
    // `id` holds the last id tried; if the final literal-id lookup fails, that literal value is
    // what gets passed to `getResourceName`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
