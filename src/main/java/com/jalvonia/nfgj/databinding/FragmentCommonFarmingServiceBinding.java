/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes its twenty-seven required
 * children as final fields, one of them a nested toolbar binding. Data flows one way. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every child, and
 * only then does the constructor store them. Nothing is cached or shared between instances, so
 * each call yields a new binding over the tree it was given. A tree that lacks any child fails
 * inside bind, not later when a field is used.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.garrevex.common.databinding.CommonToolbarBinding;

/**
 * Holds references only and keeps no other state, but holding an instance keeps the whole view
 * tree reachable through rootView.
 */
public final class FragmentCommonFarmingServiceBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout, and the value getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayoutCompat firstLinearLayout;

    @NonNull
    public final LinearLayoutCompat secondLinearLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    /**
     * Holds the binding that CommonToolbarBinding.bind builds from the toolbar view, not the raw
     * View, so callers reach the toolbar's parts through that object.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Typed as a plain View, so only View methods are available on view1, view2 and view3 without
     * a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final TextView xjfw;

    /**
     * Parameters are positional and seventeen of them are TextView, so swapping two arguments
     * still compiles but wires the wrong view to a field. The order is string order of the names,
     * which places textView10 through textView16 between textView1 and textView2.
     */
    public FragmentCommonFarmingServiceBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull HorizontalScrollView scrollView, @NonNull LinearLayoutCompat firstLinearLayout,
            @NonNull LinearLayoutCompat secondLinearLayout, @NonNull RelativeLayout firstRelativeLayout,
            @NonNull RelativeLayout secondRelativeLayout, @NonNull CommonToolbarBinding toolbar,
            @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull View view1, @NonNull View view2, @NonNull View view3,
            @NonNull TextView xjfw) {
        this.rootView = rootView;
        this.banner = banner;
        this.scrollView = scrollView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.xjfw = xjfw;
    }

    /**
     * Narrows the return type to RelativeLayout, which the ViewBinding interface allows, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonFarmingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have nothing to build LayoutParams
        // from. A container that adds the view later gives it default params.
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams for the root, because inflate is always told not to
     * attach. Attaching happens through addView only when attachToParent is true. A true flag with
     * a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentCommonFarmingServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout must contain every ID that bind looks up, or bind throws.
        View root = inflater.inflate(2131492952, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCommonFarmingServiceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. The success path leaves through return and never reaches the error lines below.
        missingId: {
            id = 2131296364;
            // findChildViewById searches below rootView, so a view whose ID matches only rootView
            // itself is not found.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131296600;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131296827;
            LinearLayoutCompat firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = 2131296878;
            LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = 2131297126;
            RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstRelativeLayout == null) {
                break missingId;
            }

            id = 2131297128;
            RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRelativeLayout == null) {
                break missingId;
            }

            id = 2131297312;
            // Found as a plain View only so it can be wrapped. CommonToolbarBinding.bind runs
            // before the remaining lookups, and anything it throws escapes without going through
            // this method's missing-ID report.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            // Lookups stop at the first failure. If textView1 and xjfw are both absent, the
            // message names only textView1's ID.
            id = 2131297360;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131297367;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131297392;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = 2131297393;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = 2131297399;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = 2131297404;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = 2131297463;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = 2131297464;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = 2131297469;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131297478;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131297505;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131297547;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131297560;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131297605;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131297607;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131297610;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131297658;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = 2131297659;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = 2131297661;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = 2131297711;
            TextView xjfw = ViewBindings.findChildViewById(rootView, id);
            if (xjfw == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order exactly. The cast fails with
            // ClassCastException here, after every lookup has passed, if the root is not a
            // RelativeLayout.
            return new FragmentCommonFarmingServiceBinding((RelativeLayout) rootView, banner, scrollView,
                    firstLinearLayout, secondLinearLayout, firstRelativeLayout, secondRelativeLayout,
                    binding_toolbar, textView1, textView10, textView11, textView12, textView13, textView14, textView15,
                    textView16, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
                    view1, view2, view3, xjfw);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name so the
        // message is readable. An ID with no resource entry makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
