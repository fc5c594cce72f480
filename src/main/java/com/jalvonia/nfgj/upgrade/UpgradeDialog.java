/*
 * Shows an in-app upgrade dialog that moves between three states (idle, downloading and failed)
 * and downloads and installs the new APK. Builder holds the state and the views, which are looked
 * up lazily. Each state change is followed by update methods that re-read state to pick texts and
 * visibility. The download id from DownloadManager is kept so that cancelling or dismissing can
 * stop it.
 */
package com.jalvonia.nfgj.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.jalvonia.nfgj.R;

import unnamed.ApkUtils;
import unnamed.BaseCenterDialog;
import unnamed.DownloadManager.DownloadListener;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.StorageUtils;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.ToastUtil;

public final class UpgradeDialog {

    private UpgradeDialog() {

    }

    public static class Builder {
        /**
         * Public, and set to null by dismiss, so isShow reports false once the dialog has been
         * dismissed through this builder.
         */
        public BaseCenterDialog dialog;

        private final Context context;

        private int state = State.IDEL;
        private View rootView;
        private TextView updateInfoTxt;
        private LinearLayout updateBtnLayout;
        private TextView updateBtn1;
        private TextView updateBtn2;
        private ProgressBar updateProgressBar;
        private TextView titleTxt;
        private TextView noteTxt;
        private LinearLayout failLayout;
        private View splitLineView;
        private VersionInfoBean versionInfo;
        /**
         * Id returned by DownloadManager for the current download; it stays 0 until startDownload
         * runs and is what cancel receives.
         */
        private int fileDownloadID = 0;
        private String filePath;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The content comes from buildContentView, which reads versionInfo, so setVersionInfo must
         * be called first.
         */
        public Dialog create() {
            dialog = new BaseCenterDialog(context) {

                @Override
                public boolean showAtCenter() {
                    return true;
                }

                @Override
                public View createContentView() {
                    //视图
                    return buildContentView();
                }

                @StyleRes
                @Override
                public int getAnimation() {
                    return R.style.BottomInOutAnimation;
                }

            };

            versionInfo.isForceUpdate();
            //不可以被取消
            dialog.setOnKeyListener((di, keyCode, event) -> true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Any dismissal, including the one after a finished install, cancels fileDownloadID;
            // before a download starts that id is still 0.
            dialog.setOnDismissListener(dialog -> {
                //dialog 关闭，直接取消下载
                DownloadManager.getInstance().cancel(fileDownloadID);
            });

            return dialog;
        }

        //取消更新 或者 取消下载
        private void cancelUpdate() {
            //取消下载
            DownloadManager.getInstance().cancel(fileDownloadID);
            state = State.IDEL;
            updateNoteAndTitle();
            updateVersionInfo();
            updateProgress(0);
            updateBtn();
        }

        private View buildContentView() {
            // Inflated without a parent; the update methods look up their views in rootView
            // lazily, so it must be assigned before the first refresh.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_dialog, null);
            updateNoteAndTitle();
            updateVersionInfo();
            updateProgress(0);
            updateFailNote();
            updateBtn();
            return rootView;
        }

        private String getNote() {
            String note = "";
            if (state == State.DOWNLOADING) {
                note = "全新内容即将为您呈现";
            } else if (state == State.failed) {
                note = "没有成功升级到最新版本...";
            } else {
                note = "建议在Wi-Fi环境下载";
            }

            return note;
        }

        /**
         * Only the idle title includes the version name, with null shown as empty; e.g. version
         * "2.1" gives the title text, a space, then 2.1.
         */
        private String getTitle() {
            String title = "";
            if (state == State.DOWNLOADING) {
                title = "正在升级中";
            } else if (state == State.failed) {
                title = "Oops！遇到点问题";
            } else {
                String version = versionInfo.version;
                if (null == version) {
                    version = "";
                }
                title = "发现新版本" + " " + version;
            }
            return title;
        }

        /**
         * Click listeners are reassigned on every call, so the handlers match the state in which
         * the buttons were last refreshed.
         */
        private void updateBtn() {
            if (null == updateBtnLayout) {
                updateBtnLayout = rootView.findViewById(R.id.dialog_btn_layout);
                updateBtn1 = rootView.findViewById(R.id.dialog_btn_1);
                splitLineView = rootView.findViewById(R.id.split_line);
                updateBtn2 = rootView.findViewById(R.id.dialog_btn_2);
            }
            // While downloading, only the first button shows, and it cancels the download instead
            // of closing the dialog.
            if (state == State.DOWNLOADING) {
                updateBtn1.setVisibility(View.VISIBLE);
                updateBtn1.setText("取消升级");
                updateBtn1.setOnClickListener(v -> {
                    //点击取消下载
                    cancelUpdate();
                });
                splitLineView.setVisibility(View.GONE);
                updateBtn2.setVisibility(View.GONE);
            } else {
                //没有在下载中
                updateBtn1.setVisibility(View.VISIBLE);
                //判断强制升级
                updateBtn1.setText(versionInfo.isForceUpdate ? "退出" : "暂不升级");
                updateBtn1.setOnClickListener(v -> {
                    // For a forced update the process exits right after dismiss is requested, so
                    // declining a forced update ends the app.
                    dismiss();
                    //退出应用
                    if (versionInfo.isForceUpdate) {
                        System.exit(0);
                    }
                });

                splitLineView.setVisibility(View.VISIBLE);
                updateBtn2.setVisibility(View.VISIBLE);
                // The second button reads as a fresh start in IDEL and as a retry in failed; both
                // paths start a new download.
                updateBtn2.setText(state == State.IDEL ? "立即升级" : "重新升级");
                updateBtn2.setOnClickListener(v -> {
                    //下载
                    state = State.DOWNLOADING;
                    updateNoteAndTitle();
                    updateVersionInfo();
                    updateProgress(0);
                    updateFailNote();
                    updateBtn();
                    startDownload();
                });
            }
        }

        private void startDownload() {
            // The returned id is stored so cancelUpdate and the dismiss listener can stop this
            // download; the file is written to filePath.
            fileDownloadID = DownloadManager.getInstance().download(versionInfo.url).listener(new DownloadListener() {

                @Override
                public void completed(DownloadTask task) {
                    super.completed(task);
                    //下载完成
                    try {
                        // State is still DOWNLOADING here, so the bar stays visible and jumps to
                        // full before installation.
                        updateProgress(100);
                        //安装apk
                        ApkUtils.installApk(filePath);
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = State.failed;
                        updateNoteAndTitle();
                        updateVersionInfo();
                        updateProgress(0);
                        updateFailNote();
                        updateBtn();
                        ToastUtil.show("安装失败");
                    }
                }

                @Override
                public void error(DownloadTask task, Throwable e) {
                    super.error(task, e);
                    e.printStackTrace();
                    //下载失败
                    try {
                        state = State.failed;
                        updateNoteAndTitle();
                        updateVersionInfo();
                        updateProgress(0);
                        updateFailNote();
                        updateBtn();
                        // Connectivity only changes the toast wording; the dialog switches to
                        // failed either way.
                        boolean isConnected = ApkUtils.isNetworkConnected();
                        ToastUtil.show(isConnected ? "下载失败" : "下载失败，请检查您的网络设置");
                    } catch (Exception ce) {
                        ce.printStackTrace();
                    }
                }

                @Override
                public void progress(DownloadTask task, int current, int total) {
                    super.progress(task, current, total);
                    //下载中
                    final int progress;
                    // Float math avoids int overflow of current * 100 for files above about 21 MB;
                    // e.g. current 512 of total 2048 gives 25. A total of 0 or less, or current
                    // beyond total, shows 100.
                    if (total > 0 && current <= total) {
                        progress = (int) (current * 100f / total);
                    } else {
                        progress = 100;
                    }
                    try {
                        updateProgress(progress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).target(filePath).start();
        }

        private void updateFailNote() {
            if (null == failLayout) {
                failLayout = rootView.findViewById(R.id.note_layout);
            }
            failLayout.setVisibility(state == State.failed ? View.VISIBLE : View.GONE);
        }

        private void updateProgress(int progress) {
            if (null == updateProgressBar) {
                updateProgressBar = rootView.findViewById(R.id.progressbar);
            }
            // Outside DOWNLOADING the bar is hidden and the progress argument is ignored, which is
            // why resets pass 0.
            if (state == State.DOWNLOADING) {
                updateProgressBar.setVisibility(View.VISIBLE);
                updateProgressBar.setProgress(progress, true);
            } else {
                updateProgressBar.setVisibility(View.GONE);
            }
        }

        private void updateNoteAndTitle() {
            if (null == titleTxt) {
                titleTxt = rootView.findViewById(R.id.notificaiton_title);
                noteTxt = rootView.findViewById(R.id.notificaiton_note);
            }
            titleTxt.setText(getTitle());
            noteTxt.setText(getNote());
        }

        private void updateVersionInfo() {
            if (null == updateInfoTxt) {
                updateInfoTxt = rootView.findViewById(R.id.dialog_update_info);
            }
            // Version info shows only while idle. For a forced update a fixed message replaces
            // versionDesc; otherwise versionDesc is shown, or a default text when it is empty.
            if (state == State.IDEL) {
                updateInfoTxt.setVisibility(View.VISIBLE);
                //刷新更新信息

                if (versionInfo.isForceUpdate) {
                    updateInfoTxt.setText("用户您好，您需要升级才能体验新版本");
                } else {
                    if (StringUtils.isNotEmpty(versionInfo.versionDesc)) {
                        updateInfoTxt.setText(versionInfo.versionDesc);
                    } else {
                        updateInfoTxt.setText("欢迎体验新版本");
                    }
                }
                updateInfoTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
            } else {
                //其它状态不需要
                updateInfoTxt.setVisibility(View.GONE);
            }
        }

        /**
         * Also derives filePath from versionInfo.version, so versionInfo must not be null here.
         */
        public Builder setVersionInfo(VersionInfoBean versionInfo) {
            this.versionInfo = versionInfo;
            this.filePath = getFullVersionPath(versionInfo.version);
            return this;
        }

        /**
         * Builds <download dir>/zctj_<name>.apk with dots replaced by underscores, e.g. "1.2.3"
         * becomes zctj_1_2_3.apk; returns null for a null or empty name.
         */
        private String getFullVersionPath(String versionName) {
            if (TextUtils.isEmpty(versionName)) {
                return null;
            } else {
                StringBuilder stringBuilder = new StringBuilder(StorageUtils.getDownloadDir().getAbsolutePath());
                stringBuilder.append("/");
                stringBuilder.append("zctj_");
                versionName = versionName.replace(".", "_");
                stringBuilder.append(versionName);
                stringBuilder.append(".apk");
                return stringBuilder.toString();
            }
        }

        /**
         * Posted through ThreadUtils.runOnUiThread because the download listener also calls it;
         * dismissing fires the dismiss listener, and clearing the field makes isShow return false.
         */
        public void dismiss() {
            ThreadUtils.runOnUiThread(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = null;
            });
        }

        public boolean isShow() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }
    }

    static final class State {
        static final int IDEL = 0;
        static final int DOWNLOADING = 1;
        static final int failed = 2;
    }
}
