/*
 * Binds need search results into list rows showing image, title, short title and price. refresh
 * copies new results into the list the adapter was built with instead of swapping references, so
 * that list stays the one the base adapter was given.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NeedListEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.upload.R;

public class NeedSearchAdapter extends BaseCommonAdapter<NeedListEntity.ListBean.NeedListBean> {

    private Context context;
    private int mLayoutId;
    private List<NeedListEntity.ListBean.NeedListBean> mList;

    public NeedSearchAdapter(Context context, List<NeedListEntity.ListBean.NeedListBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        this.context = context;
        this.mLayoutId = mLayoutId;
        this.mList = mList;

    }

    /**
     * @param item    列表资源
     * @param pos     当前位置
     * @param holder  当前View的控件
     */
    @Override
    public void convert(final CommonViewolder holder, final NeedListEntity.ListBean.NeedListBean item, final int pos) {
        ImageView imageView = holder.getView(R.id.ivImage);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = holder.getView(org.obvaren.valvofen.R.id.tvTitleaSsistant);
        TextViewPrice tvmPrice = holder.getView(org.obvaren.valvofen.R.id.tvmPrice);

        LoadImage(imageView, item.getImg());
        tvTitle.setText(item.getTitle());
        tvTitleaSsistant.setText(item.getShort_title());
        // getPrice is turned into text with toString before TextViewPrice receives it.
        tvmPrice.setmPrice(item.getPrice().toString());
    }

    /**
     * 刷新列表
     */
    public void refresh(List<NeedListEntity.ListBean.NeedListBean> data) {
        // The identity check matters. If data were the same list object, clear would empty it
        // before addAll and every row would vanish, so in that case the copy is skipped and only
        // the notify runs.
        if (this.mList != data) {
            this.mList.clear();
            this.mList.addAll(data);
        }
        notifyDataSetChanged();
    }
}
