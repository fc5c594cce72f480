/*
 * Holds typed references to a card layout's editable field and six text views. inflate expands the
 * layout and passes its root to bind. bind resolves the seven children by id in a fixed order and
 * returns the holder only if all are present; otherwise it throws with the first missing one's
 * resource name. The CardView root comes from the argument and is cast, not looked up.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkReportDetailBinding implements ViewBinding {
  /**
   * Serves as the root: getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Looked up first in bind, so if it is absent none of the text views is searched for.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Plain field assignment with no checks; the non-null guarantee comes from bind.
   */
  public ItemWorkReportDetailBinding(@NonNull CardView cardView, @NonNull EditText contentEdit,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.cardView = cardView;
    this.contentEdit = contentEdit;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static ItemWorkReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below is the only attach; the parent still shapes
    // layout params.
    View root = inflater.inflate(2131493075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Any null lookup breaks to the throw with id naming that view; the return runs only when all
    // seven are found.
    missingId: {
      id = 2131296529;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      // If contentEdit was found but this lookup returns null, id holds this value at the break,
      // so the message names this text view.
      id = 2131297385;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297418;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297524;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297537;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297594;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the return.
      id = 2131297605;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The root must be a CardView; any other class fails with ClassCastException at this cast.
      return new ItemWorkReportDetailBinding((CardView) rootView, contentEdit, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText);
    }
    // Resolves the failing id to its package:type/entry name; an id not in these resources would
    // raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException whichever child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
