/*
 * Shows a centered share dialog over an activity and sends the current title, description, link
 * and thumbnail to the chosen target. initShare and initShareMini both store their arguments in
 * instance fields, inflate R.layout.item_share, hide or show items, and attach click handlers that
 * read those fields when clicked, so a later call replaces what an already open dialog would send.
 * Web-link shares go through the Umeng ShareAction, and umShareListener reports the outcome by
 * toast. The mini-program item in initShareMini instead loads a bitmap into bmp and hands it to
 * sendMiniProgram, which builds and sends a WeChat SDK request; when an image URL is given, the
 * bitmap is loaded on a background AsyncTask.
 */
package com.zalmevan.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.PayUtils;
import com.common.LSharePreference;
import com.custom.Loger;
import com.zalmevan.view.IShare;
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

import org.obvaren.valvofen.R;

/**
 * Although it extends BaseActivity, the dialogs, toasts and resources use the Context passed to a
 * constructor, not this object.
 */
public class SharePresenter extends BaseActivity {
    private Context mContext;
    private Activity mActivity;
    private Dialog mDialog;
    /**
     * Thumbnail for web-link shares, rebuilt on each initShare or initShareMini call from either
     * the logo resource or the image URL.
     */
    private UMImage image = null;
    private String mShareUrl = "";
    private String mShareTitle = "";
    private String mShareContent = "";
    /**
     * Set only by the two-argument constructor; the Sina item's click handler calls it, so showing
     * that item needs that constructor.
     */
    private IShare mInformationsShare = null;
    private String shareimage;
    private String miniPage;
    /**
     * Receives the outcome of each ShareAction started by the click handlers; only success and
     * error show a toast, while start and cancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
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
     * Both constructors cast the context to Activity, so a non-Activity context throws
     * ClassCastException here.
     */
    public SharePresenter(Context pContext) {
        this.mContext = pContext;
        mActivity = (Activity) pContext;
    }

    public SharePresenter(Context pContext, IShare pInformationsShare) {
        this.mContext = pContext;
        mActivity = (Activity) pContext;
        this.mInformationsShare = pInformationsShare;
    }

