/*
 * Binds news search results into rows showing the first image, title, short title, comment count
 * and time. Rows with no images hide their image view, and refresh swaps in the list the adapter
 * shows.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NewsListEntity;

import java.util.List;

import org.obvaren.upload.R;

public class NewsSearchAdapter extends BaseCommonAdapter<NewsListEntity.ListBean.NewslistBean> {

    public NewsSearchAdapter(Context context, List<NewsListEntity.ListBean.NewslistBean> mList, int layout) {
        super(context, mList, layout);

    }


    /**
     * @param item     列表资源
     * @param position 当前位置
     */
    @Override
    public void convert(CommonViewolder holder, NewsListEntity.ListBean.NewslistBean item, int position) {
        // The holder is marked not recyclable, so a holder whose image view was hidden below is
        // not handed to another row.
        holder.setIsRecyclable(false);

        ImageView imageView = holder.getView(R.id.ivImage);
        TextView tvTitleName = holder.getView(R.id.tvTitle);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvTime = holder.getView(org.obvaren.valvofen.R.id.tvTime);
        TextView mTvshotTitle = holder.getView(org.obvaren.valvofen.R.id.tv_short_title);

        //设置图片
        List<String> image = item.getImage();

        if (image != null && image.size() > 0) {
            // Only the first image URL is shown, and the rest of the list is ignored.
            LoadImage((ImageView) holder.getView(R.id.ivImage), image.get(0));

        } else {
            imageView.setBackgroundResource(org.obvaren.valvofen.R.mipmap.ic_acquiescent);//无图片设置默认图片
        }
        // A null or empty image list hides the image view entirely.
        if (image == null || image.size() == 0) {
            imageView.setVisibility(View.GONE);
        }

        // An empty short title leaves the view's current text in place.
        if (!TextUtils.isEmpty(item.getShort_title())) {
            mTvshotTitle.setText(item.getShort_title());
        }
        tvNumber.setText(item.getComment_count());//评论数
        tvTime.setText(item.getAddtime());//发布时间
        tvTitleName.setText(item.getTitle());//标题


    }

    /**
     * 刷新列表
     */
    public void refresh(List<NewsListEntity.ListBean.NewslistBean> data) {
        // Replaces the inherited mList reference with the caller's list instead of copying into
        // it.
        mList = data;
        notifyDataSetChanged();
    }
}
