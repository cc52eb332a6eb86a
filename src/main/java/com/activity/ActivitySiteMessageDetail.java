/*
 * Shows one platform message that a caller passes in the intent extras as a serializable object
 * under "site_detail": its title, time and body. A MessageEvent(true) is then posted on the
 * default EventBus, whether or not extras were present.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.entity.MessageEvent;
import com.entity.SiteMessageEntity;

import org.greenrobot.eventbus.EventBus;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySiteMessageDetailBinding;

/**
 * 平台消息详情
 * <p>
 */
public class ActivitySiteMessageDetail extends BaseActivity {

    private ActivitySiteMessageDetailBinding mBinding = null;
    /**
     * Starts as an empty bean and is replaced by the object from the extras.
     */
    private SiteMessageEntity.ListBean.SiteMessageBean siteMessageBean = new SiteMessageEntity.ListBean.SiteMessageBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_site_message_detail);
        initToolBar(mBinding.toolbar);
        initData();
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteMessageBean = (SiteMessageEntity.ListBean.SiteMessageBean) bundle.getSerializable("site_detail");
            mBinding.tvTitle.setText(siteMessageBean.getTitle());
            mBinding.tvTime.setText(getString(R.string.tips_time_head) + siteMessageBean.getAddtime());
            // Eight leading spaces indent the first line of the message body.
            mBinding.tvContent.setText("        "+siteMessageBean.getMessage());
        }
        // Posted even when no extras arrived, so subscribers hear of it every time this screen
        // opens.
        EventBus.getDefault().post(new MessageEvent(true));
    }


}
