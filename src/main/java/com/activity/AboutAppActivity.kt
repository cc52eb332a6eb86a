package com.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.MyApplication
import com.alibaba.fastjson.JSON
import com.base.BaseActivity
import com.base.http.IHttpRequest
import com.common.CommonUntil
import com.common.ImageLoad
import com.common.UserUntil
import com.custom.CustomDialog
import com.entity.AboutAppEntity
import com.dorvifen.RefreshDorviFenEvent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.common.Constant
import org.obvaren.valvofen.R
import org.obvaren.utilslibrary.NotificationsUtils
import java.io.IOException

/**
 * 关于我们
 *
 */
class AboutAppActivity : BaseActivity(), IHttpRequest {
    //实体
    var mAboutAppEntity = AboutAppEntity()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below; initClick runs after the
        // request is sent, but its handlers only read the entity later, when tapped.
        setContentView(R.layout.activity_activity_about_app)
        // The notification state is read at creation and again on each resume, so the label
        // follows changes made in settings.
        findViewById<TextView>(R.id.swipe).text =
                if (NotificationsUtils.isNotificationEnabled(context)) "已开启" else "已关闭"
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        initData()
        initClick()

    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.swipe).text =
                if (NotificationsUtils.isNotificationEnabled(context)) "已开启" else "已关闭"
    }

    /**
     * 单击
     */
    fun initClick() {
        //消息
        findViewById<RelativeLayout>(R.id.rl_msg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // GINGERBREAD is the level right after FROYO, so the two branches cover every SDK:
                // newer devices open the system app-details page for this package, older ones open
                // the settings class with the package as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", context.packageName, null)
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.action = Intent.ACTION_VIEW
                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
                }
                // FLAG_ACTIVITY_NEW_TASK is added above so the settings screen starts in its own
                // task.
                context.startActivity(intent)
            }
        })
        //系统权限
        findViewById<RelativeLayout>(R.id.rl_system).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                StartActivity(SystemPermissionsActivity::class.java)
            }
        })

        //用户服务协议
        findViewById<RelativeLayout>(R.id.about_user).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                // Both agreement pages pass the same base address with a different linkid, and
                // append Constant.APP_DOMAIN_NAME as the code parameter.
                b.putString("url", "http://agreement.example/?g=app&m=agreement&a=detail&linkid=link-user-agreement&appsign=1&code=" + Constant.APP_DOMAIN_NAME)
                StartActivity(ActivityWeb::class.java, b)
            }
        })
        //隐私政策
        findViewById<RelativeLayout>(R.id.about_privacy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("url", "http://agreement.example/?g=app&m=agreement&a=detail&linkid=link-privacy-agreement&appsign=1&code=" + Constant.APP_DOMAIN_NAME)
                StartActivity(ActivityWeb::class.java, b)
            }
        })
        //关于我们
        findViewById<RelativeLayout>(R.id.about_us).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Before a successful response, list is null, and a missing about_weburl also
                // makes the tap return without opening anything.
                val url = mAboutAppEntity.list?.about_weburl ?: return
                val b = Bundle()
                b.putString("url", url)
                StartActivity(ActivityWeb::class.java, b)
            }
        })
        //客服电话
        findViewById<RelativeLayout>(R.id.customer_tel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = CustomDialog.Builder(context)
                // The confirm label sits on the negative button and the cancel label on the
                // positive one, so which side each appears on depends on how CustomDialog lays
                // them out.
                dialog.setMessage(getString(R.string.tips_callphone))
                        .setNegativeButton(getString(R.string.confirm), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // If the details have not loaded, no call is placed, but the
                                // dialog still closes.
                                mAboutAppEntity.list?.let { CommonUntil.callPhone(context, it.telephone) }
                                dialog!!.dismiss()
                            }

                        }).setPositiveButton(getString(R.string.cancle), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog!!.dismiss()
                            }

                        }).create()
                dialog.create().show()
            }
        })


        //退出登录
        findViewById<Button>(R.id.btn_out_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var dialog = CustomDialog.Builder(context)
                dialog.setMessage(getString(R.string.tips_loginout))
                        .setPositiveButton(getString(R.string.confirm), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                //删除微信授权
                                UMShareAPI.get(MyApplication.getInstance()).deleteOauth(context, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                                    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {

                                    }

                                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {

                                    }

                                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {

                                    }

                                    override fun onStart(p0: SHARE_MEDIA?) {

                                    }
                                })
                                // The login is cleared and the home activity started before this
                                // screen finishes; the "home_finish" event goes to any EventBus
                                // subscribers.
                                UserUntil.OutLogin(context)
                                StartActivity(ActivityMainHome::class.java)
                                EventBus.getDefault().post(RefreshDorviFenEvent("home_finish"))
                                finish()
                                dialog!!.dismiss()
                            }

                        }).setNegativeButton(getString(R.string.cancle), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog!!.dismiss()
                            }

                        }).create()
                dialog.create().show()
            }
        })
        //意见反馈
        findViewById<RelativeLayout>(R.id.feedback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                StartActivity(ActivityFeedBack::class.java)
            }
        })


    }

    /**
     * 初始化数据
     */
    fun initData() {
        // The loader shown here is hidden in responseSucceed or requestFailure.
        startLoad(1)
        // The token travels as a query parameter; the request type 0 is passed back to
        // responseSucceed but is not checked there.
        httpGetRequset(this, "apps/member/about?token=" + UserUntil.getToken(context), null, null, 0)
    }

    override fun responseSucceed(type: Int, s: String?, mClass: Any?) {
        stopLoad()
        // A body that is not a JSON object, or has no code field, makes the JSONObject constructor
        // or getString throw here.
        val mJsonOBJ = JSONObject(s)
        val code = mJsonOBJ.getString("code")
        // Only a code of "40000" replaces the entity and fills the views; any other code leaves
        // the defaults and the previous entity in place.
        if ("40000" == code) {
            mAboutAppEntity = JSON.parseObject(s, AboutAppEntity::class.java)
            //图片
            ImageLoad.glideLoader(context, findViewById<ImageView>(R.id.iv_logo), mAboutAppEntity.list!!.logo)
            //版本
            findViewById<TextView>(R.id.tv_version).text = getString(R.string.version) + CommonUntil.getVersionName(context)
            //客服电话
            findViewById<TextView>(R.id.customer_telephone).text = mAboutAppEntity.list!!.telephone
            //版权
            findViewById<TextView>(R.id.tv_copyright).text = mAboutAppEntity.list!!.copyright
        }
    }


    override fun requestFailure(request: Request?, e: IOException?) {
        stopLoad()
        // The entity keeps its previous value, so the about-us and phone rows stay inert after a
        // failed first load.
        Toast(getString(R.string.tips_welcome_error))

    }
}
