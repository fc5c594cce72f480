/*
 * Lets a caller pick photos and hands back their file paths. onCreate reads the source and max
 * count from the intent: source 1 opens the PictureSelector gallery, and any other value starts
 * TakePhotoActivity. A single picked image is copied into a timestamped origin file and
 * compressed, then cropped with UCrop when PhotoPicker.cropOptions is set, or returned as is.
 * Several picked images are copied and compressed one at a time by compressNext, whose listener
 * calls it again until currentIndex reaches the list size. Outcomes end through finishWithResult,
 * finishWithError or cancelAndFinish, each of which reports to PhotoPicker before finishing;
 * successful paths also go back as the "tag_photo" list in the result intent.
 */
package com.garrevex.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.yalantis.ucrop.UCrop;
import com.garrevex.common.R;
import com.garrevex.common.databinding.CommonActivityRootBinding;
import com.garrevex.common.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.AsyncFlow;
import unnamed.BackgroundScheduler;
import unnamed.CompressListener;
import unnamed.FileUtil;
import unnamed.ImageCompressor;
import unnamed.ImageEngineProvider;
import unnamed.MainScheduler;
import unnamed.PhotoPicker;
import unnamed.StorageDirs;
import unnamed.ToastUtil;

public class SelectPhotoActivity extends BaseActivity<CommonActivityRootBinding> {
	public static final String TAG=SelectPhotoActivity.class.getSimpleName();

	/**
	 * Intent extra keys read in onCreate. Source 1 selects the gallery, other values select
	 * TakePhotoActivity, and the max count defaults to 1.
	 */
	public static final String TAG_SOURCE = "tag_source";
	public static final String TAG_MAX_COUNT = "tag_max_count";

	public File originFile;    //原图
	public File cropFile;      //裁剪后的图
	/**
	 * Result paths. Single-image results are inserted at index 0; multi-image results are appended
	 * in selection order, skipping images whose compression failed.
	 */
	public ArrayList<String> filePaths = new ArrayList<>();
	public int maxCount = 1;
	public ArrayList<LocalMedia> selectedMedia;
	/**
	 * Index into selectedMedia of the image compressNext is working on; it is reset to 0 before
	 * each multi-image run.
	 */
	public int currentIndex;
	public PictureSelectorStyle selectorStyle;


	/**
	 * The caller gets RESULT_OK with the paths under "tag_photo" for requestCode, or no result
	 * data when picking is cancelled or fails.
	 */
	public static void startForActivity(Activity context, int source, int requestCode, int maxCount) {
		Intent intent = new Intent(context, SelectPhotoActivity.class);
		intent.putExtra(TAG_SOURCE, source);
		intent.putExtra(TAG_MAX_COUNT, maxCount);
		context.startActivityForResult(intent, requestCode);
	}

	public static void startForFragment(Fragment fragment, int source, int requestCode, int maxCount) {
		Intent intent = new Intent(fragment.getContext(), SelectPhotoActivity.class);
		intent.putExtra(TAG_SOURCE, source);
		intent.putExtra(TAG_MAX_COUNT, maxCount);
		fragment.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing source extra reads as 0, so it opens TakePhotoActivity.
		int source = getIntent().getIntExtra(TAG_SOURCE, 0);
		maxCount = getIntent().getIntExtra(TAG_MAX_COUNT, 1);
		if (source != 1) {
			TakePhotoActivity.start(this);
		} else {
			openGallery();
		}
	}

