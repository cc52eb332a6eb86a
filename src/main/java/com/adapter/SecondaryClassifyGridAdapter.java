/*
 * Plain RecyclerView adapter that shows product entries, each row with a title and a square image
 * whose side is half the screen width minus a small margin. Taps are reported through the optional
 * OnItemClickLitener callback. That callback must be registered before rows are bound, because the
 * click listener is attached during binding. The list passed to the constructor is stored by
 * reference and read both for the item count and for binding, so changes to it show only after the
 * adapter is notified.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class SecondaryClassifyGridAdapter extends RecyclerView.Adapter<SecondaryClassifyGridAdapter.MyHodler> {
    private Context context;
    private List<ProductEntity.ListBean.ProductListBean> beanList;
    private OnItemClickLitener mOnItemClickLitener;


    public SecondaryClassifyGridAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SecondaryClassifyGridAdapter.MyHodler onCreateViewHolder(ViewGroup p, int vT) {
        View v = LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, p, false);
        return new MyHodler(v);


    }

    @Override
    public void onBindViewHolder(final SecondaryClassifyGridAdapter.MyHodler holder, int p) {
        final ProductEntity.ListBean.ProductListBean productEntity = beanList.get(p);
        holder.mTvTitle.setText(productEntity.getTitle());
        // The row layout has two image views; only ivImage3 is shown and loaded, and mImageView is
        // hidden.
        holder.ivImage3.setVisibility(View.VISIBLE);
        holder.mImageView.setVisibility(View.GONE);
        // Width and height are equal: half the screen width minus CommonUntil.dip2px(context, 6).
        // For a 1080-pixel-wide screen where dip2px returns 18, each side is 540 - 18 = 522.
        LoadImage(holder.ivImage3, productEntity.getImg(),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        holder.ivImage3.setScaleType(ImageView.ScaleType.FIT_XY);
        // A listener set after a row is bound is not attached to that row until it is bound again.
        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than taken from the bind argument,
                    // so it reflects the row's current layout position after inserts or moves.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyHodler extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        ImageView mImageView;
        ImageView ivImage3;

        public MyHodler(View v) {
            super(v);
            mImageView = (ImageView) v.findViewById(R.id.ivImage);
            ivImage3 = (ImageView) v.findViewById(R.id.ivImage3);
            mTvTitle = (TextView) v.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Each call builds a new ImageLoad from the adapter's context.
     */
    protected void LoadImage(ImageView im,
                             String url) {
        new ImageLoad(context).displayImage(im, url);
    }

    protected void LoadImage(ImageView im,
                             String url,
                             int w,
                             int h) {
        new ImageLoad(context).displayImage(im, url, w, h);
    }

    /**
     * Starts cls from the adapter's context with the given bundle as its extras.
     */
    protected void StartActivity(Class<?> cls,
                                 Bundle bundle) {
        Intent localIntent = new Intent(context, cls);
        localIntent.putExtras(bundle);
        context.startActivity(localIntent);
    }
}
