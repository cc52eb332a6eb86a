/*
 * A plain RecyclerView adapter that shows recommended products as cards with image, title, short
 * title and price. Each card inflates recyclerview_product_item, MyViewHolder looks its views up
 * once, and onBindViewHolder fills them from the item at that position. Taps are reported through
 * OnItemClickLitener. The click handler is attached only when a listener already exists at bind
 * time, so setOnItemClickLitener must be called before rows bind.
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
import com.entity.NeddDeatilEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

public class NeddDeatilAdapter extends RecyclerView.Adapter<NeddDeatilAdapter.MyViewHolder> {
    protected Context context;
    private List<NeddDeatilEntity.ListBean.RecommendBean> mDatas;//数据集合
    private LayoutInflater mInflater;//样式填充器
    private OnItemClickLitener mOnItemClickLitener;//条目点击回调

    private String mPrice = "";

    /**
     * Keeps the caller's list by reference. getItemCount and binding read it directly, so the
     * caller must notify after changing it.
     */
    public NeddDeatilAdapter(Context context, List<NeddDeatilEntity.ListBean.RecommendBean> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that the item's layout params are resolved against it.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.recyclerview_product_item,
                parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final NeddDeatilEntity.ListBean.RecommendBean recommendBean = mDatas.get(position);
        holder.mTvTitle.setText(recommendBean.getTitle());
        holder.mTvContent.setText(recommendBean.getShort_title());

        holder.mPrice.setmPrice(recommendBean.getPrice());

        // The image is requested square, at half the screen width minus 6 dp. For example, on a
        // 1080 px screen where 6 dp converts to 18 px, each side is 540 - 18 = 522 px.
        LoadImage(holder.mImageView, recommendBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than taken from the bound position,
                    // so a row that moved after binding still reports where it now sits.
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

    /**
     * 设置单个图网络片
     */
    protected void LoadImage(ImageView imageView, String url) {
        // Builds a new ImageLoad with the adapter's context on every call.
        ImageLoad imageload = new ImageLoad(context);

        imageload.displayImage(imageView, url);
    }

    /**
     * 设置单个图网络片
     */
    protected void LoadImage(ImageView imageView, String url, int width, int height) {
        ImageLoad imageload = new ImageLoad(context);

        imageload.displayImage(imageView, url, width, height);
    }

    /**
     * 跳转到Activity方法
     *
     * @param target 要跳转的Activity
     * @param bundle 要传的值
     */
    protected void StartActivity(Class<?> target, Bundle bundle) {
        // The bundle's extras are copied into the intent, and the activity is started from the
        // adapter's context.
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView mTvContent;
        TextView mTvPrice1;
        TextView mTvPrice2;
        TextView mTvPrice3;
        TextView mTvPrice4;

        TextViewPrice mPrice;
        LinearLayout mLinearLayout;

        /**
         * Views are resolved once per holder. The image and title ids come from the
         * org.obvaren.upload R class and the rest from the app's R, so the layout must define both
         * sets for these lookups to find views.
         */
        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(org.obvaren.upload.R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(org.obvaren.upload.R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);

            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);

            mPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);

            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);

        }
    }

    /**
     * pos is the holder's layout position at the moment of the tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);


    }


}
