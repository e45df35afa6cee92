/*
 * Runs an in-app update check. checkSoftUpdate stores the context, builds the update dialog,
 * prepares the APK directory and asks a view model for the latest version. When the server's
 * version code is above the installed one, the dialog opens in one of two modes: install mode if
 * an APK already saved at the download path carries that code or higher, otherwise download mode.
 * The update button either opens the URL in a browser or downloads the APK on a background thread.
 * The downloader reports progress to the shared handler, which moves the bar and starts
 * installation once the total reaches the file length; a callback hears when no update is needed
 * and when the dialog closes.
 */
package com.privetia.app.utils.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.sylatro.library.util.DeviceUtil;
import com.sylatro.library.util.LogUtil;
import com.privetia.app.R;
import com.privetia.app.model.VersionBean;
import com.privetia.app.router.Router;
import com.privetia.app.ui.MainActivity2;
import com.privetia.app.utils.OnClickLimitListener;
import com.privetia.app.viewmodel.VersionViewModel;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

@SuppressLint("StaticFieldLeak")
public class SoftCheckUpdateUtil {

    /**
     * Single shared instance, created lazily by getInstance and reused afterwards, so every call
     * to checkSoftUpdate overwrites the same context, dialog and view fields.
     */
    static SoftCheckUpdateUtil instance = null;

    private Dialog dialog;

    /**
     * Set by checkSoftUpdate; later code casts it to LifecycleOwner to observe the version result
     * and to MainActivity2 to request permissions, so it must be that activity.
     */
    private Context context;
    private TextView updateButton;
    private View cancelView;
    private TextView contentView;
    /**
     * Data from the last version response; it stays null until the observer in checkVersion fires,
     * and the button handler and download thread read it.
     */
    private VersionBean versionBean;
    private MtDownloader downloader;
    private SoftUpdateView progressBar;
    private TextView progressText;
    private ViewGroup progressLayout;
    private TextView titleView;

    private SoftUpdateCallBack callBack;

    /**已下载的总进度*/
    int totalProgress = 0;
    /**
     * Last byte count reported for download parts 0, 1 and 2; the handler sums only these three
     * into totalProgress.
     */
    int progressIndex1 = 0;
    int progressIndex2 = 0;
    int progressIndex0 = 0;

