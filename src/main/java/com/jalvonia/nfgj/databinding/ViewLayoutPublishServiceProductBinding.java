/*
 * Binds the publish-service-product layout to typed view references. inflate builds the tree from
 * R.layout.view_layout_publish_service_product and hands it to bind, which looks up eleven child
 * views by ID and passes them, with the root, to the constructor. bind returns only when every
 * lookup succeeds; the first missing ID ends the chain and becomes a NullPointerException naming
 * that resource. Several fields are named differently from the layout IDs they come from
 * (iidProject from downItem1, iieTitle from editItem1, iidSelectRegion from downItem4), so
 * searching the layout XML for a field name will not find it.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;
import com.jalvonia.nfgj.ui.widget.InputItemEditView;
import com.jalvonia.nfgj.ui.widget.InputItemRadioView;

public final class ViewLayoutPublishServiceProductBinding implements ViewBinding {

    /**
     * Filled from the view with ID downItem1, not from an ID named after this field.
     */
    @NonNull
    public final InputItemDownView iidProject;

    /**
     * Filled from the view with ID downItem2.
     */
    @NonNull
    public final InputItemDownView selectContractTemplate;

    @NonNull
    public final InputItemDownView downItem3;

    /**
     * Filled from the view with ID downItem4, the last of the four InputItemDownView lookups in
     * bind.
     */
    @NonNull
    public final InputItemDownView iidSelectRegion;

    @NonNull
    public final EditText editText;

    /**
     * Filled from the view with ID editItem1.
     */
    @NonNull
    public final InputItemEditView iieTitle;

    /**
     * Filled from the view with ID editItem2.
     */
    @NonNull
    public final InputItemEditView iieWorkPrice;

    @NonNull
    public final InputItemRadioView radioItem;

    /**
     * The same view that was passed to bind, cast to LinearLayoutCompat, and the value getRoot
     * returns.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Parameter order differs from the field order above. bind passes arguments by position, so
     * reordering either side silently swaps same-typed views such as iidProject and iidSelectRegion.
     */
    public ViewLayoutPublishServiceProductBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull EditText editText, @NonNull InputItemDownView iidProject, @NonNull InputItemDownView selectContractTemplate, @NonNull InputItemDownView downItem3, @NonNull InputItemEditView iieTitle, @NonNull InputItemEditView iieWorkPrice, @NonNull InputItemRadioView radioItem, @NonNull InputItemDownView iidSelectRegion, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.iidProject = iidProject;
        this.selectContractTemplate = selectContractTemplate;
        this.downItem3 = downItem3;
        this.iieTitle = iieTitle;
        this.iieWorkPrice = iieWorkPrice;
        this.radioItem = radioItem;
        this.iidSelectRegion = iidSelectRegion;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ViewLayoutPublishServiceProductBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just attempted, so when a check fails the code
        // after the nested ifs reports the view that was actually missing rather than the first
        // one tried.
        int id = R.id.editText;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.downItem1;
            final InputItemDownView iidProject = (InputItemDownView) ViewBindings.findChildViewById(rootView, id);
            if (iidProject != null) {
                id = R.id.downItem2;
                final InputItemDownView selectContractTemplate = (InputItemDownView) ViewBindings.findChildViewById(rootView, id);
                if (selectContractTemplate != null) {
                    id = R.id.downItem3;
                    final InputItemDownView downItem3 = (InputItemDownView) ViewBindings.findChildViewById(rootView, id);
                    if (downItem3 != null) {
                        id = R.id.editItem1;
                        final InputItemEditView iieTitle = (InputItemEditView) ViewBindings.findChildViewById(rootView, id);
                        if (iieTitle != null) {
                            id = R.id.editItem2;
                            final InputItemEditView iieWorkPrice = (InputItemEditView) ViewBindings.findChildViewById(rootView, id);
                            if (iieWorkPrice != null) {
                                id = R.id.radioItem;
                                final InputItemRadioView radioItem = (InputItemRadioView) ViewBindings.findChildViewById(rootView, id);
                                if (radioItem != null) {
                                    id = R.id.downItem4;
                                    final InputItemDownView iidSelectRegion = (InputItemDownView) ViewBindings.findChildViewById(rootView, id);
                                    if (iidSelectRegion != null) {
                                        id = R.id.textView1;
                                        final TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView1 != null) {
                                            id = R.id.textView2;
                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = R.id.separatorView;
                                                final View separatorView = ViewBindings.findChildViewById(rootView, id);
                                                if (separatorView != null) {
                                                    // The cast assumes the layout's root element is a
                                                    // LinearLayoutCompat; any other root type throws
                                                    // ClassCastException here even though every child
                                                    // was found.
                                                    return new ViewLayoutPublishServiceProductBinding((LinearLayoutCompat) rootView, editText, iidProject, selectContractTemplate, downItem3, iieTitle, iieWorkPrice, radioItem, iidSelectRegion, textView1, textView2, separatorView);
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
        // Reached only when a lookup returned null; for example, if downItem3 is absent, id still
        // equals R.id.downItem3 and the exception message names that resource.
        final String name = rootView.getResources().getResourceName(id);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(name));
        throw nullPointerException;
    }

    @NonNull
    public static ViewLayoutPublishServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params for the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutPublishServiceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching,
        // when asked for, is done by addView below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        final View view = inflater.inflate(R.layout.view_layout_publish_service_product, parent, false);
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
