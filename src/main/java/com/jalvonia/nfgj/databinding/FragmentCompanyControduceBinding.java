/*
 * Wraps a layout whose root is a RelativeLayout and whose only required child is a toolbar, stored
 * as a nested binding. inflate builds the tree and passes the root to bind, which checks for the
 * toolbar before constructing the binding. Other views in the layout are not reachable through
 * this class.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevex.common.databinding.CommonToolbarBinding;

public final class FragmentCompanyControduceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the binding built by CommonToolbarBinding.bind, not the raw toolbar View.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    public FragmentCompanyControduceBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyControduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyControduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492955, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyControduceBinding bind(@NonNull View rootView) {
        // The toolbar is the only required child; a missing one is reported by its ID.
        int id;
        missingId: {
            id = 2131297312;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // An exception thrown inside this call escapes directly, without going through the
            // missing-ID message below.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentCompanyControduceBinding((RelativeLayout) rootView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
