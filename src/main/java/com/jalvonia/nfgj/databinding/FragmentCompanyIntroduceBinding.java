/*
 * Wraps a layout whose root is a LinearLayout and exposes a nested toolbar binding plus eight
 * TextViews as final fields. inflate builds the tree and hands the root to bind. bind finds each
 * child in a fixed order and stops at the first one missing, and the constructor stores the
 * results. Four of the lookups take their IDs from the R class rather than from literal numbers;
 * the search works the same way for both kinds of ID.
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

import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class FragmentCompanyIntroduceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the binding built from the toolbar view, not the View itself.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final TextView oneTv;

    @NonNull
    public final TextView threeTv;

    @NonNull
    public final TextView twoTv;

    @NonNull
    public final TextView zgdhTv;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Parameters are positional, and every one after toolbar is a TextView. The order oneTv,
     * threeTv, twoTv is not numeric, and swapping two arguments still compiles but wires the wrong
     * view to a field.
     */
    public FragmentCompanyIntroduceBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbarBinding toolbar,
            @NonNull TextView oneTv, @NonNull TextView threeTv, @NonNull TextView twoTv,
            @NonNull TextView zgdhTv,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.oneTv = oneTv;
        this.threeTv = threeTv;
        this.twoTv = twoTv;
        this.zgdhTv = zgdhTv;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492956, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyIntroduceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The toolbar is looked up first here, so a missing toolbar is reported before any
            // TextView is checked.
            id = 2131297312;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped before the TextViews are searched. An exception from this call escapes
            // without the missing-ID report.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = 2131297400;
            TextView oneTv = ViewBindings.findChildViewById(rootView, id);
            if (oneTv == null) {
                break missingId;
            }

            id = 2131297401;
            TextView threeTv = ViewBindings.findChildViewById(rootView, id);
            if (threeTv == null) {
                break missingId;
            }

            id = 2131297402;
            TextView twoTv = ViewBindings.findChildViewById(rootView, id);
            if (twoTv == null) {
                break missingId;
            }

            id = 2131297403;
            TextView zgdhTv = ViewBindings.findChildViewById(rootView, id);
            if (zgdhTv == null) {
                break missingId;
            }

            // id takes the R constant's value, so a failure is still reported by that ID's
            // resource name, just as for the literal IDs above.
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentCompanyIntroduceBinding((LinearLayout) rootView, binding_toolbar, oneTv, threeTv,
                    twoTv, zgdhTv, textView1, textView2, textView3, textView4);
        }
        // getResourceName converts the failing ID into its package:type/entry name. An ID with no
        // entry makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
