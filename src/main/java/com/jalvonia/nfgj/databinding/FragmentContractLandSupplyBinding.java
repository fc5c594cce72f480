/*
 * Wraps a layout whose root is a RelativeLayout and exposes its required children as final fields.
 * Among them are two LinearLayoutCompat rows, a RecyclerView, five TextViews, two plain Views and
 * a nested toolbar binding. Either inflate overload builds the tree and passes its root to bind.
 * bind checks each child in a fixed order before the constructor stores them. Each call yields a
 * separate instance, and no state is shared between instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;

/**
 * Holds references only, so keeping an instance keeps the whole view tree reachable through
 * rootView.
 */
public final class FragmentContractLandSupplyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat firstLinearLayout;

    @NonNull
    public final LinearLayoutCompat secondLinearLayout;

    /**
     * Holds the list view found by bind. Setting its adapter and layout manager is left to the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the binding built by CommonToolbarBinding.bind, not the raw toolbar View.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Typed as a plain View, so only View methods are available on view1 and view2 without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Parameters are positional. The five TextViews and the two Views each share a type, so
     * swapping two of them still compiles but binds the wrong view to a field.
     */
    public FragmentContractLandSupplyBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat firstLinearLayout, @NonNull LinearLayoutCompat secondLinearLayout,
            @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContractLandSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's own layout_ attributes unused. A container that adds the
        // view later gives it default LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractLandSupplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492957, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root already sits in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentContractLandSupplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups stop at the first absent child. If both rows are missing, the message names
            // only firstLinearLayout's ID.
            id = 2131296830;
            LinearLayoutCompat firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = 2131296831;
            LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = 2131297076;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297312;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped before the TextViews are searched. Anything CommonToolbarBinding.bind throws
            // escapes without the missing-ID report.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = 2131297486;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131297488;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131297491;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131297542;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131297587;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131297647;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = 2131297649;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Throws ClassCastException if the root
            // is not a RelativeLayout, even after every lookup succeeds.
            return new FragmentContractLandSupplyBinding((RelativeLayout) rootView, firstLinearLayout,
                    secondLinearLayout, recyclerView, binding_toolbar, textView1, textView2, textView3, textView4,
                    textView5, view1, view2);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        // An ID with no entry makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
