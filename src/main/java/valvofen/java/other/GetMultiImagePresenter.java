/*
 * Runs the pick-and-upload flow for images. startMultiImageSelectorActivityForResult first shows a
 * consent prompt, then on agreement requests storage and camera permissions and launches
 * MultiImageSelectorActivity for a result; a permanent denial offers a dialog that leads to system
 * settings. The host activity passes its result to the static getBaseActivityRequestCodeAndData,
 * which forwards it to the shared instance. That instance converts the images on a worker thread
 * through GetImgUrlBase64, and its Handler then uploads them through GetMultiImageModel or stops
 * the loader. getbackImageUrl reports the URLs together with data read back from GetImgUrlBase64.
 * Static instance, mActivity and iBaseView tie these steps together, so they must run in this
 * order.
 */
package valvofen.java.other;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.activity.MultiImageSelectorActivity;
import com.base.BaseActivity;
import com.common.GetImgUrlBase64;
import com.custom.CustomDialog;
import com.huisou.library.user_protocol.ProtocolHandler;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

public class GetMultiImagePresenter extends BaseActivity implements IStartMultiImageSelect, IGetUploadBackImgUrl {

    /**
     * Created lazily by getInstance; until then the static result entry point does nothing.
     */
    public static GetMultiImagePresenter instance;
    private IGetImageActivityResult iGetImageActivityResult;
    /**
     * Stays -1 until a picker start stores the caller's request code.
     */
    private int REQUEST_IMAGE = -1;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private static IBaseView iBaseView;
    private GetMultiImageModel getMultiImageModel;
    static Activity mActivity;

