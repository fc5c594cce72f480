/*
 * Adapter base for single-layout lists whose holder looks views up by id on each call instead of
 * caching them; subclasses supply only the layout id and binding.
 */
package com.garrevex.common.ui.recyleview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.StringUtils;

public abstract class CommonAdapter<T> extends BaseAdapter<T, CommonAdapter.CommonHolder> {

    public static class CommonHolder extends RecyclerView.ViewHolder {

        public CommonHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Unchecked cast to whatever type the caller assigns the result to, so a mismatched type
         * fails with ClassCastException at the call site.
         */
        public <T> T findView(int id) {
            return (T) itemView.findViewById(id);
        }

        public TextView findTextView(int id) {
            return itemView.findViewById(id);
        }

        public void bindText(int id, String value) {
            // A null or empty value clears the previous text, which on a reused holder belongs to
            // another item.
            if (StringUtils.isNotEmpty(value)) {
                ((TextView) itemView.findViewById(id)).setText(value);
            } else {
                ((TextView) itemView.findViewById(id)).setText("");
            }
        }

        public ImageView findImageView(int id) {
            return itemView.findViewById(id);
        }

        public RelativeLayout findRelativeLayout(int id) {
            return itemView.findViewById(id);
        }
    }

    public CommonAdapter() {
    }

    public CommonAdapter(List<T> datas) {
        super(datas);
    }

    /**
     * BaseAdapter.onCreateViewHolder calls this with the inflated item view before attaching click
     * listeners.
     */
    @Override
    public CommonHolder createViewHolder(View view) {
        return new CommonHolder(view);
    }
}
