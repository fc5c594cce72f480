/*
 * Binds the item_add_phote_list_item layout. inflate creates the view tree and hands it to bind,
 * which finds three AppCompatImageView children, one ImageView and an inner RelativeLayout by ID
 * and only then builds the binding. Any absent ID makes bind throw a NullPointerException naming
 * it, so a returned binding has every field set, and getRoot gives back the RelativeLayout root.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemAddPhoteListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    /**
     * A plain ImageView, unlike the three AppCompatImageView fields, so AppCompat-specific methods
     * are not reachable on it without a cast.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A RelativeLayout found under R.id.image_layout inside the tree. It is a separate object from
     * rootView, which is the root itself.
     */
    @NonNull
    public final RelativeLayout imageLayout;

    public ItemAddPhoteListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
            @NonNull AppCompatImageView thirdImageView, @NonNull ImageView imageView,
            @NonNull RelativeLayout imageLayout) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.imageView = imageView;
        this.imageLayout = imageLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container. The
        // caller sets params, or they come from wherever the view is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false keeps the return value as the layout root. The view
        // is added to parent only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_add_phote_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhoteListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order first, second and third image view, image_view, then
        // image_layout. The first null breaks out with id still holding that view's ID, which is
        // then turned into its resource name for the exception.
        missingId: {
            id = R.id.first_imageView;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.second_imageView;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.third_imageView;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups pass, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view error.
            return new ItemAddPhoteListItemBinding((RelativeLayout) rootView, firstImageView, secondImageView,
                    thirdImageView, imageView, imageLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