    /**
     * Each call overwrites the static activity and view, even when the instance already exists.
     */
    public static GetMultiImagePresenter getInstance(Activity mActivity, IBaseView iBaseView) {
        GetMultiImagePresenter.mActivity = mActivity;
        GetMultiImagePresenter.iBaseView = iBaseView;
        if (instance == null) {
            instance = new GetMultiImagePresenter();
        }
        return instance;
    }

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    @Override
    public void startMultiImageSelectorActivityForResult(final int maxNum, final int REQUEST_IMAGE, final ArrayList<String> mSelectPath, IGetImageActivityResult iGetImageActivityResult, Activity mActivity) {
        this.REQUEST_IMAGE = REQUEST_IMAGE;
        this.iGetImageActivityResult = iGetImageActivityResult;
        // The result callback is cast to IBaseView, so it must implement both interfaces or a
        // ClassCastException follows.
        this.iBaseView = (IBaseView) iGetImageActivityResult;
        this.mActivity = mActivity;
        this.mSelectPath = mSelectPath;
        // Permissions are requested only from onAgree, after the user accepts this consent prompt.
        new ProtocolHandler.Builder(mActivity).setAppName(mActivity.getString(com.cjj.R.string.app_name)).setBtnColor(ContextCompat.getColor(mActivity, R.color.app_home_color)).setCode("WRITE_EXTERNAL_STORAGE").setContent("上传图片功能需要使用到取读写外置存储器权限，我们只是调取权限使用相册和拍照功能不会收集您图片信息，请允许使用取读写外置存储器权限、拍照权限。您可以通过系统“设置”进行权限的管理").setLinkColor(R.color.app_home_color).setListener(new ProtocolHandler.Params.Callback() {
            @Override
            public void onAgree() {
                AndPermission.with(GetMultiImagePresenter.mActivity)
                        .runtime()
                        .permission(needPermissions)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (GetMultiImagePresenter.this.mSelectPath == null) {
                                    GetMultiImagePresenter.this.mSelectPath = new ArrayList<>();
                                }
                                Intent intent = new Intent(GetMultiImagePresenter.mActivity, MultiImageSelectorActivity.class);
                                // 是否显示调用相机拍照
                                intent.putExtra("show_camera", true);
                                // 最大图片选择数量
                                intent.putExtra("max_select_count", maxNum);
                                // 设置选择模式
                                intent.putExtra("select_count_mode", 1);
                                // 默认选择
                                if (GetMultiImagePresenter.this.mSelectPath != null && GetMultiImagePresenter.this.mSelectPath.size() > 0) {
                                    intent.putExtra("default_list", GetMultiImagePresenter.this.mSelectPath);
                                }
                                // Uses the REQUEST_IMAGE parameter, which equals the value stored
                                // above.
                                GetMultiImagePresenter.mActivity.startActivityForResult(intent, REQUEST_IMAGE);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // 存储权限或者拍照权限 拒绝后进来这里；
                                if (AndPermission.hasAlwaysDeniedPermission(GetMultiImagePresenter.mActivity, data)) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(GetMultiImagePresenter.mActivity);
                                    builder.setMessage("打开相册需开启手机存储、相机权限，是否确认开启？")
                                            .setNegativeButton("取消",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Loger.d("请前往系统设置页面给予相关权限");
                                                    Loger.e("请前往系统设置页面给予相关权限");
                                                    // Opens the app's system permission settings with
                                                    // request code 1.
                                                    AndPermission.with(GetMultiImagePresenter.mActivity).runtime().setting().start(1);
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                    CustomDialog dialog = builder.create();
                                    dialog.show();
                                }
                            }
                        })
                        .start();
            }
        }).send();
    }

    /**
     * Message 1 means conversion produced bitmaps and starts the upload; message 2 stops the
     * loader. Handler() binds to the looper of the thread that builds the presenter, so the worker
     * thread's messages are handled there.
     */
    Handler getImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String base64 = GetImgUrlBase64.getBase64();
                String suffix = GetImgUrlBase64.getSuffix().toString();
                uploadImage(base64, suffix);
            } else if (msg.what == 2) {
                iBaseView.stopLoad();
            }
        }
    };

    public int getREQUEST_IMAGE() {
        return REQUEST_IMAGE;
    }

    /**
     * requestCode is not checked here, and when the callback or data is null nothing happens, not
     * even a loader.
     */
    public void getResultData(int requestCode, Intent data) {
        getREQUEST_IMAGE();
        if (iGetImageActivityResult != null && data != null) {
            //开始转换图片为base64
            iBaseView.startLoad(1);
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // An exception or an empty list both fall through to message 2.
                        List<Bitmap> mList = GetImgUrlBase64.getImageWay(data);
                        if (mList.size() > 0) {
                            getImageHandler.sendEmptyMessage(1);
                            return;
                        }
                    } catch (Exception e) {
                        Loger.e(String.valueOf(e));
                    }
                    getImageHandler.sendEmptyMessage(2);
                }
            }.start();
        }
    }

    public void uploadImage(String base64, String suffix) {
        // A new model is created for each upload, with this presenter as its URL callback.
        getMultiImageModel = new GetMultiImageModel(this);
        getMultiImageModel.uploadImage(base64, suffix, mActivity, iBaseView);
    }

    @Override
    public void getbackImageUrl(List<String> data, String imgUrl) {
        // The URLs are returned together with the paths, bitmaps, base64 and suffix read from
        // GetImgUrlBase64 static accessors, and the request code stored when the picker started.
        iBaseView.stopLoad();
        ArrayList<String> mSelectPath = GetImgUrlBase64.getmSelectPath();
        List<Bitmap> mList = GetImgUrlBase64.getList();
        String base64 = GetImgUrlBase64.getBase64();
        String suffix = GetImgUrlBase64.getSuffix().toString();
        int REQUEST_IMAGE = this.REQUEST_IMAGE;
        iGetImageActivityResult.getImageResult(mSelectPath, mList, base64, suffix, REQUEST_IMAGE, data, imgUrl);
    }

    public static void getBaseActivityRequestCodeAndData(int requestCode, Intent data) {
        // Results that arrive before getInstance has ever run are dropped.
        if (instance == null) {
            return;
        }
        instance.getResultData(requestCode, data);

    }

    /***
     *上传后判断上传图片数量，拼接图片url，跳过"add"项
     */
    public String updatemCarouselUrl(List<String> data, int max) {
        // With max 3: [a, b, add] returns "a,b" from the early return; [a, b, c] gives "a,b,c";
        // [a, add] gives "a"; an empty list gives "".
        String url = "";
        if (data.size() == max) {
            if (data.get(max - 1).equals("add")) {
                for (int i = 0; i < data.size(); i++) {
                    if (i == data.size() - 2) {
                        return url + data.get(i).toString();
                    } else {
                        url = url + data.get(i).toString() + ",";
                    }
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    if (i == data.size() - 1) {
                        url = url + data.get(i).toString();
                    } else {
                        url = url + data.get(i).toString() + ",";
                    }
                }
            }
        } else {
            //数量未达上限时，不拼接最后一项
            for (int i = 0; i < data.size() - 1; i++) {
                if (i == data.size() - 2) {
                    url = url + data.get(i).toString();
                } else {
                    url = url + data.get(i).toString() + ",";
                }
            }
        }

        return url;
    }
}
