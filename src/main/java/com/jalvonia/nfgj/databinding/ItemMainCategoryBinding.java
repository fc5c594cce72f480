/*
 * Binds the item_main_category layout, a LinearLayout root holding one image view and one text
 * view. bind resolves both by ID and throws naming whichever is absent first. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ItemMainCategoryBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView text1;

    public ItemMainCategoryBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.text1 = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemMainCategoryBinding bind(@NonNull View rootView) {
        // If the image lookup fails, i still holds the image ID. Otherwise it is replaced by the
        // text ID before the second lookup, so the message always matches the failing lookup.
        int i = 2131296759;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296759);
        if (imageView != null) {
            i = 2131297469;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297469);
            if (textView != null) {
                return new ItemMainCategoryBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching still lets it supply layout params. When attachToParent is
     * true, the root is added to parent before binding.
     */
    @NonNull
    public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
