/*
 * Binds search-result product rows from ProductListEntity product beans and lets callers replace
 * the shown list through refresh.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ProductListEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.upload.R;

public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {
    private Context context;
    /**
     * mList is the same list object the constructor received, so refresh edits that list in place
     * rather than replacing it.
     */
    private List<ProductListEntity.ListBean.ProductListBean> mList;
    private int   mLayoutId;

    public ProductSearchAdapter(Context context, List<ProductListEntity.ListBean.ProductListBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context  = context;
        this.mLayoutId= layoutId;
        this.mList    = dataList;
    }

    @Override
    public void convert(CommonViewolder viewHolder, ProductListEntity.ListBean.ProductListBean item, int position) {
        ImageView     ivImage      = viewHolder.getView(R.id.ivImage);
        TextView      tvTitle      = viewHolder.getView(R.id.tvTitle);
        TextView      tvTitle_assistant = viewHolder.getView(org.obvaren.valvofen.R.id.tvTitleaSsistant);
        TextViewPrice tvmPrice     = viewHolder.getView(org.obvaren.valvofen.R.id.tvmPrice);
        LoadImage(ivImage,item.getImg());
        tvTitle.setText(item.getTitle());
        tvTitle_assistant.setText(item.getShort_title());
        // getPrice returns an object, so toString turns it into the text that TextViewPrice takes.
        tvmPrice.setmPrice(item.getPrice().toString());
        viewHolder.setText(org.obvaren.valvofen.R.id.tvSales,item.getSale_num());
    }


    public void refresh(List<ProductListEntity.ListBean.ProductListBean> list) {
        // Skipping clear when the caller passes the adapter's own list stops the list from being
        // emptied before it copies from itself. A null list leaves the adapter empty.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }
}
