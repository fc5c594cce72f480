/*
 * Runs a full-screen camera capture flow: it shows a live preview on a SurfaceView, takes a JPEG,
 * and lets the user retake it or confirm it. Confirming copies the shot into a timestamped origin
 * file, compresses it, rotates it and saves it back, then either opens a UCrop crop screen or
 * returns the file path under "IMAGE_PATH". The SurfaceHolder callbacks own the camera's lifetime:
 * surfaceCreated opens and configures it, and surfaceDestroyed releases it and unregisters itself,
 * so every path that reuses the surface must add the callback again first. The fields camera,
 * cameraId, frontCamera, imagePath, originFile and cropFile carry state between these steps. On a
 * failure after capture, both temp files are deleted on an IO thread and the activity finishes
 * with result code -10.
 */
package com.garrevex.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.UCrop;
import com.garrevex.common.R;
import com.garrevex.common.databinding.ActivityTakePhotoBinding;
import com.garrevex.common.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.FileUtils;
import unnamed.PhotoPicker;
import unnamed.MainThreadSchedulers;
import unnamed.TaskFlow;
import unnamed.IoSchedulers;
import unnamed.DensityUtils2;
import unnamed.ImageCompressor;
import unnamed.BitmapUtils;
import unnamed.StorageUtils;
import unnamed.ToastUtil;
import unnamed.CompressListener;
import unnamed.AppLogger;

/**
 * 描述:拍摄照片
 */

