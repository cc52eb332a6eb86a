/*
 * Binds flash-sale products to cells showing title, stock text, image, sale price, struck-through
 * market price and a countdown, and opens ActivityProductDetail with the product id on a tap. The
 * countdown's end is fixed on an item's first bind as an elapsed-realtime instant kept in mEndAt.
 * When a recycled cell is bound again, the countdown resumes the time left instead of restarting
 * from the full "time" value.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.TimeLimitEntity;
import com.view.TextViewPrice;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import cn.iwgang.countdownview.CountdownView;

import org.obvaren.valvofen.R;

/**
 * 限时抢购: one cell per flash-sale product with its sale price, the former price struck through,
 * the stock left and a countdown to the end of the sale ("time", in seconds). A tap opens the
 * product.
 */
public class TimeLimitAdapter extends BaseQuickAdapter<TimeLimitEntity.ListBean.ProductListBean, BaseViewHolder> {

    private final Context mContext;
    /**
     * Keyed by object identity, not equals, so two products with equal fields still get separate
     * end times. A fresh list of new objects starts fresh countdowns, while entries for old
     * objects stay for the adapter's lifetime.
     */
    private final Map<TimeLimitEntity.ListBean.ProductListBean, Long> mEndAt = new IdentityHashMap<>();

    public TimeLimitAdapter(Context context, @Nullable List<TimeLimitEntity.ListBean.ProductListBean> data) {
        super(R.layout.rv_time_limit_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeLimitEntity.ListBean.ProductListBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_stock, mContext.getString(R.string.shop_flash_stock, item.getStock()));
        ImageLoad.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.iv_image), item.getImg());
        TextViewPrice price = holder.getView(R.id.tv_price);
        price.setmPrice(item.getPrice());
        TextView market = holder.getView(R.id.tv_market_price);
        market.setText(mContext.getString(R.string.RMB) + item.getMarket_price());
        market.setPaintFlags(market.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A missing or non-numeric time, null included, leaves seconds at 0, so the countdown
        // shows zero.
        long seconds = 0;
        try {
            seconds = Long.parseLong(item.getTime());
        } catch (NumberFormatException ignored) {
        }
        CountdownView countdown = holder.getView(R.id.countdown);
        Long endAt = mEndAt.get(item);
        if (endAt == null) {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. For
            // example, at 1,000,000 ms with time "90", the stored end is 1,090,000.
            endAt = SystemClock.elapsedRealtime() + seconds * 1000;
            mEndAt.put(item, endAt);
        }
        // Clamped at 0 so a sale that ended while the cell was off-screen shows zero, not a
        // negative span. With the example above, binding at 1,100,000 ms gives 0.
        countdown.start(Math.max(0, endAt - SystemClock.elapsedRealtime()));
        holder.itemView.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getProduct_id());
            CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
        });
    }
}
