/*
 * Shows the account security screen, sets up its toolbar, and links its single row to the password
 * reset screen.
 */
package com.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.base.BaseActivity
import org.obvaren.valvofen.R

/**
 * 帐号安全
 *
 */
class ActivityAccountSecurity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        initClick()
    }

    /**
     * 单击
     */
    private fun initClick() {
        //修改登录密码
        findViewById<RelativeLayout>(R.id.rl_account_security).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the row opens ActivityResetPassword without passing any extras.
                StartActivity(ActivityResetPassword::class.java)
            }

        })
    }
}
