/*
 * Binds the single-photo layout to typed views. inflate builds R.layout.view_layout_single_photo
 * and passes it to bind, which looks up six children by ID and hands them, with the root, to the
 * constructor. A missing child stops the lookup chain and becomes a NullPointerException naming
 * its resource ID. The constructor also copies three of those views into the alias fields ivPhoto,
 * ivTakephoto5 and tvPhoto, so each alias and its source field point to the same view object.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;

public final class ViewLayoutSinglePhotoBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    /**
     * The view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    // 代码按下列名字读取这些视图
    @NonNull
    public final ImageView ivPhoto;

    /**
     * The same object as imageView2; it has no ID lookup of its own.
     */
    @NonNull
    public final ImageView ivTakephoto5;

    /**
     * The same object as textView1, so changing one changes what the other shows.
     */
    @NonNull
    public final TextView tvPhoto;

    /**
     * The alias fields are not parameters; they are set from imageView1, imageView2 and textView1,
     * so a caller cannot supply different views for them.
     */
    public ViewLayoutSinglePhotoBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
      this.ivPhoto = imageView1;
      this.ivTakephoto5 = imageView2;
      this.tvPhoto = textView1;
    }

    @NonNull
    public static ViewLayoutSinglePhotoBinding bind(@NonNull View rootView) {
        // id tracks the lookup just attempted so the failure path below names the missing view,
        // e.g. R.id.textView2 if only that child is absent.
        int id = R.id.imageView1;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView1 != null) {
            id = R.id.imageView2;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.relativeLayout;
                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    id = R.id.textView1;
                    final TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView1 != null) {
                        id = R.id.textView2;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.textView3;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // LinearLayoutCompat.
                                return new ViewLayoutSinglePhotoBinding((LinearLayoutCompat) rootView, imageView1, imageView2, relativeLayout, textView1, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric ID into its resource
        // name for the message.
        final String name = rootView.getResources().getResourceName(id);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(name));
        throw nullPointerException;
    }

    @NonNull
    public static ViewLayoutSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it is added by
        // addView, which requires a non-null parent.
        final View view = inflater.inflate(R.layout.view_layout_single_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }
}
