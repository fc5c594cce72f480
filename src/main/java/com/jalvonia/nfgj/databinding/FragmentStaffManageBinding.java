/*
 * Binds the staff-management fragment layout. `inflate` builds the view tree from
 * `R.layout.fragment_staff_manage` and hands its root to `bind`. `bind` finds each required child
 * by id and wraps the two included layouts in their own binding objects. The result keeps final
 * references to the `RelativeLayout` root, the index bar and its dialog text, the list, its
 * refresh container, the empty-state view and the toolbar. If any child is absent, binding stops
 * with a `NullPointerException` that names that id, so a caller gets either a complete binding or
 * none.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.indexlib.IndexBar.widget.IndexBar;

public final class FragmentStaffManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarDialogText;

  /**
   * This is the binding of the included empty-state layout, not a raw `View`; reach the views
   * inside that layout through this object.
   */
  @NonNull
  public final IncludeEmptyBinding layoutDefaultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included toolbar layout, built by `CommonToolbarBinding.bind` from
   * the view with id `toolbar_binding`.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  public FragmentStaffManageBinding(@NonNull RelativeLayout rootView, @NonNull IndexBar indexBar,
      @NonNull TextView indexBarDialogText, @NonNull IncludeEmptyBinding layoutDefaultView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.indexBarDialogText = indexBarDialogText;
    this.layoutDefaultView = layoutDefaultView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; with attaching on
    // it would return the parent, which `bind` cannot use as the root.
    View root = inflater.inflate(R.layout.fragment_staff_manage, parent, false);
    if (attachToParent) {
      // With `attachToParent` true, `parent` must be non-null, or this call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.index_bar_dialog_text;
      TextView indexBarDialogText = ViewBindings.findChildViewById(rootView, id);
      if (indexBarDialogText == null) {
        break missingId;
      }

      id = R.id.layout_default_view;
      // The view is fetched as a plain `View` because the id names an include;
      // `IncludeEmptyBinding.bind` then resolves the views inside it.
      View layoutDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultView == null) {
        break missingId;
      }
      IncludeEmptyBinding binding_layoutDefaultView = IncludeEmptyBinding.bind(layoutDefaultView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbarBinding = CommonToolbarBinding.bind(toolbarBinding);

      // The cast requires the layout root to be a `RelativeLayout`; any other root type throws
      // `ClassCastException`.
      return new FragmentStaffManageBinding((RelativeLayout) rootView, indexBar, indexBarDialogText,
          binding_layoutDefaultView, recyclerView, refreshLayout, binding_toolbarBinding);
    }
    // This point is reached only through a break, with `id` holding the last id tried. For
    // example, if the first three lookups succeed and `refreshLayout` is absent, `id` is
    // `R.id.refreshLayout`, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
