/*
 * Wraps the item_main_policy layout, whose RelativeLayout root contains a QMUIRadiusImageView2, a
 * separator view, an inner RelativeLayout and four text views. bind resolves these seven children
 * by ID in a fixed order and throws with the resource name of the first one missing. The root is
 * stored twice, as rootLayout and as secondLayout, while the inner layout that bind finds goes to
 * contentLayout. Both inflate overloads end in bind.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.jalvonia.nfgj.R;

public final class ItemMainPolicyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final QMUIRadiusImageView2 imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;

    /**
     * The second and third RelativeLayout parameters feed secondLayout and contentLayout. bind
     * passes the root for the first of these and the inner layout it found for the second.
     */
    public ItemMainPolicyBinding(@NonNull RelativeLayout relativeLayout, @NonNull QMUIRadiusImageView2 radiusImageView, @NonNull View view, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = relativeLayout;
        this.imageView = radiusImageView;
        this.separatorView = view;
        this.secondLayout = relativeLayout2;
        this.contentLayout = relativeLayout3;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemMainPolicyBinding bind(@NonNull View rootView) {
        // i names the lookup in progress, so the exception message points at the child whose
        // lookup returned null.
        int i = 2131296719;
        QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) ViewBindings.findChildViewById(rootView, 2131296719);
        if (imageView != null) {
            i = 2131296781;
            View separatorView = ViewBindings.findChildViewById(rootView, 2131296781);
            if (separatorView != null) {
                // The root cast happens before the remaining lookups. A root that is not a
                // RelativeLayout therefore throws ClassCastException here, even if later children
                // would also be missing.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                i = 2131297111;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297111);
                if (relativeLayout2 != null) {
                    i = 2131297393;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297393);
                    if (textView != null) {
                        i = 2131297574;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297574);
                        if (textView2 != null) {
                            i = 2131297575;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297575);
                            if (textView3 != null) {
                                i = 2131297588;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297588);
                                if (textView4 != null) {
                                    return new ItemMainPolicyBinding(relativeLayout, imageView, separatorView, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMainPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the layout. parent, if non-null, only provides layout params,
     * and addView runs only when attachToParent is true.
     */
    @NonNull
    public static ItemMainPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
