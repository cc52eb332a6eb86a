/*
 * Building a ShareUI creates and immediately shows a bottom-anchored dialog whose grid lists the
 * share targets chosen by the platforms argument. A tap on a tile routes by its Platform: the four
 * social targets go through a Umeng ShareAction carrying a UMWeb, copy puts the share URL on the
 * clipboard, and mini sends a WeChat mini-program message. The mini path shares state through the
 * bmp field, which the click handler fills either from the bundled logo or from a background
 * download, and which sendMiniProgram then consumes and recycles. The dialog closes after every
 * tap.
 */
package valvofen.java.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.PayUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

public class ShareUI {

    /**
     * all and just_wx are presets that expand into several tiles in initDialog; the other values
     * that initDialog handles each add a single tile.
     */
    public enum Platform {
        wx, wxCircle, copy, save, all, just_wx, qq, qqCircle, mini
    }

    private Context mContext;
    private RecyclerView mShareList;
    private Dialog mShareUIDialog;
    /**
     * Cover image for sendMiniProgram; it must be set before that call, which recycles it, so a
     * fresh bitmap is needed for every send.
     */
    Bitmap bmp = null;

    /**
     * Construction alone shows the dialog. Because shareLink and UmShareBitmap later cast the
     * context to Activity, an Activity must be passed for those paths.
     */
    public ShareUI(Context context, final BaseShareParam param, Platform... platforms) {
        mContext = context;
        initDialog(param, platforms);
    }

