/*
 * Adds to BaseAdapter a footer row that shows the load-more state, plus an optional selection
 * mode. The footer takes position datas.size() and its text follows mLoadMoreStatus, which
 * changeMoreStatus updates while rebinding only that row. Appending through notifyDataChange, or
 * finishing a diff update through doDataUpdateAfter, moves the status to NO_LOAD_MORE; replacing
 * through notifyTopDataChange moves it to NO_DATA_MORE. Selected items live in mSelectList,
 * compared by equals, and are shown only when isShowSelect is on and a subclass returns a toggle
 * view from getSelectView.
 */
package com.garrevex.common.ui.recyleview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础footer
 */
public abstract class CommonFooterAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_FOOTER = 100;
    private boolean mHasMore = true;
    /**
     * Decides whether getItemCount counts the footer slot; changing it through setShowFootView
     * does not refresh the list by itself.
     */
    private boolean isShowFootView = true;
    /**
     * Holds selected items matched by equals through indexOf, not by position, so selection
     * follows the item rather than its row.
     */
    public List<T> mSelectList = new ArrayList<>();
    public boolean isShowSelect = false;
    /**
     * 上拉加载更多
     */
    public static final int PULL_LOAD_MORE = 0;
    /**
     * 正在加载中
     */
    public static final int LOADING_MORE = 1;
    /**
     * 不能上拉加载
     */
    public static final int NO_LOAD_MORE = 2;
    /**
     * 没有更多的数据了
     */
    public static final int NO_DATA_MORE = 3;
    /**
     * 加载更多时应该显示的状态
     */
    private int mLoadMoreStatus = NO_DATA_MORE;

    /**
     * False only while the status is LOADING_MORE; any other status returns true.
     */
    public boolean isLoadMore() {
        return mLoadMoreStatus != LOADING_MORE;
    }

    public CommonFooterAdapter() {
    }

    public CommonFooterAdapter(List<T> datas) {
        super(datas);
    }

    /**
     * Same in-place removal as the private copy in BaseAdapter: later equal elements go, first
     * occurrences stay.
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

    public void updateHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView loadText;
        public View loadView;

        public FooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pbLoad);
            loadText = itemView.findViewById(R.id.tvLoadText);
            loadView = itemView.findViewById(R.id.loadView);
        }
    }

    @Override
    public int getItemCount() {
        // One footer row is added when isShowFootView is true, even for empty data. It sits at index datas.size().
        return super.getItemCount() + (isShowFootView ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are items and 3 is the footer; when the footer is
        // hidden the count stops at 3, so no footer position is asked for.
        if (position >= datas.size()) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are recognized by type, and only the status decides the progress bar and
        // text.
        if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            switch (mLoadMoreStatus) {
                case NO_LOAD_MORE:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.loadText.setText("数据加载完成");
                    break;
                case LOADING_MORE:
                    //正在加载
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.loadText.setText("正加载更多...");
                    break;
                case PULL_LOAD_MORE:
                    //上拉加载更多
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.loadText.setText("上拉加载更多...");
                    break;
                case NO_DATA_MORE:
                    //没有更多的数据了
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.loadText.setText(R.string.common_no_more);
                    break;
            }
            return;
        }
        super.onBindViewHolder(holder, position);
        if (isShowSelect) {
            // getSelectView returns null unless overridden, so the selection UI needs a subclass
            // to supply the toggle view.
            final View selectImge = getSelectView(holder);
            if (selectImge == null) {
                return;
            }

            // The item and position are captured at bind time for the click handler below.
            final T data = datas.get(position);
            if (selectImge instanceof CheckBox) {
                ((CheckBox) selectImge).setChecked(mSelectList.indexOf(data) < 0 ? false : true);
            } else {
                selectImge.setSelected(mSelectList.indexOf(data) < 0 ? false : true);
            }
            selectImge.setOnClickListener(v -> {
                // Toggles membership, then rebinds this row so the checked or selected state is
                // redrawn.
                if (mSelectList.indexOf(data) >= 0) {
                    removeSelectItems(data);
                } else {
                    addSelectItems(data, position);
                }
                notifyItemChanged(position);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When isShowFootView is false, no footer slot is counted, so no footer is built.
        if (VIEW_TYPE_FOOTER == viewType && isShowFootView) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_load_more, parent,
                    false);
            return new FooterHolder(footerView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public List<T> getSelectList() {
        return mSelectList;
    }

    public void removeAllSelectItems() {
        removeAllSelectItems(true);
    }

    /**
     * Uses indexOf for each item, so selecting all takes time quadratic in the list size.
     */
    public void addAllSelectItems() {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        // Appends every item, skipping ones already selected.
        for (T item : datas) {
            if (mSelectList.indexOf(item) == -1) {
                mSelectList.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was actually cleared and updateFlag is true; an already empty
     * selection causes no refresh.
     */
    public void removeAllSelectItems(boolean updateFlag) {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        if (mSelectList.size() > 0) {
            mSelectList.clear();
            if (updateFlag) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the first entry equal to data; neither this nor addSelectItems refreshes the list,
     * so callers such as the select view's click handler do it.
     */
    public void removeSelectItems(T data) {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        for (int i = 0; i < mSelectList.size(); i++) {
            T selectData = mSelectList.get(i);
            if (selectData.equals(data)) {
                mSelectList.remove(selectData);
                break;
            }
        }
    }

    public void addSelectItems(T data, int positon) {
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        if (mSelectList.indexOf(data) == -1) {
            mSelectList.add(data);
        }
    }

    public View getSelectView(RecyclerView.ViewHolder holder) {
        return null;
    }

    @Override
    public void doDataUpdateAfter() {
        super.doDataUpdateAfter();
        // After a DiffAdapterCallBack update the footer shows the loading-finished state.
        changeMoreStatus(NO_LOAD_MORE);
    }

    @Override
    public void notifyDataChange(List<T> t) {
        if (t == null) {
            t = new ArrayList<>();
        }
        datas.addAll(t);
        removeDuplicate(datas);
        notifyDataSetChanged();
        changeMoreStatus(NO_LOAD_MORE);
    }

    @Override
    public void notifyTopDataChange(List<T> t) {
        if (t == null) {
            t = new ArrayList<>();
        }
        datas = t;
        if (datas.size() > 0) removeDuplicate(datas);
        notifyDataSetChanged();
        // A full replacement shows the no-more-data footer instead.
        changeMoreStatus(NO_DATA_MORE);
    }

    /**
     * 更改加载更多的状态
     */
    public void changeMoreStatus(int status) {
        // An unchanged status returns early, avoiding a needless rebind of the footer.
        if (mLoadMoreStatus == status) {
            return;
        }
        mLoadMoreStatus = status;
        // The footer sits at index datas.size(), so only that row is rebound.
        notifyItemChanged(datas.size());
    }

    public boolean isSelectImgShow() {
        return isShowSelect;
    }

    public void setSelectImgShow(boolean isShowSelect) {
        // Does not refresh rows; call notifyDataSetChanged afterwards to show or hide selection
        // views.
        this.isShowSelect = isShowSelect;
    }

    public void setShowFootView(boolean isShowFootView) {
        this.isShowFootView = isShowFootView;
    }
}
