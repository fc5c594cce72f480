/*
 * Shows a web page opened from a deep-link Uri's realnameUrl query or from a "url" extra, and
 * turns the page's custom-scheme redirects into toasts and closing the screen. onCreate runs
 * initView, which sets up the WebView, the JavaScript bridge and the clients, before
 * processExtraData loads the page; onNewIntent loads again. A page file picker parks its callback
 * in uploadMessageAboveL or uploadMessage until a chooser result, a photo callback or the
 * camera-denied path completes and clears it. Once the page sets isFinished through the bridge,
 * back and close end the screen and post true to a shared sign-success value.
 */
package com.jalvonia.nfgj.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevex.common.ui.base.BaseActivity;
import com.jalvonia.nfgj.GlobalVars;
import com.jalvonia.nfgj.databinding.ActivityH5Binding;
import com.jalvonia.nfgj.http.bean.FileInfo;
import com.jalvonia.nfgj.http.bean.MediaFlagEnum;
import com.jalvonia.nfgj.ui.i.IPhotoCallback;
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter;
import com.jalvonia.nfgj.utils.SelectPhotoUtils;
import com.jalvonia.nfgj.utils.UiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import unnamed.PictureSourceCallback;
import unnamed.StringUtils;
import unnamed.WebHelper;

public class H5Activity extends BaseActivity<ActivityH5Binding> implements IPhotoCallback<FileInfo> {
    private WebView mWebView;

    /**
     * Both constants are full URL prefixes, matched with startsWith in shouldOverrideUrlLoading. A
     * redirect must begin with exactly this text to be handled as a sign or real-name callback.
     */
    public static final String SCHEMA_SIGN = "nfgj://com.jalvonia.nfgj/signBack";
    public static final String SCHEMA_REAL = "nfgj://com.jalvonia.nfgj/realBack";

    /**
     * Only the first "url" extra is kept, because it is assigned only while still null. A later
     * onNewIntent does not replace it. A signCallback reloads this page when viewFile is set.
     */
    public String curUrl = null;
    /**
     * Read only on the "url" extra path, defaulting to false. A deep-link launch keeps whatever
     * value it had before.
     */
    public boolean viewFile = false;

    /**
     * Reset to the current time each time a page starts loading.
     */
    public long time=System.currentTimeMillis();
    /**
     * Becomes true only when the page calls nfgjapp.setBrowserFinished(). It is never reset, so
     * the change lasts for the life of this activity.
     */
    public boolean isFinished = false;

    /**
     * If the WebView has history and isFinished is false, the tap steps back one page. If
     * isFinished is true, the sign-success value is posted and the screen closes even when history
     * remains.
     */
    private void clickReturnBtn() {
        if (isFinished) {
            GlobalVars.INSTANCE.getServiceOrderSignSuccess().postValue(true);
        }
        if (mWebView.canGoBack() && !isFinished) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private void initView() {
        mWebView = viewBinding.webView;

        viewBinding.toolbar.backButton.setOnClickListener(v -> clickReturnBtn());

        viewBinding.toolbar.closeButton.setVisibility(View.VISIBLE);
        // The close button ends the screen whatever the history, and posts the sign-success value
        // only after the page has called setBrowserFinished.
        viewBinding.toolbar.closeButton.setOnClickListener(v -> {
            if (isFinished) {
                GlobalVars.INSTANCE.getServiceOrderSignSuccess().postValue(true);
            }
            finish();
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        // Pages are loaded from the network and the HTTP cache is not used for them.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //适应内容大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false); //设置缩放按钮
        // This is a static setting, so it applies to every WebView in the app process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();

        // Third-party cookies are accepted for this WebView, so frames from other domains can keep
        // their session cookies.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        cookieManager.setAcceptCookie(true);


        // The page reaches this object as window.nfgjapp. Only methods marked @JavascriptInterface
        // are callable from script.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "nfgjapp");
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new H5FaceWebChromeClient(this));
        // WebHelper gets the first chance at activity results, file chooser calls and permission
        // results. The code here acts only when WebHelper returns false.
        WebHelper.getInstance().init(mWebView, getApplicationContext());

    }

    /**
     * A deep link takes priority over the extras. getQueryParameter already decodes the value
     * once, and URLDecoder decodes it again. A plain https address comes through unchanged, but
     * any '+' becomes a space. An empty or missing realnameUrl loads nothing.
     */
    private void processExtraData() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String realnameUrl = data.getQueryParameter("realnameUrl");
            if (StringUtils.isNotEmpty(realnameUrl)) {
                try {
                    String url = URLDecoder.decode(realnameUrl, "utf-8");
                    mWebView.loadUrl(url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        } else {
            String url = intent.getStringExtra("url");
            viewFile = intent.getBooleanExtra("view_file",false);

            // An address starting with "alipay" (this also covers "alipays") is handed to an
            // external app and the method returns. If no app can open it, the exception is
            // swallowed and the address is loaded in the WebView instead.
            if (url.startsWith("alipay")) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent1);
                    return;
                } catch (Exception ignored) {
                }
            }

            if (curUrl == null) {
                curUrl = url;
            }

            mWebView.loadUrl(url);
        }
    }

