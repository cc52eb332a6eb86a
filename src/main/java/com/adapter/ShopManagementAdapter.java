/*
 * Binds each hub section to a tile with its title and icon. It uses the project's own adapter
 * base, whose convert also receives the position.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ShopManagement;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The sections of the merchant hub, three to a row: an icon and a title each.
 */
public class ShopManagementAdapter extends BaseQuickAdapter<ShopManagement.ListBean.SectionBean> {

    /**
     * Passed to the image loader.
     */
    private final Context mContext;

    public ShopManagementAdapter(Context context, List<ShopManagement.ListBean.SectionBean> data) {
        super(context, R.layout.recyclerview_shop_management_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopManagement.ListBean.SectionBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView icon = holder.getView(R.id.iv_icon);
        // With no icon URL the drawable is cleared, so a recycled tile does not keep the previous
        // section's icon.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoad.getInstance().displayImage(mContext, icon, item.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
    }
}
