/*
 * Shows one category's products in a two-column grid, fetched from apps/product/index one page at
 * a time. onActivityCreated builds the adapter and the refresh listener, then asks for page 1. A
 * refresh resets page to 1 and switches load more back on, while load more raises page before
 * asking. responseSucceed uses the page number to decide between replacing and appending, and it
 * treats a short page as the last one. An error code or a failed request steps page back.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.activity.ActivityProductDetail;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.ProductListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentCategoryProductBinding;

/**
 * The products of one category (and, when given, of one company) in a grid, paged from
 * apps/product/index. Arguments: "cid" (the category id), "company_id". A tap opens the product.
 */
public class FragmentCategoryProduct extends BaseFragment implements IHttpRequest {

    private FragmentCategoryProductBinding mBinding;
    private BaseQuickAdapter<ProductListEntity.ListBean.ProductListBean, BaseViewHolder> mAdapter;
    /**
     * cid and company_id stay empty when their argument is missing and are then sent as empty
     * query values.
     */
    private String cid = "";
    private String company_id = "";
    /**
     * One-based; responseSucceed treats page 1 as a fresh list and any other page as an addition.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_product, container, false);
        if (getArguments() != null) {
            cid = getArguments().getString("cid", "");
            company_id = getArguments().getString("company_id", "");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new BaseQuickAdapter<ProductListEntity.ListBean.ProductListBean, BaseViewHolder>(R.layout.recyclerview_company_product_item) {
            @Override
            protected void convert(BaseViewHolder holder, final ProductListEntity.ListBean.ProductListBean item) {
                holder.setText(R.id.tvTitle, item.getTitle());
                String price = item.getPrice();
                // The price reads "面议" when it is null, empty or the zero strings "0", "0.0" or
                // "0.00"; otherwise "12.5" shows as "¥ 12.5".
                holder.setText(R.id.tvPrice, price == null || price.equals("") || price.equals("0") || price.equals("0.0")
                        || price.equals("0.00") ? "面议" : "¥ " + price);
                LoadImage((ImageView) holder.getView(R.id.ivImage), item.getImg());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            }
        };
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A short page turns load more off, so a refresh must switch it on again before
                // page 1 is asked for.
                mBinding.refresh.setEnableLoadMore(true);
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request goes out; an error reply or a failure lowers
                // it again.
                page++;
                requestData();
            }
        });
        startLoad(1);
        requestData();
    }

    private void requestData() {
        // The title parameter is always empty, and responseSucceed does not read the request code
        // 1.
        httpGetRequset(this, "apps/product/index?page=" + page + "&title=&cid=" + cid + "&company_id=" + company_id, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        if (mBinding == null) return;
        // Both the refresh and load-more spinners are stopped on every reply, whichever one
        // started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(response);
            // Success is judged by comparing the code as a string with "40000".
            if (object.optString("code").equals("40000")) {
                ProductListEntity entity = JSON.parseObject(response, ProductListEntity.class);
                // Page 1 replaces the grid contents; any later page is appended to them.
                if (page == 1) {
                    mAdapter.setNewData(entity.getList().getProduct_list());
                } else {
                    mAdapter.addData(entity.getList().getProduct_list());
                }
                // Fewer than 10 products is taken as the last page: a reply of 7 switches load
                // more off, while a reply of exactly 10 leaves it on.
                if (entity.getList().getProduct_list().size() < 10) {
                    mBinding.refresh.setEnableLoadMore(false);
                }
            } else {
                Toast(object.optString("hint"));
                // Stepping back means the next load-more asks for the same page again.
                if (page > 1) page--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // The page is stepped back before the view check, so the count stays right even after the
        // view is gone.
        if (page > 1) page--;
        if (mBinding == null) return;
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