    /**
     * Array-form callback from onShowFileChooser. Every completion path checks it before the
     * single-Uri uploadMessage filled by openFileChooser.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    public ValueCallback<Uri> uploadMessage;
    /**
     * recordVideo uses this request code, so a recorded video comes back through the chooser
     * branch of onActivityResult.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (WebHelper.getInstance().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // Trace: RESULT_OK with data gives the array callback [uri]; a cancel gives an empty
        // array. The single-Uri form gets the uri, or Uri.EMPTY on cancel. RESULT_OK with no data
        // passes [null]. Each callback is answered once and then cleared, so the page can open a
        // chooser again.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if ( ( uploadMessage != null) || (uploadMessageAboveL != null) ) {
                Uri result = null;
                if ((data != null) && (resultCode == RESULT_OK)) {
                    result = data.getData();
                }
                if (uploadMessageAboveL != null) {
                    if (resultCode == RESULT_OK) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                        return;
                    } else {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{});
                        uploadMessageAboveL = null;
                        return;
                    }

                } else if (uploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                        return;
                    } else {
                        uploadMessage.onReceiveValue(Uri.EMPTY);
                        uploadMessage = null;
                    }
                }
            }

        }
    }

    public final class InJavaScriptLocalObj {

        /**
         * Script calls arrive on the WebView's JavaBridge thread, not on the UI thread.
         */
        @JavascriptInterface
        public void setBrowserFinished(){
            isFinished=true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first, because it assigns mWebView, which processExtraData loads into.
        // initPhotoListener must run before any showPhotoDialog.
        initView();
        initPhotoListener();
        processExtraData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The child views are removed before the WebView is destroyed. Any exception during
        // teardown is swallowed so that closing the screen does not crash.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rules as the toolbar back button. Returning true
        // keeps the default back handling from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickReturnBtn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that processExtraData reads the new deep link instead of
        // the original launch intent.
        setIntent(intent);
        processExtraData();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WebHelper.getInstance().onPermissionsResult(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Any load in progress stops when the screen is hidden, and it is not restarted on resume.
        mWebView.stopLoading();
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            time=System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means a page with any certificate error is not loaded at all.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * A return of true means the URL was handled here; false lets the WebView load it itself.
         * Schemes are tested in order: http/https, js/jsbridge, the nfgj real and sign prefixes,
         * alipays, and then everything else.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }

            Uri uIuri = Uri.parse(url);

            //jsbridge://signCallback?signResult=false
            //jsbridge://signCallback?tsignCode=0
            if (uIuri.getScheme().equals("http") ||
                    uIuri.getScheme().equals("https")) {
                // http and https are loaded explicitly and return true, so navigation stays inside
                // this WebView.
                view.loadUrl(url);
            } else if (uIuri.getScheme().equals("js") ||
                    uIuri.getScheme().equals("jsbridge")) {

                // The signCallback and tsignRealBack checks are separate ifs. A URL matching
                // neither still ends at return true and goes nowhere.
                if (uIuri.getAuthority().equals("signCallback")) {

                    String message = "签署成功";

                    if(viewFile) {
                        view.loadUrl(curUrl);
                        return true;
                    }

                    if (url.contains("signResult")) {
                        boolean status = uIuri.getBooleanQueryParameter("signResult", false);
                        message = "签署结果：  signResult = " + status;
                    } else {
                        String tsignCode = uIuri.getQueryParameter("tsignCode");
                        if (!"0".equals(tsignCode)) {
                            message = "签署失败";
                        }
                        message = "签署结果： " + message;
                    }

                    Toast.makeText(H5Activity.this, message, Toast.LENGTH_LONG).show();
                    finish();
                }

                if (uIuri.getAuthority().equals("tsignRealBack")) {

                    String verifycode=null;
                    if (uIuri.getQueryParameter("verifycode") != null) {
                        verifycode = uIuri.getQueryParameter("verifycode");
                    }

                    // getBooleanQueryParameter reads "false" or "0" as false and any other value
                    // as true; a missing value uses the default, false. Only true shows a toast
                    // and closes the screen. Otherwise the page stays and the redirect is dropped.
                    boolean status = uIuri.getBooleanQueryParameter("status", false);
                    if(status){
                        Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }

            } else if(url.startsWith(SCHEMA_REAL)){
                if (uIuri.getQueryParameter("verifycode") != null) {
                    String verifycode =uIuri.getQueryParameter("verifycode");
                }

                boolean status = uIuri.getBooleanQueryParameter("status", false);
                if(status){
                    Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                    finish();
                }

                return true;
            } else if(url.startsWith(SCHEMA_SIGN)){
                String message = "签署成功";

                if (url.contains("signResult")) {
                    boolean status = uIuri.getBooleanQueryParameter("signResult", false);
                    message = "签署结果：  signResult = " + status;
                } else {
                    String tsignCode = uIuri.getQueryParameter("tsignCode");
                    if (!"0".equals(tsignCode)) {
                        message = "签署失败";
                    }
                    message = "签署结果： " + message;
                }

                Toast.makeText(H5Activity.this, message, Toast.LENGTH_LONG).show();
                finish();

                return true;
            } else if (uIuri.getScheme().equals("alipays")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ignored) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }
    }

