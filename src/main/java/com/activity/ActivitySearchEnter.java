/*
 * Searches one of four categories (shops, news, products, industry circles), picked by the "id"
 * extra, and shows paged results in a RecyclerView inside a pull-to-refresh layout. initData
 * builds the request URL from the category, the current page and the trimmed search text, sends it
 * with OkHttp, parses the reply and posts a message to the Handler. The Handler runs on the main
 * thread and either builds the category's adapter for a first page or appends a later page to it.
 * The fields page and flag are shared by the search button, the refresh listener and the
 * callbacks: page 1 with flag false starts a fresh list, while a raised page with flag true loads
 * more. A reply whose code is "40000" counts as success, and any other code shows its "hint" as a
 * toast.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.CircleSearchAdapter;
import com.adapter.CompanySearchAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.ItemDivider;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.CircleListEntity;
import com.entity.CompanyListEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySearchEnterBinding;

public class ActivitySearchEnter extends BaseActivity {


    private ActivitySearchEnterBinding mBinding = null;
    /**
     * Search text, re-read from the box on every request; the circle search sends it as "content",
     * the others as "title".
     */
    private String title = "";
    /**
     * One-based page number put into the query; the search button and pull-down reset it to 1, and
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * Category selector compared with four string resources in initData; when the extras give an
     * empty id it defaults to the shop string, and with no extras at all it stays "".
     */
    private String id = "";
    private String url = "";
    ItemDivider divider ;
    /**
     * False means the next response replaces the list and builds a new adapter (codes 11–14); true
     * means it is appended to the shown adapter (code 2).
     */
    private boolean flag = false;

    /**
     * Each entity holds the last parsed response for its category and is replaced on every
     * successful reply.
     */
    private CompanyListEntity companyListEntity = new CompanyListEntity();   //企业列表
    private NewsListEntity newsListEntity = new NewsListEntity();   //新闻列表
    private CircleListEntity circleListEntity = new CircleListEntity();   //行业圈列表
    private ProductListEntity productListEntity = new ProductListEntity();   //产品列表

    /**
     * These lists back the adapters. On a first page the field is replaced by the parsed list
     * before the adapter is built, so the adapter, its click handler and code 2 all work on the
     * same list object.
     */
    private List<CircleListEntity.ListBean> circleList = new ArrayList<>();
    private List<NewsListEntity.ListBean.NewslistBean> newsList = new ArrayList<>();
    private List<ProductListEntity. ListBean.ProductListBean> productList = new ArrayList<>();
    private List<CompanyListEntity.ListBean.CompanyListBean> companyList = new ArrayList<>();

    private CompanySearchAdapter companySearchAdapter = null;
    private NewsSearchAdapter newsSearchAdapter = null;
    private ProductSearchAdapter productSearchAdapter = null;
    private CircleSearchAdapter circleSearchAdapter = null;


    /**
     * Codes 11–14 build and attach the adapter for the shop, news, product and circle results.
     * Code 2 appends a later page to the adapter that exists. Code 3 means the returned page was
     * empty, and code 4 that the request failed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each of codes 11–14 ends both spinners, since the same request path serves pull-down
            // refresh and load-more.
            if (msg.what == 11) {//商家
                Log("xx商家handler11 ");
                companyloadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 12) {//资讯
                Log("xx资讯搜索handler12 ");
                newsLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 13) {//产品
                Log("xx产品搜索handler13 ");
                productLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 14) {//行业圈
                Log("xx行业圈搜索handler14 ");
                circleLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 2) {//刷新适配器
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // The page in msg.obj goes into the list of the one adapter this search built.
                if (circleSearchAdapter != null) {
                    circleList.addAll((List) msg.obj);
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productSearchAdapter != null) {
                    productList.addAll((List) msg.obj);
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (companySearchAdapter != null) {
                    companyList.addAll((List) msg.obj);
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsSearchAdapter != null) {
                    newsList.addAll((List) msg.obj);
                    newsSearchAdapter.notifyDataSetChanged();
                }
            } else if (msg.what == 3) {//没有数据
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Only an empty first page swaps the list for the no-data view; an empty later
                // page keeps the rows already shown, and its callback has already turned load-more
                // off.
                if (page == 1) {
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            } else if (msg.what == 4) {//请求失败
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // A failed request shows the no-data view whatever the page, so rows from earlier
                // pages are hidden as well.
                mBinding.rlNodata.setVisibility(View.VISIBLE);
                mBinding.refresh.setVisibility(View.GONE);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init calls below, since each of them reads views
        // through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_enter);
        // Paired with stopLoad, which each request callback and onDestroy call.
        startLoad(4);
        // initView must run before initData: it fills id and the search box from the extras, and
        // initData reads both.
        initView();
        initData();
        initClick();
        initFocusChangeView();

    }

    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){
                    mBinding.edittext.translationLeft(true);

                }else {
                    mBinding.edittext.translationLeft(false);
                }



            }
        });
    }

    private void initClick() {

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings the list back in case an earlier empty or failed search replaced it with
                // the no-data view.
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx 搜索按钮 ");
                Log("xx id " + id);
                Log("xx title " + title);
                startLoad(4);
                // page and flag are reset before initData so the request asks for page 1 and its
                // response builds a new adapter instead of appending.
                page = 1;
                flag = false;
                initData();
            }
        });
    }

    private void initData() {
        // Because the text is read here on each call, load-more queries with whatever is in the
        // box now, not the text of the first search.
        title = mBinding.edittext.getText().toString().trim();
        Log("xx id " + id);
        Log("xx title " + title);
        if (id.equals(getString(R.string.tips_search_shop))) { //搜索商家
            // For example page 2 with the text "pump" gives
            // "apps/company/index?page=2&title=pump", passed to getHttpCall.
            url = "apps/company/index?page=" + page + "&title=" + title;
            Log("xx商家搜索title=" + title);
            getHttpCall(url).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // The indicator is stopped before parsing, so it ends whether or not the reply
                    // parses.
                    stopLoad();
                    // The body is read once into a string, then parsed twice: first with org.json
                    // to check the code, then with fastjson into the entity.
                    String json = response.body().string();
                    Log("xx商家搜索json" + json);
                    try {
                        JSONObject obj = new JSONObject(json);
                        // With any other code only a toast of "hint" is shown, and no message goes
                        // to the handler.
                        if (obj.getString("code").equals("40000")) {
                            companyListEntity = JSON.parseObject(json, CompanyListEntity.class);
                            // An empty page turns load-more off and sends code 3; a non-empty one
                            // turns it back on.
                            if (companyListEntity.getList().getCompany_list().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    // The page is appended on the main thread (code 2), where
                                    // the adapter reads the list.
                                    handler.obtainMessage(2, companyListEntity.getList().getCompany_list()).sendToTarget();//刷新适配器
                                } else {
                                    // The list field is replaced before message 11 is sent, so
                                    // companyloadData builds its adapter on this page.
                                    companyList = companyListEntity.getList().getCompany_list();
                                    handler.sendEmptyMessage(11);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        // A JSONException is only printed; no message is sent to the handler in
                        // this case.
                        e.printStackTrace();

                    }


                }
            });

        } else if (id.equals(getString(R.string.tips_search_news))) {//搜索资讯
            // Unlike the shop and product searches, the news and circle requests also carry the
            // user token from UserUntil.
            url = "apps/news/index?page=" + page + "&title=" + title + "&token=" + UserUntil.getToken(context);
            Log("xx  资讯搜索title==" + title);
            getHttpCall(url).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            newsListEntity = JSON.parseObject(json, NewsListEntity.class);
                            if (newsListEntity.getList().getNewslist().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.obtainMessage(2, newsListEntity.getList().getNewslist()).sendToTarget();//刷新适配器
                                } else {
                                    newsList = newsListEntity.getList().getNewslist();
                                    handler.sendEmptyMessage(12);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });


        } else if (id.equals(getString(R.string.tips_search_product))) {//搜索产品
            url = "apps/product/index?page=" + page + "&title=" + title;
            Log("xx" + url + "  产品搜索title:" + title);
            getHttpCall(url).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            productListEntity = JSON.parseObject(json, ProductListEntity.class);
                            if (productListEntity.getList().getProduct_list().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.obtainMessage(2, productListEntity.getList().getProduct_list()).sendToTarget();//刷新适配器
                                } else {
                                    productList = productListEntity.getList().getProduct_list();
                                    handler.sendEmptyMessage(13);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }
            });


        } else if (id.equals(getString(R.string.tips_search_cicle))) {//搜索行业圈
            // The circle search sends the text as "content" instead of "title".
            url = "apps/circle/index?page=" + page + "&content=" + title + "&token=" + UserUntil.getToken(context);
            Log("xx  行业圈搜索title:" + title);
            getHttpCall(url).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            circleListEntity = JSON.parseObject(json, CircleListEntity.class);

                            // The circle entity's getList() is the item list itself, while the
                            // other three entities nest their list one level deeper.
                            if (circleListEntity.getList().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.obtainMessage(2, circleListEntity.getList()).sendToTarget();//刷新适配器
                                } else {
                                    circleList = circleListEntity.getList();
                                    handler.sendEmptyMessage(14);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });


        }


    }

    /**
     * Called only from handler code 14; builds a fresh adapter over circleList each time and
     * replaces whatever adapter the view held.
     */
    private void circleLoadData() {

        //列表加载完毕 初始化适配器
        circleSearchAdapter = new CircleSearchAdapter(context, circleList, R.layout.recyclerview_circle_search_item);
        mBinding.rvSearch.setAdapter(circleSearchAdapter);
        circleSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes circleList, the same list the adapter shows and code 2 appends
                // to, so rows and ids stay aligned.
                bundle.putString("id", circleList.get(position).getId());
                StartActivity(ActivityDorviFenDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // A new LinearLayoutManager is set every time an adapter is built.
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Called only from handler code 13; a product click passes the product id to the product
     * detail screen.
     */
    private void productLoadData() {
        Log("xx 初始化产品列表搜索 ");
        //列表加载完毕 初始化适配器
        productSearchAdapter = new ProductSearchAdapter(context, productList, R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(productSearchAdapter);
        productSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Called only from handler code 12; a news click passes the item id to the information details
     * screen.
     */
    private void newsLoadData() {
        //列表加载完毕 初始化适配器
        newsSearchAdapter = new NewsSearchAdapter(context, newsList, R.layout.recyclerview_news_search_item);
        mBinding.rvSearch.setAdapter(newsSearchAdapter);
        newsSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", newsList.get(position).getId());
                StartActivity(ActivityInformationDetails.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));




    }

    /**
     * Called only from handler code 11; a shop click passes the company id to the company screen.
     */
    private void companyloadData() {
        Log("xx企业列表");
        //列表加载完毕 初始化适配器
        companySearchAdapter = new CompanySearchAdapter(context, companyList, R.layout.recyclerview_company_search_item);
        mBinding.rvSearch.setAdapter(companySearchAdapter);
        companySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", companyList.get(position).getCompany_id());
                StartActivity(ActivityCompany.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));



    }


    /**
     * Reads the extras, puts the given title in the search box, styles the toolbar with a back
     * button that finishes the activity, and wires pull-down refresh and load-more.
     */
    private void initView() {
        StatusBarCompat2.setStatusBarColor(context);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            id = bundle.getString("id");
            if (CommonUntil.isEmpty(id)) {
                id = getString(R.string.tips_search_shop);//默认搜索商家
            }
            Log("xx title " + title);
        }
        mBinding.edittext.setText(title.trim());

        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load-more stays off until a response brings a non-empty page.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //下拉刷新
                if (circleList.size() != 0) {//行业圈
                    circleList.clear();
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productList.size() != 0) {//产品
                    productList.clear();
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (companyList.size() != 0) {//商家
                    companyList.clear();
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsList.size() != 0) {//资讯
                    newsList.clear();
                    newsSearchAdapter.notifyDataSetChanged();
                }

                Log("xx 下拉刷新 ");
                Log("xx id " + id);
                Log("xx title " + title);
                // With page 1 and flag false the reply goes through codes 11–14, which build a new
                // adapter on the returned list.
                page = 1;
                flag = false;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //加载更多
                flag = true;
                page++;
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the indicator when the activity closes, so it is not left running while a request
        // is still pending.
        stopLoad();
    }
}
