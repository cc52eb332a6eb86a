/*
 * Builds and shows a bottom share dialog whose buttons send a web link through Umeng's ShareAction
 * to WeChat chat or WeChat moments, copy the link, or call back into an IShare. A second entry
 * point reuses the same layout and can also send a WeChat mini-program card. Both init methods
 * store the title, description, URL and thumbnail in fields, and the click handlers read those
 * fields only when a button is tapped. For the mini-program button, a thumbnail is either decoded
 * from the bundled logo or downloaded on an AsyncTask into bmp. sendMiniProgram then scales that
 * bitmap, turns it into PNG bytes and sends the request through IWXAPI.
 */
package com.telbelix.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.Constant;
import com.telbelix.view.IShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

/**
 * 分享弹框
 */
public class SharePresenter extends BaseActivity {

    /* *
     * 打开分享的页面
     */
    private String mShareUrl = "";
    /**
     * Title, description and thumbnail are overwritten by each init call, so an open dialog shares
     * whatever the most recent init stored.
     */
    private String mShareTitle = "";
    private String mShareContent = "";
    private UMImage image = null;

    /**
     * mContext and mActivity hold the same object; the Activity type is needed for ShareAction and
     * for reading the display height.
     */
    private Context mContext;
    private Dialog mDialog;
    private Activity mActivity;
    /**
     * Stays null when the one-argument constructor is used; the llSINA click handler calls
     * shareIndustryCircle on it.
     */
    private IShare mInformationsShare = null;


    /**
     * The context is cast to Activity, so passing a non-Activity context throws ClassCastException
     * here.
     */
    public SharePresenter(Context mContext) {
        this.mContext = mContext;
        mActivity = (Activity) mContext;
    }

    public SharePresenter(Context mContext, IShare mInformationsShare) {
        this.mContext = mContext;
        mActivity = (Activity) mContext;
        this.mInformationsShare = mInformationsShare;
    }


    /* *
     * 初始化分享
     */


    public void initShare(String shareTitle, String shareDescription, String shareUrl, String shareimage, boolean isShowSina) {

        this.mShareTitle = shareTitle;
        this.mShareContent = shareDescription;
        this.mShareUrl = shareUrl;

        // An empty string selects the bundled logo bitmap. Any other value is passed to UMImage as
        // an image address without checking it.
        if (shareimage.equals("")) {
            image = new UMImage(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(mContext, shareimage);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share, null);
        mDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        // Setting y to the full display height, for example 1920 on a 1080x1920 screen, together
        // with MATCH_PARENT width places the sheet at the bottom edge; onWindowAttributesChanged
        // applies the edited attributes.
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0;
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight(); // 以防窗口上移
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.llWEIXIN);
        LinearLayout wechatCircle = (LinearLayout) view.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout qq = (LinearLayout) view.findViewById(R.id.LLQQ);
        LinearLayout qZone = (LinearLayout) view.findViewById(R.id.llQZINE);
        LinearLayout sina = (LinearLayout) view.findViewById(R.id.llSINA);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.llCopy);

        // In this variant only the WeChat, moments, llSINA, copy and cancel controls can be shown.
        qq.setVisibility(View.GONE);
        qZone.setVisibility(View.GONE);
        qZone.setVisibility(View.GONE);

        // Either condition alone hides llSINA. For example, isShowSina true with a stored
        // index_template of "4" still hides it.
        if (!isShowSina) {
            sina.setVisibility(View.GONE);
        }
        if (LSharePreference.getInstance(mContext).getString("index_template").equals("3") || LSharePreference.getInstance(mContext).getString("index_template").equals("4")) {
            sina.setVisibility(View.GONE);
        }


        Button btnCancle = (Button) view.findViewById(R.id.btnCancel);

        // Each tap builds a new UMWeb from the current fields and appends a space to the title and
        // description, so "News" is sent as "News ".
        wechat.setOnClickListener(view1 -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");
            // The dialog is dismissed as soon as share() is started; the outcome arrives later
            // through umShareListener.
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        wechatCircle.setOnClickListener(view1 -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        // A listener is attached even though the QQ row was hidden above, so it only fires if the
        // row is made visible.
        qq.setOnClickListener(view1 -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        qZone.setOnClickListener(view12 -> {


        });

        sina.setOnClickListener(view1 -> {
            // 分享——行业生态圈
            mInformationsShare.shareIndustryCircle();
            mDialog.dismiss();
        });

        // Only the URL is copied, not the title or description.
        llCopy.setOnClickListener(view12 -> {
            CommonUntil.copy(mShareUrl, mContext);
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
            mDialog.dismiss();
        });
        btnCancle.setOnClickListener(view1 -> mDialog.dismiss());
        mDialog.show();
    }


    /**
     * 添加小程序分享页面
     */

    public void initShareMini(String title, String description, String url, String shareImage, boolean sharesina, String pageUrl) {

        // The image string and page path are also stored, and the thumbnail choice below matches
        // initShare.
        this.mShareTitle = title;
        this.mShareContent = description;
        this.mShareUrl = url;
        this.shareimage = shareImage;
        this.miniPage = pageUrl;

        if (shareImage.equals("")) {
            image = new UMImage(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(mContext, shareImage);
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_share, null);

        mDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0;
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight(); // 以防窗口上移
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.llWEIXIN);
        LinearLayout wechatCircle = (LinearLayout) view.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout qq = (LinearLayout) view.findViewById(R.id.LLQQ);
        LinearLayout qZone = (LinearLayout) view.findViewById(R.id.llQZINE);
        LinearLayout sina = (LinearLayout) view.findViewById(R.id.llSINA);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.llCopy);
        // Unlike initShare, the qZone row may be shown again further down, where it acts as the
        // mini-program button.
        qq.setVisibility(View.GONE);
        qZone.setVisibility(View.GONE);
        if (!sharesina) {
            sina.setVisibility(View.GONE);
        }
        if (LSharePreference.getInstance(mContext).getString("index_template").equals("3") || LSharePreference.getInstance(mContext).getString("index_template").equals("4")) {
            sina.setVisibility(View.GONE);
        }
        Button btnCancle = (Button) view.findViewById(R.id.btnCancel);

        wechat.setOnClickListener(view1 -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });
        wechatCircle.setOnClickListener(view1 -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });
        qq.setOnClickListener(view1 -> {//不显示
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");
            web.setThumb(image);
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });


