/*
 * Provides typed references for the item_joblist_detail layout: a CardView root holding an image,
 * a LinearLayoutCompat, six text views and a separator view. bind looks the nine children up by
 * resource ID, image first and separator last. It constructs the binding only when none is
 * missing, and on the first absent ID it throws with that ID's resource name. An instance comes
 * either from inflating the layout through inflate or from binding an existing view, and its
 * fields never change afterwards.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemJoblistDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final ImageView imageView;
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
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final CardView rootCard;

    /**
     * Parameter order differs from field order: here the image comes before the layout and the
     * separator is last. bind passes its views in exactly this order.
     */
    public ItemJoblistDetailBinding(@NonNull CardView view, @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view2) {
        this.rootCard = view;
        this.imageView = imageView;
        this.compatLayout = linearLayoutCompat;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.separatorView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootCard;
    }

    @NonNull
    public static ItemJoblistDetailBinding bind(@NonNull View rootView) {
        // Before each lookup, i is set to that lookup's ID. For instance, a missing separator
        // leaves i at the last ID and the message names it, while a missing image stops the chain
        // at the first ID.
        int i = 2131296728;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296728);
        if (imageView != null) {
            i = 2131296860;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131296860);
            if (linearLayoutCompat != null) {
                i = 2131297508;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297508);
                if (textView != null) {
                    i = 2131297512;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297512);
                    if (textView2 != null) {
                        i = 2131297522;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131297522);
                        if (textView3 != null) {
                            i = 2131297538;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297538);
                            if (textView4 != null) {
                                i = 2131297566;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131297566);
                                if (textView5 != null) {
                                    i = 2131297588;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131297588);
                                    if (textView6 != null) {
                                        i = 2131297657;
                                        // Looked up as a plain View with no cast, so any view type
                                        // with this ID is accepted.
                                        View separatorView = ViewBindings.findChildViewById(rootView, 2131297657);
                                        if (separatorView != null) {
                                            // The root is cast to CardView here, so bind expects
                                            // the card itself as rootView, not one of its
                                            // children.
                                            return new ItemJoblistDetailBinding((CardView) rootView, imageView, linearLayoutCompat, textView, textView2, textView3, textView4, textView5, textView6, separatorView);
                                        }
                                    }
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
    public static ItemJoblistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view to parent only when asked. Either way,
     * bind receives the inflated root rather than the parent.
     */
    @NonNull
    public static ItemJoblistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_joblist_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
