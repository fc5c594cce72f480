/*
 * Binds an input form layout with a LinearLayoutCompat root: four InputItemEditView fields, one
 * InputItemDownView, an ImageView and a divider View, found by bind through resource ids in a
 * fixed order. inflate creates the layout, adds it to a parent only when asked, and returns bind's
 * result. bind stops at the first id with no view and throws a NullPointerException carrying that
 * id's resource name. The constructor also gives four of the views second names, which other code
 * uses to read them.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;

public final class ViewLayoutAuthVertifyGrrzBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final InputItemEditView firstEditItem;

  @NonNull
  public final InputItemEditView secondEditItem;

  @NonNull
  public final InputItemEditView thirdEditItem;

  @NonNull
  public final InputItemEditView fourthEditItem;

  @NonNull
  public final InputItemDownView downItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  // 代码按下列名字读取这些视图
  @NonNull
  public final InputItemEditView iieRealName;

  @NonNull
  public final InputItemEditView iiePhone;

  @NonNull
  public final InputItemEditView iieCardId;

  @NonNull
  public final InputItemDownView iieRegion;

  public ViewLayoutAuthVertifyGrrzBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputItemEditView firstEditItem, @NonNull InputItemEditView secondEditItem,
      @NonNull InputItemEditView thirdEditItem, @NonNull InputItemEditView fourthEditItem,
      @NonNull InputItemDownView downItem, @NonNull ImageView imageView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstEditItem = firstEditItem;
    this.secondEditItem = secondEditItem;
    this.thirdEditItem = thirdEditItem;
    this.fourthEditItem = fourthEditItem;
    this.downItem = downItem;
    this.imageView = imageView;
    this.dividerView = dividerView;
    // iieRealName, iiePhone and iieCardId are the second, third and fourth edit items themselves;
    // firstEditItem, imageView and dividerView get no second name.
    this.iieRealName = secondEditItem;
    this.iiePhone = thirdEditItem;
    this.iieCardId = fourthEditItem;
    // iieRegion is the same InputItemDownView as downItem.
    this.iieRegion = downItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutAuthVertifyGrrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutAuthVertifyGrrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the addView below decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.view_layout_auth_vertify_grrz, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutAuthVertifyGrrzBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      // Each id is set before its lookup; a missing downItem, for example, leaves id at 2131296659
      // for the message.
      id = 2131296629;
      InputItemEditView firstEditItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEditItem == null) {
        break missingId;
      }

      id = 2131296634;
      InputItemEditView secondEditItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEditItem == null) {
        break missingId;
      }

      id = 2131296652;
      InputItemEditView thirdEditItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditItem == null) {
        break missingId;
      }

      id = 2131296657;
      InputItemEditView fourthEditItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditItem == null) {
        break missingId;
      }

      id = 2131296659;
      InputItemDownView downItem = ViewBindings.findChildViewById(rootView, id);
      if (downItem == null) {
        break missingId;
      }

      id = 2131296748;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297657;
      // Typed as a plain View, so any view type under this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ViewLayoutAuthVertifyGrrzBinding((LinearLayoutCompat) rootView, firstEditItem,
          secondEditItem, thirdEditItem, fourthEditItem, downItem, imageView, dividerView);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
