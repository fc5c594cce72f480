/*
 * Binds the fragment_register layout, whose root is a LinearLayoutCompat, to twenty-nine named
 * child references: edit fields, icons, row containers, text views, a protocol row and an included
 * toolbar wrapped in its own CommonToolbarBinding. Both inflate overloads end in bind. bind walks
 * the ids in a fixed order and creates the instance only when every one of them resolves. The
 * first absent id stops the walk and becomes the message of a NullPointerException, so the layout
 * must contain all of these ids for the binding to exist.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The five EditText fields here and the five et-prefixed ones below are each looked up under
   * their own id, and all ten are required.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayoutCompat rowCode;

  @NonNull
  public final LinearLayoutCompat rowConfirmPassword;

  @NonNull
  public final LinearLayoutCompat rowName;

  @NonNull
  public final LinearLayoutCompat rowPassword;

  @NonNull
  public final LinearLayoutCompat rowPhone;

  /**
   * Holds the binding produced for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ImageView ivPwdVisibleSecond;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat rows above, so code reading it gets only
   * the platform type.
   */
  @NonNull
  public final LinearLayout viewProtocol;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvProtocolPrivacy;

  @NonNull
  public final TextView tvRegister;

  public FragmentRegisterBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText codeEdit,
      @NonNull EditText confirmPasswordEdit, @NonNull EditText nameEdit,
      @NonNull EditText passwordEdit, @NonNull EditText phoneEdit,
      @NonNull ImageView ivCodeClear, @NonNull ImageView ivPasswordToggle,
      @NonNull ImageView ivPhoneClear,
      @NonNull LinearLayoutCompat rowCode, @NonNull LinearLayoutCompat rowConfirmPassword,
      @NonNull LinearLayoutCompat rowName, @NonNull LinearLayoutCompat rowPassword,
      @NonNull LinearLayoutCompat rowPhone, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAgree, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvSubmit,
      @NonNull EditText etAccount,
      @NonNull EditText etPhone,
      @NonNull EditText etCheckCode,
      @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain,
      @NonNull ImageView ivPwdVisible,
      @NonNull ImageView ivPwdVisibleSecond,
      @NonNull LinearLayout viewProtocol,
      @NonNull ImageView ivAgree,
      @NonNull TextView tvProtocolPrivacy,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.ivCodeClear = ivCodeClear;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivPhoneClear = ivPhoneClear;
    this.rowCode = rowCode;
    this.rowConfirmPassword = rowConfirmPassword;
    this.rowName = rowName;
    this.rowPassword = rowPassword;
    this.rowPhone = rowPhone;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSubmit = tvSubmit;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etCheckCode = etCheckCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivPwdVisible = ivPwdVisible;
    this.ivPwdVisibleSecond = ivPwdVisibleSecond;
    this.viewProtocol = viewProtocol;
    this.ivAgree = ivAgree;
    this.tvProtocolPrivacy = tvProtocolPrivacy;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id behind for the
    // message below. For example, if the layout lacked both tvLogin and etPwd, the walk stops at
    // tvLogin and etPwd is never searched.
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEdit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.ivCodeClear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.rowCode;
      LinearLayoutCompat rowCode = ViewBindings.findChildViewById(rootView, id);
      if (rowCode == null) {
        break missingId;
      }

      id = R.id.rowConfirmPassword;
      LinearLayoutCompat rowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (rowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rowName;
      LinearLayoutCompat rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      id = R.id.rowPassword;
      LinearLayoutCompat rowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rowPassword == null) {
        break missingId;
      }

      id = R.id.rowPhone;
      LinearLayoutCompat rowPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; it is handed to
      // CommonToolbarBinding.bind before the walk continues.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the toolbar is already wrapped even on
      // a call that later fails on an id such as tvAgree.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // From here the lookups cover the et, iv and tv group. Each is required just like the views
      // above, so a layout that holds only one of the two sets of inputs still fails.
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etCheckCode;
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ivPwdVisible;
      ImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.ivPwdVisibleSecond;
      ImageView ivPwdVisibleSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibleSecond == null) {
        break missingId;
      }

      id = R.id.viewProtocol;
      // The result is assigned to a LinearLayout variable, so a different view class under this id
      // fails with ClassCastException.
      LinearLayout viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.tvProtocolPrivacy;
      TextView tvProtocolPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The root cast assumes a
      // LinearLayoutCompat root, and the arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentRegisterBinding((LinearLayoutCompat) rootView, codeEdit,
          confirmPasswordEdit, nameEdit, passwordEdit, phoneEdit, ivCodeClear, ivPasswordToggle,
          ivPhoneClear, rowCode, rowConfirmPassword, rowName, rowPassword, rowPhone, binding_toolbar,
          tvAgree, tvGetCode, tvLogin, tvSubmit, etAccount, etPhone, etCheckCode, etPwd, etPwdAgain, ivPwdVisible, ivPwdVisibleSecond, viewProtocol, ivAgree, tvProtocolPrivacy, tvRegister);
    }
    // getResourceName turns the int id back into its qualified resource name, so the message reads
    // "Missing required view with ID:" followed by a name such as the one for tvRegister, not a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