    public class H5FaceWebChromeClient extends WebChromeClient {
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only the page shown in this WebView gets the camera or microphone; other origins are denied.
            String host = request.getOrigin().getHost();
            // The origin's host is compared with the host of the current page; scheme and port are
            // not compared. With no page loaded, String.valueOf gives "null", which parses to a
            // null host, so the request is denied.
            if (host != null && host.equals(Uri.parse(String.valueOf(mWebView.getUrl())).getHost())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
            request.getOrigin();
        }

        @Override
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true hands the callback to this activity, which must answer it exactly
            // once. The callback is stored before the picker dialog opens, and the dialog's choice
            // tags the file as CONTRACT_FILE.
            if (WebHelper.getInstance().onShowFileChooser(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
            uploadMessageAboveL = filePathCallback;
            showPhotoDialog("" + MediaFlagEnum.CONTRACT_FILE.code, MediaFlagEnum.CONTRACT_FILE.name);

            return true;
        }

        /**
         * These overloads are not part of the public WebChromeClient API; older WebView versions
         * call them by name. They only store the callback and open no dialog.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (WebHelper.getInstance().onOpenFileChooser(uploadMsg, acceptType, activity)) {
                return;
            }
            uploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WebHelper.getInstance().onOpenFileChooser(uploadMsg, acceptType, activity)) {
                return;
            }
            uploadMessage = uploadMsg;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @TargetApi(8)
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * With camera permission, the video is recorded for FILE_CHOOSER_RESULT_CODE. Without it,
     * permission is requested with code 1 and the pending callback is answered with null at once.
     * The page's chooser therefore ends empty, and the user must pick again after granting.
     */
    public void recordVideo(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Quality 1 asks MediaStore's video capture for high quality.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // This extra is a plain string key, not one of MediaStore's constants, asking the
                // camera app to open the front camera.
                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EasyPermissions.requestPermissions(activity,
                     "请同意使用相机功能", 1, Manifest.permission.CAMERA);
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }

    }

    /**
     * Created in initPhotoListener during onCreate. showPhotoDialog calls it, so it must not run
     * before onCreate.
     */
    private IPhotoListenerAdapter<FileInfo> photoListener;

    @Override
    public void notifyDataAdd(FileInfo entity) {
        // The picked file's url is parsed into a Uri. A null entity leaves the pending callback
        // waiting.
        if(entity != null) {
            if (uploadMessageAboveL != null) {

                uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(entity.url)});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.parse(entity.url));
                uploadMessage = null;
            }
        }
    }

    @Override
    public void notifyDataAdd(@NonNull List<? extends FileInfo> entities) {
        // Only the first file is delivered, even if several were picked. An empty list leaves the
        // callback waiting.
        if(entities !=null&& entities.size()>0) {
            if (uploadMessageAboveL != null) {

                uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(entities.get(0).url)});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.parse(entities.get(0).url));
                uploadMessage = null;
            }
        }
    }

    private void initPhotoListener() {
        photoListener = SelectPhotoUtils.INSTANCE.getPhotoListenerAdapter(this);
    }

    private void showPhotoDialog(final String fileTypeCode, final String fileTypeName) {
        UiUtils.INSTANCE.showPictureSource(H5Activity.this, false, true, new PictureSourceCallback<Integer>() {
            @Override
            public void onAction(Integer select) {
                // 0 and 1 both select one photo, differing only in the boolean flag. 3 records a
                // video. Any other value does nothing, and the stored callback stays pending.
                if (select == 0) {
                    photoListener.onSelectPhoto(H5Activity.this, true,fileTypeCode,fileTypeName, 1);

                } else if (select == 1) {
                    photoListener.onSelectPhoto(H5Activity.this, false, fileTypeCode, fileTypeName, 1);

                } else if (select == 3) {
                    recordVideo(H5Activity.this);
                }
            }
        });
    }

}
