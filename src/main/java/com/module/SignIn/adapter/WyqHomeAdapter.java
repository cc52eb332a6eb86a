/*
 * Binds each sign-in rule entry to a row of layout_wyq_home, showing its score in a circle view
 * and its date. The circle's style depends on the entry's sign-in flag.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.module.SignIn.entity.WyqHomeEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class WyqHomeAdapter extends BaseQuickAdapter<WyqHomeEntity.ListBean.SignInBean.RuleListBean> {
    private Context context;

    /**
     * Gives the layout id and data to the base adapter and keeps the context for the colour
     * lookups in convert.
     */
    public WyqHomeAdapter(Context context, List<WyqHomeEntity.ListBean.SignInBean.RuleListBean> data) {
        super(context, R.layout.layout_wyq_home, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, WyqHomeEntity.ListBean.SignInBean.RuleListBean item, int position) {
        TextView tvCicle = helper.getView(R.id.tv_cicle);
        TextView tvTime = helper.getView(R.id.tv_time);

        // A flag of "0" gets app_btn text on wyq_circle2, and any other value gets white text on
        // wyq_circle1. equals is called on the flag, so getSignInFlag must not return null.
        if (item.getSignInFlag().equals("0")) {
            tvCicle.setTextColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_btn));
            tvCicle.setBackgroundResource(R.drawable.wyq_circle2);
        }else{
            tvCicle.setTextColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_white));
            tvCicle.setBackgroundResource(R.drawable.wyq_circle1);
        }

        // The colour and background are set in both branches, so a recycled row never keeps the
        // previous item's style.
        tvCicle.setText(item.getScore());
        tvTime.setText(item.getDate());

    }

}
