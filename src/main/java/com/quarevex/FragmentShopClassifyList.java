/*
 * Fetches the product category tree once, when the fragment's activity is created, and shows it in
 * a three-level expandable list. A successful reply is read twice: org.json checks the status
 * code, then fastjson maps the whole body onto EditProductEntity. The groups are copied into
 * mCategory, the list the adapter was built on. A tap on a third-level cell comes back through
 * onGridItemClick, which reads the tapped item from the adapter and opens its products.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.activity.ActivityProduct;
import com.adapter.SortThreeClassifyAdapter;
import com.adapter.ThreeLevelExpandableAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.EditProductEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentShopClassifyListBinding;

/**
 * 分类列表: the three-level product category tree of apps/product/category in an expandable list
 * (SortThreeClassifyAdapter). A tap on a third-level category opens its products (ActivityProduct
 * with cid).
 */
public class FragmentShopClassifyList extends BaseFragment implements IHttpRequest,
        ThreeLevelExpandableAdapter.GridOnItemClickListener {

    private FragmentFragmentShopClassifyListBinding binding = null;
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private final List<EditProductEntity.ListBean.CategoryBean> mCategory = new ArrayList<>();
    private SortThreeClassifyAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_classify_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is passed as the grid click listener, so third-level taps reach
        // onGridItemClick.
        mAdapter = new SortThreeClassifyAdapter(context, this, mCategory);
        binding.expandable.setAdapter(mAdapter);
        // Shows the loading state; both responseSucceed and requestFailure end it with stopLoad.
        startLoad(4);
        httpGetRequset(this, "apps/product/category", null, null, 0);
    }

    @Override
    public void onGridItemClick(int groupPosition, int childPosition, int grandChildPosition) {
        // Returns early, opening nothing, whenever CommonUntil.onClick() reports true.
        if (CommonUntil.onClick()) return;
        // getGrandChild returns a plain object, so it is cast to the third-level bean whose id and
        // name are passed on.
        EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen three =
                (EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen) mAdapter.getGrandChild(groupPosition, childPosition, grandChildPosition);
        Bundle bundle = new Bundle();
        bundle.putString("cid", three.getCategory_id());
        bundle.putString("title", three.getName());
        StartActivity(ActivityProduct.class, bundle);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        // stopLoad has already run, so the loading state ends even when the reply is dropped here.
        if (binding == null) return;
        try {
            JSONObject json = new JSONObject(response);
            // The code is read as an int and must be 40000; any other code shows the server's
            // hint. A body that is not JSON is dropped, and in both cases the old tree stays on
            // screen.
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The list is cleared only after the code check passes, so a refused request never empties
        // the list.
        mCategory.clear();
        for (EditProductEntity.ListBean.CategoryBean group : JSON.parseObject(response, EditProductEntity.class).getList().getCategory()) {
            // the adapter counts every level's children, so each level gets a list
            if (group.getChild() == null) group.setChild(new ArrayList<>());
            for (EditProductEntity.ListBean.CategoryBean.ChildBean child : group.getChild()) {
                if (child.getChild() == null) child.setChild(new ArrayList<>());
            }
            mCategory.add(group);
        }
        // Redraws the list, which the adapter reads directly from mCategory.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On a network failure only the loading state ends, and the old tree stays on screen.
        stopLoad();
    }
}
