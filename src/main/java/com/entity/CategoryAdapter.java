/*
 * Shows a flattened category tree as one CheckBox per row and records in mId which leaf categories
 * are checked. The constructor seeds mId with each childless item whose is_check is "1". A click
 * on a parent toggles it and inserts its children right after it or removes them. A click on a
 * leaf toggles it and adds it to mId or drops it. is_check on each bean is the state that convert
 * and the click handler both read.
 */
package com.entity;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the company category picker: the flattened category tree of the apps/company/add reply.
 */
public class CategoryAdapter extends BaseQuickAdapter<CompanyEditDetailEntity.ListBean.CategoryListBean, BaseViewHolder> {

    /**
     * Matched by equals, which CategoryListBean does not override, so membership is by identity;
     * the contains checks keep each bean in the list at most once.
     */
    public List<CompanyEditDetailEntity.ListBean.CategoryListBean> mId = new ArrayList<>();

    public CategoryAdapter(List<CompanyEditDetailEntity.ListBean.CategoryListBean> data) {
        // No layout is passed because onCreateDefViewHolder builds the CheckBox row in code.
        super(0, data);
        for (CompanyEditDetailEntity.ListBean.CategoryListBean bean : getData()) {
            if (!hasChild(bean) && "1".equals(bean.getIs_check()) && !mId.contains(bean)) {
                mId.add(bean);
            }
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(checkBox);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyEditDetailEntity.ListBean.CategoryListBean item) {
        CheckBox checkBox = (CheckBox) holder.itemView;
        // 16 dp in pixels. At density 2.0 this is 32, so grade "1" rows get a 32 px left inset and
        // other rows get 96 px, with 16 px above and below.
        int padding = (int) (16 * checkBox.getResources().getDisplayMetrics().density);
        checkBox.setPadding("1".equals(item.getGrade()) ? padding : padding * 3, padding / 2, padding, padding / 2);
        checkBox.setText(item.getName());
        checkBox.setChecked("1".equals(item.getIs_check()));
        checkBox.setOnClickListener(v -> onCategoryClick(item));
    }

    private void onCategoryClick(CompanyEditDetailEntity.ListBean.CategoryListBean item) {
        int position = getData().indexOf(item);
        if (position < 0) {
            return;
        }
        if (hasChild(item)) {
            if ("1".equals(item.getIs_check())) {
                item.setIs_check("0");
                for (CompanyEditDetailEntity.ListBean.CategoryListBean child : item.getChild()) {
                    child.setIs_check("0");
                    mId.remove(child);
                }
                getData().removeAll(item.getChild());
            } else {
                item.setIs_check("1");
                // Removing first keeps the children from being listed twice if they are already
                // shown.
                getData().removeAll(item.getChild());
                getData().addAll(position + 1, item.getChild());
            }
            notifyDataSetChanged();
        } else {
            if ("1".equals(item.getIs_check())) {
                item.setIs_check("0");
                mId.remove(item);
            } else {
                item.setIs_check("1");
                if (!mId.contains(item)) {
                    mId.add(item);
                }
            }
            // Shifts the data index by the header count to get the adapter position.
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    private boolean hasChild(CompanyEditDetailEntity.ListBean.CategoryListBean item) {
        return item.getChild() != null && !item.getChild().isEmpty();
    }
}