	/**
	 * Creates an origin and crop pair named from one timestamp. If storage is not mounted or file
	 * creation fails, a toast is shown and the fields keep their earlier values.
	 */
	public final void createImageFiles() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			long currentTimeMillis = System.currentTimeMillis();
			originFile = new File(StorageDirs.getImageDir(), currentTimeMillis + "_origin.jpg");
			cropFile = new File(StorageDirs.getImageDir(), currentTimeMillis + "_crop.jpg");
			try {
				originFile.createNewFile();
				cropFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtil.show("图片创建失败");
			}
		} else {
			ToastUtil.show("SD卡不可用");
		}
	}

	/**
	 * Sets only originFile; callers read that field, because the method returns null in every
	 * case.
	 */
	public final File createOriginFile() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			long currentTimeMillis = System.currentTimeMillis();
			originFile = new File(StorageDirs.getImageDir(), currentTimeMillis + "_origin.jpg");
			try {
				originFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	/**
	 * Output goes to originFile's own directory, so the compressor may hand back that same path;
	 * both listeners compare paths before deleting the original.
	 */
	private void compressFile(CompressListener listener) {
		ImageCompressor.with(this)
				.load(originFile)
				.sizeThreshold(50)
				.targetDir(originFile.getParent())
				.listener(listener)
				.launch();
	}

	public final void startCrop(Uri uri, Uri uri1, UCrop.Options option) {
		UCrop.of(uri, uri1).withOptions(option).start(this);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK != resultCode) {
			if (resultCode == RESULT_CANCELED) {
				cancelAndFinish();
			} else {
				finishWithError();
			}
			return;
		}
		if (requestCode == UCrop.REQUEST_CROP) {
			// After a crop the origin file is no longer needed. It is deleted on an IO thread, and
			// the crop file's path is returned on the main thread.
			AsyncFlow.fromCallable(this::checkOriginFile)
					.subscribeOn(BackgroundScheduler.io())
					.observeOn(MainScheduler.mainThread())
					.subscribe(this::onCropDone, this::onResultError, SelectPhotoActivity::noopCropDone);
		} else if (requestCode == 11) {
			// Request code 11 carries a ready image path in the IMAGE_PATH extra, which is passed
			// on without compression.
			String imagePath = (String) data.getExtras().get("IMAGE_PATH");
			filePaths.add(0, imagePath);
			finishWithResult(filePaths);
		}
	}

	/**
	 * Runs on the IO scheduler and hands FileUtil.delete's result to onCropDone.
	 */
	private Boolean checkOriginFile() throws Exception {
		return FileUtil.delete(originFile);
	}

	/**
	 * Any error while deleting the origin ends the crop flow with a failure instead of a result.
	 */
	private void onResultError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		finishWithError();
	}

	/**
	 * The delete result is ignored; the crop path is returned even if deleting the origin failed.
	 */
	private void onCropDone(Boolean success) throws Exception {
		Intent intent = new Intent();
		filePaths.add(0, cropFile.getPath());
		finishWithResult(filePaths);
	}

	/**
	 * Completion callback; onCropDone has already finished the activity.
	 */
	private static void noopCropDone() throws Exception {
	}

	/**
	 * 取消并回调。
	 */
	public final void cancelAndFinish() {
		PhotoPicker.cancelPending();
		finish();
	}

	/**
	 * 失败时回调并关闭。
	 */
	public final void finishWithError() {
		PhotoPicker.failPending();
		finish();
	}

	/**
	 * 顺序执行队列压缩图片。
	 */
	public final void compressNext() {
		// Processes selectedMedia one image at a time. Each listener callback advances
		// currentIndex and calls back in, so the next copy starts only after the previous
		// compression reports. For example, three images with the second failing yield two paths,
		// and the call at index 3 goes to submitMultipleResults.
		int maxQueue = selectedMedia == null ? 0 : selectedMedia.size();
		if (currentIndex >= maxQueue) {
			submitMultipleResults();
			return;
		}
		// Each image gets its own timestamped origin file.
		createOriginFile();
		if (originFile == null) {
			currentIndex++;
			compressNext();
			return;
		}
		CompressListener listener = new CompressListener() {
			@Override
			public void onStart() {
				AppLogger.debug("SelectPhotoActivity", "开始压缩图片 path = " + originFile.getPath());
			}

			@Override
			public void onSuccess(File file) {
				// Deletes the uncompressed copy only when the compressor wrote a new file; if it
				// reused the same path, that file is the result.
				if (!TextUtils.equals(originFile.getPath(), file.getPath())) {
					FileUtil.delete(originFile);
				}
				AppLogger.debug("SelectPhotoActivity", "压缩图片成功 path = " + file.getPath());
				filePaths.add(file.getPath());
				currentIndex++;
				compressNext();
			}

			@Override
			public void onError(Throwable e) {
				AppLogger.debug("SelectPhotoActivity", "压缩图片成功 path = " + originFile.getPath());
				// A failed image is skipped rather than ending the batch.
				currentIndex++;
				compressNext();

			}
		};
		String path = selectedMedia.get(currentIndex).getPath();
		// Android 10 及以上从 Uri 读取
		if (Build.VERSION.SDK_INT >= 29) {
			Uri uri = Uri.parse(path);
			if (uri != null) {
				try {
					FileUtil.copy(FileUtil.readUri(this, uri), originFile.getPath());
					compressFile(listener);
				} catch (Exception e) {
					// A failure while copying or starting compression aborts the whole batch:
					// cleanup finishes with an error, and paths already collected are not
					// returned.
					e.printStackTrace();
					cleanupTempFiles();
				}
			}
		} else {
			try {
				FileUtil.copy(path, originFile.getPath());
				compressFile(listener);
			} catch (Exception e) {
				e.printStackTrace();
				cleanupTempFiles();
			}
		}
	}

	/**
	 * 图片提交回调。
	 */
	public final void finishWithResult(ArrayList<String> list) {
		// PhotoPicker is notified before the result intent is set and the activity finishes.
		PhotoPicker.succeedPending(list);
		Intent intent = new Intent();
		intent.putStringArrayListExtra("tag_photo", list);
		setResult(RESULT_OK, intent);
		finish();
	}


	/**
	 * Failure path. Both temporary files are deleted on an IO thread, and the activity then
	 * finishes with an error whether the deletion succeeded or threw.
	 */
	public final void cleanupTempFiles() {
		AsyncFlow.fromCallable(this::deleteTempFiles)
				.subscribeOn(BackgroundScheduler.io())
				.observeOn(MainScheduler.mainThread())
				.subscribe(this::onCleanupDone, this::onCleanupError, SelectPhotoActivity::noopCleanupDone);
	}

	private void onCleanupError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		finishWithError();
	}

	private void onCleanupDone(Boolean success) throws Exception {
		finishWithError();
	}

	private Boolean deleteTempFiles() throws Exception {
		FileUtil.delete(originFile);
		FileUtil.delete(cropFile);
		return true;
	}

	private static void noopCleanupDone() throws Exception {
	}

	/**
	 * 提交多图结果
	 */
	public final void submitMultipleResults() {
		AppLogger.debug("SelectPhotoActivity", "setMulitResult origin file：" + originFile);
		AppLogger.debug("SelectPhotoActivity", "filePaths ：" + filePaths);
		AsyncFlow.fromCallable(this::deleteCropFile)
				.subscribeOn(BackgroundScheduler.io())
				.observeOn(MainScheduler.mainThread())
				.subscribe(this::onSubmitDone, this::onSubmitError, SelectPhotoActivity::noopMultiDone);
	}

	private Boolean deleteCropFile() throws Exception {
		FileUtil.delete(cropFile);
		return true;
	}

	private static void noopMultiDone() throws Exception {
	}

	private void onSubmitDone(Boolean success) throws Exception {
		finishWithResult(filePaths);
	}

	private void onSubmitError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		cleanupTempFiles();
	}

	//单图压缩后裁剪或直接返回
	public final void compressAndCrop(String path) {
		CompressListener listener = new CompressListener() {
			@Override
			public void onStart() {
				AppLogger.debug("SelectPhotoActivity", "开始压缩图片 path = " + originFile.getPath());
			}

			@Override
			public void onSuccess(File file) {
				if (!TextUtils.equals(originFile.getPath(), file.getPath())) {
					FileUtil.delete(originFile);
				}
				AppLogger.debug("SelectPhotoActivity", "压缩图片成功 path = " + file.getPath());
				// From here on, originFile names the compressed output, which becomes either the
				// crop source or the returned path.
				originFile = file;
				if (PhotoPicker.cropOptions != null) {
					startCrop(Uri.fromFile(originFile), Uri.fromFile(cropFile), PhotoPicker.cropOptions);
				} else {
					//返回原图
					runOnUiThread(SelectPhotoActivity.this::addOriginAndFinish);
				}
			}

			@Override
			public void onError(Throwable e) {
				AppLogger.debug("SelectPhotoActivity", "压缩图片成功 path = " + originFile.getPath());
				cleanupTempFiles();
			}
		};
		// Must run before the copy, which writes into originFile; it also supplies the cropFile
		// used as the crop destination.
		createImageFiles();
		// Android 10 及以上从 Uri 读取
		if (Build.VERSION.SDK_INT >= 29) {
			Uri uri = Uri.parse(path);
			if (uri != null) {
				try {
					FileUtil.copy(FileUtil.readUri(this, uri), originFile.getPath());
					compressFile(listener);
				} catch (Exception e) {
					e.printStackTrace();
					cleanupTempFiles();
				}
			}
		} else {
			try {
				FileUtil.copy(path, originFile.getPath());
				compressFile(listener);
			} catch (Exception e) {
				e.printStackTrace();
				cleanupTempFiles();
			}
		}
	}

	/**
	 * Inserted at index 0, like the crop and camera results.
	 */
	private void addOriginAndFinish() {
		filePaths.add(0, originFile.getPath());
		finishWithResult(filePaths);
	}

	public final void openGallery() {
		// Cleared so that paths from an earlier pick are not returned again.
		filePaths.clear();
		// Without write access to the image directory no temporary file can be made, so the
		// activity finishes at once.
		if (!StorageDirs.getImageDir().canWrite()) {
			finish();
			ToastUtil.showMessage("没有写权限");
			return;
		}
		initSelectorStyle();
		PictureSelector.create(SelectPhotoActivity.this)
				.openGallery(SelectMimeType.ofImage())
				.setImageEngine(ImageEngineProvider.get())
				.setSelectorUIStyle(selectorStyle)
				.setSelectionMode(maxCount == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
				.setMaxSelectNum(maxCount)
				.isDirectReturnSingle(true)
				.isPageStrategy(true, true)
				.isDisplayCamera(false)
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						// An empty or null selection is a failure. One image takes the
						// compress-and-crop path, even in multiple mode; more images go through
						// compressNext from index 0.
						selectedMedia = result;
						int size = result == null ? 0 : result.size();
						if (size == 0) {
							finishWithError();
						} else if (size == 1) {
							compressAndCrop(selectedMedia.get(0).getPath());
						} else {
							currentIndex = 0;
							compressNext();
						}
					}

					@Override
					public void onCancel() {
						cancelAndFinish();
					}
				});
	}

	/**
	 * Builds the selector's look; it must run before PictureSelector is created, since openGallery
	 * passes selectorStyle into it. Sizes given in dp are converted with dip2px for this display.
	 */
	public final void initSelectorStyle() {
		selectorStyle = new PictureSelectorStyle();
		SelectMainStyle selectMainStyle = new SelectMainStyle();
		selectMainStyle.setSelectNumberStyle(true);
		selectMainStyle.setPreviewSelectNumberStyle(false);
		selectMainStyle.setPreviewDisplaySelectGallery(true);
		selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
		selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
		selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
		selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
		selectMainStyle.setSelectNormalText(getString(R.string.ps_send));
		selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
		selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52));
		selectMainStyle.setPreviewSelectText(getString(R.string.ps_select));
		selectMainStyle.setPreviewSelectTextSize(14);
		selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
		selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6));
		selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
		selectMainStyle.setSelectText(getString(R.string.ps_send_num));
		selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
		selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_black));
		selectMainStyle.setCompleteSelectRelativeTop(true);
		selectMainStyle.setPreviewSelectRelativeBottom(true);
		selectMainStyle.setAdapterItemIncludeEdge(false);

		TitleBarStyle titleBarStyle = new TitleBarStyle();
		titleBarStyle.setHideCancelButton(true);
		titleBarStyle.setAlbumTitleRelativeLeft(true);
		titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
		titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
		titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

		BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
		bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey));
		bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
		bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
		bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
		bottomNavBarStyle.setCompleteCountTips(false);
		bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
		bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));

		selectorStyle.setTitleBarStyle(titleBarStyle);
		selectorStyle.setBottomBarStyle(bottomNavBarStyle);
		selectorStyle.setSelectMainStyle(selectMainStyle);
	}

}