    /**
     * pimage must not be null: an empty string selects the bundled logo bitmap, and anything else
     * is passed to UMImage as an image source. When check is false the Sina item is hidden.
     */
    public void initShare(final String pTitle, final String pContent, final String pShareUrl, String pimage, final boolean check) {
        mShareTitle = pTitle;
        mShareContent = pContent;
        mShareUrl = pShareUrl;

        if (pimage.equals("")) {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
            image = new UMImage(mContext, bmp);
        } else {
            image = new UMImage(mContext, pimage);
        }

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        View rootView = (View) inflater.inflate(R.layout.item_share, null);
        mDialog.setContentView(rootView);

        Window window = mDialog.getWindow();
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Dialog width is the default display's width multiplied by Constant.WIDTH and cast to
        // int.
        p.width = (int) (d.getWidth() * Constant.WIDTH);

        window.setGravity(Gravity.CENTER);
        // The changed attributes are reported to the dialog and written back to the window so the
        // new width and center gravity take effect.
        mDialog.onWindowAttributesChanged(p);
        window.setAttributes(p);

        LinearLayout mLlWeixin = (LinearLayout) rootView.findViewById(R.id.llWEIXIN);
        LinearLayout mLlWeixinCircle = (LinearLayout) rootView.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout mLlQQ = (LinearLayout) rootView.findViewById(R.id.LLQQ);
        LinearLayout mLlQzine = (LinearLayout) rootView.findViewById(R.id.llQZINE);
        LinearLayout mLlSina = (LinearLayout) rootView.findViewById(R.id.llSINA);
        LinearLayout mLlCopy = (LinearLayout) rootView.findViewById(R.id.llCopy);

        // QQ and Qzone items are hidden in this dialog, leaving WeChat, WeChat Moments, copy and
        // possibly Sina.
        mLlQQ.setVisibility(View.GONE);
        mLlQzine.setVisibility(View.GONE);
        mLlQzine.setVisibility(View.GONE);

        if (!check) {
            mLlSina.setVisibility(View.GONE);
        }

        // A stored index_template of "3" or "4" hides Sina even when check is true.
        if (LSharePreference.getInstance(mContext).getString("index_template").equals("3")) {
            mLlSina.setVisibility(View.GONE);
        }

        if (LSharePreference.getInstance(mContext).getString("index_template").equals("4")) {
            mLlSina.setVisibility(View.GONE);
        }

        Button mBtnCancel = (Button) rootView.findViewById(R.id.btnCancel);


        // Each web-share handler builds a fresh UMWeb from the fields at click time, starts the
        // share with umShareListener as callback and closes the dialog without waiting for the
        // result.
        mLlWeixin.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        mLlWeixinCircle.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        mLlQQ.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        mLlQzine.setOnClickListener(view -> {

        });

        mLlSina.setOnClickListener(view -> {
            mInformationsShare.shareIndustryCircle();
            mDialog.dismiss();
        });

        // Copies only the link, not the title or description, then confirms by toast.
        mLlCopy.setOnClickListener(view -> {
            CommonUntil.copy(mShareUrl, mContext);
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
            mDialog.dismiss();
        });

        mBtnCancel.setOnClickListener(view -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * Builds the same dialog as initShare, with thumb in the role of check, and can also offer a
     * WeChat mini-program share through the Qzone item. pimage and page are captured by that
     * item's click handler; page becomes the mini-program path when non-empty.
     */
    public void initShareMini(final String pTitle, final String pContent, final String pShareUrl, final String pimage, final boolean thumb, final String page) {
        mShareTitle = pTitle;
        mShareContent = pContent;
        mShareUrl = pShareUrl;
        shareimage = pimage;
        miniPage = page;

        if (pimage.equals("")) {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
            image = new UMImage(mContext, bmp);
        } else {
            image = new UMImage(mContext, pimage);
        }

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        View rootView = (View) inflater.inflate(R.layout.item_share, null);
        mDialog.setContentView(rootView);

        Window window = mDialog.getWindow();
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * Constant.WIDTH);

        window.setGravity(Gravity.CENTER);
        mDialog.onWindowAttributesChanged(p);
        window.setAttributes(p);

        LinearLayout mLlWeixin = (LinearLayout) rootView.findViewById(R.id.llWEIXIN);
        LinearLayout mLlWeixinCircle = (LinearLayout) rootView.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout mLlQQ = (LinearLayout) rootView.findViewById(R.id.LLQQ);
        LinearLayout mLlQzine = (LinearLayout) rootView.findViewById(R.id.llQZINE);
        LinearLayout mLlSina = (LinearLayout) rootView.findViewById(R.id.llSINA);
        LinearLayout mLlCopy = (LinearLayout) rootView.findViewById(R.id.llCopy);

        mLlQQ.setVisibility(View.GONE);
        mLlQzine.setVisibility(View.GONE);

        if (!thumb) {
            mLlSina.setVisibility(View.GONE);
        }

        if (LSharePreference.getInstance(mContext).getString("index_template").equals("3")) {
            mLlSina.setVisibility(View.GONE);
        }

        if (LSharePreference.getInstance(mContext).getString("index_template").equals("4")) {
            mLlSina.setVisibility(View.GONE);
        }

        Button mBtnCancel = (Button) rootView.findViewById(R.id.btnCancel);


        mLlWeixin.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        mLlWeixinCircle.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });

        mLlQQ.setOnClickListener(view -> {
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mShareTitle + " ");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareContent + " ");//描述
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withMedia(web).share();
            mDialog.dismiss();
        });


        // The mini-program id is read once when the dialog is built and passed to sendMiniProgram
        // as the userName; the Qzone item is shown for this share only when the stored
        // miniProgramS equals 1.
        String appid = LSharePreference.getInstance(mContext).getString("miniProgramID");
        if (LSharePreference.getInstance(mContext).getInt("miniProgramS") == 1) {
            mLlQzine.setVisibility(View.VISIBLE);
        }
        // With no image URL the logo is decoded synchronously and sent at once; otherwise the
        // bitmap is downloaded off the main thread and sent from onPostExecute. A failed download
        // yields null, so nothing is sent and the dialog stays open.
        mLlQzine.setOnClickListener(view -> {
            if (pimage.equals("")) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
                sendMiniProgram(page, appid);
            } else {
                new DownloadUrlBitmap(new BitmapCall() {
                    @Override
                    public void getBitmap(Bitmap pBitmap) {
                        bmp = pBitmap;
                        sendMiniProgram(page, appid);
                    }
                }).execute(pimage);
            }
        });

        mLlSina.setOnClickListener(view -> {
            mInformationsShare.shareIndustryCircle();
            mDialog.dismiss();
        });

        mLlCopy.setOnClickListener(view -> {
            CommonUntil.copy(mShareUrl, mContext);
            CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
            mDialog.dismiss();
        });

        mBtnCancel.setOnClickListener(view -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * Bitmap handed from the mini-program click handler to sendMiniProgram; it may be recycled
     * during a send, so the handler reloads it on every click instead of reusing it.
     */
    Bitmap bmp = null;

    /**
     * Callback through which DownloadUrlBitmap delivers a decoded bitmap on the main thread.
     */
    interface BitmapCall {
        void getBitmap(Bitmap bitmap);
    }

    /**
     * Downloads and decodes the single URL in params[0] in the background.
     */
    private class DownloadUrlBitmap extends AsyncTask<String, Void, Bitmap> {
        BitmapCall mBitmapCall;

        public DownloadUrlBitmap(BitmapCall pBitmapCall) {
            mBitmapCall = pBitmapCall;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return loadImageFromNetwork(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result, from an I/O error or data that cannot be decoded, is dropped without
            // calling the callback.
            if (result != null) {
                Loger.e("aaa DownloadUrlBitmap onPostExecute line:352 ");
                mBitmapCall.getBitmap(result);
            }
        }
    }


    /**
     * Sends the stored title and description as a WeChat mini-program card to a chat session, with
     * mShareUrl as the web page fallback. bmp must be set and not recycled before the call.
     */
    private void sendMiniProgram(String page, String userName) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = mShareUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        if (!TextUtils.isEmpty(page)) {
            miniProgramObj.path = page;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        }

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mShareTitle;                    // 小程序消息title
        msg.description = mShareContent;               // 小程序消息desc

        // The thumbnail is scaled with filtering to a square of Constant.WIDTH on each side.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, Constant.WIDTH, Constant.WIDTH, true);  // 小程序消息封面图片，小于128k

        // createScaledBitmap may return bmp itself when no scaling is needed, so it is recycled
        // only when a new bitmap was made.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }

        // bmpToByteArray is asked to recycle thumbBmp, so neither bitmap is usable after this
        // line.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        // Every request uses the same fixed transaction string, and the API object is created for
        // each send with PayUtils.WX_APP_ID; the dialog closes right after sendReq without waiting
        // for a response.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(mContext, PayUtils.WX_APP_ID);
        mWxApi.sendReq(req);
        mDialog.dismiss();
    }

    /**
     * Passes activity results on to UMShareAPI so the share library can complete flows it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps simpleNetworkImage and logs when no bitmap came back; the null is still returned to
     * the caller.
     */
    private Bitmap loadImageFromNetwork(String imageUrl) {
        Bitmap drawable = null;
        drawable = simpleNetworkImage(imageUrl);
        if (drawable == null) {
            Log.i("aaa", "bitmap is null");
        }
        return drawable;
    }

    /**
     * Opens the URL and decodes the stream, closing it in the finally block even if decoding
     * throws. Returns null on any IOException, including a malformed URL, and decodeStream also
     * yields null for data it cannot decode. It blocks on network I/O, so it is called off the
     * main thread by DownloadUrlBitmap.
     */
    public Bitmap simpleNetworkImage(String pSrc) {
        Bitmap mBitmap = null;
        URL url;
        try {
            url = new URL(pSrc);

            InputStream is = url.openStream();
            try {
                mBitmap = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
            return mBitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes as PNG, which is lossless and ignores the quality value of 100, then optionally
     * recycles; recycling after compress is fine because the bytes are already in output. Closing
     * a ByteArrayOutputStream has no effect, so the catch is not expected to run.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
