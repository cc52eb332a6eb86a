/*
 * Builds a flat column of up to three category levels from the product form's shared category
 * tree, one TextView per category. Each tap hands that category and its row to
 * AddProduCtselectCategorymip. A row is coloured as picked when its cid is in
 * AddProduCtselectCategorymip.mListName, while the header and the text written back to the form
 * join mListId. Closing by any path that calls finish copies the joined picks into
 * AddProductsAdapter.sCategoryText when that view is set.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adapter.AddProductsAdapter;
import com.base.BaseActivity;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAddProduCtselectCategoryBinding;

/**
 * Picks the categories of the product being added: the three levels of the form's category tree
 * (ActivityAddProducts.mEntity), one row each; a tap toggles a category in
 * AddProduCtselectCategorymip, whose names show at the top.
 */
public class ActivityAddProduCtselectCategory extends BaseActivity {

    /** AddProduCtselectCategorymip writes the picked names into its tvName. */
    public static ActivityAddProduCtselectCategoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_produ_ctselect_category);
        initToolBar(mBinding.toolbar, getString(R.string.office_pick_category));
        // The header opens with the picks already held from an earlier visit.
        mBinding.tvName.setText(TextUtils.join(", ", AddProduCtselectCategorymip.mListId));
        // With no form entity or no list, category is null, and only the header and the confirm
        // button show.
        List<AddProductEntity.ListBean.CategoryBean> category = ActivityAddProducts.mEntity == null
                || ActivityAddProducts.mEntity.getList() == null ? null : ActivityAddProducts.mEntity.getList().getCategory();
        LinearLayout box = findViewById(R.id.ll_category);
        if (category != null) {
            for (AddProductEntity.ListBean.CategoryBean c1 : category) {
                // Rows are appended in tree order, each parent followed by its children, so the
                // three nested loops produce one depth-first column.
                TextView t1 = row(box, c1.getName(), c1.getCid(), 0);
                // The lambda keeps this row's own category and TextView, so initData acts on the
                // row that was tapped.
                t1.setOnClickListener(v -> AddProduCtselectCategorymip.initData(context, c1, t1));
                // A category without children stays a single row; the same check guards the third
                // level.
                if (c1.getChild() == null) continue;
                for (AddProductEntity.ListBean.CategoryBean.ChildBean c2 : c1.getChild()) {
                    TextView t2 = row(box, c2.getName(), c2.getCid(), 1);
                    t2.setOnClickListener(v -> AddProduCtselectCategorymip.initDataTwo(context, c2, t2));
                    if (c2.getChild() == null) continue;
                    for (AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans c3 : c2.getChild()) {
                        TextView t3 = row(box, c3.getName(), c3.getCid(), 2);
                        t3.setOnClickListener(v -> AddProduCtselectCategorymip.initDataThree(context, c3, t3));
                    }
                }
            }
        }
        // Confirm only finishes. The write-back lives in the finish override, so any other path
        // that calls finish saves the picks the same way.
        mBinding.btnConfirm.setOnClickListener(v -> finish());
    }

    private TextView row(LinearLayout box, String name, String cid, int level) {
        TextView tv = new TextView(context);
        // Converts 12 dp to pixels. On a density of 2 this is 24 px, and the left padding grows
        // one step per level: 24, 48 and 72 px for levels 0 to 2.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad * (level + 1), pad, pad, pad);
        tv.setText(name);
        // Top-level rows use size 16 and deeper rows 14, in scaled pixels, the unit setTextSize
        // uses by default.
        tv.setTextSize(level == 0 ? 16 : 14);
        // The colour reflects mListName only when the row is built. Later taps change it only
        // through what initData and its two siblings do with the row.
        boolean picked = AddProduCtselectCategorymip.mListName.contains(cid);
        tv.setTextColor(ContextCompat.getColor(context, picked ? R.color.app_home_color : R.color.app_text_dark));
        box.addView(tv);
        return tv;
    }

    @Override
    public void finish() {
        // sCategoryText is static and may be null, in which case nothing is written and the screen
        // just closes.
        if (AddProductsAdapter.sCategoryText != null) {
            String names = TextUtils.join(", ", AddProduCtselectCategorymip.mListId);
            // With no picks the join gives an empty string, and the form shows office_no_category
            // instead.
            AddProductsAdapter.sCategoryText.setText(names.isEmpty() ? getString(R.string.office_no_category) : names);
        }
        super.finish();
    }
}
