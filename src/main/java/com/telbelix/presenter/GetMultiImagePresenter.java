/*
 * Handles picking images on the device and uploading them.
 * startMultiImageSelectorActivityForResult shows a consent dialog, then requests storage and
 * camera permissions, then opens MultiImageSelectorActivity for a result. The static
 * getBaseActivityRequestCodeAndData sends the result Intent into getResultData, which reads the
 * selection on a worker thread and signals getImageHandler; the handler uploads through
 * GetMultiImageModel, and getbackImageUrl passes the picks and returned URLs to the
 * IGetImageActivityResult. State is shared through the static instance, activity and view fields
 * and through GetImgUrlBase64's static getters, which later steps read back instead of taking
 * values as parameters.
 */
package com.telbelix.presenter;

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
import com.telbelix.model.GetMultiImageModel;
import com.telbelix.view.IBaseView;
import com.telbelix.view.IGetImageActivityResult;
import com.telbelix.view.IGetUploadBackImgUrl;
import com.telbelix.view.IStartMultiImageSelect;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

public class GetMultiImagePresenter extends BaseActivity  implements IStartMultiImageSelect , IGetUploadBackImgUrl {
    /**
     * Created lazily by getInstance; until it exists, getBaseActivityRequestCodeAndData ignores
     * every result.
     */
    public static GetMultiImagePresenter instance;
    /**
     * Static and overwritten both by getInstance and by each selection start, so loading and stop
     * calls go to whichever view registered last.
     */
    private static IBaseView iBaseView=null;
    private IGetImageActivityResult iGetImageActivityResult;
    private GetMultiImageModel getMultiImageModel;
    /**
     * Stays -1 until a selection starts; getbackImageUrl returns it to the callback so a caller
     * with several pickers can tell which one finished.
     */
    private int REQUEST_IMAGE = -1;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    static Activity mActivity;
    /**
     * Requested together as one runtime batch, and only after the user accepts the consent dialog.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Updates the static activity and view on every call, even when the instance already exists,
     * so the latest caller replaces earlier ones.
     */
    public static GetMultiImagePresenter getInstance(Activity mActivity, IBaseView mIBaseView) {
        GetMultiImagePresenter.mActivity = mActivity;
        iBaseView=mIBaseView;
        if (instance == null) {
            instance = new GetMultiImagePresenter();
        }
        return instance;
    }

