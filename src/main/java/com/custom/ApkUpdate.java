/*
 * Runs an in-app update. update() shows the current and newly found versions and, on confirmation,
 * a storage-permission notice from ProtocolHandler whose onAgree asks AndPermission for
 * WRITE_EXTERNAL_STORAGE. Once that is granted, download() queues the APK at url with the system
 * DownloadManager and registers a one-shot receiver for ACTION_DOWNLOAD_COMPLETE. The receiver
 * opens the private update(String) dialog, which installs the file only if its package name and
 * signatures match the installed app, and otherwise deletes it.
 */
package com.custom;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.common.CommonUntil;
import com.huisou.library.user_protocol.ProtocolHandler;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

/**
 * @Description:下载APK文件并更新
 */
public class ApkUpdate {
    private Context mContext;
    /**
     * Passed unchanged to DownloadManager.Request, which accepts only http and https URIs and
     * throws IllegalArgumentException for anything else.
     */
    private String url;


    public ApkUpdate(Context mContext, String url) {
        this.mContext = mContext;
        this.url = url;
    }

    /**
     * App更新弹出提示对话框
     */
    public void update() {
        // Three lines: the found-update text, the current version from CommonUntil, and the new
        // version read from the "android_code" preference.
        String message = mContext.getString(R.string.tips_find_update) + "\n" + mContext.getString(R.string.tips_current_version) + CommonUntil.getAppVersionName(mContext) + "\n" + mContext.getString(R.string.tips_find_version) + LSharePreference.getInstance(mContext).getString("android_code");
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.tips_apk_update));
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.tips_update), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                new ProtocolHandler.Builder(mContext)
                        .setAppName(mContext.getString(com.cjj.R.string.app_name))
                        .setBtnColor(mContext.getResources().getColor(R.color.app_home_color))
                        .setCode("WRITE_EXTERNAL_STORAGE_UP")
                        .setContent("更新应用功能需要使用到取读写外置存储器权限，请允许使用取读写外置存储器权限。您可以通过系统“设置”进行权限的管理")
                        .setLinkColor(mContext.getResources().getColor(R.color.app_home_color))
                        .setListener(new ProtocolHandler.Params.Callback() {
                            @Override
                            public void onAgree() {
                                AndPermission.with(mContext).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        // Only a grant continues; there is no denial handler here,
                                        // so a refusal simply ends the flow.
                                        download();
                                    }
                                }).start();
                            }
                        })
                        .send();

            }
        });

        builder.setNegativeButton(mContext.getString(R.string.tips_update_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void download() {
        // 如果本地已存在，则删除
        final File path = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mContext.getPackageName() + ".apk");
        if (path.exists()) {
            path.delete();
        }
        // 准备好：当下载结束时执行的操作
        final Context appContext = mContext.getApplicationContext();
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            // Unregisters itself on the first completion broadcast, which makes it one-shot; each
            // download() call registers a receiver of its own.
            public void onReceive(Context context, Intent intent) {
                // 只执行一次就不需要了
                appContext.unregisterReceiver(this);
                // A dialog needs a live window, so if the Activity is finishing or destroyed the
                // install prompt is skipped and the APK stays on disk.
                if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
                    return;
                }
                ApkUpdate.this.update(path.getAbsolutePath());
            }

        };

        // 注册上面准备好内容(注册广播)
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        appContext.registerReceiver(broadcastReceiver, filter);

        DownloadManager downloadManager = (DownloadManager) mContext
                .getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("正在下载 " + CommonUntil.getAppVersionName(mContext));
        // This destination is the same file as path, which is how the receiver finds the APK
        // without asking DownloadManager.
        request.setDestinationInExternalFilesDir(mContext,
                Environment.DIRECTORY_DOWNLOADS, mContext.getPackageName() + ".apk");

        // 开始下载
        downloadManager.enqueue(request);
    }

    private void update(final String absolutePath) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle("安装包已下载完成，是否现在安装?");
        builder.setPositiveButton(mContext.getString(R.string.tips_update), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                File apk = new File(absolutePath);
                // A file that fails the signature check is deleted and the dialog is closed, so no
                // install is offered.
                if (!matchesInstalledSignature(apk)) {
                    apk.delete();
                    dialog.dismiss();
                    return;
                }
                // Sets HAS_READ_PROTOCOL to false in the preferences file named after the package
                // before the installer starts, so the next read of that flag finds it cleared.
                mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("HAS_READ_PROTOCOL", false)
                        .apply();
                AndPermission.with(mContext).install().file(apk).start();

            }
        });
        builder.setNegativeButton(mContext.getString(R.string.tips_update_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Returns true only when the archive parses, carries signatures, declares this app's package
     * name and has a signature array equal, entry by entry in order, to the installed one. Every
     * failed step returns false, including a package lookup that throws NameNotFoundException.
     */
    private boolean matchesInstalledSignature(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