    public static SoftCheckUpdateUtil getInstance() {
        if (instance == null) {
            instance = new SoftCheckUpdateUtil();
        }

        return instance;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message with what 1 carries a bundle holding the part index, that part's bytes so
            // far and the total file length.
            if (msg.what == 1) {
                int index = msg.getData().getInt("index");
                int step = msg.getData().getInt("step");
                int fileLength = msg.getData().getInt("fileLength");
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The maximum is the file length, so the bar's progress is counted directly in
                    // bytes.
                    progressBar.setMax(fileLength);
                    if (index == 0) {
                        progressIndex0 = step;
                    }
                    if (index == 1) {
                        progressIndex1 = step;
                    }
                    if (index == 2) {
                        progressIndex2 = step;
                    }
                    // Example: parts reporting 300, 200 and 100 bytes of a 1000-byte file give
                    // 600, shown as 60%.
                    totalProgress = (progressIndex0 + progressIndex1 + progressIndex2);
                    progressBar.setProgress(totalProgress);
                    // Divides as floats so partial progress is not cut to 0 before scaling; the
                    // cast then drops the fraction, so 599 of 1000 shows 59%.
                    int per = (int) ((float) totalProgress / (float) fileLength * 100);
                    progressText.setText(per + "%");
                }
                // Completion needs a positive length, so a message sent before the size is known,
                // with fileLength 0, never counts as finished.
                if ((totalProgress >= fileLength) && (fileLength > 0)) {
                    updateButton.setEnabled(true);
                    if (dialog.isShowing()) {
                        showInstallDialog(versionBean);
                    }
                    FileUtil.installFuction(context.getApplicationContext());
                } else {
                    updateButton.setText("正在更新");
                }
            }
        }
    };


    /**
     * Inflates the update layout into a centred, dimmed dialog and wires its controls; it must run
     * before checkVersion, because the observer and the handler write into these views.
     */
    private void initDialog() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_version_update_layout, null);
        dialog = new Dialog(context, R.style.Theme_update_Dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setContentView(mView);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Assigning the flags replaces every existing window flag with dim-behind alone, which
        // lets the 0.6 dim amount apply.
        wmlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wmlp.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(wmlp);
        cancelView = mView.findViewById(R.id.dialog_update_img_cancel);
        updateButton = mView.findViewById(R.id.dialog_update_img_update);
        updateButton.setEnabled(true);
        contentView = mView.findViewById(R.id.dialog_update_tv_content);
        titleView = mView.findViewById(R.id.dialog_update_tv_title);
        progressBar = mView.findViewById(R.id.dialog_update_progressBarUpdate);
        // The bar's own drawn percentage is turned off because progressText shows the value.
        progressBar.setTextVisibility(false);
        progressBar.setVisibility(View.INVISIBLE);
        progressText = mView.findViewById(R.id.progressvalue);
        progressLayout = mView.findViewById(R.id.updateprogress);
        progressLayout.setVisibility(View.INVISIBLE);


        updateButton.setOnClickListener(new OnClickLimitListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClickLimit(View v) {

                // An external_update of 1 sends the user to the URL in a browser instead of
                // downloading inside the app.
                if (versionBean.getExternal_update() == 1) {
                    Router.Companion.openBrowser(context, versionBean.getUrl());
                } else {
                    // Below Android 11 the download waits until the user grants
                    // WRITE_EXTERNAL_STORAGE; a refusal only shows a toast and leaves the dialog
                    // as it was.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        RxPermissions rxPermissions = new RxPermissions((MainActivity2) context);
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        startDownload();
                                    } else {
                                        Toast.makeText(context, "当前暂无存储权限，请先允许。", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } else {
                        startDownload();
                    }

                }
            }
        });
        cancelView.setOnClickListener(new OnClickLimitListener() {
            @Override
            public void onClickLimit(View v) {
                dialog.dismiss();
            }
        });
        // Fires on every dismissal, whether from the cancel view, a back press while cancelable or
        // any other dismiss call.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.softUpdateClose();
                }
            }
        });
    }

    /**
     * Requests the latest version; once the LiveData result arrives, the observer chooses the
     * install dialog, the download dialog or the softIsNew callback.
     */
    private void checkVersion() {
        VersionViewModel mViewModel = new VersionViewModel();
        mViewModel.requestVersion();
        mViewModel.getVersionResult().observe((LifecycleOwner) context, checkVersionBean -> {
            versionBean = checkVersionBean.getData();
            String show_name = versionBean.getShow_name();
            int force_update = versionBean.getForce_update();
            int currentVersionCode = DeviceUtil.INSTANCE.getVersionCode(context);

            // Only a server code strictly above the installed one counts as an update; an equal or
            // lower code goes to softIsNew.
            if (currentVersionCode < versionBean.getCode()) {
                // A force_update of 0 or 1, or a state of "new_version", shows the dialog; any
                // other value without that state reports the app as current.
                if (force_update == 1 || force_update == 0 || checkVersionBean.getState().equals("new_version")) {
                    titleView.setText(versionBean.getTitle());
                    contentView.setSelected(true);
                    contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
                    contentView.setText(versionBean.getIntro());
                    // Reads the version of an APK left at the download path; if that version
                    // already matches or exceeds the server code, the download step is skipped and
                    // install is offered.
                    PackageInfo localApk = context.getPackageManager().getPackageArchiveInfo(FileUtil.getApkfilePath(context), PackageManager.GET_ACTIVITIES);
                    if (localApk != null && localApk.versionCode >= versionBean.getCode()) {
                        showInstallDialog(versionBean);
                    } else {
                        showDownloadDialog(versionBean);
                    }
                } else {
                    LogUtil.d("no new version");
                    if (callBack != null) {
                        callBack.softIsNew();
                    }
                }

            } else {
                if (callBack != null) {
                    callBack.softIsNew();
                }
            }

        });
    }

    /**
     * 显示安装对话框
     */
    private void showInstallDialog(VersionBean version) {
        // Posted to the handler so the dialog changes run on the handler's thread, whether the
        // caller is a progress message or the version observer.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A forced update hides the cancel view and ignores back presses; outside touches
                // never close the dialog in either case.
                if (version.getForce_update() == 1) {
                    cancelView.setVisibility(View.GONE);
                    dialog.setCancelable(false);
                } else {
                    cancelView.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                }
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                progressLayout.setVisibility(View.INVISIBLE);
                updateButton.setVisibility(View.VISIBLE);
                updateButton.setText("安装");
                FileUtil.installFuction(context.getApplicationContext(), updateButton, dialog, String.valueOf(version.getForce_update()));
            }
        });
    }


    /**
     * 显示下载对话框
     */
    private void showDownloadDialog(VersionBean version) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                progressLayout.setVisibility(View.INVISIBLE);
                // A force_update other than 0 or 1 leaves the cancel view and cancelability as
                // they were.
                if (version.getForce_update() == 1) {
                    cancelView.setVisibility(View.GONE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                } else if (version.getForce_update() == 0) {
                    cancelView.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                }
                dialog.show();
            }
        });
    }

    /**
     * Swaps the button for the progress area, recreates an empty APK file and downloads on a new
     * thread, with results coming back through the handler.
     */
    private void startDownload() {
        if (versionBean != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.INVISIBLE);
        }
        // Disabled so repeated taps cannot start a second download; the handler enables it again
        // once the total reaches the file length.
        updateButton.setEnabled(false);
        String filePath = FileUtil.getApkfilePath(context);
        File file = new File(filePath);
        // Any earlier file is removed so the new download starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        FileUtil.createApkFile(filePath);
        String sdcardState = android.os.Environment.getExternalStorageState();
        // Downloads only when external storage is mounted; otherwise a toast is shown and the
        // button stays disabled and invisible.
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            new Thread() {
                @Override
                public void run() {
                    downloader = new MtDownloader(versionBean.getUrl(), 1,
                            FileUtil.getApkfilePath(context), handler, context, dialog);
                    // The downloader is built on the worker thread and kept in the field; stopping
                    // is cleared before doDownload runs on this same thread.
                    downloader.stopping = false;
                    downloader.doDownload();
                }
            }.start();
        } else {
            Toast.makeText(context, "sd卡不存在！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查给定版本号是否比本地安装包的版本号新
     */
    public boolean checkLocalFil(Context context, int compareVersionCode) {
        // True only when an APK exists at the download path, can be parsed and has a lower code;
        // for example, comparing 12 against a file of 10 gives true, and against 12 gives false.
        boolean flag = false;
        String filePath = FileUtil.getApkfilePath(context);
        File file = new File(filePath);
        if (file.exists()) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                int apkVersionCode = packageInfo.versionCode;
                if (compareVersionCode > apkVersionCode) {
                    flag = true;
                }
            }
        }
        return flag;
    }


    /**
     * Order matters: the context comes first, then the views, the APK directory and finally the
     * version request whose observer uses all of them.
     */
    public void checkSoftUpdate(Context mContext) {
        context = mContext;
        initDialog();
        FileUtil.initApkDir(mContext);
        checkVersion();
    }

    /**
     * May be set before or after checkSoftUpdate, because it is read only when a result or a
     * dismissal arrives.
     */
    public void setSoftUpdateCallBack(SoftUpdateCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Two events: softIsNew when no newer version applies, softUpdateClose whenever the update
     * dialog is dismissed.
     */
    public interface SoftUpdateCallBack {
        /**
         * 当前稳定是最新的
         */
        void softIsNew();

        /**
         * 当前关闭升级对话框
         */
        void softUpdateClose();
    }


}
