/*
 * Binds second-level category children into rows that show each child's name and its logo, which
 * is loaded through ImageLoad.glideLoader with 180 as the size argument. Each bind puts a fresh
 * click listener on the row view. That listener reports the child's name, parent id and category
 * id to whatever listener was set through setOnItemClickListener, and does nothing when none is
 * set.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.SecondCategoryEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class CompanySecondCategoryAdapter extends BaseQuickAdapter<SecondCategoryEntity.ListBean.CategoryBean.ChildBean, BaseViewHolder> {

    private Context mContext;

    public interface OnItemClickListener
    {
        void onItemClick(View view, String categoryName, String parentId, String categoryId);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CompanySecondCategoryAdapter(Context context,List<SecondCategoryEntity.ListBean.CategoryBean.ChildBean> data) {
        super(R.layout.rv_second_category_item, data);
        this.mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder holder, final SecondCategoryEntity.ListBean.CategoryBean.ChildBean item) {
        holder.setText(R.id.tv_category_name,item.getName());
        ImageLoad.glideLoader(mContext, (ImageView) holder.getView(R.id.img_category_img), item.getLogo(), 180);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after
                // binding still receives clicks on rows already on screen.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, item.getName(), item.getParent_id(), item.getCategory_id());
            }
        });
    }
}
