/*
 * Gives typed access to the views of the item_job_submit_record_land_list layout: a RelativeLayout
 * root holding an inner RelativeLayout and three text views. bind finds the four children by
 * resource ID one at a time and throws naming the first absent one. Both inflate overloads inflate
 * the layout and then delegate to bind, so every instance comes from a hierarchy in which all four
 * children were found.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemJobSubmitRecordLandListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The first argument becomes the root returned by getRoot. The second is the inner layout
     * found by bind, not the root itself.
     */
    public ItemJobSubmitRecordLandListBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemJobSubmitRecordLandListBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so on failure the exception names the ID whose
        // lookup came back null. The first failure ends the chain.
        int i = 2131296862;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296862);
        if (relativeLayout != null) {
            i = 2131297381;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297381);
            if (textView != null) {
                i = 2131297450;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297450);
                if (textView2 != null) {
                    i = 2131297529;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297529);
                    if (textView3 != null) {
                        // rootView is cast to RelativeLayout only once every child has been found.
                        return new ItemJobSubmitRecordLandListBinding((RelativeLayout) rootView, relativeLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemJobSubmitRecordLandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. parent, when given, only supplies layout params, and the explicit
     * addView adds the root when attachToParent is true.
     */
    @NonNull
    public static ItemJobSubmitRecordLandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job_submit_record_land_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
