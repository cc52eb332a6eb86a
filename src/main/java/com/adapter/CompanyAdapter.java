package com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.CompanyEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The shop page's navigation grid: one icon and title per entry; the page routes a tap by the
 * entry's company_flag.
 */
public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity.ListBean.CompanyNavigationBean, BaseViewHolder> {

    public CompanyAdapter(List<CompanyEntity.ListBean.CompanyNavigationBean> data) {
        super(R.layout.recyclerview_company_nav_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyEntity.ListBean.CompanyNavigationBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        ImageView icon = holder.getView(R.id.ivIcon);
        new ImageLoad(getContext()).displayImage(icon, item.getIcon());
    }
}
