/*
 * Base RecyclerView adapter that keeps items in a public list and leaves layout id, holder
 * creation and binding to subclasses. notifyDataChange appends and removes duplicates,
 * notifyTopDataChange replaces the list and removes duplicates, and setData replaces it as given.
 * Each of them then refreshes the whole list. The item click listener is attached when a holder is
 * created, so holders made before setItemClickListener have no listener.
 */
package com.garrevex.common.ui.recyleview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> datas = new ArrayList<T>();
    public ItemClickListener itemClickListener;

    public BaseAdapter(List<T> datas) {
        this.datas = datas;
    }

    public BaseAdapter() {
    }

    /**
     * Removes later duplicates by equals in place, keeping each first occurrence; j runs from the
     * end so removals never shift unvisited indices. Example: [a,b,a,c,b] becomes [a,b,c,b] after
     * i=0 and [a,b,c] after i=1.
     */
    private List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    public void notifyDataChange(List<T> t) {
        if (t == null) {
            t = new ArrayList<>();
        }
        // Appends into the current list object, so a list handed to the constructor or setData is
        // changed as well.
        datas.addAll(t);
        removeDuplicate(datas);
        notifyDataSetChanged();
    }


    public void notifyTopDataChange(List<T> t) {
        if (t == null) {
            t = new ArrayList<>();
        }
        datas = t;
        if (datas.size() > 0) removeDuplicate(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        doBindViewHolder(position, holder);

        StringBuilder sb = new StringBuilder();
        sb.append("itemClickListener=").append(itemClickListener)
                .append("this=").append(this);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        VH holder = createViewHolder(view);
        if (itemClickListener != null) {
            // getAdapterPosition is read at click time, so it reflects moves since binding; it is
            // NO_POSITION (-1) if the item was removed.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> itemClickListener.onItemLongClick(holder.getAdapterPosition()));
        }
        return holder;
    }

    /**
     * 创建ViewHolder
     */
    public abstract VH createViewHolder(View view);

    /**
     * 设置item布局
     */
    public abstract int getItemLayoutId();

    /**
     * 数据绑定
     */
    public abstract void doBindViewHolder(int position, VH holder);

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Hook that DiffAdapterCallBack calls after dispatching diff updates; empty here.
     */
    public void doDataUpdateAfter() {

    }
}
