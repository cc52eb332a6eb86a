/*
 * Downloads the new APK itself and installs it after a signature check. doNewVersionUpdate shows
 * the version prompt; confirming leads to downToPermissions, which asks for external storage read
 * and write access, calls UserUntil.OutLogin and starts downFile with the URL stored under
 * "download_android". downFile streams the response into one file in the external storage root on
 * a background thread while updating a progress dialog. down() then posts to handler, whose
 * handleMessage runs on the handler's thread to close the progress dialog and call update().
 * Although the class extends BaseActivity, it is built from a Context like a plain object, and
 * that Context must be an Activity.
 */
package com.custom;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

/**
 * @Description:下载APK文件
 */
public class ApkUpdateTwo extends BaseActivity {
    private Context mContext;
    private Activity mActivity;
    private CustomDialog dialog;
    private ProgressDialog pd = null;
    /**
     * The file name under the external storage root; downFile writes it and update() reads it, so
     * both depend on this one value.
     */
    private String UPDATE_SERVERAPK = "ApkUpdateAndroid.apk";
    /**
     * Checked before every chunk. Once it is false the copy loop stops, but down() and the install
     * check still run on the partial file.
     */
    boolean isDownLoad = true;
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Never cleared, so each doNewVersionUpdate call appends another copy of the three lines to
     * the message.
     */
    StringBuffer sb = new StringBuffer();

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs this
     * object, so construction must happen on a thread with a Looper, normally the main one.
     * handleMessage then closes pd and starts the install on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pd.cancel();
            update();
        }
    };

    public ApkUpdateTwo(Context mContext) {
        this.mContext = mContext;
        // Throws ClassCastException unless the Context is an Activity; the AndPermission calls use
        // mActivity.
        mActivity = (Activity) mContext;

    }

    /**
     * 发现新版本提示
     */
    public void doNewVersionUpdate() {
        sb.append(mContext.getString(R.string.tips_find_update) + "\n");
        sb.append(mContext.getString(R.string.tips_current_version) + CommonUntil.getAppVersionName(mContext) + "\n");
        sb.append(mContext.getString(R.string.tips_find_version) + LSharePreference.getInstance(mContext).getString("android_code"));
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.tips_apk_update));
        builder.setMessage(sb.toString());
        builder.setPositiveButton(mContext.getString(R.string.tips_update),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        downToPermissions();
                    }
                });

        builder.setNegativeButton(mContext.getString(R.string.tips_update_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    private void downToPermissions() {
        AndPermission.with(mActivity)
                .runtime()
                .permission(needPermissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        UserUntil.OutLogin(mContext);
                        dialog.dismiss();
                        pd = new ProgressDialog(mContext);
                        pd.setTitle(mContext.getString(R.string.tips_downloading));
                        pd.setMessage(mContext.getString(R.string.tips_waiting));
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pd.setIndeterminate(false);
                        pd.setCancelable(true);
                        //点击对话框以外的区域是否让对话框消失，设置false表示不消失
                        pd.setCanceledOnTouchOutside(false);
                        // pd must exist before downFile runs, because downFile shows it first
                        // thing.
                        downFile(LSharePreference.getInstance(mContext).getString("download_android"));
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Only a permanent denial gets the settings prompt; an ordinary denial
                        // ends the flow without a message.
                        if (AndPermission.hasAlwaysDeniedPermission(mActivity, data)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                            builder.setMessage("应用升级需开启手机存储权限，是否确认开启？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Loger.d("请前往系统设置页面给予相关权限");
                                    Loger.e("请前往系统设置页面给予相关权限");
                                    // Opens this app's system settings page with request code 1.
                                    AndPermission.with(mActivity).runtime().setting().start(1);
                                    dialog.dismiss();
                                }
                            }).create()
                            ;
                            CustomDialog dialog1 = builder.create();
                            dialog1.show();
                        }
                    }
                }).start();

    }


    /**
     * 下载文件
     */
    public void downFile(final String url) {
        pd.show();//显示进度条
        new Thread() {
            public void run() {
                try {
                    URL sourceUrl = new URL(url);
                    try {
                        HttpURLConnection conn = (HttpURLConnection) sourceUrl.openConnection();
                        // getContentLength returns -1 when the server sends no length, and integer
                        // division turns that into a max of 0. The cast applies before dividing,
                        // so 5,242,880 bytes give a max of 5120 KiB.
                        long apkLength = conn.getContentLength();
                        pd.setMax((int) apkLength / 1024);
                        InputStream is = (InputStream) conn.getContent();
                        FileOutputStream fos = null;
                        try {
                        if (is != null) {
                            File file = new File(Environment.getExternalStorageDirectory(), UPDATE_SERVERAPK);
                            fos = new FileOutputStream(file);
                            byte[] temp = new byte[1024];//每次存到暂时存到缓冲区的个数
                            int i = 0;
                            int length = 0;
                            while ((i = is.read(temp)) != -1 && isDownLoad) {//down到没有为止
                                fos.write(temp, 0, i);
                                // Each read adds i bytes; progress is shown in KiB.
                                length += i;
                                pd.setProgress(length / 1024);
                            }
                        }
                        fos.flush();
                        if (fos != null) {
                            fos.close();
                        }
                        } finally {
                            // Both streams are closed here even when the copy throws.
                            if (fos != null) {
                                fos.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                        }
                        // Reached only when the copy finished without an IOException. A failure is
                        // only printed, so pd stays up and no install follows.
                        down();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Posts an empty message so that the handler, not the download thread, closes the dialog and
     * starts the install.
     */
    public void down() {
        new Thread() {
            public void run() {
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * A file that fails the signature check is deleted without any message; otherwise it is passed
     * to AndPermission's installer.
     */
    public void update() {
        File apk = new File(Environment.getExternalStorageDirectory(), UPDATE_SERVERAPK);
        if (!matchesInstalledSignature(apk)) {
            apk.delete();
            return;
        }
        AndPermission.with(mContext).install().file(apk).start();

    }

    /**
     * Same check as in ApkUpdate: the archive must parse, carry signatures and declare this
     * package name, and its signature array must equal the installed app's entry by entry. Any
     * failure returns false.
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
