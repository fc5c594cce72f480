/*
 * A RelativeLayout that inflates a titled block holding a grid of photo thumbnails and an optional
 * "add" cell, set up from the BaseItemCustom styled attributes. Data enters through setFileDatas
 * or setFileDatasNoAdd, which keep only valid files whose flag matches fileTypeCode, then setFiles
 * caps the list at maxCount, may append the shared addItem cell, and hands it to
 * DiffAdapterCallBack, which updates AddPhotoAdapter. Clicks in the adapter go to a
 * PhotoActionListener built in initRecycler, which forwards them to the outside IPickPhotoListener
 * and tags picks with fileTypeCode and fileTypeName. Call setFileTypeCode and setMaxCount before
 * loading data, since the filter and the cap read those fields.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevex.common.ui.recyleview.CommonAdapter;
import com.garrevex.common.ui.recyleview.DiffAdapterCallBack;
import com.garrevex.zctjzgqr.utils.ImageUtils;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.http.bean.FileInfo;
import com.jalvonia.nfgj.ui.i.IPickPhotoListener;
import com.jalvonia.nfgj.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ColorResolver;
import unnamed.DensityUtils;
import unnamed.FileUrlHelper;
import unnamed.GlideHelper;
import unnamed.StringUtils;

public class AddPhotosItemView extends RelativeLayout {

    /**
     * 提示信息（主标题）
     */
    public TextView tipText;
    /**
     * 这里是副标题
     */
    public TextView subTitleView;
    public LinearLayoutCompat tipLayout;
    public RecyclerView photoList;

    public View dividerView;
    public View tipStarView;
    /**
     * Both are read from the styled attributes in init; showTipStar sets the star's first
     * visibility.
     */
    public boolean showTipStar, required;
    public View rootView;
    public int spanCount;
    public AddPhotoAdapter photoAdapter;
    /**
     * Placeholder entry for the add cell; the adapter spots it by fileName "add", and
     * getValidDataSize finds it by indexOf.
     */
    public FileInfo addItem;
    /**
     * Cap on photos shown; the adapter keeps its own copy, kept in step only through setMaxCount.
     */
    public int maxCount = 1;
    public String fileTypeCode, fileTypeName;
    public IPickPhotoListener photoListener;
    public DiffAdapterCallBack<FileInfo> diffCallBack;
    /**
     * Controls delete-button visibility on real photos; only setFileDatasNoAdd changes it, and
     * nothing here sets it back to true.
     */
    public boolean showAddItem=true;

    public AddPhotosItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public AddPhotosItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AddPhotosItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public AddPhotosItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    public int getBaseLayoutId() {
        return R.layout.item_add_photos_custom;
    }

    public void hideTipLayout() {
        tipLayout.setVisibility(View.GONE);
    }

    public String getFileTypeCode() {
        return fileTypeCode;
    }

    /**
     * Runs from every constructor, so all fields and the adapter exist once construction ends.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against this with attachToRoot false gives the root RelativeLayout params from
        // the XML, and addView then attaches it.
        rootView = inflater.inflate(getBaseLayoutId(), this, false);
        addView(rootView);
        tipText = rootView.findViewById(R.id.tipText);
        tipLayout = rootView.findViewById(R.id.tiplayout);
        subTitleView = rootView.findViewById(R.id.tip_title_right);
        // Right padding is 10 raw pixels, not dp.
        tipText.setPadding(0, 0, 10, 0);
        dividerView = rootView.findViewById(R.id.divider);
        // Values are read by positional index, so they depend on the attribute order in
        // BaseItemCustom; the array is recycled only after initRecycler.
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BaseItemCustom, defStyle, 0);//获取attr配置的值
        String textTip = array.getString(9);
        showTipStar = array.getBoolean(15, false);
        boolean showBottomDivider = array.getBoolean(13, true);
        Drawable background = array.getDrawable(8);
        // Grid column count, 3 when the attribute is absent.
        spanCount = array.getInt(14, 3);
        required = array.getBoolean(10, false);
        // 0 gives 15dp margins on both sides, 1 the left only, 2 the right only; other values keep
        // the margins from the layout.
        int dividerPosition = array.getInt(11, 0);
        if (background != null) {
            rootView.setBackground(background);
        }
        if (dividerView != null) {
            dividerView.setVisibility(showBottomDivider ? VISIBLE : GONE);
            RelativeLayout.LayoutParams params = (LayoutParams) dividerView.getLayoutParams();
            if (dividerPosition == 0) {
                params.setMargins(DensityUtils.dp2px(getContext(),15), 0, DensityUtils.dp2px(getContext(),15), 0);
            } else if (dividerPosition == 1) {
                params.setMargins(DensityUtils.dp2px(getContext(),15), 0, 0, 0);
            } else if (dividerPosition == 2) {
                params.setMargins(0, 0, DensityUtils.dp2px(getContext(),15), 0);
            }

            dividerView.setLayoutParams(params);
        }
        tipStarView = rootView.findViewById(R.id.tipStar);
        setTextTip(textTip);
        setTipStar(showTipStar);
        initRecycler(array);
        array.recycle();
    }

    //有效数量
    public int getValidDataSize() {
        // Subtracts the add cell when present, e.g. two photos plus add gives 3 - 1 = 2, while
        // three photos with no add cell gives 3.
        return photoAdapter.getDatas().size() - (photoAdapter.getDatas().indexOf(addItem) >= 0 ? 1 : 0);
    }

    public void initRecycler(TypedArray array) {
        // Created once per view, so every setFiles call appends the same instance and indexOf can
        // find it.
        addItem = new FileInfo();
        addItem.fileName = "add";
        photoList = rootView.findViewById(R.id.photo_list);
        photoAdapter = new AddPhotoAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        photoList.setLayoutManager(gridLayoutManager);
        photoList.setAdapter(photoAdapter);
        // All later list changes go through this wrapper, in setFiles.
        diffCallBack = new DiffAdapterCallBack<>(photoAdapter);
        photoAdapter.setListener(new PhotoActionListener() {
            @Override
            public boolean onPhotoClick(int postion, FileInfo item) {
                if (photoListener != null) {
                    return photoListener.onPhotoClick(postion, item);
                }
                return false;
            }

            /**
             * 从相册选择照片
             */
            @Override
            public void onPhotoPick(int position, FileInfo item) {
                if (photoListener != null) {
                    int dataLength = photoAdapter.getDatas().size();
                    int addciondataLength = photoAdapter.getDatas().indexOf(addItem) >= 0 ? 1 : 0;
                    // With a cap of 9 the picker may return as many photos as slots remain, e.g.
                    // four items including the add cell gives 9 - 4 + 1 = 6.
                    if (maxCount==9) {
                        photoListener.onSelectPhoto(false, fileTypeCode, fileTypeName, maxCount - dataLength + addciondataLength);
                    } else {
                        // Any other cap asks the picker for one photo at a time.
                        photoListener.onSelectPhoto(false, fileTypeCode, fileTypeName, 1);
                    }

                }
            }

            /**
             * 选择签名
             */
            @Override
            public void onSignPick(int position, FileInfo item) {
                if (photoListener != null) {
                    photoListener.onSelectSign(fileTypeCode, fileTypeName);
                }
            }

            //拍照
            @Override
            public void onCameraPick(int position, FileInfo item) {
                if (photoListener != null) {
                    // A camera pick always asks for one photo.
                    photoListener.onSelectPhoto(true, fileTypeCode, fileTypeName, 1);
                }
            }

            @Override
            public boolean onAddClick(int position, FileInfo item) {
                if (photoListener != null) {
                    return photoListener.onClickAdd(fileTypeCode, fileTypeName);
                }
                return false;
            }

            /**
             * 这里是删除照片
             */
            @Override
            public void onPhotoDelete(int postion, FileInfo item) {
                if (photoListener != null) {
                    photoListener.onPhotoDelete(postion, item);
                }
            }
        });
    }

    /**
     * need enables the block with a star; otherwise show dims and disables it without a star, and
     * neither leaves it enabled without a star.
     */
    public void updateState(boolean need, boolean show) {
        if (need) {
            setEnable(true);
            setTipStar(true);
        } else {
            if (show) {
                setEnable(false);
                setTipStar(false);

            } else {
                setEnable(true);
                setTipStar(false);

            }
        }

    }

    /**
     * With maxCount 3, five files keep the first three and get no add cell; two files with
     * enableAdd get both plus the add cell.
     */
    public void setFiles(List<FileInfo> fileInfos, boolean enableAdd) {
        //拷贝一下 避免原始集合被篡改
        List<FileInfo> newDatas = new ArrayList<>();
        int count = fileInfos == null ? 0 : fileInfos.size();
        //考虑到最大数量的情况
        for (int i = 0; i < maxCount && i < count; i++) {
            newDatas.add(fileInfos.get(i));
        }
        //未达到最大数量时追加添加按钮
        if (count < maxCount && enableAdd) {
            newDatas.add(addItem);
        }
        diffCallBack.updateData(newDatas);
    }

    /**
     * Dims to 30% alpha, and setItemEnabled rebinds every cell so each itemView picks up the new
     * state.
     */
    public void setEnable(boolean enable) {
        setAlpha(enable ? 1f : 0.3f);
        photoAdapter.setItemEnabled(enable);
    }


    public void setFileDatas(List<FileInfo> fileInfos) {
        List<FileInfo> newDatas = new ArrayList<>();
        int count = fileInfos == null ? 0 : fileInfos.size();
        if (count > 0) {
            for (FileInfo fileInfo : fileInfos) {
                // The flag's string form is compared with fileTypeCode, so setting the code later
                // will not refilter data already loaded.
                if (TextUtils.equals(fileInfo.flag + "", fileTypeCode)) {
                    if (fileInfo.validCheck()) {
                        newDatas.add(fileInfo);
                    }
                }
            }
        }
        setFiles(newDatas, true);
    }
    /**
     * Same filter as setFileDatas, but adds no add cell and hides delete buttons on this and every
     * later bind.
     */
    public void setFileDatasNoAdd(List<FileInfo> fileInfos) {
        showAddItem=false;
        List<FileInfo> newDatas = new ArrayList<>();
        int count = fileInfos == null ? 0 : fileInfos.size();
        if (count > 0) {
            for (FileInfo fileInfo : fileInfos) {
                if (TextUtils.equals(fileInfo.flag + "", fileTypeCode)) {
                    if (fileInfo.validCheck()) {
                        newDatas.add(fileInfo);
                    }
                }
            }
        }
        setFiles(newDatas, false);
    }


    public void setFileTypeCode(String fileTypeCode) {
        this.fileTypeCode = fileTypeCode;
        photoAdapter.setTypeCode(fileTypeCode);
    }

    /**
     * The stored name goes out with the code in every pick callback.
     */
    public void setFileTypeName(String fileTypeCode) {
        this.fileTypeName = fileTypeCode;
    }

    public void setPhotoListener(IPickPhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // setFiles reads the outer field; the adapter copy is only stored.
        photoAdapter.setMaxCount(maxCount);
    }

    /**
     * 这里是设置副标题
     */
    public void setSubTitle(String subTitle) {
        // A null or empty subtitle leaves the current text as it is, and setTextTip below treats
        // the title the same way.
        if (subTitleView != null && !TextUtils.isEmpty(subTitle)) {
            subTitleView.setText(subTitle);
        }
    }

    /**
     * 这里是设置主标题
     */
    public void setTextTip(String textTip) {
        if (tipText != null && !TextUtils.isEmpty(textTip)) {
            tipText.setText(textTip);
        }
    }

    public void setTipStar(boolean enableTipStar) {
        // Skipped when findViewById found no star view in the layout.
        if (tipStarView == null) return;
        tipStarView.setVisibility(enableTipStar ? VISIBLE : GONE);
    }

    public void resetBackground() {
        // Replaces any background set from the attributes in init.
        rootView.setBackgroundColor(ColorResolver.getColor(R.color.common_background));
    }

    /*-----------------------------------------照片适配器---------------------------------------*/
    public class AddPhotoAdapter extends CommonAdapter<FileInfo> {
        public PhotoActionListener listener;
        public boolean enabled = true;
        public String typeCode;
        /**
         * Stays at MAX_VALUE until the outer setMaxCount sets it.
         */
        public int maxCount = Integer.MAX_VALUE;

        public void setListener(PhotoActionListener listener) {
            this.listener = listener;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_single_photo_layout;
        }

        @Override
        public void doBindViewHolder(int position, CommonHolder holder) {
            FileInfo fileInfo = getDatas().get(position);
            holder.itemView.setEnabled(enabled);
            ImageView photoIv = holder.findImageView(R.id.photo);
            ImageView addImg = holder.findImageView(R.id.photo_add);
            RelativeLayout addLayout = holder.findRelativeLayout(R.id.fl_add_bg);
            ImageView deleteImage = holder.findImageView(R.id.photo_delete);
            // The cell kind is chosen by matching fileName against "add", ignoring case.
            if ("add".equalsIgnoreCase(fileInfo.fileName)) {
                deleteImage.setVisibility(View.INVISIBLE);
                photoIv.setVisibility(GONE);
                addImg.setVisibility(VISIBLE);
                addLayout.setVisibility(VISIBLE);
                addImg.setOnClickListener(v -> showSourceDialog(position, false, v));
            } else {
                photoIv.setVisibility(VISIBLE);
                addImg.setVisibility(GONE);
                addLayout.setVisibility(GONE);
                deleteImage.setVisibility(VISIBLE);
                if (StringUtils.isEmpty(fileInfo.id) && StringUtils.isEmpty(fileInfo.url)) {
                    GlideHelper.loadWithFade(fileInfo.url, photoIv);
                } else {
                    String filePath;
                    // A url naming an existing local file is used as is; otherwise the path is
                    // built from fileId.
                    if (!TextUtils.isEmpty(fileInfo.url) && new File(fileInfo.url).exists()) {
                        filePath = fileInfo.url;
                    } else {
                        filePath = FileUrlHelper.getFileUrl(fileInfo.fileId);
                    }
                    GlideHelper.loadUrl(AddPhotosItemView.this.getContext(), filePath, photoIv);

                }
                // Both lambdas capture the position at bind time.
                photoIv.setOnClickListener(v -> onPhotoPreview(position, fileInfo, v));
                deleteImage.setOnClickListener(v -> onPhotoDeleteClick(position, fileInfo, v));
            }
            // Runs after both branches and, for real photos, overrides the delete-button
            // visibility set above using showAddItem.
            if (!"add".equalsIgnoreCase(fileInfo.fileName)) {
                //是否显示删除按钮
                if (showAddItem) {
                    deleteImage.setVisibility(View.VISIBLE);
                } else {
                    deleteImage.setVisibility(View.GONE);
                }

            }

        }


        /**
         * 这里是照片预览
         */
        private void onPhotoPreview(int position, FileInfo fileInfo, View v) {

            if (listener != null
                    && listener.onPhotoClick(position, fileInfo)) return;
            // Reached when there is no listener or it returned false, and uses the current context
            // from AppContextHolder.
            ImageUtils.INSTANCE.displayPic(AppContextHolder.getCurrentContext(), fileInfo);
        }

        //删除图片
        private void onPhotoDeleteClick(int position, FileInfo fileInfo, View v) {
            if (listener != null) {
                listener.onPhotoDelete(position, fileInfo);
            }
        }


        private void showSourceDialog(int position, boolean needSign, View v) {
            // The add click passes a null item; a true result from the listener stops the dialog.
            if (listener != null && listener.onAddClick(position, null)) return;
            UiUtils.INSTANCE.showPictureSource(AddPhotosItemView.this.getContext(), needSign, false,
                    (Integer index) -> dispatchSelect(position, index));
        }

        private void dispatchSelect(int position, int index) {
            // 0 goes to camera pick, 1 to photo pick and 2 to sign pick; any other index does
            // nothing.
            switch (index) {
                case 0:
                    if (listener != null) listener.onCameraPick(position, null);
                    break;
                case 1:
                    if (listener != null) listener.onPhotoPick(position, null);
                    break;
                case 2:
                    if (listener != null) listener.onSignPick(position, null);
                    break;
            }
        }


        public void setItemEnabled(boolean enabled) {
            this.enabled = enabled;
            // A full refresh is needed because every bound cell reads enabled.
            notifyDataSetChanged();
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * 数据项的监听
     */
    public interface PhotoActionListener {
        /**
         * The two boolean callbacks return true to consume the click and skip the adapter's
         * default action.
         */
        boolean onAddClick(int position, FileInfo item);

        void onPhotoPick(int position, FileInfo item);

        void onCameraPick(int position, FileInfo item);

        void onSignPick(int position, FileInfo item);

        boolean onPhotoClick(int position, FileInfo item);

        void onPhotoDelete(int postion, FileInfo item);
    }

}
