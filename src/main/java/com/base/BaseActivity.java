/*
 * Base for the app's activities, giving subclasses one place for screen setup and the shared
 * helpers declared by IBaseView. onCreate first works around the Android 8.0 orientation crash. It
 * then registers the activity with MyApplication, applies the ImmersionBar status bar and builds a
 * loading dialog, and onDestroy reverses each of these. The helpers forward HTTP calls to OkHttp,
 * images to ImageLoad and navigation to Intents. Toasts travel as Handler messages so they are
 * shown on the thread that built the activity. The context field and the loading dialog exist only
 * after onCreate, so no helper may run earlier.
 */
package com.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.ImageLoad;
import com.common.SystemBarTintManager;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IBaseView;
import com.view.barlibrary.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.FormBody;

import org.obvaren.upload.R;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;

/**
 * Activity的基类，针对常用的方法，进行封装
 */
public abstract class BaseActivity extends BaseBackActiviy implements IBaseView {
    // Activity的实例对象
    public Activity context;
    //定义dialog
    protected Dialog dialog;
    /**
     * One Toast is reused for every message. It is created on first display and afterwards only
     * its view is swapped, so gravity and duration are set just once.
     */
    protected Toast toast = null;

    /**
     * Message/home/service menu shown from the title-bar toggle; it stays null until the toggle is
     * first clicked.
     */
    private PopupWindow mPopupWindow;
    private TextView title;

    /**
     * Kept so onDestroy can release the status-bar setup made in onCreate.
     */
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //兼容8.0系统透明或浮动Activity设置方向时崩溃的问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //判断系统是否为透明或者浮动，是的话修复
            if (isTranslucentOrFloating()) {
                // The reset has to come before super.onCreate, because on API 26 the platform's
                // onCreate throws IllegalStateException when a translucent or floating activity
                // has a fixed orientation.
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        //将当前所打开的Activity存起来
        MyApplication.getInstance().addActivity(this);

        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.app_bar);
        // init() applies the dark status-bar font and the app_bar colour configured just above.
        mImmersionBar.init();

