/*
 * Gives typed access to the fragment_mine_setting layout: five row containers, the shared toolbar
 * include and a footer TextView under a RelativeLayout root. inflate creates the tree and calls
 * bind. bind resolves each id in a fixed sequence and wraps the toolbar in its own binding. It
 * then builds the instance, or throws naming the first id it could not find, so fields are never
 * null on a returned binding.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentMineSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView footerText;

  /**
   * settingItem1 through settingItem5 come from R.id.setting_item1, diange_pass_text,
   * setting_item3, setting_item4 and setting_item5, so the second row's id breaks the setting_item
   * naming pattern.
   */
  @NonNull
  public final LinearLayoutCompat settingItem1;

  @NonNull
  public final LinearLayoutCompat settingItem2;

  @NonNull
  public final LinearLayoutCompat settingItem3;

  @NonNull
  public final LinearLayoutCompat settingItem4;

  @NonNull
  public final LinearLayoutCompat settingItem5;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Five LinearLayoutCompat parameters in a row cannot be checked by the compiler for order;
   * callers must keep the settingItem1 to settingItem5 order that bind uses, with toolbar and
   * footerText last.
   */
  public FragmentMineSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat settingItem1, @NonNull LinearLayoutCompat settingItem2,
      @NonNull LinearLayoutCompat settingItem3, @NonNull LinearLayoutCompat settingItem4,
      @NonNull LinearLayoutCompat settingItem5, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and then added to parent only when requested; a true
   * flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.setting_item1;
      LinearLayoutCompat settingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem1 == null) {
        break missingId;
      }

      // The second row is found through this id, not a setting_item2 id, so a missing view here is
      // reported under this id's resource name.
      id = R.id.diange_pass_text;
      LinearLayoutCompat settingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.setting_item3;
      LinearLayoutCompat settingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.setting_item4;
      LinearLayoutCompat settingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.setting_item5;
      LinearLayoutCompat settingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar container is wrapped in CommonToolbarBinding before construction, so the field
      // exposes the include's own views.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentMineSettingBinding((RelativeLayout) rootView, settingItem1, settingItem2,
          settingItem3, settingItem4, settingItem5, binding_toolbar, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
