/*
 * Shows related hot-selling products for a bargain item. Each cell has a title led by a tag image,
 * a product picture rounded at the top, a short title and the activity price. A tap opens that
 * product's bargain detail.
 */
package com.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.activity.ActivityReduceProductDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CornerTransform;
import com.entity.ReduceProductDetailEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

import static com.common.CommonUntil.StartActivity;
import static com.common.CommonUntil.dip2px;

/**
 * 相关热卖
 */
public class ReduceProductAdapter extends BaseQuickAdapter<ReduceProductDetailEntity.ListBean.RecommendBean, BaseViewHolder> {
    public ReduceProductAdapter(@Nullable List<ReduceProductDetailEntity.ListBean.RecommendBean> data) {
        super(R.layout.rv_reduce_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReduceProductDetailEntity.ListBean.RecommendBean item) {
        TextView     tvTitle   = helper.getView(org.obvaren.upload.R.id.tvTitle);
        // Five leading spaces reserve room for the tag, and the ImageSpan below covers exactly
        // indices 0 to 5. Changing either count lets the image overlap the title or leaves stray
        // spaces.
        SpannableStringBuilder str   = new SpannableStringBuilder("     "+item.getProduct_title());
        // The tag bitmap is decoded from resources on every bind.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_reduce_tag);
        str.setSpan(new ImageSpan(getContext(), bitmap, ImageSpan.ALIGN_BASELINE),0,5,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTitle.setText(str);

        // The corner radius is 4dp, converted to pixels for the current screen by dip2px.
        CornerTransform transform = new CornerTransform(getContext(), dip2px(getContext(),4.0F));
        transform.setExceptCorner(false, false, true, true);                        //只是绘制下图
        ImageView image = helper.getView(org.obvaren.upload.R.id.ivImage);
         // Memory and disk caching are both turned off, so the image is loaded afresh on every
         // bind.
         Glide.with(getContext()).asBitmap().load(item.getProduct_img()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transform).into(image);
        helper.setText(R.id.tvContent,item.getProduct_short_title());                                   //产品短标题
        TextViewPrice tvmPrice  = helper.getView(R.id.tvmPrice);
        tvmPrice.setmPrice(item.getActivity_price());                                   //活动价
        // product_id is passed as id, the same key ReduceListAdapter uses for the same detail
        // activity.
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getProduct_id());
            StartActivity(getContext(), ActivityReduceProductDetail.class,bundle);
        });
    }
}
