/*
 * Binds the home screen's footer items through a quick adapter base, one row per FooterListBean.
 * Each bind sets the title and picks colours and icons from getIcon_true(). It shows the number
 * badge TvNum only when the public isShow flag is on and the item's href is mine.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.WelcomeEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class HomeBottomAdapter extends BaseQuickAdapter<WelcomeEntity.ListBean.FooterListBean> {
    private Context mContext;
    public boolean isShow = false;

    public HomeBottomAdapter(Context context, List<WelcomeEntity.ListBean.FooterListBean> data) {
        super(context, R.layout.rv_home_bottom, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelcomeEntity.ListBean.FooterListBean s, int position) {
        // Rows are marked non-recyclable, so each item keeps its own holder instead of being
        // reused for another position.
        holder.setIsRecyclable(false);
        TextView Tv_Num = holder.getView(R.id.TvNum);
        if (isShow) {
            if (!s.getHref().equals("mine")) {
                Tv_Num.setVisibility(View.GONE);
            } else {
                Tv_Num.setVisibility(View.VISIBLE);
            }
        } else {
            Tv_Num.setVisibility(View.GONE);
        }
        TextView handler = holder.getView(R.id.tv_name);
        handler.setText(s.getTitle().toString());
        ImageView iv = holder.getView(R.id.iv_image);
        // iv and iv1 are the same ImageView, so each branch issues two loads into one view.
        ImageView iv1 = holder.getView(R.id.iv_image);
        // A value of 0 gives home-colour text and tint; any other value gives dark text and a gray
        // tint.
        if (s.getIcon_true() == 0) {
            ImageLoad.glideLoader(mContext, iv, s.getIcon_selected());
            ImageLoad.glideLoader(mContext, iv1, s.getIcon_normal());
            handler.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
        } else {
            ImageLoad.glideLoader(mContext, iv1, s.getIcon_selected());
            ImageLoad.glideLoader(mContext, iv, s.getIcon_normal());
            handler.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
        }
        iv.setColorFilter(s.getIcon_true() == 0 ? ContextCompat.getColor(mContext, R.color.app_home_color) : ContextCompat
                .getColor(mContext, R.color.app_text_gray));
    }
}
