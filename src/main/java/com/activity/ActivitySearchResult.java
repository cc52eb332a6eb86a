/*
 * Runs a paged keyword search against one of six server lists, chosen by the "type" extra, and
 * shows the hits in a single RecyclerView. initData builds the GET path from the current type,
 * page and search text, and tags the request with a code. responseSucceed parses the reply into
 * the matching entity. Through the handler, it then either builds a fresh adapter for a first page
 * or notifies the adapters after appending a later page. The page counter and the flag field are
 * shared state: the search button and the refresh layout's pull and load-more callbacks set them
 * before each initData call, and the error path rolls the page back.
 */
package com.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ApplySearchAdapter;
import com.adapter.CircleSearchAdapter;
import com.adapter.CompanySearchAdapter;
import com.adapter.NeedSearchAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.entity.ApplyClassifyEntity;
import com.entity.CircleListEntity;
import com.entity.CompanyListEntity;
import com.entity.NeedListEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySearchResultBinding;

/**
 * 搜索结果：company 1, news 2, product 3, circle 4, need 5, apply 6
 */
public class ActivitySearchResult extends BaseActivity implements IHttpRequest {

    /**
     * Search text. It is seeded from the launching intent, then re-read from the edit text on
     * every initData call, so the query sent is always what the box holds at that moment.
     */
    private String title = "";
    /**
     * 1-based page number sent with each request. Load-more raises it by one, and finishWithError
     * lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Search category. initView sets it from the extra and falls back to "company" when the extra
     * is empty. Any value other than the six handled in initData sends no request at all.
     */
    private String type = "";
    private ActivitySearchResultBinding mBinding;

    private String url = "";
    /**
     * True while the pending request is a load-more. responseSucceed then appends to the list
     * instead of replacing it, and finishWithError may step the page back.
     */
    private boolean flag = false; //是否加载下一页
    /**
     * Last parsed reply per category. Each is overwritten by the parse in responseSucceed, so only
     * the newest page is held here.
     */
    private NeedListEntity needListEntity = new NeedListEntity(); //需求
    private ApplyClassifyEntity applyListEntity = new ApplyClassifyEntity(); //申请列表
    private CompanyListEntity companyListEntity = new CompanyListEntity(); //企业
    private NewsListEntity newsListEntity = new NewsListEntity(); //资讯
    private CircleListEntity circleListEntity = new CircleListEntity(); //朋友圈
    private ProductListEntity productListEntity = new ProductListEntity(); //产品

    /**
     * Rows shown per category. A first-page reply replaces the list object outright, while a
     * load-more reply appends to it. This is why first pages get a fresh adapter and later pages
     * only a notify.
     */
    private List<CircleListEntity.ListBean> circleList = new ArrayList<>(); //朋友圈
    private List<NewsListEntity.ListBean.NewslistBean> newsList = new ArrayList<>(); //资讯
    private List<ProductListEntity.ListBean.ProductListBean> productList = new ArrayList<>(); //产品
    private List<CompanyListEntity.ListBean.CompanyListBean> companyList = new ArrayList<>(); //企业
    private List<NeedListEntity.ListBean.NeedListBean> needList = new ArrayList<>(); //需求
    private List<ApplyClassifyEntity.ListBean.NeedListBean> applyList = new ArrayList<>(); //申请