        // 给基类的Activity赋值
        context = this;
        // Must follow the assignment of context, since initDialog builds the Dialog from that
        // field.
        initDialog();
    }

    //将Activity的屏幕方向重置为未指定
    private boolean fixOrientation() {
        try {
            // Reflects on the framework's private mActivityInfo, the ActivityInfo the platform
            // reads the requested orientation from. Access is opened only for this write and
            // closed again afterwards.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure, such as the field being absent, is swallowed and reported as
            // false, leaving the orientation unchanged.
            return false;
        }
    }

    //判断是否是透明或者浮动
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the hidden Window attribute array from the internal R class, so that
            // obtainStyledAttributes can resolve the current theme's window attributes.
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleable);
            try {
                Method m = ActivityInfo.class.getMethod(
                        "isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                // Invokes the hidden ActivityInfo.isTranslucentOrFloating on the theme attributes;
                // the receiver is null because the method is static.
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is returned even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            // On any failure the result stays false, so the activity is treated as opaque and
            // orientation requests go through.
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    //8.0系统下透明或者浮动的Activity不设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Re-evaluated on every call. On API 26 a translucent or floating activity drops the
        // request instead of passing it to the platform, avoiding the same crash handled in
        // onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Loger.e("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 初始化消息、首页、客服的弹出菜单
     */
    private void initViews() {
        // The popup and its listeners are rebuilt on every call, each bound to this activity's
        // context.
        View contentView = View.inflate(context, org.obvaren.valvofen.R.layout.popupwindow_home, null);
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable lets the outside-touchable popup be dismissed by touches outside
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 控件点击事件
        LinearLayout mLlMessage = (LinearLayout) contentView.findViewById(org.obvaren.valvofen.R.id.ll_message);
        LinearLayout mrlHome = contentView.findViewById(org.obvaren.valvofen.R.id.ll_home);
        LinearLayout mllKefu = contentView.findViewById(org.obvaren.valvofen.R.id.ll_kefu);
        mLlMessage.setOnClickListener(view -> {
            // When the user is not logged in nothing happens and the menu stays open.
            if (UserUntil.isLogin(context)) {
                StartActivity(ActivityMyMessage.class);
                mPopupWindow.dismiss();
            }
        });

        mrlHome.setOnClickListener(view -> {
            StartActivity(ActivityMainHome.class);
            mPopupWindow.dismiss();
            // finish removes this screen from the back stack, so leaving home does not return
            // here.
            finish();
        });

        mllKefu.setOnClickListener(view -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(context.getString(org.obvaren.valvofen.R.string.tips_callphone))
                    .setNegativeButton(context.getString(org.obvaren.valvofen.R.string.confirm), (arg0, arg1) -> {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                + LSharePreference.getInstance(context).getString("callphone").toString())));
                        arg0.dismiss();
                    }).setPositiveButton(context.getString(org.obvaren.valvofen.R.string.cancle),
                    (arg0, arg1) -> arg0.dismiss()).create();
            builder.create().show();
            // The menu closes at once while the service dialog stays up.
            mPopupWindow.dismiss();
        });
    }

    /**
     * 使用OkHttp发起POST请求
     *
     * @param requset        设置HTTP请求的接口回调
     * @param url            请求地址URL
     * @param body           请求的构造参数
     * @param classOfT       返回的Json对象的类对象
     * @param refreshLayout  刷新控件对象
     * @param requestHttpKey 代码中HTTP记录Key的名称
     */
    @Override
    public void httpPostRequset(IHttpRequest requset, String url, FormBody.Builder body, Class<?> classOfT,
                                SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.PostRequset(requset, url, body, classOfT, refreshLayout, requestHttpKey);
    }

    /**
     * GET counterpart of httpPostRequset with no form body; every argument goes to
     * OkHttp.GetRequset unchanged.
     */
    @Override
    public void httpGetRequset(IHttpRequest requset, String url, Class<?> classOfT,
                               SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.GetRequset(requset, url, classOfT, refreshLayout, requestHttpKey);
    }

    /**
     * 初始化一个dialog对象
     */
    private void initDialog() {
        dialog = new Dialog(context, org.obvaren.valvofen.R.style.dialog_load);
        dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_load);
        // Touches outside do not close the dialog, so the loading screen stays up until stopLoad.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 沉浸式状态栏
     */
    private void initTop() {
        // Translucent status needs KitKat (API 19); older versions keep the default bar with no
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.app_toolbar);//通知栏所需颜色
        }
    }

    /**
     * 设置状态栏是否透明
     *
     * @param on
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Turning on ORs in only FLAG_TRANSLUCENT_STATUS, and turning off ANDs with its
            // complement, so every other window flag keeps its value.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The attributes must be written back to the window for the changed flag to take effect.
        win.setAttributes(winParams);
    }

    /**
     * 打印日志文件
     *
     * @param logString
     */
    @Override
    public void Log(Object logString) {
        // Nothing is written when MyApplication.isLog is false, and concatenating with an empty
        // string turns a null argument into the text null instead of failing.
        if (MyApplication.isLog)
            Loger.e("" + logString);
    }

    /**
     * 打印日志，tag不参与输出
     *
     * @param tag
     * @param logString
     */
    @Override
    public void Log(String tag, Object logString) {
        if (MyApplication.isLog)
            Loger.e("" + logString);
    }

    /**
     * 调用图片加载的类库，使用接口，进行图片加载
     *
     * @param imageView
     * @param uri
     */
    @Override
    public void LoadImage(ImageView imageView, String uri) {
        // 图片加载
        new ImageLoad(context).displayImage(imageView, uri);
    }

    /**
     * Same as the two-argument form, but passes the requested width and height on to ImageLoad.
     */
    @Override
    public void LoadImage(ImageView imageView, String uri, int width, int height) {
        // 指定宽高图片加载
        new ImageLoad(context).displayImage(imageView, uri, width, height);
    }



    /**
     * 给Toolbar布局赋值
     * @param tvTitle
     */
    @Override
    public void initBar(String tvTitle){
        // Looks up R.id.toolbar in the current content view, so setContentView must come first;
        // otherwise toolbar is null and the next line throws.
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(tvTitle);
        toolbar.inflateMenu(org.obvaren.valvofen.R.menu.menu_menu);
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Created with the looper of the thread that builds the activity, normally the main thread.
     * Toast and ToastComment may therefore be called from background threads while the toast is
     * still built and shown on the UI thread. what 999 inflates toast_layout and 888 inflates the
     * toast layout, and both read their text from the info key.
     */
    private Handler toasthandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                // The first message builds the shared Toast, centred and short; later messages
                // only replace its view and keep those settings.
                if (toast == null) {
                    View toastRoot = LayoutInflater.from(context).inflate(
                            R.layout.toast_layout, null);
                    TextView message = (TextView) toastRoot
                            .findViewById(R.id.tv_toast);
                    message.setText(msg.getData().getString("info"));
                    toast = new Toast(context.getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastRoot);
                } else {
                    View toastRoot = LayoutInflater.from(context).inflate(
                            R.layout.toast_layout, null);
                    TextView message = (TextView) toastRoot
                            .findViewById(R.id.tv_toast);
                    message.setText(msg.getData().getString("info"));
                    toast.setView(toastRoot);
                }
                toast.show();
            }
            if(msg.what==888){
                    if (toast == null) {
                        View toastRoot = LayoutInflater.from(context).inflate(
                                org.obvaren.valvofen.R.layout.toast, null);
                        TextView message = (TextView) toastRoot
                                .findViewById(R.id.tv_toast);
                        message.setText(msg.getData().getString("info"));


                    toast = new Toast(context.getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastRoot);
                } else {
                    View toastRoot = LayoutInflater.from(context).inflate(
                            org.obvaren.valvofen.R.layout.toast, null);
                    TextView message = (TextView) toastRoot
                            .findViewById(R.id.tv_toast);
                    message.setText(msg.getData().getString("info"));
                    toast.setView(toastRoot);
                }
                    toast.show();
            }



        }
    };

    /**
     * 显示消息通知对象的封装方法
     *
     * @param Toast
     */
    @Override
    public void Toast(String Toast) {
        // The text travels in a Bundle under info, the key handleMessage reads, and what=999
        // selects the toast_layout branch.
        Message msg = new Message();
        Bundle b = new Bundle();// 存放数据
        b.putString("info", Toast);
        msg.setData(b);
        msg.what = 999;
        toasthandler.sendMessage(msg);
    }
    @Override
    public void ToastComment(String Toast) {
         Message msg = new Message();
         Bundle b = new Bundle();// 存放数据
         b.putString("info", Toast);
         msg.setData(b);
         // 888 selects the branch that inflates the other toast layout.
         msg.what = 888;
         toasthandler.sendMessage(msg);
    }

    /**
     * 封装Toolbar的方法
     *
     * @param mToolBar
     */
    @Override
    public void initToolBar(Toolbar mToolBar) {
        // Every initToolBar form makes the back arrow finish this activity; this form leaves the
        // title as it is.
        mToolBar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mToolBar.setNavigationIcon(org.obvaren.valvofen.R.mipmap.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initToolBar(Toolbar mToolBar, String name) {
        mToolBar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mToolBar.setNavigationIcon(org.obvaren.valvofen.R.mipmap.ic_back);
        mToolBar.setTitle(name);
        mToolBar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initToolBar(final Toolbar mToolBar, final String mTitle, final ImageView mToggls) {
        mToolBar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mToolBar.setNavigationIcon(org.obvaren.valvofen.R.mipmap.ic_back);
        mToolBar.setTitle(mTitle);
        mToolBar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each click rebuilds the menu through initViews and then drops it below the toggle view.
        mToggls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initViews();
                mPopupWindow.showAsDropDown(view);
            }
        });
    }

    /**
     * 封装启动另一个Activity对象，参数是类名
     *
     * @param cls
     */
    @Override
    public void StartActivity(Class<?> cls) {
        // Logs the target class, then launches it from this activity with no extras attached.
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * 封装以请求码启动另一个Activity对象
     */
    @Override
    public void StartActivityForResult(Class<?> cls, int requestCode) {
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        // putExtras copies the bundle's entries into the Intent; the started screen answers
        // through onActivityResult with this requestCode.
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 封装启动另一个Activity对象, 第一个参数是类名， 第二个是传递的数据
     */
    @Override
    public void StartActivity(Class<?> cls, Bundle bundle) {
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 这个方法是将数据返给启动当前Activity的对象
     */
    @Override
    public void SetResult(int requestCode, Bundle bundle) {
        // The first argument, though named requestCode, is passed to setResult as the result code
        // that the caller's onActivityResult receives. The bundle arrives as the extras of that
        // Intent.
        Intent openCameraIntent1 = new Intent();
        openCameraIntent1.putExtras(bundle);
        setResult(requestCode, openCameraIntent1);
    }

    /**
     * 开启进度条，loadType不影响显示的布局
     */
    @Override
    public void startLoad(int loadType) {
        // The layout is reset on every call and show runs only while the dialog is hidden, so
        // repeated calls keep a single dialog on screen.
        dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_load);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Counterpart of addActivity in onCreate; MyApplication is told about this activity before
        // the platform teardown runs.
        MyApplication.getInstance().finishActivity(this);
        super.onDestroy();
        // Closing a still-visible loading dialog here keeps it from outliving the activity's
        // window.
        stopLoad();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * 关闭进度条
     */
    @Override
    public void stopLoad() {
        // 判断dialog是否是显示的
        if (dialog.isShowing()) {
            // Dismiss and cancel run only while the dialog is showing, so calling stopLoad with
            // nothing on screen does nothing.
            dialog.dismiss();
            // 取消进度条的显示
            dialog.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the presenter; cancelled or other result codes stop after
        // the default handling.
        if (resultCode == RESULT_OK) {
            GetMultiImagePresenter.getBaseActivityRequestCodeAndData(requestCode, data);
        }
    }

}
