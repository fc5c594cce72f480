/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its RecyclerView and a nested
 * toolbar binding. Either inflate overload builds the tree and passes the root to bind, which
 * finds both children before constructing the binding. Each call returns a fresh instance with no
 * shared state.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentCommonHeaderRcyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbarBinding toolbar;

    public FragmentCommonHeaderRcyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonHeaderRcyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonHeaderRcyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492953, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonHeaderRcyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The RecyclerView is checked first. If both children are missing, only its ID appears
            // in the message.
            id = 2131296441;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297312;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The wrapped binding is stored, not the toolbar View. Anything
            // CommonToolbarBinding.bind throws skips the missing-ID report below.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            // Throws ClassCastException if the given root is not a ConstraintLayout, even after
            // both lookups succeed.
            return new FragmentCommonHeaderRcyBinding((ConstraintLayout) rootView, recyclerView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
