/*
 * Binds the item_job_submit_trace_list layout, a RelativeLayout root with a LinearLayoutCompat and
 * seven text views. bind walks the eight child IDs in a fixed order, stops at the first one not
 * found and throws with its resource name. On success it passes the views to the constructor in
 * that same order. Both inflate overloads inflate the layout without attaching, add it to the
 * parent if asked, and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemJobSubmitTraceListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final TextView tvPlateOwner;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWorkArea;
    @NonNull
    public final TextView tvReportedArea;
    @NonNull
    public final TextView tvReportArea;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvPlayBack;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Argument order matches the lookup order in bind: textView maps to tvPlateOwner, textView2 to
     * tvTime, and so on through textView7 to tvPlayBack. All of these are TextView, so swapping
     * two arguments would compile and quietly bind the wrong label.
     */
    public ItemJobSubmitTraceListBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootLayout = relativeLayout;
        this.compatLayout = linearLayoutCompat;
        this.tvPlateOwner = textView;
        this.tvTime = textView2;
        this.tvWorkArea = textView3;
        this.tvReportedArea = textView4;
        this.tvReportArea = textView5;
        this.tvReport = textView6;
        this.tvPlayBack = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemJobSubmitTraceListBinding bind(@NonNull View rootView) {
        // i tracks the ID of the lookup in progress. For example, with eight nested checks, a
        // failure at the fifth lookup leaves i at the tvReportedArea ID for the message below.
        int i = 2131296857;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131296857);
        if (linearLayoutCompat != null) {
            i = 2131297439;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297439);
            if (textView != null) {
                i = 2131297440;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297440);
                if (textView2 != null) {
                    i = 2131297524;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297524);
                    if (textView3 != null) {
                        i = 2131297529;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297529);
                        if (textView4 != null) {
                            i = 2131297588;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297588);
                            if (textView5 != null) {
                                i = 2131297595;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131297595);
                                if (textView6 != null) {
                                    i = 2131297605;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131297605);
                                    if (textView7 != null) {
                                        // The RelativeLayout cast of rootView is the last step, so
                                        // it is attempted only after every child exists.
                                        return new ItemJobSubmitTraceListBinding((RelativeLayout) rootView, linearLayoutCompat, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view is reported as a NullPointerException carrying the resource name, never
        // as a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemJobSubmitTraceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static ItemJobSubmitTraceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job_submit_trace_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