public class TakePhotoActivity extends BaseActivity<ActivityTakePhotoBinding> implements View.OnClickListener,
        SurfaceHolder.Callback {
    //相机实例
    public Camera camera;
    //相机屏幕帮助类
    public SurfaceHolder surfaceHolder;
    /**
     * Starts at 0 and is later set from CameraInfo facing constants by switchCamera; openCamera
     * and updateDisplayOrientation both read it.
     */
    public int cameraId = 0;      //摄像头标示

    //相机对焦回调
    public FocusCallback autoFocusCallback;  //自动对焦

    /**
     * Created as a pair by createImageFiles with the same millisecond prefix; originFile is later
     * replaced by the compressor's output file.
     */
    public File originFile, cropFile;
    //为true时切换摄像头将打开前置摄像头
    public boolean frontCamera = true;
    //图片地址
    public String imagePath = "";

    /**
     * Registers every clickable view, including the preview surface itself (a tap triggers
     * autofocus), and hides the switch button when no front-facing camera exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加监听
        viewBinding.takePhotoBtnBack.setOnClickListener(this);
        viewBinding.takePhotoBtnTakePic.setOnClickListener(this);
        viewBinding.takePhotoChangeCamera.setOnClickListener(this);
        viewBinding.takePhotoZoomAdd.setOnClickListener(this);
        viewBinding.takePhotoZoomCut.setOnClickListener(this);
        viewBinding.takePhotoCancel.setOnClickListener(this);
        viewBinding.takePhotoCommit.setOnClickListener(this);
        viewBinding.takePhotoSv.setOnClickListener(this);
        autoFocusCallback = new FocusCallback();
        //添加surfaceview的回调
        surfaceHolder = viewBinding.takePhotoSv.getHolder();
        surfaceHolder.addCallback(this);
        //检测前置摄像头
        if (!hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            viewBinding.takePhotoChangeCamera.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds the callback again because surfaceDestroyed removes it, so a surface recreated after
     * the activity returns still reaches surfaceCreated and reopens the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        surfaceHolder.addCallback(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.takePhoto_btn_back) {
            finish();
        } else if (id == R.id.takePhoto_btn_takePic) {//拍照
            takePhoto();
        } else if (id == R.id.takePhoto_changeCamera) {//切换摄像头
            switchCamera();
        } else if (id == R.id.takePhoto_sv) {
            autoFocusNow();
        } else if (id == R.id.takePhoto_zoomAdd) {
            adjustZoom(true);
        } else if (id == R.id.takePhoto_zoomCut) {
            adjustZoom(false);
        } else if (id == R.id.takePhoto_cancel) { //取消预览
            // Retake: restores the capture controls before restarting the preview, which was
            // stopped when the picture was taken.
            showCaptureUi();
            restartPreview();
        } else if (id == R.id.takePhoto_commit) { //确认照片
            // imagePath is set only inside the picture callback, so confirming passes whatever the
            // last capture saved.
            processPicture(imagePath);
            AppLogger.debug("TakePhotoActivity", "开始压缩图片 path = " + new File(imagePath).length());
        }
    }

    //----------------------------------------------相机回调SurfaceHolder.callback--------------------------------------------------------------------------
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // openCamera returns null when the device can't be opened; the early return leaves camera
        // null, and every other callback checks for that.
        camera = openCamera(cameraId);
        if (camera == null) return;
        configureCamera(camera);
        //设置显示画面
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // 预览启动失败时不做处理
        }
    }

    /**
     * Restarts the preview only while the capture layout is visible, so the confirm screen keeps
     * showing its frozen frame; orientation is applied on every change.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) return;
        if (viewBinding.takePhotoLt.getVisibility() == View.VISIBLE) {//处于拍照界面时重新预览
            restartPreview();
        }
        updateDisplayOrientation(this);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Removing the callback here is paired with the re-add in switchCamera and onResume.
        surfaceHolder.removeCallback(this);
        // Clears the preview callback and stops the preview before release; nulling the field lets
        // later null checks detect the closed camera.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    //----------------------------------------------相机API start--------------------------------------------------------------------------

    /**
     * 拍照
     */
    public final void takePhoto() {
        // A null camera throws inside the try and the error is only printed, so the tap does
        // nothing.
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera mCamera) {
                    // Inside the callback the order is: write the JPEG, swap to the confirm
                    // controls, freeze the preview, then record the path that the commit button
                    // will use.
                    String pic = StorageUtils.createPicturePath();
                    saveJpeg(data, pic);
                    showConfirmUi();
                    mCamera.stopPreview();
                    imagePath = pic;
                    AppLogger.debug("TakePhotoActivity", "拍照 path = " + new File(imagePath).length());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动对焦
     */
    public final void autoFocusNow() {
        try {
            if (camera != null) {
                camera.autoFocus(autoFocusCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整焦距
     */
    public void adjustZoom(boolean zoomIn) {
        // Steps the zoom index by 5 and clamps it to [0, maxZoom]; for example, with maxZoom 30,
        // zoom 28 plus 5 gives 30, and zoom 2 minus 5 gives 0.
        if (camera != null && !isZoomUnsupported()) {
            try {
                Camera.Parameters params = camera.getParameters();
                int maxZoom = params.getMaxZoom();
                if (maxZoom == 0) {
                    return;
                }
                int zoom = params.getZoom();
                if (zoomIn) {
                    zoom += 5;
                } else {
                    zoom -= 5;
                }
                zoom = Math.max(0, Math.min(zoom, maxZoom));
                params.setZoom(zoom);
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调整相机显示的方向
     */
    public int displayOrientation = 0;

    /**
     * Combines the sensor's mounting angle with the screen rotation. Back camera with orientation
     * 90 at ROTATION_0 gives (90-0+360)%360 = 90. Front camera with orientation 270 at ROTATION_0
     * gives 270, then (360-270)%360 = 90, which undoes the front camera's mirroring.
     */
    public final void updateDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // The front-facing branch adds the rotation and then negates the result; the back-facing
        // branch subtracts it, adding 360 so the modulo never sees a negative value.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + degrees) % 360;
            displayOrientation = (360 - displayOrientation) % 360;
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        // Requires a non-null camera; switchCamera returns before reaching this call when opening
        // fails.
        camera.setDisplayOrientation(displayOrientation);
        AppLogger.debug("TakePhotoActivity", "屏幕的旋转角度：" + rotation + "--" + displayOrientation);
    }

    //----------------------------------------------相机API end--------------------------------------------------------------------------

    //---------------------------------------相机回调AutoFocusCallback start--------------------------------------------------------------------------------------

    /**
     * 相机对焦回调
     */
    public static final class FocusCallback implements Camera.AutoFocusCallback {
        /**
         * Its onAutoFocus ignores the result, so focus requests are fire-and-forget for both
         * tap-to-focus and restartPreview.
         */
        public static final String tag = FocusCallback.class.getName();

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // 对焦结果无需处理
        }
    }

    /**
     * 保存图片
     *
     * @param data     图片文件字节流
     * @param pathName 相片地址
     */
    public void saveJpeg(byte[] data, String pathName) {
        // Skips buffers shorter than 3 bytes and empty paths; write errors are printed and
        // swallowed, so the caller still shows the confirm screen.
        if (data.length < 3 || pathName.equals("")) return;
        try {
            //图片文件路径
            String filePath = pathName;
            FileOutputStream os = new FileOutputStream(new File(filePath));
            // The inner finally closes the stream even when the write throws; the outer catch then
            // handles the error.
            try {
                os.write(data, 0, data.length);
            } finally {
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载并旋转bitmap
     *
     * @param path 地址
     * @return bitmap
     */
    public Bitmap loadRotatedBitmap(String path, int rotateAngle) {
        // Decodes the full-size file, rotates it by rotateAngle and, when frontCamera is false,
        // mirrors it horizontally; createBitmap with filter true returns the transformed copy.
        Bitmap bmp = BitmapFactory.decodeFile(path);
        // 旋转角度
        Matrix m = new Matrix();
        m.postRotate(rotateAngle);
        if (!frontCamera) {
            m.postScale(-1, 1);   //镜像水平翻转
        }
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        return bmp;
    }

    /**
     * 切换摄像头
     */
    public final void switchCamera() {
        // Switching to front (frontCamera true) requires a front camera (facing constant 1);
        // switching back is always attempted.
        if (!frontCamera || hasCamera(1)) {
            // Calls the destroy handler directly to release the current camera, then adds back the
            // callback that the handler just removed.
            surfaceDestroyed(surfaceHolder);
            surfaceHolder.addCallback(this);
            //摄像头切换
            if (frontCamera) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                camera = openCamera(cameraId);
                frontCamera = false;
            } else {
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                camera = openCamera(cameraId);
                frontCamera = true;
            }
            if (camera == null) return;
            try {
                //设置屏幕显示
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException ioe) {
                AppLogger.error("TakePhotoActivity", "Error setting camera preview: " + ioe.getMessage());
            }
            // Runs after the preview has started so the new camera's facing and mounting angle
            // take effect.
            updateDisplayOrientation(this);
        }
    }

    //---------------------------静态方法和辅助方法--------------------------------------------------------------------------------------

    //启动拍照的Activity
    public static void start(Activity activity) {
        // Started for a result with request code 11; the caller receives RESULT_OK with
        // "IMAGE_PATH", the result code passed on from UCrop, or -10 on failure.
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * 打开相机
     *
     * @param cameraId 摄像头Id
     * @return 相机实例
     */
    public static Camera openCamera(int cameraId) {
        // Any exception from Camera.open (camera busy or missing) becomes a null return, which
        // callers check.
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
        }
        return camera;
    }

    /**
     * 检查摄像头是否可用
     *
     * @param cameraType 摄像头类型
     * @return 是否存在该类型摄像头
     */
    public final boolean hasCamera(int cameraType) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Returns true as soon as any camera's facing matches cameraType, and false when the
        // device has no cameras.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraType) {
                return true;
            }
        }
        return false;
    }

    /**
     * 压缩拍照图片
     */
    public final void processPicture(String path) {
        // The listener drives the rest of the flow: on success it rotates and saves, then crops or
        // returns; on error it discards both files.
        CompressListener listener = new CompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
                AppLogger.debug("TakePhotoActivity", "开始压缩图片 path = " + originFile.length());
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                if (!TextUtils.equals(originFile.getPath(), file.getPath())) {
                    FileUtils.deleteFile(originFile);
                }
                AppLogger.debug("TakePhotoActivity", "压缩图片成功 path = " + file.length());
                originFile = file;
                // Chooses 90 degrees while the back camera is active and 270 for the front camera;
                // loadRotatedBitmap also mirrors the front camera's picture.
                Bitmap bitmap = loadRotatedBitmap(originFile.getAbsolutePath(), frontCamera ? 90 : 270);  //旋转图片
                BitmapUtils.saveBitmap(bitmap, originFile.getPath());
                // A static crop configuration on PhotoPicker decides the branch: with options, the
                // result comes later through onActivityResult; without them, the compressed file
                // is returned at once.
                if (PhotoPicker.cropOptions != null) {//启用图像裁剪工具
                    startCrop(Uri.fromFile(originFile), Uri.fromFile(cropFile), PhotoPicker.cropOptions);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("IMAGE_PATH", originFile.getPath());
                    setResult(RESULT_OK, intent);
                    // Sends a media-scanner broadcast so the returned file shows up in media
                    // queries.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(originFile)));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
                AppLogger.debug("TakePhotoActivity", "压缩图片成功 path = " + originFile.getPath());
                discardImageAndFail();
            }
        };
        //创建原图和裁剪图文件
        createImageFiles();
        // On Android Q and later, the path is treated as a Uri string and resolved to a file path
        // before copying; on older versions it is copied as a plain path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri u = Uri.parse(path);
            if (u != null) {
                try {
                    FileUtils.copyFile(FileUtils.getPathFromUri(this, u), originFile.getPath());
                    compressFile(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    discardImageAndFail();
                }
            }
        } else {
            try {
                FileUtils.copyFile(path, originFile.getPath());
                compressFile(listener);
            } catch (Exception e) {
                e.printStackTrace();
                discardImageAndFail();
            }
        }
    }

    /**
     * 创建图片文件
     */
    public final void createImageFiles() {
        // When external storage isn't mounted, it only shows a toast and leaves originFile and
        // cropFile unchanged.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ToastUtil.showText("SD卡不可用");
            return;
        }
        // One timestamp names both files, e.g. 1700000000000_origin.jpg and
        // 1700000000000_crop.jpg, which pairs them in the image directory.
        long System_time = System.currentTimeMillis();
        originFile = new File(StorageUtils.getImageDir(), System_time + "_origin.jpg");
        //裁剪文件
        cropFile = new File(StorageUtils.getImageDir(), System_time + "_crop.jpg");
        try {
            // Creates the crop file up front so that UCrop receives an existing destination Uri.
            originFile.createNewFile();
            cropFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showText("图片创建失败");
        }
    }

    /**
     * 启动图片裁剪Activity
     */
    public final void startCrop(Uri sourceUri, Uri destinationUri, UCrop.Options options) {
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(this);
    }

    /**
     * 是否不支持平滑缩放
     */
    public boolean isZoomUnsupported() {
        // Reads parameters from the live camera, so it needs camera to be non-null; adjustZoom
        // checks this before calling it.
        return !camera.getParameters().isSmoothZoomSupported();
    }

    /**
     * 设置相机参数
     */
    public final void configureCamera(Camera camera) {
        // Parameters are set before adjustPreviewLayout because that method reads the preview size
        // back from the camera.
        Camera.Parameters params = camera.getParameters();
        Camera.Size bestPreviewSize = findBestPreviewSize(camera.getParameters());
        params.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);

        Camera.Size bestPictureSize = findBestPictureSize(camera.getParameters());

        List<String> focusModes = params.getSupportedFocusModes();
        // Sets the "auto" focus mode only when the camera lists it, so autoFocus calls work on the
        // default mode otherwise.
        if (focusModes.contains("auto")) {
            params.setFocusMode("auto");
        }
        params.setPictureSize(bestPictureSize.width, bestPictureSize.height);
        params.setJpegQuality(100);
        params.setJpegThumbnailQuality(100);
        camera.setParameters(params);
        adjustPreviewLayout();
    }

    /**
     * 选取4:3比例中最大的预览尺寸，没有时选取最接近屏幕尺寸的
     */
    public final Camera.Size findBestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Integer 4:3 test: height 1080 gives 1080*4/3 = 1440, so 1440x1080 matches. Among
            // matches, the widest one wins.
            if (size.height * 4 / 3 == size.width) { //同一的相机比例为4:3
                if (best == null) best = size;
                else if (size.width > best.width) best = size;
            }
        }
        if (best == null) {
            // Fallback picks the size nearest to the screen in Euclidean distance: the comparator
            // ranks a smaller distance as larger, so max returns the closest. Differences under 1
            // pixel truncate to 0 and count as ties.
            best = Collections.max(sizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size lhs, Camera.Size rhs) {
                    double lhsDistance = Math.sqrt(Math.pow(DensityUtils2.getScreenWidth() - lhs.width, 2) + Math.pow(DensityUtils2.getScreenHeight() - lhs.height, 2));
                    double rhsDistance = Math.sqrt(Math.pow(DensityUtils2.getScreenWidth() - rhs.width, 2) + Math.pow(DensityUtils2.getScreenHeight() - rhs.height, 2));
                    return (int) (rhsDistance - lhsDistance);
                }
            });
        }
        return best;
    }

    /**
     * 选取4:3比例中最大的图片尺寸，没有时选取最接近屏幕尺寸的
     */
    public final Camera.Size findBestPictureSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Same 4:3 rule and nearest-to-screen fallback as the preview search, applied to the
            // supported picture sizes.
            if (size.height * 4 / 3 == size.width) { //同一的相机比例为4:3
                if (best == null) best = size;
                else if (size.width > best.width) best = size;
            }
        }
        if (best == null) {
            best = Collections.max(sizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size lhs, Camera.Size rhs) {
                    double lhsDistance = Math.sqrt(Math.pow(DensityUtils2.getScreenWidth() - lhs.width, 2) + Math.pow(DensityUtils2.getScreenHeight() - lhs.height, 2));
                    double rhsDistance = Math.sqrt(Math.pow(DensityUtils2.getScreenWidth() - rhs.width, 2) + Math.pow(DensityUtils2.getScreenHeight() - rhs.height, 2));
                    return (int) (rhsDistance - lhsDistance);
                }
            });
        }
        return best;
    }

    /**
     * 调整预览大小
     */
    public float ratio;  //预览控件高宽比

    /**
     * Camera sizes are landscape, so deviceRatio is width/height, e.g. 1440/1080 = 1.333. For a
     * 1080x1920 view (ratio 1.778), 1.333 < 1.778 gives height 1.333*1080 = 1440 and width 1080;
     * otherwise the width is shrunk to height/deviceRatio. The view must already be measured,
     * which holds once the surface exists.
     */
    public final void adjustPreviewLayout() {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.takePhotoSv.getLayoutParams();
        float deviceRatio = (float) previewSize.width / previewSize.height;
        ratio = (float) viewBinding.takePhotoSv.getHeight() / viewBinding.takePhotoSv.getWidth();
        if (deviceRatio < ratio) {
            params.height = (int) (deviceRatio * viewBinding.takePhotoSv.getWidth());
            params.width = viewBinding.takePhotoSv.getWidth();
        } else {
            params.width = (int) (viewBinding.takePhotoSv.getHeight() / deviceRatio);
            params.height = viewBinding.takePhotoSv.getHeight();
        }
        viewBinding.takePhotoSv.setLayoutParams(params);
        viewBinding.takePhotoSv.invalidate();
    }

    /**
     * 显示拍照的ui布局
     */
    public final void showCaptureUi() {
        // Shows the switch button again only if a front camera exists, matching the check in
        // onCreate.
        viewBinding.takePhotoLtConfirm.setVisibility(View.INVISIBLE);
        viewBinding.takePhotoLt.setVisibility(View.VISIBLE);
        if (hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            viewBinding.takePhotoChangeCamera.setVisibility(View.VISIBLE);
        } else {
            viewBinding.takePhotoChangeCamera.setVisibility(View.INVISIBLE);
        }
        viewBinding.getRoot().requestLayout();
    }

    /**
     * 显示照片确认的ui布局
     */
    public final void showConfirmUi() {
        viewBinding.takePhotoLt.setVisibility(View.INVISIBLE);
        viewBinding.takePhotoLtConfirm.setVisibility(View.VISIBLE);
        viewBinding.takePhotoChangeCamera.setVisibility(View.INVISIBLE);
    }

    /**
     * 重新预览
     */
    public final void restartPreview() {
        // Does nothing until the surface exists; the preview is stopped before the holder is bound
        // again, then refocused.
        if (surfaceHolder.getSurface() == null) return;
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any non-OK result, from UCrop or otherwise, is passed to the caller with an empty intent,
     * and the activity finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            setResult(resultCode, new Intent());
            finish();
        } else {
            // After a successful crop, only the crop file is kept: the origin file is deleted on
            // an IO thread, and the result is delivered on the main thread.
            if (requestCode == UCrop.REQUEST_CROP) {
                TaskFlow.fromCallable(
                        () -> deleteOriginFile()
                ).subscribeOn(
                        IoSchedulers.io()
                ).observeOn(
                        MainThreadSchedulers.mainThread()
                ).subscribe(
                        result -> onCropSuccess(result),
                        error -> onCropError(error),
                        () -> doNothingAction()
                );
            }
        }
    }

    private Boolean deleteOriginFile() throws Exception {
        return FileUtils.deleteFile(originFile);
    }

    /**
     * Returns the crop file path and triggers a media scan; the deletion result is ignored.
     */
    private void onCropSuccess(Boolean result) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("IMAGE_PATH", cropFile.getPath());
        setResult(RESULT_OK, intent);
        //模拟系统的广播通知系统更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cropFile)));
        finish();
    }

    /**
     * A failure while deleting the origin file is handled the same way as a failed capture.
     */
    private void onCropError(Throwable throwable) throws Exception {
        discardImageAndFail();
    }

    /**
     * Deletes both temp files off the main thread, then finishes with result code -10; if the
     * deletion task itself fails, the activity just finishes without setting a result.
     */
    public final void discardImageAndFail() {
        TaskFlow.fromCallable(
                () -> deleteTempFiles()
        ).subscribeOn(
                IoSchedulers.io()
        ).observeOn(
                MainThreadSchedulers.mainThread()
        ).subscribe(
                result -> onImageError(result),
                error -> onTaskError(error),
                () -> doNothing()
        );
    }

    /**
     * Empty completion handlers for the two background tasks; all work happens in their success
     * handlers.
     */
    public static void doNothing() throws Exception {
    }

    public static void doNothingAction() throws Exception {
    }

    /**
     * Always returns true, so onImageError runs whenever both delete calls return without
     * throwing.
     */
    private Boolean deleteTempFiles() throws Exception {
        FileUtils.deleteFile(originFile);
        FileUtils.deleteFile(cropFile);
        return true;
    }

    private void onImageError(Boolean result) throws Exception {
        // -10 is the result code the caller sees for an image failure; the toast is shown after
        // finish is called.
        setResult(-10, new Intent());
        finish();
        ToastUtil.show("图片错误，请重试");
    }

    private void onTaskError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        finish();
    }

    /**
     * Writes into originFile's own directory and skips files under the threshold of 50 given to
     * ignoreBy; the listener receives the output file or the error.
     */
    private void compressFile(CompressListener listener) {
        ImageCompressor.with(this)
                .load(originFile)
                .ignoreBy(50)
                .setTargetDir(originFile.getParent())
                .setCompressListener(listener)
                .launch();
    }
}
