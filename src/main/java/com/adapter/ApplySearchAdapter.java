/*
 * Binds search results for requested items into a BaseCommonAdapter layout, showing image, title,
 * short title and price. refresh copies new results into the list passed to the constructor and
 * redraws.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ApplyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.upload.R;

public class ApplySearchAdapter extends BaseCommonAdapter<ApplyClassifyEntity.ListBean.NeedListBean> {

    private Context context;
    private List<ApplyClassifyEntity.ListBean.NeedListBean> mList;
    private int mLayoutId;

    public ApplySearchAdapter(Context context, List<ApplyClassifyEntity.ListBean.NeedListBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        mLayoutId = layoutId;
        mList = list;
    }

    @Override
    public void convert(CommonViewolder holder, ApplyClassifyEntity.ListBean.NeedListBean data, int position) {
        ImageView img = (ImageView) holder.getView(R.id.ivImage);
        TextView title = (TextView) holder.getView(R.id.tvTitle);
        // The short-title and price ids come from the app's R; image and title come from the
        // upload module's R.
        TextView shorttitle = (TextView) holder.getView(org.obvaren.valvofen.R.id.tvTitleaSsistant);
        TextViewPrice price = (TextViewPrice) holder.getView(org.obvaren.valvofen.R.id.tvmPrice);
        LoadImage(img, data.getImg());
        title.setText(data.getTitle());
        shorttitle.setText(data.getShort_title());
        // getPrice() is converted with toString() before being passed to setmPrice.
        price.setmPrice(data.getPrice().toString());
    }

    public void refresh(List<ApplyClassifyEntity.ListBean.NeedListBean> mRefreshList) {
        // If the same list instance is passed in, clearing it first would empty the source as
        // well, so the copy is skipped and only a redraw is done.
        if (this.mList != mRefreshList) {
            this.mList.clear();
            this.mList.addAll(mRefreshList);
        }
        notifyDataSetChanged();
    }
}
