/*
 * Shows a flat, checkable category tree passed in as cate_array and returns the user's picks.
 * initBundle expands each checked first-level category by inserting its children right after it,
 * then hands the list to CategoryAdapter. The OK button reads the adapter's selected beans from
 * mId and joins their ids and names into comma-separated strings. It returns these with result
 * code 7, together with the adapter's full data under cate_array.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.BaseActivity;
import com.entity.CategoryAdapter;
import com.entity.CompanyEditDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCategoryBinding;

public class ActivityCategory extends BaseActivity {
    private ActivityCategoryBinding binding = null;
    private List<CompanyEditDetailEntity.ListBean.CategoryListBean> mList = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private String category_id = "";
    private String category_name = "";
    private List<String> idList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        initToolBar(binding.toolbar);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mList = (List<CompanyEditDetailEntity.ListBean.CategoryListBean>) bundle.getSerializable("cate_array");
            if (mList != null && mList.size() != 0) {
                for (int i = 0; i < mList.size(); i++) {
                    // Only grade 1 entries with children are expanded; the loop reads mList.size()
                    // on each pass, so children inserted below are visited too.
                    if ("1".equals(mList.get(i).getGrade()) && mList.get(i).getChild().size() > 0) {
                        boolean isHadTwoLevelCheck = false;
                        for (CompanyEditDetailEntity.ListBean.CategoryListBean twoBean : mList.get(i).getChild()) {
                            if ("1".equals(twoBean.getIs_check())) {//二级有选中
                                isHadTwoLevelCheck = true;
                                break;
                            }
                        }
                        if (isHadTwoLevelCheck) {//有选中
                            // Checking only the first child tells whether this parent's children
                            // are already in the list; removing them before the insert below keeps
                            // them from appearing twice.
                            if (mList.contains(mList.get(i).getChild().get(0))) {
                                //子分类已在列表中,先删除子分类
                                mList.removeAll(mList.get(i).getChild());
                            }

                            mList.get(i).setIs_check("1");
                            // Example: in [A, B], where child a2 of A is checked, the list becomes
                            // [A, a1, a2, B] with A marked checked.
                            mList.addAll(i + 1, mList.get(i).getChild());//增加子菜单
                        } else if ("1".equals(mList.get(i).getIs_check())) {
                            mList.removeAll(mList.get(i).getChild());
                            mList.addAll(i + 1, mList.get(i).getChild());//增加子菜单
                        }
                    }
                }

                categoryAdapter = new CategoryAdapter(mList);
                binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCategory.setAdapter(categoryAdapter);
            } else {
                // With no categories the adapter stays null, so the OK button just closes the
                // screen.
                Toast(getString(R.string.tips_no_category));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    private void initClick() {
        binding.btnOK.setOnClickListener(view -> {
            if (categoryAdapter == null) {
                finish();
                return;
            }
            Log("categoryAdapter.mId-----" + categoryAdapter.mId.size());
            for (CompanyEditDetailEntity.ListBean.CategoryListBean bean : categoryAdapter.mId) {
                category_name = bean.getName();
                // A child is returned as its parent id, a comma and its own id, for example 3,7; a
                // bean with an empty parent_id returns only its own id.
                if (!"".equals(bean.getParent_id())) {
                    category_id = bean.getParent_id() + "," + bean.getCategory_id();
                } else {
                    category_id = bean.getCategory_id();
                }
                idList.add(category_id);
                nameList.add(category_name);
                Log("aaa " + idList.toString() + " " + nameList.toString());
            }

            if (!idList.isEmpty()) {
                // Strips the brackets from List.toString, so ids [3,7, 9] become 3,7, 9 and names
                // are joined the same way with a comma and space. With no selection, both strings
                // keep their empty initial values.
                category_id = idList.toString().substring(1, idList.toString().length() - 1);
                category_name = nameList.toString().substring(1, nameList.toString().length() - 1);
                Log("aaa " + category_name + " " + category_id);
            }
            Bundle bundle = new Bundle();
            bundle.putString("category_id", category_id);
            bundle.putString("category_name", category_name.trim());
            // Returns the whole adapter list under the same key read on entry, so the caller can
            // pass it back in.
            bundle.putSerializable("cate_array", (Serializable) categoryAdapter.getData());
            SetResult(7, bundle);
            finish();
        });
    }
}
