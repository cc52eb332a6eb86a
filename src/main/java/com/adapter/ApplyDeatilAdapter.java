/*
 * Lists recommended products in recyclerview_product_item cells, showing title, short title, price
 * and an image sized from the screen width. Views are looked up once in MyViewHolder, filled in
 * onBindViewHolder, and taps are passed to an optional OnItemClickLitener with the row's position
 * at the moment of the click. LoadImage and StartActivity are helpers for subclasses.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ApplyDeatilEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

public class ApplyDeatilAdapter extends RecyclerView.Adapter<ApplyDeatilAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private List<ApplyDeatilEntity.ListBean.RecommendBean> mDatas;
    private String mPrice = "";
    protected Context context;

    public ApplyDeatilAdapter(Context context, List<ApplyDeatilEntity.ListBean.RecommendBean> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.recyclerview_product_item, parent, false));

        return holder;
    }

    /**
     * Some view ids come from org.obvaren.upload.R and others from the app's R, so the item
     * layout must define both sets.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle, mTvContent, mTvPrice, mTvPrice1, mTvPrice2, mTvPrice3, mTvPrice4;
        TextViewPrice mPrice;
        LinearLayout mLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            // Image and title ids come from the upload module's R; the rest come from the app's R.
            mImageView = (ImageView) view.findViewById(org.obvaren.upload.R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(org.obvaren.upload.R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);

            // These price views and the price row layout are looked up, but onBindViewHolder does
            // not fill them.
            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            mPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ApplyDeatilEntity.ListBean.RecommendBean item = mDatas.get(position);
        holder.mTvTitle.setText(item.getTitle());
        holder.mTvContent.setText(item.getShort_title());
        // Price is shown through TextViewPrice.setmPrice rather than setText.
        holder.mPrice.setmPrice(item.getPrice());
        // Width and height are the same value, half the screen width minus 6dp converted by
        // dip2px; e.g. a 1080 px screen with dip2px giving 18 yields a 522×522 request.
        LoadImage(holder.mImageView, item.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6.0F), (CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6.0F)));
        holder.mImageView
                .setScaleType(ImageView.ScaleType.FIT_XY);//缩放


        // The listener is attached only if one was set before this row was bound; rows bound
        // earlier get it on their next bind.
        if (mOnItemClickLitener != null)

        {
            holder.itemView.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported position stays correct after rows shift.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 加载图片
     */
    protected void LoadImage(ImageView iv, String url) {
        ImageLoad load = new ImageLoad(context);
        load.displayImage(iv, url);
    }

    /**
     * Passes the target size to ImageLoad along with the URL.
     */
    protected void LoadImage(ImageView iv, String url, int width, int height) {
        ImageLoad load = new ImageLoad(context);
        load.displayImage(iv, url, width, height);
    }

    /**
     * 跳转
     */
    protected void StartActivity(Class<?> clss, Bundle bundle) {
        Intent intent = new Intent(context, clss);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
