/*
 * Binds each section item of the sideways home menu to a row showing its image and title. A tap
 * goes through ClassUtils.ivCarouselHome with the adapter's whole list and the item's position, so
 * the menu follows the same href_model routes as the home carousel.
 */
package com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The home "table" menu that slides sideways: one icon and name per section item. A tap opens
 * what the item's href_model names.
 */
public class TableSlideAdapter extends BaseQuickAdapter<HomeEntity.ListBean.SectionBean.SectionDatasBean, BaseViewHolder> {

    public TableSlideAdapter(List<HomeEntity.ListBean.SectionBean.SectionDatasBean> data) {
        super(R.layout.rv_home_new_rable_row_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        ImageView imageView = helper.getView(R.id.ivImage);
        ImageLoad.glideLoader(getContext(), imageView, item.getImg());
        helper.setText(R.id.tvName, item.getTitle());
        helper.itemView.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            // getItemPosition looks the item up in the current data at tap time instead of using a
            // position captured at bind. A result outside the list, such as -1, makes
            // ivCarouselHome return without opening anything.
            ClassUtils.ivCarouselHome(getContext(), getData(), getItemPosition(item));
        });
    }
}
