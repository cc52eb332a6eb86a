/*
 * Binds company directory rows: name, business, address and distance as sent, and the logo through
 * a new ImageLoad for each row. A tap on a row puts the company_id under "id" in a bundle and
 * passes it to GoToActivity.gotoCompany.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.entity.ShopClassifyEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The company directory's rows: logo, name, business, address and distance. A tap opens the
 * company.
 */
public class CompanyIndexAdapter extends BaseQuickAdapter<ShopClassifyEntity.ListBean.CompanyListBean, BaseViewHolder> {

    public CompanyIndexAdapter(Context context, List<ShopClassifyEntity.ListBean.CompanyListBean> data) {
        super(R.layout.recyclerview_company_index_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopClassifyEntity.ListBean.CompanyListBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvBusiness, item.getBusiness());
        holder.setText(R.id.tvAddress, item.getAddress());
        // Distance is shown as the string the server sends, with no units or rounding added here.
        holder.setText(R.id.tvDistance, item.getDistance());
        ImageView logo = holder.getView(R.id.ivLogo);
        new ImageLoad(getContext()).displayImage(logo, item.getLogo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "id" key carries the company's id, not the row position.
                bundle.putString("id", item.getCompany_id());
                GoToActivity.gotoCompany(getContext(), bundle);
            }
        });
    }
}
