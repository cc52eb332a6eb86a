/*
 * Shows one merchant's home page in a fragment. The page has a header with coupons, a banner ad,
 * an ad grid and a three-tab top-products strip, and below it a paged two-column product grid.
 * Both kinds of load use the same company detail request. A tag 0 reply comes from the first load,
 * pull-to-refresh or load-more; it either rebuilds the header and grid or appends products,
 * depending on flag. A tag 1 reply comes from a tab click and only refills the top-products strip.
 * initView must run before any reply arrives, because every reply handler writes into the header
 * binding it creates.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityProductDetail;
import com.adapter.FragmentCompanyNewCouponAdapter;
import com.adapter.FragmentCompanyNewProductAdapter;
import com.adapter.FragmentCompanyNewProductCenterAdapter;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CompanyNewEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.CompanyHomeHeadBinding;
import org.obvaren.valvofen.databinding.FragmentFragmentCompanyHomeBinding;

//首页信息
public class FragmentCompanyHome extends BaseCompanyFragment implements IHttpRequest {
    /**
     * Binding of the fragment layout that holds the refresh layout (swipe) and the product grid;
     * it is set in onCreateView.
     */
    public FragmentFragmentCompanyHomeBinding binding = null;
    /**
     * Binding of the header view given to the product adapter; it stays null until initView runs,
     * and every reply handler uses it.
     */
    public CompanyHomeHeadBinding viewbinding = null;
    private View view;
    /**
     * Replaced by each successful reply before any of the builders below read from it.
     */
    private CompanyNewEntity entity = new CompanyNewEntity();
    /**
     * Read from the fragment arguments and sent as the id parameter of every request.
     */
    private String id = "";//商家id
    private FragmentCompanyNewProductAdapter adapter_product;
    private FragmentCompanyNewCouponAdapter adapter_coupon;
    private FragmentCompanyNewProductCenterAdapter adapter_product_center;

    /**
     * Sent as the type parameter of full loads; nothing in this class changes it from 1, so tab
     * clicks send their own value through initMarkData instead.
     */
    private int type = 1;
    /**
     * One-based page of the product grid; refresh resets it to 1, and load-more raises it before
     * its request.
     */
    private int page = 1;

    /**
     * Holds the last instance that reached onActivityCreated; onDestroy clears it only if it still
     * points to that instance, so an older fragment's teardown cannot clear a newer one.
     */
    public static FragmentCompanyHome fragment;

    /**
     * True after a load-more, meaning the next reply appends; false on the first load and after a
     * refresh, meaning it rebuilds.
     */
    private boolean flag = false;

    /**
     * Top products shown in the header strip; initMark clears and refills it, and the slot click
     * listeners read it when clicked.
     */
    private List<CompanyNewEntity.ListBean.TopListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment returns the unattached root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_home, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        // The fragment must be created with arguments holding an "id" entry; otherwise
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");
        // initView has to come before initData, because it creates viewbinding, which the reply
        // will fill.
        initView();
        initData();

        binding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: from page 1, load-more sets flag and asks for page=2, and that reply is
                // appended instead of rebuilding the header.
                flag = true;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh starts from page 1 again and clears flag so the reply rebuilds
                // everything.
                page = 1;
                flag = false;
                initData();
            }
        });
    }

    /**
     * Inflates the header layout with no parent and binds it, storing the binding in viewbinding
     * as a side effect; the returned view is the one handed to the adapter.
     */
    private View getHadeView() {
        View view = View.inflate(context, R.layout.company_home_head, null);
        viewbinding = DataBindingUtil.bind(view);
        return view;
    }

    private void initView() {
        // Created with no data; getUrlData later fills it with setNewData and attaches it to the
        // grid.
        adapter_product = new FragmentCompanyNewProductAdapter(context, null);
        // The header is made here, before the listeners below, because they are set on
        // viewbinding, which getHadeView assigns.
        adapter_product.addHeaderView(getHadeView());

        // Each tab resets all three tabs to the idle look, highlights itself, then asks for its
        // own ranking (1, 2 or 3) through initMarkData.
        viewbinding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                viewbinding.rel1Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                viewbinding.rel1View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                initMarkData(1);
            }
        });
        viewbinding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                viewbinding.rel2Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                viewbinding.rel2View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                initMarkData(2);

            }
        });
        viewbinding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                viewbinding.rel3Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                viewbinding.rel3View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
                initMarkData(3);
            }
        });
    }

    //首页获取数据
    private void initData() {
        startLoad(3);
        // Full load using the current page and the type field; the trailing 0 is the tag handled
        // by the type == 0 branch of responseSucceed. The token is read again on each call.
        httpGetRequset(this, "apps/company/detail?id=" + id + "&token=" + UserUntil.getToken(context)+"&type="+type+"&page="+page, CompanyNewEntity.class, null, 0);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Both spinners are stopped, whichever gesture started the load.
        binding.swipe.finishLoadMore();
        binding.swipe.finishRefresh();
        stopLoad();
        // A failed load-more does not count, so the next load-more asks for the same page again.
        if (flag && String.valueOf(page).equals(request.url().queryParameter("page"))) {
            page--;
        }
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void responseSucceed(int type, String result, Object data) {
        binding.swipe.finishLoadMore();
        binding.swipe.finishRefresh();
        stopLoad();
        try {
            if (new JSONObject(result).getString("code").equals("40000")) {
                // The same text is parsed again with fastjson, this time into the entity the
                // builders read.
                entity = com.alibaba.fastjson.JSONObject.parseObject(result, CompanyNewEntity.class);
                if (type == 0) {
                    // flag is false after a refresh or the first load, so the whole header and list
                    // are rebuilt; after a load-more it is true and the new products are only
                    // appended.
                    if(!flag){
                        getUrlData();
                    }else {
                        getUrlAddData();
                    }
                } else if(type == 1){
                    initMark();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends only the new page's products; the header, coupons and tabs keep what the first page
     * built.
     */
    private void getUrlAddData(){
        adapter_product.addData(entity.getList().getProduct_list());
    }
    //首页获取数据
    private void getUrlData() {
        //头部宽度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewbinding.viewHead.getLayoutParams();
        //获取屏幕宽度
        params.width = CommonUntil.getScreenWidth(context);
        viewbinding.viewHead.setLayoutParams(params);

        //购物券
        if (entity.getList().getCompany_coupon().size() > 0) {
            viewbinding.recyclerviewCoupon.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayout = new LinearLayoutManager(context);
            mLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewbinding.recyclerviewCoupon.setLayoutManager(mLayout);
            adapter_coupon = new FragmentCompanyNewCouponAdapter(context, entity.getList().getCompany_coupon(), id);
            viewbinding.recyclerviewCoupon.setAdapter(adapter_coupon);
        } else {
            viewbinding.recyclerviewCoupon.setVisibility(View.GONE);
        }

        //banner
        if(entity.getList().getCompany_ad().getAd_img().equals("")){
            viewbinding.imgHead.setVisibility(View.GONE);
        }else {
            LoadImage(viewbinding.imgHead,entity.getList().getCompany_ad().getAd_img());
            viewbinding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getList().getCompany_ad().getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);
                }
            });
        }

        // Two-column ad grid, hidden when the ad list is empty.
        if (entity.getList().getAd_list().size() > 0) {
            viewbinding.recyclerviewProductCenter.setVisibility(View.VISIBLE);
            viewbinding.recyclerviewProductCenter.setLayoutManager(new FullyGridLayoutManager(context, 2));
            adapter_product_center = new FragmentCompanyNewProductCenterAdapter(context, entity.getList().getAd_list());
            viewbinding.recyclerviewProductCenter.setAdapter(adapter_product_center);
        } else {
            viewbinding.recyclerviewProductCenter.setVisibility(View.GONE);
        }


        // Tab titles are set and the first tab is highlighted, matching the top list in this
        // reply, which was fetched with the type field.
        viewbinding.rel1Tv.setText(getString(R.string.Sales));
        viewbinding.rel2Tv.setText(getString(R.string.Collect));
        viewbinding.rel3Tv.setText(getString(R.string.Growth));
        reset();
        viewbinding.rel1Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
        viewbinding.rel1View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_indicator));
        initMark();

        // The recommendation heading is shown only when this page has products.
        if (entity.getList().getProduct_list().size() > 0) {
            viewbinding.relTuijian.setVisibility(View.VISIBLE);
        } else {
            viewbinding.relTuijian.setVisibility(View.GONE);
        }
        // setNewData replaces any appended pages, so after a refresh the grid again holds only
        // page 1. The layout manager and adapter are set again on every rebuild.
        adapter_product.setNewData(entity.getList().getProduct_list());
        binding.recyclerviewProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.recyclerviewProduct.setAdapter(adapter_product);
        adapter_product.removeAllFooterView();
    }

    /**
     * Fills the top-products strip from entity. It is hidden when the list is empty, and one item
     * fills the first slot. With two items the second goes in a two-wide slot; with three or more
     * the second and third get separate slots. Items past the third are not shown.
     */
    private void initMark() {
        if (list.size() > 0) {
            list.clear();
        }
        list.addAll(entity.getList().getTop_list());

        if (list.size() == 0) {
            viewbinding.lin.setVisibility(View.GONE);
            viewbinding.linCategory.setVisibility(View.GONE);
        } else if (list.size() > 0) {
            viewbinding.lin.setVisibility(View.VISIBLE);
            viewbinding.linCategory.setVisibility(View.VISIBLE);
            viewbinding.linProductThree.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the second slot's space when there is only one
            // item, so the first slot keeps its size.
            viewbinding.linProductTwo.setVisibility(View.INVISIBLE);

            viewbinding.lin1Tv1.setText(list.get(0).getTitle());
            String price1 = list.get(0).getPrice();
            // A price of "0", "0.0" or "0.00" shows 面议 instead of an amount; any other text gets a
            // "¥ " prefix, so "12.50" becomes "¥ 12.50". The same rule is repeated for slots two
            // and three.
            if (price1.equals("0") || price1.equals("0.00") || price1.equals("0.0")) {
                viewbinding.lin1Tv2.setText("面议");
            } else {
                viewbinding.lin1Tv2.setText("¥ " + price1);
            }
            viewbinding.lin1Tv3.setText(list.get(0).getSale_num());
            LoadImage(viewbinding.lin1Img, list.get(0).getImg());
            viewbinding.lin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // list is read when the click happens, so the id comes from the latest top
                    // list, not the one present when the listener was set.
                    bundle.putString("id", list.get(0).getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);
                }
            });

            if (list.size() == 2) {
                viewbinding.linProductTwo.setVisibility(View.VISIBLE);

                viewbinding.linProductTwoTv1.setText(list.get(1).getTitle());
                String price2 = list.get(1).getPrice();
                if (price2.equals("0") || price2.equals("0.00") || price2.equals("0.0")) {
                    viewbinding.linProductTwoTv2.setText("面议");
                } else {
                    viewbinding.linProductTwoTv2.setText("¥ " + price2);
                }
                viewbinding.linProductTwoTv3.setText(list.get(1).getSale_num());
                LoadImage(viewbinding.linProductTwoImg, list.get(1).getImg());

                viewbinding.linProductTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(1).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            }
            else if(list.size()>=3) {
                viewbinding.linProductTwo.setVisibility(View.GONE);
                viewbinding.linProductThree.setVisibility(View.VISIBLE);
                viewbinding.lin2Tv1.setText(list.get(1).getTitle());
                String price2 = list.get(1).getPrice();
                if (price2.equals("0") || price2.equals("0.00") || price2.equals("0.0")) {
                    viewbinding.lin2Tv2.setText("面议");
                } else {
                    viewbinding.lin2Tv2.setText("¥ " + price2);
                }
                viewbinding.lin2Tv3.setText(list.get(1).getSale_num());
                LoadImage(viewbinding.lin2Img, list.get(1).getImg());

                viewbinding.lin2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(1).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });

                viewbinding.lin3Tv1.setText(list.get(2).getTitle());
                String price3 = list.get(2).getPrice();
                if (price3.equals("0") || price3.equals("0.00") || price3.equals("0.0")) {
                    viewbinding.lin3Tv2.setText("面议");
                } else {
                    viewbinding.lin3Tv2.setText("¥ " + price3);
                }
                viewbinding.lin3Tv3.setText(list.get(2).getSale_num());
                LoadImage(viewbinding.lin3Img, list.get(2).getImg());

                viewbinding.lin3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(2).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            }
        }
    }

    private void initMarkData(int t) {
        startLoad(3);
        // A tab reply always asks for page 1 with tag 1, so responseSucceed only calls initMark;
        // the product grid and page stay as they are.
        httpGetRequset(this, "apps/company/detail?id=" + id + "&token=" + UserUntil.getToken(context)+"&type="+t+"&page=1", CompanyNewEntity.class, null, 1);
    }

    /**
     * Idle look for all three tabs: black titles and white underlines; callers then highlight one
     * tab.
     */
    private void reset() {
        viewbinding.rel1Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.black));
        viewbinding.rel2Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.black));
        viewbinding.rel3Tv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.black));

        viewbinding.rel1View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_backgroud_white));
        viewbinding.rel2View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_backgroud_white));
        viewbinding.rel3View.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_backgroud_white));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Tells the caller whether the product grid can still scroll in the given direction; it
        // returns false when the grid view is absent.
        return binding.recyclerviewProduct != null && binding.recyclerviewProduct.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        // Passes the remaining y pixels to the product grid as a smooth scroll; duration is not
        // used.
        if (binding.recyclerviewProduct != null) {
            binding.recyclerviewProduct.smoothScrollBy(0, y);
        }
    }
}
