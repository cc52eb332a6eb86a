/*
 * Fills one search-result row per company with the entity's logo, name, business and address. The
 * layout id given to the constructor is passed on to BaseCommonAdapter.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.base.BaseCommonAdapter;
import com.entity.CompanyListEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * Search results for companies: logo, name, business and address per row.
 */
public class CompanySearchAdapter extends BaseCommonAdapter<CompanyListEntity.ListBean.CompanyListBean> {

    /**
     * The layoutId must contain ivImage, tvTitle, tvContent and tvAddress, which convert looks up.
     */
    public CompanySearchAdapter(Context context, List<CompanyListEntity.ListBean.CompanyListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewolder holder, CompanyListEntity.ListBean.CompanyListBean item, int pos) {
        ImageView ivImage = holder.getView(R.id.ivImage);
        LoadImage(ivImage, item.getLogo());
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvContent, item.getBusiness());
        holder.setText(R.id.tvAddress, item.getAddress());
    }
}
