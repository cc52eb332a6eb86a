/*
 * Shows a two-pane category browser filled by a single request to apps/product/category. The reply
 * fills mCategory in place and builds one three-column RecyclerView page per top category for the
 * pager. The left list and the pager stay in step through mSelected: a left tap moves the pager,
 * and the pager's page change sets mSelected and redraws the left list. mFirstId picks the page
 * that is selected when the data arrives.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityProduct;
import com.activity.ActivitySearchNew;
import com.adapter.CompanySecondCategoryAdapter;
import com.adapter.SecondCategoryPagerAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.SecondCategoryEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentClassifyProductBinding;

/**
 * 分类: the product categories of apps/product/category. The top categories are listed on the
 * left; the pager on the right holds one page per top category with its sub-categories
 * (CompanySecondCategoryAdapter), and a tap on one opens its products (ActivityProduct with cid).
 * An "id" argument selects that top category first. It is the category_list tab and the content
 * of ActivityClassifyProduct.
 */
public class FragmentClassifyProduct extends BaseFragment implements IHttpRequest {

    private FragmentClassifyProductBinding binding = null;
    /**
     * Shared with the left adapter, which gets it at construction, so the list is cleared and
     * refilled in place rather than replaced.
     */
    private final List<SecondCategoryEntity.ListBean.CategoryBean> mCategory = new ArrayList<>();
    private BaseQuickAdapter<SecondCategoryEntity.ListBean.CategoryBean, BaseViewHolder> mLeftAdapter;
    /**
     * Index of the highlighted top category, which is also the pager page; it changes on page
     * selection and when a category's id matches mFirstId.
     */
    private int mSelected = 0;
    /**
     * Empty when no "id" argument is given; it then matches only a category whose id is itself
     * empty.
     */
    private String mFirstId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_product, container, false);
        if (getArguments() != null) {
            mFirstId = getArguments().getString("id", "");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLeftAdapter = new BaseQuickAdapter<SecondCategoryEntity.ListBean.CategoryBean, BaseViewHolder>(
                R.layout.shop_item_category_left, mCategory) {
            @Override
            protected void convert(BaseViewHolder holder, SecondCategoryEntity.ListBean.CategoryBean item) {
                // The selected row gets red text on white, and every other row gets black text on
                // gray.
                boolean selected = holder.getLayoutPosition() == mSelected;
                holder.setText(R.id.tv_name, item.getName())
                        .setTextColor(R.id.tv_name, ContextCompat.getColor(context, selected ? R.color.shop_red : R.color.text_black))
                        .setBackgroundColor(R.id.tv_name, ContextCompat.getColor(context, selected ? R.color.white : R.color.bg_gray));
                // A left tap only moves the pager; the highlight follows through onPageSelected.
                holder.itemView.setOnClickListener(v -> binding.vpCategory.setCurrentItem(holder.getLayoutPosition()));
            }
        };
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(context));
        binding.rvLeft.setAdapter(mLeftAdapter);
        binding.vpCategory.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                // The whole list is redrawn so the old row loses its highlight as the new one
                // gains it.
                mLeftAdapter.notifyDataSetChanged();
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "product");
            StartActivity(ActivitySearchNew.class, bundle);
        });
        startLoad(4);
        // The request code 0 is not read by responseSucceed.
        httpGetRequset(this, "apps/product/category", null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        if (binding == null) return;
        try {
            JSONObject json = new JSONObject(response);
            // A non-40000 code shows the hint and keeps whatever categories and pages were already
            // built.
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        SecondCategoryEntity entity = JSON.parseObject(response, SecondCategoryEntity.class);
        mCategory.clear();
        mCategory.addAll(entity.getList().getCategory());
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < mCategory.size(); i++) {
            SecondCategoryEntity.ListBean.CategoryBean category = mCategory.get(i);
            // If several categories match, the last one wins; if none matches, mSelected keeps its
            // current value, which is 0 on the first load.
            if (category.getCategory_id().equals(mFirstId)) mSelected = i;
            RecyclerView page = new RecyclerView(context);
            page.setLayoutManager(new GridLayoutManager(context, 3));
            List<SecondCategoryEntity.ListBean.CategoryBean.ChildBean> children =
                    category.getChild() == null ? new ArrayList<>() : category.getChild();
            CompanySecondCategoryAdapter adapter = new CompanySecondCategoryAdapter(context, children);
            // A sub-category tap opens ActivityProduct with the sub-category's id as cid and its
            // name as title; it is skipped when CommonUntil.onClick returns true.
            adapter.setOnItemClickListener((view, categoryName, parentId, categoryId) -> {
                if (CommonUntil.onClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("cid", categoryId);
                bundle.putString("title", categoryName);
                StartActivity(ActivityProduct.class, bundle);
            });
            page.setAdapter(adapter);
            pages.add(page);
        }
        // Each reply installs a new pager adapter over the freshly built pages.
        binding.vpCategory.setAdapter(new SecondCategoryPagerAdapter(pages));
        binding.vpCategory.setCurrentItem(mSelected);
        // The left list is redrawn here because setCurrentItem reports no page change when its
        // target is already the current page.
        mLeftAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On failure only the loader stops; the panes stay as they were, empty on the first load.
        stopLoad();
    }
}
