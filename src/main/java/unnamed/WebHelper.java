/*
 * Shared instance that answers WebView file-chooser requests asking for capture with the system
 * camera. It stores the page's callback, builds a photo or video capture intent, launches it at
 * once when CAMERA is granted or else requests the permission and resumes in onPermissionsResult,
 * and handleActivityResult then hands the URI to deliver, which answers and clears the callbacks.
 * The hosting activity must forward its permission and activity results here. All state lives on
 * the one instance, so only one capture can be pending at a time.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 网页辅助：WebView 通用设置；网页要求直接拍摄（capture，如人脸核验录像）时调起系统相机并回传结果。
 * 其余文件选择返回 false，由页面自己处理。
 */
public class WebHelper {
    /**
     * handleActivityResult matches only REQUEST_CAPTURE; onPermissionsResult relies on
     * pendingCapture rather than a request code.
     */
    private static final int REQUEST_CAPTURE = 10010;
    private static final int REQUEST_PERMISSION = 10011;
    private static final WebHelper INSTANCE = new WebHelper();

    /**
     * At most one of the two callbacks is set: the array form from onShowFileChooser, the
     * single-Uri form from onOpenFileChooser.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Non-null only between capture and launch, that is while the permission request is
     * outstanding.
     */
    private Intent pendingCapture;
    /** Where the camera writes a photo; camera apps return no data URI for a photo. */
    private Uri photoUri;

    public static WebHelper getInstance() {
        return INSTANCE;
    }

    public void init(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure content, media may start
        // without a user gesture, and text zoom is fixed at 100 percent.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setTextZoom(100);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                     WebChromeClient.FileChooserParams params) {
        // Without capture the method keeps no callback and returns false, leaving the request to
        // the caller.
        if (params == null || !params.isCaptureEnabled()) return false;
        filePathCallback = callback;
        uploadMessage = null;
        capture(activity, isVideo(params.getAcceptTypes()));
        return true;
    }

    public boolean onOpenFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        // The single-file path handles only video accept types, and always records video.
        if (acceptType == null || !acceptType.contains("video")) return false;
        uploadMessage = callback;
        filePathCallback = null;
        capture(activity, true);
        return true;
    }

    private static boolean isVideo(String[] acceptTypes) {
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (type != null && type.contains("video")) return true;
            }
        }
        return false;
    }

    private void capture(Activity activity, boolean video) {
        // Replaces any earlier pending intent, and resets photoUri so a video result never falls
        // back to an old photo.
        pendingCapture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        photoUri = null;
        if (!video) {
            // The photo goes to a timestamp-named file in the external cache, or the internal
            // cache when there is none; getUriForFile throws IllegalArgumentException unless a
            // FileProvider with this authority covers that folder.
            File photo = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                    "web_capture_" + System.currentTimeMillis() + ".jpg");
            photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".luckProvider", photo);
            pendingCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The grant flags let the camera app write to and read the content URI.
            pendingCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launch(activity);
        } else {
            // The answer comes back to the activity, which must call onPermissionsResult;
            // pendingCapture keeps the intent until then.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    private void launch(Activity activity) {
        Intent intent = pendingCapture;
        // Clearing before launching makes any second launch call a no-op.
        pendingCapture = null;
        if (intent == null) return;
        try {
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (Exception e) {
            // When no activity can handle the intent, the page gets an empty result instead of
            // waiting forever.
            deliver(null);
        }
    }

    /** 权限结果回来后继续（未授权则回传空结果）。 */
    public void onPermissionsResult(Activity activity) {
        // With nothing pending, for example after a permission result for some other request, this
        // returns without touching the callbacks.
        if (pendingCapture == null) return;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launch(activity);
        } else {
            pendingCapture = null;
            deliver(null);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) return false;
        // Prefers a URI in the result data and falls back to photoUri, which is null for video, so
        // a video result without data delivers an empty answer.
        Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
        // A cancelled or failed capture sends null, so the page still gets an answer.
        deliver(resultCode == Activity.RESULT_OK ? uri : null);
        return true;
    }

    private void deliver(Uri uri) {
        if (filePathCallback != null) {
            // The array callback receives an empty array for no file; the single-Uri callback
            // receives null.
            filePathCallback.onReceiveValue(uri == null ? new Uri[0] : new Uri[]{uri});
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
        }
        // Both callbacks are cleared after every delivery, so each is answered at most once.
        filePathCallback = null;
        uploadMessage = null;
    }
}
