/*
 * Holds direct references to the eleven required child views of one inflated list-row layout, so
 * callers can fill them without repeated lookups. inflate builds the view tree and passes it to
 * bind. bind resolves every child by ID in a fixed order and calls the constructor only after all
 * of them are found, so a constructed instance never holds a null view. If any child is missing,
 * the whole binding is abandoned with an exception that names that ID.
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

import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView;

public final class ItemWorkReportRecordLogBinding implements ViewBinding {
  /**
   * The root view. bind gets it by casting the view it was given, not by a lookup, and getRoot
   * returns this same instance.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelText;

  /**
   * This view is found by ID like the TextViews. findChildViewById is generic, so if the layout
   * has a view of a different type at that ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddPhotosItemView photosView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView personText;

  public ItemWorkReportRecordLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelText, @NonNull AddPhotosItemView photosView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView countText,
      @NonNull TextView timeText, @NonNull TextView remarkText, @NonNull TextView amountText,
      @NonNull TextView personText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.photosView = photosView;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.countText = countText;
    this.timeText = timeText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    this.personText = personText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkReportRecordLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is built with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkReportRecordLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params. Attaching is done separately
    // below so that bind receives the row root itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(2131493077, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkReportRecordLogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: a successful run returns from inside it, and any break falls through to the
    // error path below.
    missingId: {
      id = 2131296774;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297037;
      // Example: if labelText is found but the lookup for 2131297037 returns null, the break
      // leaves id at 2131297037 and the exception message ends with that resource's name.
      AddPhotosItemView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = 2131297105;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131297422;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131297423;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297523;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297526;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131297577;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131297578;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = 2131297582;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131297586;
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemWorkReportRecordLogBinding((LinearLayoutCompat) rootView, labelText,
          photosView, containerLayout, dateText, nameText, statusText, countText, timeText,
          remarkText, amountText, personText);
    }
    // Turns the numeric ID into its resource name for the message. This line is reached only
    // through a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
