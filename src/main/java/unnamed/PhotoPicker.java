/*
 * Requests camera and storage permissions, then starts a photo selection screen and reports picked
 * file paths through a callback. The Builder collects the host, mode, count, crop options and
 * callback; on grant it copies the callback and crop options into static fields and starts
 * SelectPhotoActivity. cancelPending, failPending and succeedPending then deliver the outcome to
 * that stored callback. Because this state is static, only one pick can be pending at a time.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.garrevex.common.R;
import com.garrevex.common.ui.activity.SelectPhotoActivity;

import java.util.List;

public class PhotoPicker {
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Set by launch; a later launch replaces a pending callback without notifying it.
     */
    public static PickCallback callback = null;
    public static UCrop.Options cropOptions = null;

    /**
     * Each of these three methods notifies the callback at most once and then clears it, so a
     * repeated report does nothing.
     */
    public static void cancelPending() {
        if (callback != null) {
            callback.cancel();
        }
        callback = null;
    }

    public static void failPending() {
        if (callback != null) {
            callback.fail("图片选择失败，请重试");
        }

        callback = null;
    }

    public static void succeedPending(List<String> fileList) {
        if (callback != null) {
            callback.success(fileList);
        }

        callback = null;
    }

    public static UCrop.Options buildDefaultCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ColorResolver.getColor(R.color.colorPrimary));
        options.setStatusBarColor(ColorResolver.getColor(R.color.colorPrimary));
        options.setActiveWidgetColor(ColorResolver.getColor(R.color.colorPrimary));
        // 100 is the top of UCrop's 0 to 100 compression quality range.
        options.setCompressionQuality(100);

        return options;
    }

    public interface PickCallback {
        void success(List<String> fileList);

        void fail(String error);

        void cancel();
    }

    public static class Builder {
        public int mode = 1;
        public int maxCount = 1;
        public int maxSize = 256;
        public boolean useDefaultCrop = false;
        public Activity activity;
        public Fragment fragment;
        public PhotoPicker.PickCallback callback;
        public UCrop.Options cropOptions;

        public PhotoPicker.Builder cropOptions(UCrop.Options options) {
            if (options != null) {
                // Supplying options also turns on useDefaultCrop; a null argument leaves both
                // fields as they were.
                this.useDefaultCrop = true;
                this.cropOptions = options;
            }

            return this;
        }

        public PhotoPicker.Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PhotoPicker.Builder callback(PhotoPicker.PickCallback callback) {
            this.callback = callback;
            return this;
        }

        public PhotoPicker.Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public PhotoPicker.Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public PhotoPicker.Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder() {
        }

        public void start() {
            this.requestPermissions();
        }

        public final void requestPermissions() {
            // One of activity or fragment must be set; the activity wins when both are.
            Activity activity = this.activity != null ? this.activity : this.fragment.getActivity();
            (new PermissionRequester.Builder(activity)).permissions(PhotoPicker.PERMISSIONS).onGranted(() -> {
                this.launch();
            }).onDenied(() -> {
                // Denial reports straight to the builder's callback; the static callback is
                // untouched because launch never ran.
                this.onPermissionDenied();
            }).request();
        }


        private void onPermissionDenied() {
            if (this.callback != null) {
                this.callback.fail("图片权限未开启");
            }

        }

        private void launch() {
            // Explicit options take precedence; default options are built only when useDefaultCrop
            // is true with no options, and otherwise crop options are cleared to null.
            if (this.cropOptions != null) {
                PhotoPicker.cropOptions = this.cropOptions;
            } else if (this.useDefaultCrop) {
                PhotoPicker.cropOptions = PhotoPicker.buildDefaultCropOptions();
            } else {
                PhotoPicker.cropOptions = null;
            }

            // Both static fields are filled before the selection activity starts.
            PhotoPicker.callback = this.callback;
            if (this.activity != null) {
                SelectPhotoActivity.startForActivity(this.activity, this.mode, this.maxSize, this.maxCount);
            } else {
                SelectPhotoActivity.startForFragment(this.fragment, this.mode, this.maxSize, this.maxCount);
            }

        }
    }
}
