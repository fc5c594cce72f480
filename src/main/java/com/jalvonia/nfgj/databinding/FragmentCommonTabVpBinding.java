/*
 * Wraps a layout whose root is a ConstraintLayout and exposes a ViewPager2, a TabLayout, a plain
 * divider View and a nested toolbar binding. inflate builds the tree and hands the root to bind.
 * bind checks each child in a fixed order, and the constructor stores the results. The tab layout
 * is published under two field names that refer to one object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentCommonTabVpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the pager found by bind. Pairing it with the tab layout is left to the code that uses
     * this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CommonToolbarBinding toolbar;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    // names the code reads (same views)
    @NonNull
    public final TabLayout tableLayout;

    /**
     * tableLayout has no parameter of its own. The constructor fills it from tabLayout, so the
     * parameter count stays at five.
     */
    public FragmentCommonTabVpBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
            @NonNull TabLayout tabLayout, @NonNull CommonToolbarBinding toolbar,
            @NonNull View divider) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        // No separate lookup is made for this field. Any change to the tab layout's ID or type in
        // the layout affects both fields at once.
        this.tableLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonTabVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonTabVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492954, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonTabVpBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run pager, tab layout, toolbar, then divider. The first absent child is the
            // only one named in the message.
            id = 2131296889;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131297244;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131297312;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped before the divider is checked. An exception from CommonToolbarBinding.bind
            // escapes without this method's missing-ID report.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = 2131297657;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after every
            // lookup passes.
            return new FragmentCommonTabVpBinding((ConstraintLayout) rootView, viewPager, tabLayout, binding_toolbar,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
