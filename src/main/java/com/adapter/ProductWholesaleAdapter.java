/*
 * Renders a product's wholesale price tiers as a table. The first row is styled as a header, and
 * spec columns with empty text are hidden together with their divider. Each row shows a quantity
 * message and a prefixed price.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.ProductDetailEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class ProductWholesaleAdapter extends BaseQuickAdapter<ProductDetailEntity.ListBean.PifaPricesBean, BaseViewHolder> {

    private Context mContext;

    public ProductWholesaleAdapter(Context context, List<ProductDetailEntity.ListBean.PifaPricesBean> data) {
        super(R.layout.rv_product_wholesale_price_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.ListBean.PifaPricesBean item) {
        // The bindings below only hide views and never set them back to VISIBLE, so a reused
        // holder would keep columns hidden by another row. Turning off recycling gives each row
        // fresh views.
        helper.setIsRecyclable(false);                                                             //解决item混乱
        int position = helper.getLayoutPosition();
        LinearLayout line = helper.getView(R.id.ll_item);
        View line1 = helper.getView(com.cjj.R.id.line1);
        View line2 = helper.getView(R.id.line2);
        View line3 = helper.getView(com.cjj.R.id.line3);
        View line4 = helper.getView(R.id.line4);
        TextView tv1  = helper.getView(R.id.tv_spec1);
        TextView tv2  = helper.getView(R.id.tv_spec2);
        TextView tv3  = helper.getView(R.id.tv_spec3);
        // Row 0 gets the app background and loses all four dividers, including line4, which no
        // other rule hides.
        if (position == 0){
            line.setBackgroundColor(ContextCompat.getColor(mContext, org.obvaren.upload.R.color.app_backgroud));
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }

        // Each spec is checked on its own, so rows can differ in shape. For example, spec1 "A",
        // spec2 "" and spec3 "C" hides only tv_spec2 and line2.
        if (item.getSpec1().equals("")) {
            tv1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

        if (item.getSpec2().equals("")) {
            tv2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        if (item.getSpec3().equals("")) {
            tv3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }

        // Prefix and price are joined as plain strings, so prefix "¥" and price "12.5" show
        // "¥12.5".
        helper.setText(R.id.tv_num,item.getMsg()).setText(R.id.tv_price,item.getPrefix()+item.getPrice());
        tv1.setText(item.getSpec1());
        tv2.setText(item.getSpec2());
        tv3.setText(item.getSpec3());
    }

}
