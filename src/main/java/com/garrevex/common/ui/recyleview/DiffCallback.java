/*
 * DiffUtil callback over two public lists that the caller fills before calculating a diff.
 * Identity and content checks go to customCallback when one is set, otherwise to itemsEqual and
 * contentsEqual. Both of those use equals, so by default equal items also count as unchanged;
 * subclasses can override them.
 */
package com.garrevex.common.ui.recyleview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据比较工具类。
 */
public class DiffCallback<T> extends DiffUtil.Callback {

    public List<T> oldList = new ArrayList<>();
    public List<T> newList = new ArrayList<>();

    public DiffUtil.ItemCallback<T> customCallback;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions outside either list answer false rather than throwing.
        if (getOldListSize() > oldItemPosition
                && getNewListSize() > newItemPosition) {
            T oldItem = oldList.get(oldItemPosition);
            T newItem = newList.get(newItemPosition);

            // A set ItemCallback takes precedence over itemsEqual; the same holds for contents
            // below.
            if (customCallback != null) {
                return customCallback.areItemsTheSame(oldItem, newItem);
            }
            return itemsEqual(oldItem, newItem);
        } else {
            return false;
        }

    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (getOldListSize() > oldItemPosition
                && getNewListSize() > newItemPosition) {
            T oldItem = oldList.get(oldItemPosition);
            T newItem = newList.get(newItemPosition);

            if (customCallback != null) {
                return customCallback.areContentsTheSame(oldItem, newItem);
            }

            return contentsEqual(oldItem, newItem);
        } else {
            return false;
        }

    }

    public void setItemCallback(DiffUtil.ItemCallback<T> itemCallback) {
        this.customCallback = itemCallback;
    }

    /**
     * Overriding this with an id comparison lets contentsEqual report changed items as updates
     * instead of a remove plus insert.
     */
    public boolean itemsEqual(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    public boolean contentsEqual(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
