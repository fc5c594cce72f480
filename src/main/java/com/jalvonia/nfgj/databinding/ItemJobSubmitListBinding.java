/*
 * Holds typed references to the views of the item_job_submit_list layout, whose root is a
 * CardView. Callers get an instance in one of two ways: through either inflate overload, which
 * always ends in bind, or by passing an already inflated view straight to bind. bind looks up each
 * required child by resource ID in a fixed order. It builds the object only when all eleven
 * lookups succeed, and otherwise throws naming the first ID it did not find. The fields never
 * change after construction, and getRoot hands back the card so a caller can place it in a
 * hierarchy.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemJobSubmitListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final View contentView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final CardView rootCard;

    public ItemJobSubmitListBinding(@NonNull CardView view, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View view2) {
        this.rootCard = view;
        this.compatLayout = linearLayoutCompat;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
        this.contentView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootCard;
    }

    @NonNull
    public static ItemJobSubmitListBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below reports that exact ID. For example, if the layout child and text1 are
        // found but text2 is not, i was last set to the text2 ID and the message names that
        // resource.
        int i = 2131296787;
        // findChildViewById returns null when no view under rootView has this ID. If the view
        // found is of another type, the cast throws instead.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131296787);
        if (linearLayoutCompat != null) {
            i = 2131297381;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297381);
            if (textView != null) {
                i = 2131297382;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297382);
                if (textView2 != null) {
                    i = 2131297413;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297413);
                    if (textView3 != null) {
                        i = 2131297470;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297470);
                        if (textView4 != null) {
                            i = 2131297486;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297486);
                            if (textView5 != null) {
                                i = 2131297524;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131297524);
                                if (textView6 != null) {
                                    i = 2131297529;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131297529);
                                    if (textView7 != null) {
                                        i = 2131297568;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, 2131297568);
                                        if (textView8 != null) {
                                            i = 2131297586;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, 2131297586);
                                            if (textView9 != null) {
                                                i = 2131297661;
                                                View contentView = ViewBindings.findChildViewById(rootView, 2131297661);
                                                if (contentView != null) {
                                                    // rootView is cast to CardView only here, after all
                                                    // children are found. A root of another type
                                                    // therefore fails with ClassCastException rather
                                                    // than the missing-view message.
                                                    return new ItemJobSubmitListBinding((CardView) rootView, linearLayoutCompat, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, contentView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemJobSubmitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and a non-null parent is used only to build
     * matching layout params. When attachToParent is true, the root is added to parent by hand
     * before bind runs, so parent must be non-null in that case.
     */
    @NonNull
    public static ItemJobSubmitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job_submit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
