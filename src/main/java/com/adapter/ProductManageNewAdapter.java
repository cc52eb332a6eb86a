/*
 * Binds each product row and wires its six action views to the presenter, passing the row position
 * and the product id. The tab string decides whether the shelf button takes a product down or puts
 * it up, and whether the warehouse button shows. The group lists are filled from outside and read
 * at tap time, so a move sees whichever groups were loaded last.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityAddProducts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductManageNewEntity;
import com.zalmevan.presenter.ProductManagePresenter;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The merchant's products of one tab ("1" on the shelf, "2" sold out, "3" in the warehouse), each
 * with the actions that tab offers, run through ProductManagePresenter.
 */
public class ProductManageNewAdapter extends BaseQuickAdapter<ProductManageNewEntity.ListBean.ProductListBean, BaseViewHolder> {

    private final Context mContext;
    private final ProductManagePresenter mPresenter;
    /**
     * "1" and "2" count as on the shelf and "3" as in the warehouse. Any other value acts like "3"
     * for the shelf button but still shows the warehouse button.
     */
    private final String mTab;
    /** The merchant's groups, for "move to group": parallel ids and titles. */
    public final List<String> groupIds = new ArrayList<>();
    public final List<String> groupTitles = new ArrayList<>();

    public ProductManageNewAdapter(Context context, List<ProductManageNewEntity.ListBean.ProductListBean> data,
                                   ProductManagePresenter presenter, String tab) {
        super(R.layout.recyclerview_product_manage_item, data);
        this.mContext = context;
        this.mPresenter = presenter;
        this.mTab = tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductManageNewEntity.ListBean.ProductListBean item) {
        // Captured once per bind and passed with every action below.
        final int position = getItemPosition(item);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "¥ " + item.getPrice())
                .setText(R.id.tv_stock, mContext.getString(R.string.office_stock_sales, item.getStock(), item.getSales()));
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoad.getInstance().displayImage(img, item.getImg());
        // For example, tab "2" yields a take-down button that sends DOWN_SALE, and tab "3" a
        // put-up button that sends UP_SALE.
        boolean onShelf = "1".equals(mTab) || "2".equals(mTab);
        helper.setText(R.id.tv_shelf, mContext.getString(onShelf ? R.string.office_down_sale : R.string.office_up_sale));
        helper.getView(R.id.tv_shelf).setOnClickListener(v -> mPresenter.confirm(
                onShelf ? ProductManagePresenter.DOWN_SALE : ProductManagePresenter.UP_SALE, position, item.getProduct_id()));
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getProduct_id());
            CommonUntil.StartActivity(mContext, ActivityAddProducts.class, bundle);
        });
        helper.getView(R.id.tv_stock_add).setOnClickListener(v -> mPresenter.addStock(position, item.getProduct_id()));
        // The group lists are passed by reference, not copied.
        helper.getView(R.id.tv_group).setOnClickListener(v -> mPresenter.moveGroup(position, item.getProduct_id(), groupIds, groupTitles));
        helper.getView(R.id.tv_delete).setOnClickListener(v -> mPresenter.confirm(ProductManagePresenter.DELETE, position, item.getProduct_id()));
        // The move-to-warehouse button is hidden on the warehouse tab itself; its listener is set
        // either way.
        helper.getView(R.id.tv_store).setVisibility("3".equals(mTab) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_store).setOnClickListener(v -> mPresenter.confirm(ProductManagePresenter.STORE_HOUSE, position, item.getProduct_id()));
    }
}
