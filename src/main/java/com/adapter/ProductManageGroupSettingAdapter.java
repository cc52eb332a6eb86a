package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.ProductManageGroupSettingEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The merchant's product groups with their product counts. In edit mode each row has a check box
 * that marks the group for deletion.
 */
public class ProductManageGroupSettingAdapter extends BaseQuickAdapter<ProductManageGroupSettingEntity.ListBean.GroupListBean, BaseViewHolder> {

    /** Shows the check boxes; the screen switches it and redraws. */
    public boolean isEdit = false;
    private final String type;

    public ProductManageGroupSettingAdapter(Context context, List<ProductManageGroupSettingEntity.ListBean.GroupListBean> data, String type) {
        super(R.layout.recyclerview_product_group_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductManageGroupSettingEntity.ListBean.GroupListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, item.getNum());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getCheck());
        checkBox.setVisibility(isEdit && "true".equals(type) ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener((button, checked) -> item.setCheck(checked));
    }
}
