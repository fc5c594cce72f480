/*
 * Binds the fragment_identity_auth_info_upload layout: a ConstraintLayout root holding a
 * RecyclerView, a submit TextView and an included toolbar. bind wraps the toolbar in its own
 * CommonToolbarBinding. The constructor stores each of the three children under two names.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

/**
 * ViewBinding 绑定
 */
public final class FragmentIdentityAuthInfoUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView listRecycler;
  /**
   * Not a view but a nested binding built from the included toolbar's root. The toolbar field
   * below holds the same instance.
   */
  @NonNull
  public final CommonToolbarBinding toolbarTop;
  @NonNull
  public final TextView txtSubmit;

  // 代码按下列名字读取这些视图
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * The aliases are not parameters; they are copied from the three arguments, so each alias and
   * its twin always point at one object.
   */
  public FragmentIdentityAuthInfoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull CommonToolbarBinding toolbarTop,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.toolbarTop = toolbarTop;
    this.txtSubmit = txtSubmit;
    this.recyclerView = listRecycler;
    this.submitText = txtSubmit;
    this.toolbar = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityAuthInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityAuthInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_identity_auth_info_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityAuthInfoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      // Typed as plain View because it is not stored directly; the next step wraps it in a
      // CommonToolbarBinding.
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      CommonToolbarBinding binding_toolbarTop = CommonToolbarBinding.bind(toolbarTop);

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast assumes a ConstraintLayout root.
      return new FragmentIdentityAuthInfoUploadBinding((ConstraintLayout) rootView, listRecycler,
          binding_toolbarTop, txtSubmit);
    }
    // Reports the id of whichever lookup broke out first: listRecycler, then toolbarTop, then
    // txtSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
