/*
 * Shows a paged two-column grid of score products, with the user's score and a carousel banner.
 * Every page is fetched through initData using the current page. The flag field tells
 * responseSucceed how to treat the reply. When true, the reply is a first page: the carousel and
 * adapter are rebuilt and then filled. When false, it is a following page: its items are appended,
 * or load-more is switched off if it is empty. Resume and pull-to-refresh reset to page 1,
 * load-more advances the page, and a failed load-more steps it back.
 */
package com.module.SignIn.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.activity.ActivityWeb;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.ClassUtils;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.module.SignIn.adapter.WyqScoreProductListAdapter;
import com.module.SignIn.entity.WyqScoreProductListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityScoreProductListBinding;

public class ActivityScoreProductList extends BaseActivity implements IHttpRequest {

    private ActivityScoreProductListBinding mBinding = null;
    private WyqScoreProductListEntity mEntity = new WyqScoreProductListEntity();
    private WyqScoreProductListAdapter adapter;
    /**
     * Page number sent with the next request; it starts at 1.
     */
    private int page = 1;
    /**
     * True for a first-page load and false for load-more; it is set before each request and read
     * when the reply arrives.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context,R.layout.activity_score_product_list);

        initToolBar(mBinding.toolbar);
        initClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the list from the first page.
        page = 1;
        flag = true;
        // Switches load-more back on, since an earlier empty page may have turned it off.
        mBinding.swipe.setEnableLoadMore(true);
        startLoad(1);
        initData();
    }

    private void initAdapter(){
        // Builds an adapter with no items, using the score from the latest reply. The layout
        // manager is replaced here, but the adapter is attached later, in responseSucceed.
        adapter = new WyqScoreProductListAdapter(context,null,mEntity.getList().getMyScore());
        mBinding.recyclerview.setLayoutManager(new FullyGridLayoutManager(context,2));
    }

    private void initData(){
        // Every page uses request type 0; only the page parameter changes between requests.
        httpGetRequset(this,"apps/member/scoreProductList?"+"token="+
                UserUntil.getToken(context)+"&page="+page,null,null,0);
    }

    private void initClick(){
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; requestFailure undoes this on failure, so
                // the next load-more asks for the same page again.
                page+=1;
                flag = false;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list stays hidden until responseSucceed or requestFailure makes it visible again.
                mBinding.recyclerview.setVisibility(View.INVISIBLE);
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                flag = true;
                initData();
            }
        });

        mBinding.relHistory.setOnClickListener(view -> StartActivity(ActivityWyqScoreHistory.class));
        mBinding.scoreTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",mEntity.getList().getWeburl());
                StartActivity(ActivityWeb.class,bundle);
            }
        });
    }

    private void initCarousel(){
        ArrayList<Map<String, String>> mList = new ArrayList<>();
        // Copies each carousel entry into a map with five string keys for
        // ClassUtils.CommonCarouse; an empty carousel gives an empty list.
        for (int i = 0; i < mEntity.getList().getCarouselList().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("data_id", mEntity.getList().getCarouselList().get(i).getData_id());
            map.put("href_type", mEntity.getList().getCarouselList().get(i).getHref_type());
            map.put("img", mEntity.getList().getCarouselList().get(i).getImg());
            map.put("href_model", mEntity.getList().getCarouselList().get(i).getHref_model());
            map.put("href", mEntity.getList().getCarouselList().get(i).getHref());
            mList.add(map);
        }
        ClassUtils.CommonCarouse(context, mBinding.banner, mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.banner.stop();
    }

    @Override
    public void responseSucceed(int requestType, String result, Object tag) {
        stopLoad();
        // Both finish calls run on every reply, which ends whichever of refresh or load-more was
        // in progress.
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        // Each reply replaces mEntity, so the tips URL and the score always come from the last
        // page fetched.
        mEntity = JSONObject.parseObject(result,WyqScoreProductListEntity.class);

        mBinding.tvScore.setText(mEntity.getList().getMyScore());

        if(flag){
            initCarousel();
            initAdapter();

            // The new adapter is attached to the grid only when the first page has products.
            if(mEntity.getList().getProductList().size()>0){
                adapter.setNewData(mEntity.getList().getProductList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        }else{
            // An empty following page ends paging until a resume or refresh turns load-more back
            // on; for example, with pages 1 and 2 full and page 3 empty, page stays at 3 and no
            // further load-more fires.
            if(mEntity.getList().getProductList().size()==0){
                mBinding.swipe.setEnableLoadMore(false);
            }else{
                adapter.addData(mEntity.getList().getProductList());
            }
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.finishRefresh(false);
        mBinding.swipe.finishLoadMore(false);
        // Only a failed load-more rolls the page back; for example, a failure on page 2 returns
        // page to 1, so the next load-more requests 2 again. A failed first-page load leaves page
        // at 1.
        if(!flag){
            page-=1;
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }
}
