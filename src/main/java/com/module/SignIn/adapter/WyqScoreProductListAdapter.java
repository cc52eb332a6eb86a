/*
 * Binds each product in the score shop list to a row with its title, short title, cash-plus-score
 * price and image. Tapping a row opens ActivityWyqProductDetail. The score passed to the
 * constructor is the same for every row, and it is forwarded to the detail screen with the tapped
 * product's id.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.module.SignIn.activity.ActivityWyqProductDetail;
import com.module.SignIn.entity.WyqScoreProductListEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class WyqScoreProductListAdapter extends BaseQuickAdapter<WyqScoreProductListEntity.ListBean.ProductListBean, BaseViewHolder> {
    private Context context;
    private String score;

    public WyqScoreProductListAdapter(Context context, List<WyqScoreProductListEntity.ListBean.ProductListBean> data, String score) {
        super(R.layout.layout_wyq_scoreproductlist, data);
        this.context = context;
        this.score = score;
    }

    @Override
    protected void convert(BaseViewHolder helper, WyqScoreProductListEntity.ListBean.ProductListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvShortTitle = helper.getView(R.id.tv_short_title);
        TextView tvScore = helper.getView(R.id.tv_score);
        ImageView img = helper.getView(R.id.img);


        tvTitle.setText(item.getTitle());
        tvShortTitle.setText(item.getShort_title());
        // Joins the cash price and score into one label. For example, price "9.9" and score "100"
        // give "¥9.9+100积分".
        tvScore.setText("¥" + item.getScore_price() + "+" + item.getScore() + "积分");
        LoadImage(img, item.getImg());

        // The listener is set again on every bind and replaces the one from the row's previous
        // item, so a recycled row opens the product it now shows.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getProduct_id());
            bundle.putString("score",score);
            StartActivity(ActivityWyqProductDetail.class, bundle);
        });
    }

    /**
     * Creates a new ImageLoad on the adapter's context for each call. The overload below also
     * passes a target width and height.
     */
    protected void LoadImage(ImageView iv, String url) {
        ImageLoad mImg = new ImageLoad(context);
        mImg.displayImage(iv, url);
    }
    protected void LoadImage(ImageView imag, String url, int width, int height) {
        ImageLoad mImg = new ImageLoad(context);
        mImg.displayImage(imag, url, width, height);
    }
    /**
     * Starts cls from the adapter's context with the bundle as extras. The click listener above
     * fills the bundle with the keys "id" and "score".
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