    @Override
    public void startMultiImageSelectorActivityForResult( final int maxNum,final int REQUEST_IMAGE, ArrayList<String> mSelectPath,
                                                          IGetImageActivityResult iGetImageActivityResult,Activity mActivity) {
        this.REQUEST_IMAGE=REQUEST_IMAGE;
        this.iGetImageActivityResult=iGetImageActivityResult;
        // The result callback is cast to IBaseView, so the object passed in must implement both
        // interfaces or this line throws ClassCastException.
        iBaseView= (IBaseView) iGetImageActivityResult;
        // mActivity is static, so this assignment through the instance also changes the value
        // every later callback reads.
        this.mActivity=mActivity;
        this.mSelectPath=mSelectPath;

        // Permissions are requested only from onAgree, so no picker opens if the consent dialog is
        // not accepted.
        new ProtocolHandler.Builder(mActivity).setAppName(mActivity.getString(com.cjj.R.string.app_name)).setBtnColor(ContextCompat.getColor(mActivity, R.color.app_home_color)).setCode("WRITE_EXTERNAL_STORAGE").setContent("上传图片功能需要使用到取读写外置存储器权限，我们只是调取权限使用相册和拍照功能不会收集您图片信息，请允许使用取读写外置存储器权限、拍照权限。您可以通过系统“设置”进行权限的管理").setLinkColor(R.color.app_home_color).setListener(new ProtocolHandler.Params.Callback() {
            @Override
            public void onAgree() {
        AndPermission.with(mActivity)
                .runtime()
                .permission(needPermissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A null list is replaced with an empty one, so the check below only has
                        // to skip an empty preselection.
                        if(GetMultiImagePresenter.this.mSelectPath==null){
                            GetMultiImagePresenter.this.mSelectPath=new ArrayList<>();
                        }
                        Intent intent = new Intent(GetMultiImagePresenter.mActivity, MultiImageSelectorActivity.class);
                        // 是否显示调用相机拍照
                        intent.putExtra("show_camera", true);
                        // 最大图片选择数量
                        intent.putExtra("max_select_count", maxNum);
                        // 设置模式: 多选
                        intent.putExtra("select_count_mode", 1);
                        // 默认选择
                        if(GetMultiImagePresenter.this.mSelectPath!=null&&GetMultiImagePresenter.this.mSelectPath.size()>0){
                            intent.putExtra("default_list", GetMultiImagePresenter.this.mSelectPath);
                        }
                        // The result goes to the static activity with the caller's request code;
                        // getBaseActivityRequestCodeAndData is the static entry that feeds that
                        // result Intent back into getResultData.
                        GetMultiImagePresenter.mActivity.startActivityForResult(intent, REQUEST_IMAGE);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 用户勾选了不再提示并且拒绝了权限, 提示用户到设置中授权
                        if (AndPermission.hasAlwaysDeniedPermission(GetMultiImagePresenter.mActivity, permissions)) {
                            CustomDialog.Builder builder=new CustomDialog.Builder(GetMultiImagePresenter.mActivity);
                            builder.setMessage("打开相册需开启手机存储、相机权限，是否确认开启？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Loger.d("请前往系统设置页面给予相关权限");
                                            Loger.e("请前往系统设置页面给予相关权限");
                                            // Opens the app's system settings page so the user can
                                            // grant the permissions by hand; 1 is the code passed
                                            // to start.
                                            AndPermission.with(GetMultiImagePresenter.mActivity)
                                                    .runtime()
                                                    .setting()
                                                    .start(1);
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            CustomDialog dialog= builder.create();
                            dialog.show();
                        }
                    }
                })
                .start();
            }
        }).send();
    }
    public int getREQUEST_IMAGE(){
        return this.REQUEST_IMAGE;
    }
    /**
     * Does nothing when no selection was started (no callback) or the Intent is null; otherwise it
     * shows loading with startLoad(1) and moves parsing off the calling thread.
     */
    public void getResultData(int requestCode, final Intent data){
        int i=this.getREQUEST_IMAGE();
        if(iGetImageActivityResult!=null&&data!=null){
            iBaseView.startLoad(1);
            new Thread(){
                @Override
                public void run() {
                    super.run();

                    // getImageWay reads the chosen paths from the Intent; the handler and
                    // getbackImageUrl later read the encoded data from GetImgUrlBase64's static
                    // getters rather than from this list.
                    ArrayList<String> mSelectPath1= GetImgUrlBase64.getImageWay(data);
                    // Message 1 means at least one image was read and an upload should follow;
                    // message 2 means none were, and loading only stops.
                    if (mSelectPath1.size()>0){
                        getImageHandler.sendEmptyMessage(1);
                    } else {
                        getImageHandler.sendEmptyMessage(2);
                    }
                }
            }.start();
        }
    }

    /**
     * Created with no Looper argument, so it uses the Looper of the thread that builds the
     * presenter, and the worker thread's messages are handled there.
     */
    Handler getImageHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For message 1 the base64 data and suffix left by getImageWay are uploaded; for
            // message 2 only loading stops and the result callback is never called.
            if (msg.what == 1) {
                String imageBase64 = GetImgUrlBase64.getBase64();
                String suffix = GetImgUrlBase64.getSuffix().toString();


                // 上传到服务器
                uploadImage(imageBase64, suffix);

            } else if (msg.what == 2) {
                iBaseView.stopLoad();
            }
        }
    };

    /**
     * desc: 上传图片
     */
    public void uploadImage(String imageBase64, String suffix) {
        // A new model is built for each upload, with this presenter passed as the
        // IGetUploadBackImgUrl that later receives getbackImageUrl.
        getMultiImageModel = new GetMultiImageModel(this);
        getMultiImageModel.uploadImage(imageBase64, suffix, mActivity,iBaseView);
    }

    @Override
    public void getbackImageUrl(List<String> urlList,String strImageUrl) {
      // Loading is stopped before the result is passed on, so the view is no longer busy when the
      // callback runs.
      iBaseView.stopLoad();

        // The paths, bitmaps, base64 data and suffix are read again from GetImgUrlBase64's
        // statics, so they reflect the most recent getImageWay call.
        ArrayList<String> mSelectPath1 = GetImgUrlBase64.getmSelectPath();
        List<Bitmap> list = GetImgUrlBase64.getList();
        String imageBase64 = GetImgUrlBase64.getBase64();
        String suffix = GetImgUrlBase64.getSuffix().toString();


        int i= REQUEST_IMAGE;

        iGetImageActivityResult.getImageResult(mSelectPath1,list,imageBase64,suffix,i,urlList,strImageUrl);

    }

    /**
     * @param resultCode
     * @param data
     */
    public static void getBaseActivityRequestCodeAndData(int resultCode , Intent data){
        if(instance==null){
            return;
        }else{
            // The Activity's result code is passed in as getResultData's request-code parameter.
            instance.getResultData(resultCode,data);
        }
    }

    /**
     * desc 更新轮播列表
     * @param urlList
     * @param VIEW_FLIPPER_MAX
     * @return
     */
    public String updatemCarouselUrl(List<String> urlList,int VIEW_FLIPPER_MAX){
        // Joins urlList with commas and leaves out the trailing "add" placeholder. Case by case: a
        // full list (size equals VIEW_FLIPPER_MAX) ending in "add" joins all but the last, so max
        // 3 with [a,b,add] gives "a,b"; a full list without it joins all, so [a,b,c] gives
        // "a,b,c"; a shorter list always drops its last entry, so [a,add] gives "a". An empty or
        // single-entry short list gives "".
        String mCarouselUrl="";
        if(urlList.size()==VIEW_FLIPPER_MAX){
            if(urlList.get(VIEW_FLIPPER_MAX-1).equals("add")){//最后一张  +号图是"add"   除掉
                for(int i=0;i<urlList.size();i++){
                    if(i==urlList.size()-2){
                        // Returns as soon as the second-to-last entry is added, so the "add" entry
                        // at the end is never reached.
                        return mCarouselUrl+urlList.get(i).toString();
                    }else{
                        mCarouselUrl=mCarouselUrl+urlList.get(i).toString()+",";
                    }
                }
            }else{
                for(int i=0;i<urlList.size();i++){
                    if(i==urlList.size()-1){
                        mCarouselUrl=mCarouselUrl+urlList.get(i).toString();
                    }else{
                        mCarouselUrl=mCarouselUrl+urlList.get(i).toString()+",";
                    }
                }
            }
        }else{
            // A list below the maximum is taken to end with the "add" tile, so its last entry is
            // skipped whatever its value.
            for(int i=0;i<urlList.size()-1;i++){
                if(i==urlList.size()-2){
                    mCarouselUrl=mCarouselUrl+urlList.get(i).toString();
                }else{
                    mCarouselUrl=mCarouselUrl+urlList.get(i).toString()+",";
                }
            }
        }

        return mCarouselUrl;
    }
}
