/*
 * Binds member-section items into the fixed listview_my_item2 layout through the project's own
 * BaseQuickAdapter, showing each title in the light text colour with an optional icon.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.MyApplication;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.MemberEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class MemberMoreAdapter extends BaseQuickAdapter<MemberEntity.ListBean.SectionBean.SectionItemsBean> {
    private Context context;


    public MemberMoreAdapter(Context context, List<MemberEntity.ListBean.SectionBean.SectionItemsBean> data) {
        super(context, R.layout.listview_my_item2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity.ListBean.SectionBean.SectionItemsBean item, int position) {
        helper.setText(R.id.item_title, item.getTitle()).setTextColor(R.id.item_title, context.getResources().getColor(R.color.app_text_light));
        ImageView imageView = (ImageView) helper.getView(R.id.item_icon);
        // An empty or null icon leaves the ImageView untouched rather than clearing it.
        if (!TextUtils.isEmpty(item.getIcon())) {
            MyApplication.okHttpManage.LoadImage(imageView, item.getIcon());
        }
        // An item whose href is "test0" has its title replaced by the tips_business_background
        // string. getHref() must be non-null here, since equals is called on it.
        if (item.getHref().equals("test0")) {
            helper.setText(R.id.item_title, context.getString(R.string.tips_business_background)).setTextColor(R.id.item_title, context.getResources().getColor(R.color.app_text_light));
        }

    }
}
