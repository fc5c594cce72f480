/*
 * Binds the fragment_iden_test layout. bind finds five required TextViews under a
 * LinearLayoutCompat root, and the constructor stores each one twice: under its txt name and under
 * an alias such as firstText. Both inflate methods pass the new root to bind. A missing view
 * aborts bind with an exception that names its id.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

/**
 * ViewBinding 绑定
 */
public final class FragmentIdenTestBinding implements ViewBinding {
  /**
   * Root cast from the bound view in bind. A root of any other class throws ClassCastException
   * there.
   */
  @NonNull
  public final LinearLayoutCompat rootView;
  @NonNull
  public final TextView txtFirst;
  @NonNull
  public final TextView txtSecond;
  @NonNull
  public final TextView txtThird;
  @NonNull
  public final TextView txtFour;
  @NonNull
  public final TextView txtLaunchMiddle;

  // 代码按下列名字读取这些视图
  @NonNull
  public final TextView firstText;

  /**
   * Each alias holds the same object as its txt field, so setting text through secondText changes
   * the same view as txtSecond.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Takes only the five txt views. The aliases are filled from these same arguments, so they need
   * no lookups of their own.
   */
  public FragmentIdenTestBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtFirst,
      @NonNull TextView txtSecond, @NonNull TextView txtThird, @NonNull TextView txtFour,
      @NonNull TextView txtLaunchMiddle) {
    this.rootView = rootView;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
    this.txtFour = txtFour;
    this.txtLaunchMiddle = txtLaunchMiddle;
    this.firstText = txtFirst;
    this.secondText = txtSecond;
    this.thirdText = txtThird;
    this.fourthText = txtFour;
    // fifthText aliases txtLaunchMiddle, not a fifth numbered txt view, so alias numbers do not
    // follow the layout ids.
    this.fifthText = txtLaunchMiddle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdenTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout's own root; attachToParent true then
   * needs a non-null parent for the manual add.
   */
  @NonNull
  public static FragmentIdenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iden_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdenTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from txt_first to txt_launch_middle, and the first missing one is the id
    // reported.
    missingId: {
      id = R.id.txt_first;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_third;
      TextView txtThird = ViewBindings.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      id = R.id.txt_four;
      TextView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txt_launch_middle;
      TextView txtLaunchMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtLaunchMiddle == null) {
        break missingId;
      }

      // Built only when all five lookups succeeded; the root must be a LinearLayoutCompat for the
      // cast.
      return new FragmentIdenTestBinding((LinearLayoutCompat) rootView, txtFirst, txtSecond,
          txtThird, txtFour, txtLaunchMiddle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
