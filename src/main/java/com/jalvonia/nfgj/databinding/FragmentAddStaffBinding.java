/*
 * Collects typed references to the staff entry form: input rows of two custom widget types, a text
 * view and the shared toolbar wrapped in its own binding. Both inflate overloads end in bind,
 * which looks up all required children and calls the constructor; if any lookup fails, it throws
 * instead of returning a partial object. The fields are final, so the references stay fixed for
 * the life of the binding and describe one view tree.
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

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;
import com.jalvonia.nfgj.R;

/**
 * Binding for R.layout.fragment_add_staff: four input rows, the role picker row and the submit
 * button.
 */
public final class FragmentAddStaffBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final InputItemDownView downInputItem;

  @NonNull
  public final InputItemEditView firstInputItem;

  @NonNull
  public final InputItemEditView fourthInputItem;

  @NonNull
  public final InputItemEditView secondInputItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final InputItemEditView thirdInputItem;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public FragmentAddStaffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputItemDownView downInputItem, @NonNull InputItemEditView firstInputItem,
      @NonNull InputItemEditView fourthInputItem, @NonNull InputItemEditView secondInputItem,
      @NonNull TextView textView, @NonNull InputItemEditView thirdInputItem,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.downInputItem = downInputItem;
    this.firstInputItem = firstInputItem;
    this.fourthInputItem = fourthInputItem;
    this.secondInputItem = secondInputItem;
    this.textView = textView;
    this.thirdInputItem = thirdInputItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout parameters; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break at any lookup skips the constructor and jumps to the error path after the block.
    missingId: {
      // The first lookup is downInputItem because lookups follow the alphabetical order of the
      // field names.
      id = R.id.downInputItem;
      InputItemDownView downInputItem = ViewBindings.findChildViewById(rootView, id);
      if (downInputItem == null) {
        break missingId;
      }

      id = R.id.firstInputItem;
      // Four rows share the InputItemEditView type; each is matched only by its own id, so
      // swapping ids in the layout would silently swap the fields.
      InputItemEditView firstInputItem = ViewBindings.findChildViewById(rootView, id);
      if (firstInputItem == null) {
        break missingId;
      }

      id = R.id.fourthInputItem;
      InputItemEditView fourthInputItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputItem == null) {
        break missingId;
      }

      id = R.id.secondInputItem;
      InputItemEditView secondInputItem = ViewBindings.findChildViewById(rootView, id);
      if (secondInputItem == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thirdInputItem;
      InputItemEditView thirdInputItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in the shared toolbar's binding, so its inner views are reachable
      // through this field.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new FragmentAddStaffBinding((LinearLayoutCompat) rootView, downInputItem,
          firstInputItem, fourthInputItem, secondInputItem, textView, thirdInputItem,
          binding_toolbar);
    }
    // Example: if only thirdInputItem is missing, id holds R.id.thirdInputItem here, so the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