        // The mini-program id and the visibility flag come from stored preferences; the row
        // appears only when miniProgramS equals 1.
        String minipro = LSharePreference.getInstance(mContext).getString("miniProgramID");
        if (LSharePreference.getInstance(mContext).getInt("miniProgramS") == 1) {
            qZone.setVisibility(View.VISIBLE);
        }
        //小程序
        qZone.setOnClickListener(view12 -> {
            // With no image address, the logo is decoded and the card is sent at once. Otherwise
            // the image is downloaded first and sendMiniProgram runs from onPostExecute on the
            // main thread. If the download yields null, the callback is not called and nothing is
            // sent.
            if (shareImage.equals("")) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
                sendMiniProgram(pageUrl, minipro);
            } else {
                new DownloadUrlBitmap(new BitmapCall() {
                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        bmp = bitmap;
                        sendMiniProgram(pageUrl, minipro);
                    }
                }).execute(shareImage);
            }

        });

        sina.setOnClickListener(view1 -> {
            // 分享——行业生态圈
            mInformationsShare.shareIndustryCircle();
            mDialog.dismiss();
        });

        llCopy.setOnClickListener(view12 -> {
            CommonUntil.copy(mShareUrl, mContext);
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
            mDialog.dismiss();
        });
        btnCancle.setOnClickListener(view1 -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * 分享小程序
     */

    final void sendMiniProgram(String path, String miniProgramId) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The card carries the shared URL as its web page address, and userName takes the
        // mini-program id read from preferences.
        miniProgramObj.webpageUrl = mShareUrl;
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = miniProgramId;// 小程序原始 id
        // A null or empty path leaves the object's path unset.
        if (!TextUtils.isEmpty(path)) {
            miniProgramObj.path = path;//小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mShareTitle;                    // 小程序消息 title
        msg.description = mShareContent;               // 小程序消息 desc
        // The thumbnail is a Constant.WIDTH square. createScaledBitmap can return the source
        // itself when the size already matches, so the source is recycled only when a separate
        // bitmap was made.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, Constant.WIDTH, Constant.WIDTH, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        // Passing true recycles the scaled thumbnail once its PNG bytes are taken, so neither
        // bitmap can be reused after this call.
        msg.thumbData = bmpToByteArray(thumbBmp, true);      // 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Scene 0 is the SDK's chat-session scene, so the card goes to a chat rather than to
        // moments.
        req.scene = 0;
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID"); // 替换为自己的 appid
        api.sendReq(req);
        mDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded to complete share flows that return through
        // onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Only success and error show a toast; start and cancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_share_fail));

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    /**
     * Shared between the mini-program click handler and sendMiniProgram; it is assigned before
     * each send and recycled during it.
     */
    Bitmap bmp = null;//小程序标题缩略图
    /**
     * Written by initShareMini; the click handler uses the method's own parameters, which it
     * captures, rather than reading these fields.
     */
    private String miniPage;
    private String shareimage;

    /**
     * Lets the download task hand the decoded bitmap back to the code that started it.
     */
    interface BitmapCall {
        // 通知外界加载的结果
        void getBitmap(Bitmap bmp);
    }

    /**
     * Downloads one image URL off the main thread. Only the first argument given to execute is
     * used.
     */
    private class DownloadUrlBitmap extends AsyncTask<String, Void, Bitmap> {
        //通过这个接口对象, 来执行回调动作, 调用其中的方法
        BitmapCall mBitmapCall;

        // 构造函数, 在创建这个异步任务对象时, 把接口对象传进来
        public DownloadUrlBitmap(BitmapCall call) {
            mBitmapCall = call;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // 本网络加载图片方法, 需要子线程中运行, 否则报错
            Bitmap bitmap = loadImageFromNetwork(strings[0]);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // 主线程中运行
            if (bitmap != null) {
                // Logs only; it does not change the result.
                Loger.e("aaa DownloadUrlBitmap onPostExecute line:352 ");
                mBitmapCall.getBitmap(bitmap);
            }
        }
    }

    // 加载网络图片
    private Bitmap loadImageFromNetwork(String imageUrl) {

        return simpleNetworkImage(imageUrl);
    }

    /**
     * Returns null when the URL is malformed (MalformedURLException is an IOException), when
     * reading fails, or when BitmapFactory cannot decode the stream. The stream is closed by
     * try-with-resources even if decoding throws.
     */
    public Bitmap simpleNetworkImage(String path) {
        Bitmap bm = null;
        try {
            URL url = new URL(path);
            try (InputStream is = url.openStream()) {
                bm = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 转换图片成二进制流
     */

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress is fine here because the bytes are already in the output
        // buffer.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the catch exists only because
            // close declares IOException.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
