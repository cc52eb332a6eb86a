/*
 * Shows one company's needList entries as a two-column grid with pull-to-refresh and load-more
 * paging. When the fragment becomes visible, setUserVisibleHint reads the company id and asks for
 * page 1; the refresh listener restarts at page 1, and load-more asks for the next page. initData
 * runs the HTTP call asynchronously, parses the reply in the callback and posts a message code to
 * mHandler, which updates the grid. The fields flag and page are shared by these paths: flag
 * decides whether a reply replaces or extends list, and page is the page number sent.
 */
package com.quarevex;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAsToBuyDetail;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AskToBuyEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentAsktoBuyListShopBinding;

public class FragmentAsktoBuyListShop extends BaseCompanyFragment {

    /**
     * Set in onCreateView; every view access goes through it, so initView can only run after that,
     * which is why it waits for onActivityCreated.
     */
    private FragmentFragmentAsktoBuyListShopBinding mBinding = null;
    /**
     * Taken from the "id" argument each time the fragment becomes visible, and empty until then.
     */
    private String mCompanyId = "";
    /**
     * One-based page number put in the query. Load-more raises it before the request, refresh and
     * visibility reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    private AskToBuyEntity mEntity = new AskToBuyEntity();
    private BaseQuickAdapter<AskToBuyEntity.ListBean.NeedListBean> mAdapter;
    /**
     * The rows the adapter draws. A first-page reply replaces this reference, and a load-more
     * reply appends to it.
     */
    private List<AskToBuyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    /**
     * These row views are reassigned for each row in setAdapterData, so they only point at the row
     * being bound at that moment.
     */
    private ImageView mImageView;
    private TextView mTvTitle, mTvContent, mTvPrice1, mTvPrice2, mTvPrice3, mTvPrice4;
    private String mPrice = "";
    private LinearLayout mLinearLayout;
    /**
     * True when a reply should replace list (first page), false when it should be appended
     * (load-more).
     */
    private boolean flag = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_askto_buy_list_shop, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the refresh gestures are wired here; the first load is started by
        // setUserVisibleHint.
        initView();
    }

    private void initView() {
        mBinding.refresh.setProgressColors(getResources().getIntArray(R.array.material_colors));
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (list != null){
                    list.clear();
                    // The adapter shows this same list, so it is told at once.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // The reply to this page-1 request replaces list and rebuilds the adapter through
                // message 1.
                flag = true;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With page at 2, this asks for page 3; if that request fails, message 3 moves
                // page back to 2, so the next load-more asks for page 3 again.
                flag = false;
                page++;
                initData();
            }
        });
    }

    private void initData() {
        // For a company id of 7 on page 2, the path is
        // "apps/company/needList?id=7&token=...&page=2". The callback runs off the main thread, so
        // grid changes are posted to mHandler rather than made here.
        getHttpCall("apps/company/needList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body can be read only once, so the string is kept and used for both the code
                // check and the full parse.
                String str = response.body().string();
                Log(str);
                try {
                    JSONObject object = new JSONObject(str);
                    // Only code "40000" counts as success. Any other code shows the server's hint
                    // text, leaves list unchanged and ends the request as a failure (message 3).
                    if (object.optString("code").equals("40000")) {
                        mEntity = JSON.parseObject(str, AskToBuyEntity.class);
                        if (flag){
                            // The adapter built earlier still holds the old list object, so
                            // message 1 builds a new adapter over this one.
                            list = mEntity.getList().getNeed_list();
                            mHandler.sendEmptyMessage(1);
                        }else {
                            // Appends to the object the current adapter already holds, so message
                            // 2 only needs a notify.
                            list.addAll(mEntity.getList().getNeed_list());
                            mHandler.sendEmptyMessage(2);
                        }
                    } else {
                        Toast(object.optString("hint").toString());
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    // Text that is not JSON is handled like a failed request.
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Message 1 builds a fresh adapter over list, and message 2 only refreshes the existing one.
     * Both stop the refresh and load-more spinners; message 3, a failed or refused request, stops
     * them and gives a load-more's page back.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A new adapter is needed because a first-page reply put a different list object
                // in place.
                setRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 2) {
                // A load-more can succeed before any first page has built the adapter.
                if (mAdapter == null) {
                    setRecyclerView();
                }
                mAdapter.notifyDataSetChanged();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Only a load-more gives its page back; for example, a failed page 3 leaves page
                // at 2. A failed refresh keeps page at 1.
                if (!flag && page > 1) {
                    page--;
                }
            }
        }
    };

    private void setRecyclerView() {
        // The adapter gets the list reference itself, so later appends to it show after a notify.
        mAdapter = new BaseQuickAdapter<AskToBuyEntity.ListBean.NeedListBean>(context, R.layout.recyclerview_product_item, list) {

            @Override
            protected void convert(BaseViewHolder holder, AskToBuyEntity.ListBean.NeedListBean need_listBean, int position) {
                setAdapterData(holder, need_listBean);
            }
        };
        // Two columns, which is why each image is sized to half the screen width.
        mBinding.recyclerview.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The clicked position indexes list directly, and its need_id goes to the detail
                // screen under the key "id".
                bundle.putString("id", list.get(i).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            }
        });
    }

    private void setAdapterData(BaseViewHolder holder, AskToBuyEntity.ListBean.NeedListBean need_listBean) {
        mImageView = holder.getView(R.id.ivImage);
        mTvTitle = holder.getView(R.id.tvTitle);
        mTvContent = holder.getView(R.id.tvContent);
        mTvPrice1 = holder.getView(R.id.tvPrice1);
        mTvPrice2 = holder.getView(R.id.tvPrice2);
        mTvPrice3 = holder.getView(R.id.tvPrice3);
        mTvPrice4 = holder.getView(R.id.tvPrice4);
        mLinearLayout = holder.getView(R.id.llPrice);
        mTvTitle.setText(need_listBean.getTitle());
        mTvContent.setText(need_listBean.getShort_title());
        // Width and height are both half the screen width minus dip2px(6), so each image is square
        // and sized to one grid column.
        LoadImage(mImageView, need_listBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mPrice = need_listBean.getPrice();
        // A comma marks a range "low,high". For example, "12.50,30" shows 12 and .50 in the first
        // pair, shows 30 in the third view and hides the fourth. Parts after the second comma are
        // ignored. A single price hides the range views that a recycled row may still show.
        mLinearLayout.setVisibility(View.GONE);
        if (mPrice.contains(",")) {
            mLinearLayout.setVisibility(View.VISIBLE);
            String price[] = mPrice.split(",");
            String price1 = price[0];
            String price2 = price[1];
            if (price1.contains(".")) {
                String mPrice1[] = price1.split("\\.");
                mTvPrice1.setText(mPrice1[0]);
                mTvPrice2.setText("." + mPrice1[1]);
                mTvPrice2.setVisibility(View.VISIBLE);
            } else {
                // Hidden again here because a recycled row may still show an earlier fraction.
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String mPrice2[] = price2.split("\\.");
                mTvPrice3.setText(mPrice2[0]);
                mTvPrice4.setText("." + mPrice2[1]);
                mTvPrice4.setVisibility(View.VISIBLE);
            } else {
                mTvPrice3.setText(price2);
                mTvPrice4.setVisibility(View.GONE);
            }
        } else if (mPrice.contains(".")) {
            String mPrices[] = mPrice.split("\\.");
            mTvPrice1.setText(mPrices[0]);
            mTvPrice2.setText("." + mPrices[1]);
            mTvPrice2.setVisibility(View.VISIBLE);
        } else {
            mTvPrice2.setVisibility(View.GONE);
            mTvPrice1.setText(mPrice);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startLoad(3);
            if (getArguments() != null) {
                mCompanyId = getArguments().getString("id");
            }
            flag = true;
            page = 1;
            initData();
        }
    }


    @Override
    public boolean canScrollVertically(int direction) {
        // Reports whether the grid can still scroll in the given direction, and false when the
        // binding has no grid.
        return mBinding.recyclerview != null && mBinding.recyclerview.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        // Passes the given distance y on to the grid as a smooth scroll.
        if (null != mBinding.recyclerview) {
            mBinding.recyclerview.smoothScrollBy(0, y);
        }
    }
}
