/*
 * Binds the item_bottom_sheet_photo layout, whose LinearLayout root contains two
 * QMUIRoundFrameLayout frames, a separator, five option texts and a bottom spacer. inflate
 * produces the tree and passes it to bind. bind looks up all nine views by ID in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.jalvonia.nfgj.R;

/**
 * Fields are final and set once in the constructor; the class only stores references and adds no
 * behaviour of its own.
 */
public final class ItemBottomSheetPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QMUIRoundFrameLayout firstRoundFrame;

    @NonNull
    public final QMUIRoundFrameLayout secondRoundFrame;

    /**
     * Declared as plain View, so only View methods are reachable on it without a cast; the same
     * holds for bottomSpacer.
     */
    @NonNull
    public final View separatorView;

    /**
     * optionText1 to optionText5 are separate fields of one type. The constructor and bind pass
     * them by position, so their order must stay aligned in both places.
     */
    @NonNull
    public final TextView optionText1;

    @NonNull
    public final TextView optionText2;

    @NonNull
    public final TextView optionText3;

    @NonNull
    public final TextView optionText4;

    @NonNull
    public final TextView optionText5;

    @NonNull
    public final View bottomSpacer;

    /**
     * Stores the arguments as given, without null checks; the non-null guarantee comes only from
     * bind.
     */
    public ItemBottomSheetPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundFrameLayout firstRoundFrame, @NonNull QMUIRoundFrameLayout secondRoundFrame,
            @NonNull View separatorView, @NonNull TextView optionText1, @NonNull TextView optionText2,
            @NonNull TextView optionText3, @NonNull TextView optionText4, @NonNull TextView optionText5,
            @NonNull View bottomSpacer) {
        this.rootView = rootView;
        this.firstRoundFrame = firstRoundFrame;
        this.secondRoundFrame = secondRoundFrame;
        this.separatorView = separatorView;
        this.optionText1 = optionText1;
        this.optionText2 = optionText2;
        this.optionText3 = optionText3;
        this.optionText4 = optionText4;
        this.optionText5 = optionText5;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomSheetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSheetPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false keeps the return value as the layout root rather than
        // parent, while still letting parent shape the layout params. addView then attaches the
        // view when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_bottom_sheet_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a view attached just above stays in parent.
        return bind(root);
    }

    @NonNull
    public static ItemBottomSheetPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id. A null result breaks out of the block with id
        // naming that view, and the later lookups are skipped.
        missingId: {
            id = R.id.first_round_frame;
            QMUIRoundFrameLayout firstRoundFrame = ViewBindings.findChildViewById(rootView, id);
            if (firstRoundFrame == null) {
                break missingId;
            }

            id = R.id.second_round_frame;
            QMUIRoundFrameLayout secondRoundFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondRoundFrame == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.option_text1;
            TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
            if (optionText1 == null) {
                break missingId;
            }

            id = R.id.option_text2;
            TextView optionText2 = ViewBindings.findChildViewById(rootView, id);
            if (optionText2 == null) {
                break missingId;
            }

            id = R.id.option_text3;
            TextView optionText3 = ViewBindings.findChildViewById(rootView, id);
            if (optionText3 == null) {
                break missingId;
            }

            id = R.id.option_text4;
            TextView optionText4 = ViewBindings.findChildViewById(rootView, id);
            if (optionText4 == null) {
                break missingId;
            }

            id = R.id.option_text5;
            TextView optionText5 = ViewBindings.findChildViewById(rootView, id);
            if (optionText5 == null) {
                break missingId;
            }

            id = R.id.bottom_spacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // All nine views have been found at this point. The root is cast to LinearLayout here,
            // so a root of another type fails at this step with ClassCastException.
            return new ItemBottomSheetPhotoBinding((LinearLayout) rootView, firstRoundFrame, secondRoundFrame,
                    separatorView, optionText1, optionText2, optionText3, optionText4, optionText5, bottomSpacer);
        }
        // For example, with option_text4 absent, the first three texts pass, id becomes
        // R.id.option_text4 and the null breaks out. The message ends in id/option_text4, and
        // option_text5 and bottom_spacer are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
