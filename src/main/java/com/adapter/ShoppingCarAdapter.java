/*
 * Renders each company group as a header with a shop check box, plus a container into which one
 * child row per product is inflated on every bind. The adapter changes no cart data itself. Each
 * check, spec, quantity or image tap is reported through OnCartListener, and the check boxes are
 * drawn again only from is_check on the next bind.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The cart by company: one row per company with its check box, and under it one line per product
 * with its check box, spec, price and amount. Every change goes to the OnCartListener.
 */
public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarEntity.ListBean.GroupBean, BaseViewHolder> {

    /**
     * What the user did to the cart.
     */
    public interface OnCartListener {
        void onCheckShop(ShoppingCarEntity.ListBean.GroupBean group, boolean checked);

        void onCheckItem(ShoppingCarChildEntity item, boolean checked);

        /**
         * Receives the new quantity, already computed from the current one.
         */
        void onChangeNum(ShoppingCarChildEntity item, int nums);

        void onChangeSpec(ShoppingCarChildEntity item);

        void onOpenProduct(ShoppingCarChildEntity item);
    }

    private final Context mContext;
    private final OnCartListener mListener;

    public ShoppingCarAdapter(Context context, List<ShoppingCarEntity.ListBean.GroupBean> data, OnCartListener listener) {
        super(R.layout.rv_shopping_car_group, data);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShoppingCarEntity.ListBean.GroupBean group) {
        holder.setText(R.id.tv_shop_name, group.getCompany_name());
        ImageLoad.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.iv_logo), group.getCompany_logo());
        CheckBox cbShop = holder.getView(R.id.cb_shop);
        // The change listener is cleared before setChecked so the recycled view's old listener
        // does not fire; the click listener reports the box's state after the tap.
        cbShop.setOnCheckedChangeListener(null);
        cbShop.setChecked("1".equals(group.getIs_check()));
        cbShop.setOnClickListener(v -> mListener.onCheckShop(group, cbShop.isChecked()));

        LinearLayout products = holder.getView(R.id.ll_products);
        // Child rows are rebuilt from scratch on each bind, so a recycled group never keeps
        // another company's products.
        products.removeAllViews();
        // A null product list leaves the group with only its header.
        if (group.getProduct_list() == null) return;
        for (final ShoppingCarChildEntity item : group.getProduct_list()) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.rv_shopping_car_child, products, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_price)).setText(mContext.getString(R.string.RMB) + item.getPrice());
            ((TextView) row.findViewById(R.id.tv_nums)).setText(item.getNums());
            ImageLoad.getInstance().displayImage(mContext, (ImageView) row.findViewById(R.id.iv_image), item.getImg());
            TextView spec = row.findViewById(R.id.tv_spec);
            // Only products whose is_spec is "1" show the spec line and its change action.
            if ("1".equals(item.getIs_spec())) {
                spec.setVisibility(View.VISIBLE);
                spec.setText(mContext.getString(R.string.shop_spec_change, item.getSpec_info()));
                spec.setOnClickListener(v -> mListener.onChangeSpec(item));
            } else {
                spec.setVisibility(View.GONE);
            }
            CheckBox cbItem = row.findViewById(R.id.cb_item);
            // Child boxes have no change listener, so setting their state here reports nothing.
            cbItem.setChecked("1".equals(item.getIs_check()));
            cbItem.setOnClickListener(v -> mListener.onCheckItem(item, cbItem.isChecked()));
            row.findViewById(R.id.btn_minus).setOnClickListener(v -> {
                // Minus stops at 1: from "1" nothing is sent, and from "3" the listener gets 2.
                int nums = intOf(item.getNums());
                if (nums > 1) mListener.onChangeNum(item, nums - 1);
            });
            // Plus has no upper bound here; an unparsable count counts as 0, so plus then sends 1.
            row.findViewById(R.id.btn_plus).setOnClickListener(v -> mListener.onChangeNum(item, intOf(item.getNums()) + 1));
            row.findViewById(R.id.iv_image).setOnClickListener(v -> mListener.onOpenProduct(item));
            products.addView(row);
        }
    }

    /**
     * Parses a trimmed integer and returns 0 for null, blank or non-numeric text; for example " 4
     * " gives 4 and "2.5" gives 0.
     */
    private static int intOf(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
