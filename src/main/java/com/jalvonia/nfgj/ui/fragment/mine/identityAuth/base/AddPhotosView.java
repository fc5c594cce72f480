/*
 * Shows a grid of attached photos for one file type, ending in an "add" slot while more photos fit
 * under maxCount. The inner adapter binds each slot and turns taps into PhotoPickListener
 * callbacks. The view's own implementation of that interface, set up in initOther, forwards those
 * callbacks to an IPickPhotoListener together with the type code and name. Data comes in through
 * setFileDatas, which filters it, and fillWithAddItem, which truncates it and appends the add slot
 * before passing the list to the diff callback. initOther must run before the setters, since they
 * use the adapter it creates.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevex.common.ui.recyleview.CommonAdapter;
import com.garrevex.common.ui.recyleview.DiffAdapterCallBack;
import com.garrevex.zctjzgqr.utils.ImageUtils;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.http.bean.FileInfo;
import com.jalvonia.nfgj.ui.i.IPickPhotoListener;
import com.jalvonia.nfgj.ui.widget.BaseItemView;
import com.jalvonia.nfgj.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.FileUrlHelper;
import unnamed.GlideHelper;
import unnamed.LoginSession;

public class AddPhotosView extends BaseItemView {


    /**
     * Slot-level callbacks from the adapter. The boolean methods return true to consume the tap
     * and skip the adapter's default action.
     */
    public interface PhotoPickListener {
        void onSlotPhotoPick(int position, FileInfo file);

        void onSlotSignPick(int position, FileInfo file);

        void onSlotCameraPick(int position, FileInfo file);

        boolean onAddClick(int position, FileInfo file);

        boolean onPhotoClick(int position, FileInfo file);

        void onPhotoDelete(int position, FileInfo file);
    }


    /**
     * Binds photo slots and the add slot, which is recognized by a file name of "add" in any
     * letter case.
     */
    public class AddPhotoAdapter extends CommonAdapter<FileInfo> {

        public PhotoPickListener listener;
        /**
         * Applied to every item view on bind, and changing it through setItemsEnabled rebinds all
         * rows.
         */
        public boolean enabled = true;
        public String fileTypeCode;
        public int maxCount = Integer.MAX_VALUE;

        public void setItemsEnabled(boolean enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }

        @Override
        public void doBindViewHolder(int position, CommonHolder holder) {
            FileInfo fileInfo = getDatas().get(position);
            holder.itemView.setEnabled(enabled);
            ImageView picIv = holder.findImageView(R.id.iv_pic);
            ImageView addIv = holder.findImageView(R.id.iv_add);
            ImageView deleteIv = holder.findImageView(R.id.photo_delete_btn);
            // The delete icon is set INVISIBLE rather than GONE, so it keeps its space in the item
            // layout.
            if ("add".equalsIgnoreCase(fileInfo.fileName)) {
                deleteIv.setVisibility(View.INVISIBLE);
                picIv.setVisibility(View.GONE);
                addIv.setVisibility(View.VISIBLE);
                addIv.setOnClickListener(v -> showPickSourceDialog(position, false, v));
            } else {
                picIv.setVisibility(View.VISIBLE);
                addIv.setVisibility(View.GONE);
                deleteIv.setVisibility(View.VISIBLE);
                // Prefers a non-empty local path that exists on disk, and otherwise builds a
                // remote URL from fileId.
                String url = !TextUtils.isEmpty(fileInfo.url) && new File(fileInfo.url).exists() ?
                        fileInfo.url :
                        FileUrlHelper.getFileUrl(fileInfo.fileId);
                GlideHelper.loadRounded(AddPhotosView.this.getContext(), url, picIv);
                // Click listeners are set again on every bind because holders are recycled, and
                // each lambda keeps the position from bind time.
                picIv.setOnClickListener(v -> onPhotoItemClick(position, fileInfo, v));
                deleteIv.setOnClickListener(v -> onPhotoDeleteClick(position, fileInfo, v));
            }
        }

        private void showPickSourceDialog(final int position, boolean onlyCamera, final View view) {
            // When the listener returns true from onAddClick, it takes over the tap and the source
            // chooser is not shown.
            final boolean handle = listener != null && listener.onAddClick(position, null);
            if (handle) {
                return;
            }
            UiUtils.INSTANCE.showPictureSource(
                    AddPhotosView.this.getContext(),
                    onlyCamera,
                    false,
                    s -> dispatchPickSource(position, s));
        }

        /**
         * Maps the chooser result: 0 opens the camera, 1 picks a gallery photo and 2 picks a
         * signature. Any other value does nothing.
         */
        private void dispatchPickSource(int position, Integer action) {
            switch (action) {
                case 0:
                    if (listener != null) {
                        listener.onSlotCameraPick(position, null);
                    }
                    break;
                case 1:
                    if (listener != null) {
                        listener.onSlotPhotoPick(position, null);
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.onSlotSignPick(position, null);
                    }
                    break;
            }
        }

        private void onPhotoItemClick(int position, FileInfo fileInfo, View view) {
            if (listener != null && listener.onPhotoClick(position, fileInfo)) {
                return;
            }
            // Default action when no listener handles the tap: show the image using the app-level
            // context.
            ImageUtils.INSTANCE.displayPic(AppContextHolder.getContext(), fileInfo);
        }

        private void onPhotoDeleteClick(int position, FileInfo fileInfo, View view) {
            if (listener != null) {
                listener.onPhotoDelete(position, fileInfo);
            }
        }

        @Override
        public int getItemLayoutId() {
            return 2131493024;
        }

        public void setPhotoPickListener(PhotoPickListener listener) {
            this.listener = listener;
        }

        public void setFileTypeCode(String fileTypeCode) {
            this.fileTypeCode = fileTypeCode;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }


    public RecyclerView recyclerView;
    public AddPhotoAdapter adapter;
    /**
     * Upper limit on photos shown. It defaults to one and is also the threshold for showing the
     * add slot.
     */
    public int maxCount = 1;
    /**
     * 文件类型code，用于筛选数据并回传给监听
     */
    public String fileTypeCode;
    public String fileTypeName;
    /**
     * Placeholder entry appended to the list to render the add slot. getValidDataSize and
     * onSlotPhotoPick subtract it from their counts.
     */
    public FileInfo addItem;
    public IPickPhotoListener listener;
    public DiffAdapterCallBack<FileInfo> diffCallBack;


    public AddPhotosView(Context context) {
        super(context);
    }

    public AddPhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPhotosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AddPhotosView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return 2131493216;
    }

    @Override
    public boolean justifyTxt() {
        return false;
    }

    @Override
    public void initOther(TypedArray arr) {
        super.initOther(arr);
        // The placeholder, adapter and diff callback are all built here, before any data is set,
        // so fillWithAddItem and the setters can rely on them.
        addItem = new FileInfo();
        addItem.fileName = "add";
        recyclerView = mView.findViewById(R.id.rv_dest_pic);
        adapter = new AddPhotoAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Every later list update goes through this callback, which wraps the adapter.
        diffCallBack = new DiffAdapterCallBack<>(adapter);
        adapter.setPhotoPickListener(new PhotoPickListener() {
            @Override
            public void onSlotPhotoPick(int position, FileInfo file) {
                if (listener != null) {
                    // Remaining capacity. With maxCount 3 and data [photo, add], a size of 2 drops
                    // to 1, so 2 more photos are requested.
                    int dataSize = adapter.getDatas().size();
                    if (adapter.getDatas().indexOf(addItem) >= 0) {
                        dataSize--;
                    }
                    listener.onSelectPhoto(false, fileTypeCode, fileTypeName,
                            (maxCount - dataSize));
                }
            }

            @Override
            public void onSlotSignPick(int position, FileInfo file) {
                if (listener != null) {
                    listener.onSelectSign(fileTypeCode, fileTypeName);
                }
            }

            @Override
            public void onSlotCameraPick(int position, FileInfo file) {
                if (listener != null) {
                    // The camera path always asks for exactly one photo, whatever the remaining
                    // capacity.
                    listener.onSelectPhoto(true, fileTypeCode, fileTypeName, 1);
                }
            }

            @Override
            public boolean onAddClick(int position, FileInfo file) {
                if (listener != null) {
                    // Passes the view's type code and name, not the slot data. The return value
                    // decides whether the chooser is skipped.
                    return listener.onClickAdd(fileTypeCode, fileTypeName);
                }
                return false;
            }

            @Override
            public boolean onPhotoClick(int position, FileInfo file) {
                if (listener != null) {
                    return listener.onPhotoClick(position, file);
                }
                return false;
            }

            @Override
            public void onPhotoDelete(int position, FileInfo file) {
                if (listener != null) {
                    listener.onPhotoDelete(position, file);
                }
            }
        });
    }

    /**
     * 设置是否启用，over write in super
     *
     * @param enable 是否启用
     */
    @Override
    public void setEnable(boolean enable) {
        super.setEnable(enable);
        // Dims the whole field to 30% opacity when disabled, then rebinds the items with the new
        // enabled flag.
        setAlpha(enable ? 1f : 0.3f);
        adapter.setItemsEnabled(enable);
    }

    public void setFileDatas(List<FileInfo> fileDatas) {
        List<FileInfo> destList = new ArrayList<>();

        if (fileDatas != null && fileDatas.size() > 0) {
            for (FileInfo file : fileDatas) {
                // Keeps entries whose flag, as text, equals fileTypeCode and that pass validCheck.
                // If fileTypeCode is null nothing matches, because the concatenated string is
                // never null.
                if (TextUtils.equals(file.flag + "", fileTypeCode) && file.validCheck()) {
                    destList.add(file);
                }
            }
        }
        // A null or empty input still yields the add slot whenever maxCount is above zero.
        fillWithAddItem(destList);
    }


    public void setMaxCount(int count) {
        this.maxCount = count;
        // fillWithAddItem reads this view's field, so data already shown is not cut to the new
        // limit until the next update.
        adapter.setMaxCount(count);
    }


    public String getFileTypeCode() {
        return fileTypeCode;
    }

    public void setFileTypeCode(String fileTypeCode) {
        this.fileTypeCode = fileTypeCode;
        // Only later setFileDatas calls filter by the new code, and the list already shown is left
        // as it is.
        adapter.setFileTypeCode(fileTypeCode);
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    /**
     * 用于向RecyclerView中填充一个元素，以此来显示添加按钮
     */
    public void fillWithAddItem(List<FileInfo> destList) {
        List<FileInfo> newDestList = new ArrayList<>();
        int size = destList == null ? 0 : destList.size();
        // Keeps at most maxCount entries and appends the add slot only when the input was below
        // the limit. With maxCount 3, two photos give photos plus add, three give three photos,
        // and five give the first three.
        for (int i = 0; i < maxCount && i < size; i++) {
            newDestList.add(destList.get(i));
        }
        if (size < maxCount) {
            newDestList.add(addItem);
        }
        diffCallBack.updateData(newDestList);
    }

    /**
     * 获取有效的数据的个数，可能列表中含有一个添加按钮
     *
     * @return 有效数据长度
     */
    public int getValidDataSize() {
        int size = adapter.getDatas().size();
        // Found through indexOf, so the match follows FileInfo's equals.
        int addItemIndex = adapter.getDatas().indexOf(addItem);
        if (addItemIndex >= 0) {
            return size - 1;
        } else {
            return size;
        }
    }

    public void setPhotoListener(IPickPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTextTip(String text) {
        // Leaves the current tip untouched when there is no tip view or the text is empty.
        if (mTip == null || TextUtils.isEmpty(text)) {
            return;
        }
        text = preDealTxt(text);
        CharSequence value = text;
        // justifyTxt returns false in this class, so the plain processed text is set unless a
        // subclass overrides it.
        if (justifyTxt()) {
            value = LoginSession.justifyText(text, showStartRed);
        }
        mTip.setText(value);
    }
}