    /**
     * Packs the link, title, text and bmp into a mini-program message, using id as the program
     * name, and sends it through the WeChat SDK. It needs bmp to be non-null.
     */
    private void sendMiniProgram(BaseShareParam param, String id) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = param.shareUrl;// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = id;     // 小程序原始id
        // An empty miniPage leaves path at its default, so the message opens the program's default
        // page.
        if (!TextUtils.isEmpty(param.miniPage))
            miniProgramObj.path = param.miniPage;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = param.shareTitle;                    // 小程序消息title
        msg.description = param.shareContent;               // 小程序消息desc
        // The thumbnail is forced to a Constant.WIDTH square whatever the source shape, so a
        // 300×200 source is stretched rather than cropped.
        Bitmap myBitmap = Bitmap.createScaledBitmap(bmp, Constant.WIDTH, Constant.WIDTH, true);
        // createScaledBitmap may return the source itself when no scaling is needed
        if (myBitmap != bmp)
            bmp.recycle();
        // Passing true recycles the scaled copy after encoding. With the recycle above, neither
        // bitmap is usable after this line, whether or not scaling produced a new object.
        msg.thumbData = bmpToByteArray(myBitmap, true);   //小程序消息封面图片，
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Scene 0 equals SendMessageToWX.Req.WXSceneSession, so the message goes to a chat rather
        // than to Moments.
        req.scene = 0;
        // A fresh API handle is created for each send from the app ID in PayUtils.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, PayUtils.WX_APP_ID);
        api.sendReq(req);
        mShareUIDialog.dismiss();
    }

    /**
     * Encodes as PNG; PNG is lossless, so the quality value of 100 has no effect. Recycling before
     * toByteArray is fine because the bytes are already in the stream.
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


    /**
     * Blocking download and decode, so it must run off the main thread. It returns null when the
     * URL is malformed (MalformedURLException is an IOException), when the read fails, or when
     * BitmapFactory cannot decode the bytes.
     */
    public Bitmap simpleNetworkImage(String download_url) {
        URL picUrl = null;
        Bitmap pngBM = null;
        try {
            picUrl = new URL(download_url);
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream in = picUrl.openStream()) {
                pngBM = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pngBM;
    }


    /**
     * Adds only a log line when the download yields null; callers still get the null.
     */
    private Bitmap loadImageFromNetwork(String url) {
        Bitmap bitmap = simpleNetworkImage(url);
        if (bitmap == null) {
            Log.i("aaa", "bitmap is null");
        }
        return bitmap;
    }

    /**
     * Fetches strings[0] on a worker thread and hands the bitmap to the callback on the main
     * thread, where bmp and the dialog may be touched.
     */
    private class DownloadUrlBitmap extends AsyncTask<String, Void, Bitmap> {
        BitmapCall mBitmapCall;

        public DownloadUrlBitmap(BitmapCall bitmapCall) {
            this.mBitmapCall = bitmapCall;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return loadImageFromNetwork(strings[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A failed download never reaches the callback, so nothing is sent and the user is
            // told nothing.
            if (null != result) {
                Loger.e("aaa DownloadUrlBitmap onPostExecute line:352 ");
                mBitmapCall.getBitmap(result);
            }
        }
    }

    /**
     * Lets the mini path resume after the asynchronous download with the downloaded bitmap.
     */
    interface BitmapCall {
        void getBitmap(Bitmap bitmap);
    }

    /**
     * Builds the window, collects the tile list from the platforms argument, shows the dialog, and
     * wires each tap to its share action.
     */
    private void initDialog(final BaseShareParam param, Platform... platforms) {
        mShareUIDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comm_share, null);
        mShareUIDialog.setContentView(view);
        //获得dialog的window窗口
        Window window = mShareUIDialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        // Colour 0 gives a fully transparent window background, so only the inflated layout is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.Dialog_animstyle);
        mShareUIDialog.setCanceledOnTouchOutside(true);
        mShareList = (RecyclerView) view.findViewById(R.id.rv_platforms);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareUIDialog.dismiss();
            }
        });
        TextView shareJF = view.findViewById(R.id.tv_share_jf);
        // Tiles appear in argument order, so (qq, wx) puts QQ before WeChat, and a repeated value
        // adds the tile twice.
        List<ShareUIPlatformEntity> shareUIPlatformEntities = new ArrayList<>();
        final ShareUIPlatformEntity wx = new ShareUIPlatformEntity(Platform.wx, "微信", mContext.getResources().getDrawable(R.mipmap.ic_weixin));
        final ShareUIPlatformEntity wxCircle = new ShareUIPlatformEntity(Platform.wxCircle, "朋友圈", mContext.getResources().getDrawable(R.mipmap.ic_weixinp));
        final ShareUIPlatformEntity qq = new ShareUIPlatformEntity(Platform.qq, "QQ", mContext.getResources().getDrawable(R.mipmap.ic_qq));
        final ShareUIPlatformEntity qqCircle = new ShareUIPlatformEntity(Platform.qqCircle, "QQ空间", mContext.getResources().getDrawable(R.mipmap.ic_qqz));
        final ShareUIPlatformEntity mini = new ShareUIPlatformEntity(Platform.mini, "小程序", mContext.getResources().getDrawable(R.mipmap.ic_minip));
        final ShareUIPlatformEntity copy = new ShareUIPlatformEntity(Platform.copy, "复制链接", mContext.getResources().getDrawable(R.mipmap.ic_copy));
        // all and just_wx end the loop, so later arguments are ignored but earlier ones stay:
        // (copy, all) gives copy followed by all six, with copy shown twice.
        for (int i = 0; i < platforms.length; i++) {
            Platform platform = platforms[i];
            if (platform == Platform.all) {
                shareUIPlatformEntities.add(wx);
                shareUIPlatformEntities.add(wxCircle);
                shareUIPlatformEntities.add(qq);
                shareUIPlatformEntities.add(qqCircle);
                shareUIPlatformEntities.add(mini);
                shareUIPlatformEntities.add(copy);
                break;
            }
            if (platform == Platform.just_wx) {
                shareUIPlatformEntities.add(wx);
                shareUIPlatformEntities.add(wxCircle);
                break;
            }
            if (platform == Platform.wx) {
                shareUIPlatformEntities.add(wx);
            }
            if (platform == Platform.wxCircle) {
                shareUIPlatformEntities.add(wxCircle);
            }
            if (platform == Platform.qq) {
                shareUIPlatformEntities.add(qq);
            }
            if (platform == Platform.qqCircle) {
                shareUIPlatformEntities.add(qqCircle);
            }
            if (platform == Platform.mini) {
                shareUIPlatformEntities.add(mini);
            }
            if (platform == Platform.copy) {
                shareUIPlatformEntities.add(copy);
            }
        }
        ShareUIAdapter shareUIAdapter = new ShareUIAdapter(shareUIPlatformEntities);
        // The column count equals the tile count, capped at 4: two tiles give two columns, and six
        // give four columns over two rows.
        mShareList.setLayoutManager(new GridLayoutManager(mContext, shareUIPlatformEntities.size() <= 4 ? shareUIPlatformEntities.size() : 4));
        mShareList.setAdapter(shareUIAdapter);
        // Showing before the listener is attached cannot lose a tap, because touch events are
        // handled on the main thread only after this method returns.
        mShareUIDialog.show();
        shareUIAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the same list the adapter was built from, so it maps straight
                // back to the tapped entity.
                Platform platform = shareUIPlatformEntities.get(position).getPlatform();
                switch (platform) {
                    case wx:
                    case wxCircle:
                    case qq:
                    case qqCircle:
                        shareLink(mContext, param, platform);
                        break;
                    case copy:
                        copy(param.shareUrl, mContext);
                        CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
                        break;
                    case mini:
                        // The program name comes from the stored preference "miniProgramID" and is
                        // passed to sendMiniProgram as its id.
                        final String id = LSharePreference.getInstance(mContext).getString("miniProgramID");
                        // With no image URL, the logo is decoded at once and sent synchronously;
                        // otherwise the send waits for the download callback.
                        if (TextUtils.isEmpty(param.img)) {
                            bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
                            sendMiniProgram(param, id);
                        } else {
                            BitmapCall b = new BitmapCall() {
                                @Override
                                public void getBitmap(Bitmap bitmap) {
                                    bmp = bitmap;
                                    sendMiniProgram(param, id);
                                }
                            };
                            new DownloadUrlBitmap(b).execute(param.img);
                        }
                        break;
                }
                // This runs for every tap, so on the download path the dialog is already closed
                // when the message goes out.
                mShareUIDialog.dismiss();
            }
        });
    }

    /**
     * Binds each entity's icon and label into one rv_share_item cell.
     */
    private static class ShareUIAdapter extends BaseQuickAdapter<ShareUIPlatformEntity, BaseViewHolder> {

        public ShareUIAdapter(List<ShareUIPlatformEntity> data) {
            super(R.layout.rv_share_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareUIPlatformEntity item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            TextView textView = helper.getView(R.id.tv_name);
            imageView.setImageDrawable(item.getImage());
            textView.setText(item.getText());
        }
    }

    //显示toast对话框
    public static void Toast(Context context, String str) {
        // The toast takes its view from the upload module's layout; makeText gets null text
        // because setView replaces the default content.
        View toastRoot = View.inflate(context, org.obvaren.upload.R.layout.toast_layout, null);
        TextView tv = (TextView) toastRoot.findViewById(org.obvaren.upload.R.id.tv_toast);
        Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        tv.setText(str);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastRoot);
        toast.show();
    }

    /**
     * Replaces whatever is on the clipboard with content as plain text, using a null label.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * Shares the param as a web link card on the chosen platform through Umeng.
     */
    public void shareLink(Context context, BaseShareParam param, Platform p) {
        UMWeb web = new UMWeb(param.shareUrl);
        web.setTitle(param.shareTitle);
        String text = param.shareContent;
        // An empty or missing description falls back to the app name.
        if (text == null || text.length() == 0)
            text = context.getString(com.cjj.R.string.app_name);
        web.setDescription(text);
        UMImage thumb;
        // Without an image URL the bundled logo is used as the thumbnail; otherwise Umeng is given
        // the URL itself.
        if (param.img == null || param.img.length() == 0)
            thumb = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        else
            thumb = new UMImage(context, param.img);
        web.setThumb(thumb);
        ShareAction actionShare = new ShareAction((Activity) context);
        if (p == Platform.wxCircle)
            actionShare.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        else if (p == Platform.wx)
            actionShare.setPlatform(SHARE_MEDIA.WEIXIN);
        else if (p == Platform.qq)
            actionShare.setPlatform(SHARE_MEDIA.QQ);
        else if (p == Platform.qqCircle)
            actionShare.setPlatform(SHARE_MEDIA.QZONE);
        // listener's callbacks are all empty, so the outcome is not reported back to the caller.
        actionShare.setCallback(listener).withMedia(web).share();
    }

    /**
     * Shared callback for both share methods; start, result, error and cancel are all ignored.
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Shares a local image file, with a square copy of the same file as its thumbnail; only wx and
     * wxCircle select a platform here.
     */
    public void UmShareBitmap(Context context, String filePath, Platform p) {
        File file = new File(filePath);
        UMImage image = new UMImage(context, file);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // Only the thumbnail is scaled; the UMImage above still points at the full file.
        bitmap = Bitmap.createScaledBitmap(bitmap, Constant.WIDTH, Constant.WIDTH, true);
        UMImage thumb = new UMImage(context, bitmap);//分享图标
        image.setThumb(thumb);
        ShareAction actionShare = new ShareAction((Activity) context);
        if (p == Platform.wxCircle)
            actionShare.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        else if (p == Platform.wx)
            actionShare.setPlatform(SHARE_MEDIA.WEIXIN);
        actionShare.setCallback(listener).withMedia(image).share();
    }
}
