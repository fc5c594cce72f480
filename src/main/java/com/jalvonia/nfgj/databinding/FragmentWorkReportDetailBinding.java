/*
 * Wraps the fragment_work_report_detail layout so callers reach its views without calling
 * findViewById: an edit text, a rating bar, two dividers, nine containers, two photo pickers, two
 * lists, a radio group with two radio buttons, the shared toolbar and eleven text labels. inflate
 * turns the layout into views and always ends in bind. bind looks up every required view by ID and
 * passes them to the constructor, which stores them in final fields. bind either returns a binding
 * with every field filled or throws, so a binding obtained through bind or inflate never holds a
 * null view.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.AddPhotosItemView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The public constructor checks nothing, so anything passed to it directly is stored as given.
 * bind and inflate call it only after every lookup has succeeded.
 */
public final class FragmentWorkReportDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value of getRoot. bind fills it by casting the view it was
     * given, so it is the same object the caller passed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayoutCompat container1;

    @NonNull
    public final LinearLayoutCompat container2;

    @NonNull
    public final LinearLayoutCompat container3;

    @NonNull
    public final LinearLayoutCompat container4;

    @NonNull
    public final LinearLayoutCompat container5;

    @NonNull
    public final LinearLayoutCompat container6;

    @NonNull
    public final LinearLayoutCompat container7;

    @NonNull
    public final LinearLayoutCompat container8;

    @NonNull
    public final LinearLayoutCompat container9;

    @NonNull
    public final AddPhotosItemView firstPhotosView;

    @NonNull
    public final AddPhotosItemView secondPhotosView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Looked up under R.id.radio_1, while the second button uses R.id.second_radioButton. The
     * field names and IDs follow different patterns, so check the ID in bind before renaming
     * either.
     */
    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * A nested binding rather than a view. bind finds the toolbar view by ID and hands it to
     * CommonToolbarBinding.bind, so access to the toolbar goes through that class's fields.
     */
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final TextView textLabel1;

    @NonNull
    public final TextView textLabel2;

    @NonNull
    public final TextView textLabel3;

    @NonNull
    public final TextView textLabel4;

    @NonNull
    public final TextView textLabel5;

    @NonNull
    public final TextView textLabel6;

    @NonNull
    public final TextView textLabel7;

    @NonNull
    public final TextView textLabel8;

    @NonNull
    public final TextView textLabel9;

    @NonNull
    public final TextView textLabel10;

    @NonNull
    public final TextView textLabel11;

    /**
     * Assigns each argument to the field of the same name. The argument order must match the order
     * bind passes them in. Several neighbours share a type (nine LinearLayoutCompat, eleven
     * TextView), so a swap would still compile but wire the wrong view.
     */
    public FragmentWorkReportDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
            @NonNull MaterialRatingBar ratingBar, @NonNull View topDivider, @NonNull View bottomDivider,
            @NonNull LinearLayoutCompat container1, @NonNull LinearLayoutCompat container2,
            @NonNull LinearLayoutCompat container3, @NonNull LinearLayoutCompat container4,
            @NonNull LinearLayoutCompat container5, @NonNull LinearLayoutCompat container6,
            @NonNull LinearLayoutCompat container7, @NonNull LinearLayoutCompat container8,
            @NonNull LinearLayoutCompat container9, @NonNull AddPhotosItemView firstPhotosView,
            @NonNull AddPhotosItemView secondPhotosView, @NonNull RecyclerView firstRecyclerView,
            @NonNull RecyclerView secondRecyclerView, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
            @NonNull CommonToolbarBinding toolbarBinding, @NonNull TextView textLabel1,
            @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
            @NonNull TextView textLabel5, @NonNull TextView textLabel6, @NonNull TextView textLabel7,
            @NonNull TextView textLabel8, @NonNull TextView textLabel9, @NonNull TextView textLabel10,
            @NonNull TextView textLabel11) {
        this.rootView = rootView;
        this.editText = editText;
        this.ratingBar = ratingBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.container7 = container7;
        this.container8 = container8;
        this.container9 = container9;
        this.firstPhotosView = firstPhotosView;
        this.secondPhotosView = secondPhotosView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.toolbarBinding = toolbarBinding;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
    }

    /**
     * Returns the RelativeLayout type rather than plain View, which the ViewBinding interface
     * allows through a covariant return. Callers can therefore use RelativeLayout methods without
     * a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no
     * container to build layout params from, so the root's layout_ attributes from the XML are not
     * turned into layout params.
     */
    @NonNull
    public static FragmentWorkReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // adding the view, and makes inflate return the layout root. With true,
        // LayoutInflater.inflate would return parent instead, which is not the view bind needs.
        View root = inflater.inflate(R.layout.fragment_work_report_detail, parent, false);
        // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
        // since parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the exception is thrown
        // while the view is already inside parent.
        return bind(root);
    }

    /**
     * Expects the root of a fragment_work_report_detail tree. Every listed ID must be found under
     * that root, and the root itself must be a RelativeLayout or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentWorkReportDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block is a single error exit. Each step stores its ID in id before the
        // lookup, so when a lookup returns null and breaks out, id still names the missing view.
        // Lookups run in this fixed order and stop at the first gap, so only one missing view is
        // reported even if several are absent.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.container1;
            LinearLayoutCompat container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayoutCompat container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            LinearLayoutCompat container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.container4;
            LinearLayoutCompat container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.container5;
            LinearLayoutCompat container5 = ViewBindings.findChildViewById(rootView, id);
            if (container5 == null) {
                break missingId;
            }

            id = R.id.container6;
            LinearLayoutCompat container6 = ViewBindings.findChildViewById(rootView, id);
            if (container6 == null) {
                break missingId;
            }

            id = R.id.container7;
            LinearLayoutCompat container7 = ViewBindings.findChildViewById(rootView, id);
            if (container7 == null) {
                break missingId;
            }

            id = R.id.container8;
            LinearLayoutCompat container8 = ViewBindings.findChildViewById(rootView, id);
            if (container8 == null) {
                break missingId;
            }

            id = R.id.container9;
            LinearLayoutCompat container9 = ViewBindings.findChildViewById(rootView, id);
            if (container9 == null) {
                break missingId;
            }

            id = R.id.first_photos_view;
            AddPhotosItemView firstPhotosView = ViewBindings.findChildViewById(rootView, id);
            if (firstPhotosView == null) {
                break missingId;
            }

            id = R.id.second_photos_view;
            AddPhotosItemView secondPhotosView = ViewBindings.findChildViewById(rootView, id);
            if (secondPhotosView == null) {
                break missingId;
            }

            id = R.id.first_RecyclerView;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.second_RecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_1;
            RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioButton == null) {
                break missingId;
            }

            id = R.id.second_radioButton;
            RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioButton == null) {
                break missingId;
            }

            // The toolbar is first found as a plain View so the same null check and error message
            // apply. It is wrapped only after that check, so an exception thrown by
            // CommonToolbarBinding.bind itself escapes without this method's message.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            id = R.id.textLabel1;
            TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel1 == null) {
                break missingId;
            }

            id = R.id.textLabel2;
            TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel2 == null) {
                break missingId;
            }

            id = R.id.textLabel3;
            TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel3 == null) {
                break missingId;
            }

            id = R.id.textLabel4;
            TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel4 == null) {
                break missingId;
            }

            id = R.id.textLabel5;
            TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel5 == null) {
                break missingId;
            }

            id = R.id.textLabel6;
            TextView textLabel6 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel6 == null) {
                break missingId;
            }

            id = R.id.textLabel7;
            TextView textLabel7 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel7 == null) {
                break missingId;
            }

            id = R.id.textLabel8;
            TextView textLabel8 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel8 == null) {
                break missingId;
            }

            id = R.id.textLabel9;
            TextView textLabel9 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel9 == null) {
                break missingId;
            }

            id = R.id.textLabel10;
            TextView textLabel10 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel10 == null) {
                break missingId;
            }

            id = R.id.textLabel11;
            TextView textLabel11 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel11 == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups have succeeded. The cast of rootView comes
            // last, so a root that is not a RelativeLayout fails with ClassCastException rather
            // than the missing-view message.
            return new FragmentWorkReportDetailBinding((RelativeLayout) rootView, editText, ratingBar, topDivider,
                    bottomDivider, container1, container2, container3, container4, container5, container6, container7,
                    container8, container9, firstPhotosView, secondPhotosView, firstRecyclerView, secondRecyclerView,
                    radioGroup, firstRadioButton, secondRadioButton, toolbarBinding, textLabel1, textLabel2,
                    textLabel3, textLabel4, textLabel5, textLabel6, textLabel7, textLabel8, textLabel9, textLabel10,
                    textLabel11);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, if
        // textLabel3 is absent, id was last set to R.id.textLabel3 and the message ends in
        // id/textLabel3; textLabel4 to textLabel11 are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is caught here, so the caller of bind or inflate receives this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
