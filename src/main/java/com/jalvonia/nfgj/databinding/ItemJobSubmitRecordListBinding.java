/*
 * Wraps the item_job_submit_record_list layout: a RelativeLayout root containing an inner
 * RelativeLayout, a RecyclerView and one text view. bind resolves the three children by ID in
 * sequence and builds the binding only if all of them are present. The inflate overloads route
 * through bind after inflating.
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

import com.jalvonia.nfgj.R;

public final class ItemJobSubmitRecordListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Stored exactly as found. This class sets no adapter or layout manager on it, so the caller
     * must configure the list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemJobSubmitRecordListBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.recyclerView = recyclerView;
        this.text1 = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemJobSubmitRecordListBinding bind(@NonNull View rootView) {
        // Each step records its ID in i before the lookup, so the thrown message identifies which
        // of the three children was absent.
        int i = 2131296862;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296862);
        if (relativeLayout != null) {
            i = 2131297077;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297077);
            if (recyclerView != null) {
                i = 2131297466;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297466);
                if (textView != null) {
                    return new ItemJobSubmitRecordListBinding((RelativeLayout) rootView, relativeLayout, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemJobSubmitRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by hand after inflation, so bind runs on the same root whether or not it
     * was added to parent.
     */
    @NonNull
    public static ItemJobSubmitRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job_submit_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
