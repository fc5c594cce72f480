/*
 * Diffs a new list against the last one submitted, hands the new list to the adapter, dispatches
 * the computed changes and then calls the adapter's doDataUpdateAfter hook.
 */
package com.garrevex.common.ui.recyleview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffAdapterCallBack<T> extends DiffCallback<T> {
    public BaseAdapter adapter;

    public DiffAdapterCallBack(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 刷新数据
     */
    public void updateData(List<T> newData) {
        newList.clear();
        if (newData != null) {
            newList.addAll(newData);
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(this);
        adapter.setData(newList);
        result.dispatchUpdatesTo(adapter);
        adapter.doDataUpdateAfter();
        // Snapshot kept as the base for the next diff.
        oldList.clear();
        oldList.addAll(newList);
    }
}