    /**
     * Adapters stay null until their category's first non-empty page arrives, and message 2 in the
     * handler skips any that are still null.
     */
    private CompanySearchAdapter companySearchAdapter = null;
    private NewsSearchAdapter newsSearchAdapter = null;
    private ProductSearchAdapter productSearchAdapter = null;
    private CircleSearchAdapter circleSearchAdapter = null;
    private NeedSearchAdapter needSearchAdapter = null;
    private ApplySearchAdapter applySearchAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // The loading indicator starts before initView and initData, so the first request sent
        // from initData is covered. Each reply branch and requestFailure call stopLoad.
        startLoad(4);
        // initView must run before initData: it sets the type that picks the endpoint, and it puts
        // the intent's title into the edit text, which initData reads back.
        initView();
        initData();
        initClick();
        initFocusChangeView();
    }

    /**
     * Passes the edit text's focus state straight to its translationLeft call: true on gaining
     * focus and false on losing it.
     */
    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    /**
     * The search button restarts from page one. It brings back the list container that an earlier
     * empty result hid, clears the load-more flag so the reply replaces the rows, and sends a new
     * request with the text now in the box.
     */
    private void initClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx 搜索按钮 ");
                Log("xx type "+type);
                Log("xx title "+title);
                // startLoad is called before page and flag are reset, but both are set before
                // initData reads them, so the request always asks for page 1.
                startLoad(4);
                page = 1;
                flag = false;
                initData();
            }
        });
    }

    /**
     * Picks the endpoint from type and tags the request with a code from 1 to 6, which
     * responseSucceed uses to choose a parser. The text goes through Uri.encode so that spaces and
     * non-ASCII characters survive in the query string. For example, searching products for "a b"
     * on page 2 gives apps/product/index?page=2&title=a%20b. News, circle, need and apply requests
     * also carry the user token.
     */
    private void initData() {
        title = mBinding.edittext.getText().toString().trim();
        Log("xx type "+type);
        Log("xx title "+title);
        if (type.equals("company")){
            url = "apps/company/index?page="+page+"&title="+Uri.encode(title);
            httpGetRequset(this,url,null,null,1);
        }else if (type.equals("news")){
            url = "apps/news/index?page="+page+"&title="+Uri.encode(title)+"&token="+UserUntil.getToken(context);
            httpGetRequset(this,url,null,null,2);
        }else if (type.equals("product")){
            url = "apps/product/index?page="+page+"&title="+Uri.encode(title);
            httpGetRequset(this,url,null,null,3);
        }else if (type.equals("circle")){
            // The circle endpoint takes the search text as content rather than title.
            url = "apps/circle/index?page="+page+"&content="+Uri.encode(title)+"&token="+UserUntil.getToken(context);
            httpGetRequset(this,url,null,null,4);
        }else if (type.equals("need")){
            url = "apps/index/need?page="+page+"&token="+UserUntil.getToken(context)+"&title="+Uri.encode(title);
            httpGetRequset(this,url,null,null,5);
        }else if (type.equals("apply")){
            url = "apps/index/apply?&title="+Uri.encode(title)+"&page="+page+"&token="+UserUntil.getToken(context);
            httpGetRequset(this,url,null,null,6);
        }
    }


    /**
     * Each of the six branches follows one pattern. A "code" of "40000" means success, and the
     * body is parsed with fastjson into that category's entity. An empty page turns load-more off
     * and sends message 3. A non-empty page turns load-more on and then either appends (flag set,
     * message 2) or replaces the list (messages 11 to 16, one per request code). Any other code
     * shows the server's hint and goes through finishWithError. Malformed JSON also shows the
     * no-data view through requestFailure.
     */
    @Override
    public void responseSucceed(int requestCode, String response, Object paramObject) {
        if (requestCode == 1){
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    companyListEntity = JSON.parseObject(response,CompanyListEntity.class);
                    // Example: asking for page 3 and getting zero companies disables load-more and
                    // sends message 3. The rows from pages 1 and 2 stay on screen because page is
                    // not 1.
                    if (companyListEntity.getList().getCompany_list().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            companyList.addAll(companyListEntity.getList().getCompany_list());
                            handler.sendEmptyMessage(2);
                        }else {
                            // The field now points at a new list object, and message 11 builds a
                            // new adapter around it.
                            companyList = companyListEntity.getList().getCompany_list();
                            handler.sendEmptyMessage(11);
                        }

                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }else if (requestCode == 2){
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    newsListEntity = JSON.parseObject(response,NewsListEntity.class);
                    if (newsListEntity.getList().getNewslist().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            newsList.addAll(newsListEntity.getList().getNewslist());
                            handler.sendEmptyMessage(2);
                        }else {
                            newsList = newsListEntity.getList().getNewslist();
                            handler.sendEmptyMessage(12);
                        }
                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }else if (requestCode == 3){
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    productListEntity = JSON.parseObject(response,ProductListEntity.class);
                    if (productListEntity.getList().getProduct_list().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            productList.addAll(productListEntity.getList().getProduct_list());
                            handler.sendEmptyMessage(2);
                        }else {
                            productList = productListEntity.getList().getProduct_list();
                            handler.sendEmptyMessage(13);
                        }

                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }else if (requestCode == 4){
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    circleListEntity = JSON.parseObject(response,CircleListEntity.class);
                    // Unlike the other categories, the circle reply's list is the row list itself,
                    // with no nested wrapper object.
                    if (circleListEntity.getList().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            circleList.addAll(circleListEntity.getList());
                            handler.sendEmptyMessage(2);
                        }else {
                            circleList = circleListEntity.getList();
                            handler.sendEmptyMessage(14);
                        }
                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }else if (requestCode == 5){
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    needListEntity = JSON.parseObject(response,NeedListEntity.class);
                    if (needListEntity.getList().getNeed_list().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            needList.addAll(needListEntity.getList().getNeed_list());
                            handler.sendEmptyMessage(2);
                        }else {
                            needList = needListEntity.getList().getNeed_list();
                            handler.sendEmptyMessage(15);
                        }

                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }else if (requestCode == 6){
            stopLoad();
            stopLoad();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("code").equals("40000")){
                    applyListEntity = JSON.parseObject(response,ApplyClassifyEntity.class);
                    if (applyListEntity.getList().getNeed_list().size() == 0){
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            applyList.addAll(applyListEntity.getList().getNeed_list());
                            handler.sendEmptyMessage(2);
                        }else {
                            applyList = applyListEntity.getList().getNeed_list();
                            handler.sendEmptyMessage(16);
                        }
                    }
                }else {
                    Toast(obj.getString("hint"));
                    finishWithError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finishWithError();
                requestFailure(null, null);
            }
        }
        // -1 is Activity.RESULT_OK. It is set after every reply, whatever its request code,
        // including replies where the server reported an error.
        setResult(-1);
    }

    /**
     * Undoes the page increment of a failed load-more so the next load-more asks for the same page
     * again. For example, if page 4 fails, page goes back to 3, and the next pull raises it to 4
     * once more. A first-page failure leaves page at 1. Message 4 then stops both refresh
     * animations.
     */
    private void finishWithError() {
        if (flag && page > 1) {
            page = page - 1;
        }
        handler.sendEmptyMessage(4);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.rlNodata.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    /**
     * Built without a Looper argument while the activity is constructed, so it runs its messages
     * on the main thread. The adapter rebuilds and notifies that follow a reply go through it.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 11 to 16 are 10 plus the request code, and each builds that category's
            // adapter. Code 2 notifies whatever adapters exist after an append, 3 handles an empty
            // page, and 4 only ends the refresh animations.
            if (msg.what == 11){
                Log("xx商家handler11 ");
                companyloadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 12){
                Log("xx资讯搜索handler12 ");
                newsLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 13){
                Log("xx产品搜索handler13 ");
                productLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 14){
                Log("xx行业圈搜索handler14 ");
                circleLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 15){
                needLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 16){
                applyLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 4){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 2){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // type is set only in initView, so at most one of these adapters is ever non-null;
                // the null checks skip the rest.
                if (circleSearchAdapter != null){
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productSearchAdapter != null){
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (needSearchAdapter != null){
                    needSearchAdapter.notifyDataSetChanged();
                }
                if (companySearchAdapter != null){
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsSearchAdapter != null){
                    newsSearchAdapter.notifyDataSetChanged();
                }
                if (applySearchAdapter != null){
                    applySearchAdapter.notifyDataSetChanged();
                }
            }else if (msg.what == 3){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // An empty first page means no results at all, so the no-data view replaces the
                // list. An empty later page only means the end was reached, and the rows already
                // shown stay.
                if (page == 1){
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Each of these loaders wraps the category's current list in a new adapter, attaches it, and
     * sets a fresh LinearLayoutManager. The click handler reads the list field at click time, so
     * position indexes whatever list the field holds then. It passes the row's id under the "id"
     * key to the detail screen.
     */
    private void circleLoadData(){
        circleSearchAdapter = new CircleSearchAdapter(context,circleList,R.layout.recyclerview_circle_search_item);
        mBinding.rvSearch.setAdapter(circleSearchAdapter);
        circleSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",circleList.get(position).getId());
                StartActivity(ActivityDorviFenDetail.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    private void needLoadData(){
        // Need rows reuse the product row layout; apply rows below do the same.
        needSearchAdapter = new NeedSearchAdapter(context,needList,R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(needSearchAdapter);
        needSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // Need rows pass getNeed_id, not getId, as the detail key.
                bundle.putString("id",needList.get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    private void applyLoadData(){
        applySearchAdapter = new ApplySearchAdapter(context,applyList,R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(applySearchAdapter);
        applySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // Apply rows use a bean type named NeedListBean, so their id also comes from
                // getNeed_id.
                bundle.putString("id",applyList.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }


    private void productLoadData(){
        Log("xx 初始化产品列表搜索 ");
        productSearchAdapter = new ProductSearchAdapter(context,productList,R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(productSearchAdapter);
        productSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",productList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    private void newsLoadData(){
        newsSearchAdapter = new NewsSearchAdapter(context,newsList,R.layout.recyclerview_news_search_item);
        mBinding.rvSearch.setAdapter(newsSearchAdapter);
        newsSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",newsList.get(position).getId());
                StartActivity(ActivityInformationsDetails.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    private void companyloadData(){
        Log("xx企业列表");
        companySearchAdapter = new CompanySearchAdapter(context,companyList,R.layout.recyclerview_company_search_item);
        mBinding.rvSearch.setAdapter(companySearchAdapter);
        companySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",companyList.get(position).getCompany_id());
                // Company rows open through GoToActivity.gotoCompany rather than StartActivity,
                // with the same "id" bundle.
                GoToActivity.gotoCompany(context,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initView() {
        // Without extras, title and type stay empty, so initData matches no type and no request is
        // sent.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            type = bundle.getString("type");
            // An empty type extra falls back to company search, which is request code 1.
            if (CommonUntil.isEmpty(type)){
                type = "company";
            }
            Log("xx title "+title);
        }
        // Put into the edit text because initData reads the query from there, not from the title
        // field.
        mBinding.edittext.setText(title.trim());
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Load-more stays off until a non-empty page arrives, so an empty first result cannot
        // trigger a page-2 request.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Clearing the shown lists in place and notifying empties the rows while the
                // reload runs. The need and apply lists are not cleared here, but their page-one
                // reply replaces them anyway.
                if (circleList.size() != 0){
                    circleList.clear();
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productList.size() != 0){
                    productList.clear();
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (companyList.size() != 0){
                    companyList.clear();
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsList.size() != 0){
                    newsList.clear();
                    newsSearchAdapter.notifyDataSetChanged();
                }
                Log("xx 下拉刷新 ");
                Log("xx type "+type);
                Log("xx title "+title);
                // Resetting flag makes the reply replace the list and rebuild the adapter rather
                // than append to it.
                page = 1;
                flag = false;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // flag must be set before initData so that the reply appends. The page is raised
                // first, and finishWithError rolls it back if the server reports an error.
                flag = true;
                page = page+1;
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any loading indicator still showing when the screen closes mid-request.
        super.onDestroy();
        stopLoad();
    }
}
