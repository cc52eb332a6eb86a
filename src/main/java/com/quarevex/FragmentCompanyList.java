/*
 * Shows a paged list of companies from the server, filtered by a category id, a title text and
 * province, city and country names, plus the location stored in preferences. The host calls one of
 * the two onRefresh overloads to set the filters, and the pull and load-more listener only changes
 * the page. Both then go through requestData, and responseSucceed hands a good reply to
 * setAdapter. On an error code, an unparsable reply or a network failure the page number is
 * stepped back, so the next load-more asks for the same page again.
 */
package com.quarevex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CompanyIndexAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseLazyFragment;
import com.base.http.IHttpRequest;
import com.entity.ShopClassifyEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentCompanyListBinding;

public class FragmentCompanyList extends BaseLazyFragment implements IHttpRequest {

    private FragmentCompanyListBinding mBinding;
    /**
     * Sent as cid; it is set only from the "id" argument or by the five-argument onRefresh.
     */
    private String id ="";
    private String province_name ="";
    private String city_name = "";
    private String country_name = "";
    private ShopClassifyEntity mEntity = null;
    /**
     * One-based page number; it is raised before a load-more request and lowered again on failure,
     * never below 1.
     */
    private int page = 1;
    private String title = "";
    private CompanyIndexAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_list,container, false);
        if(getArguments()!=null){
            id = getArguments().getString("id");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    private void initView(){
        mAdapter = new CompanyIndexAdapter(context,null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * Keeps the current category id and replaces only the text and place filters. Load-more is
     * turned on again because a short earlier page may have turned it off.
     */
    public void onRefresh(String title, String province_name,String city_name,String country_name){
        startLoad(1);
        mBinding.refresh.setEnableLoadMore(true);
        page = 1;
        this.title = title;
        this.province_name = province_name;
        this.city_name = city_name;
        this.country_name = country_name;
        requestData();
    }

    /**
     * Same as the four-argument overload, except that it also replaces the category id sent as
     * cid.
     */
    public void onRefresh(String title,String id, String province_name,String city_name,String country_name){
        startLoad(1);
        mBinding.refresh.setEnableLoadMore(true);
        this.id = id;
        this.title = title;
        this.province_name = province_name;
        this.city_name = city_name;
        this.country_name = country_name;
        page = 1;
        requestData();
    }

    /**
     * The text filters are URI-encoded, but page and the "locLat" and "loclng" preference values
     * go into the query as they are.
     */
    private void requestData(){
        httpGetRequset(this,"apps/company/indexNew?title="+Uri.encode(title)+"&cid="+Uri.encode(id)+"&province_name="+Uri.encode(province_name)+"&city_name="+Uri.encode(city_name)+
                        "&country_name="+Uri.encode(country_name)+"&page="+page+"&latitude="+ LSharePreference.getInstance(context).getString("locLat")+"&longitude="+
                 LSharePreference.getInstance(context).getString("loclng"),
                null,null,0);
    }

    private void initClick(){
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refresh.setEnableLoadMore(true);
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, responseSucceed or
                // requestFailure lowers it again.
                page++;
                requestData();
            }
        });
    }

    @Override
    public void responseSucceed(int RequestPosition, String response, Object O) {
        // Every reply ends the loading view and both refresh animations before the body is read.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(response);
            // Only code 40000 is parsed into the entity. Any other code lowers the page, so if
            // page 3 fails the page goes back to 2 and the next pull-up asks for 3 again.
            if(object.optInt("code") == 40000){
                mEntity = JSON.parseObject(response,ShopClassifyEntity.class);
                setAdapter();
            }else{
                if(page > 1) page--;
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            if(page > 1) page--;
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        if(page > 1) page--;
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    private void setAdapter(){
        // The footer is removed first so that it is never doubled, and is not left behind on a
        // list that may now grow.
        mAdapter.removeAllFooterView();
        // Page 1 (a new filter or a pull) replaces the rows; later pages are appended.
        if(page == 1){
            mAdapter.setNewData(mEntity.getList().getCompany_list());
        }else{
            mAdapter.addData(mEntity.getList().getCompany_list());
            mAdapter.notifyDataSetChanged();
        }

        // A page with fewer than 10 rows is taken as the last one. For example, page 3 returning 4
        // rows turns off load-more and adds the footer until the next refresh.
        if(mEntity.getList().getCompany_list().size()<10){
            mBinding.refresh.setEnableLoadMore(false);
            mAdapter.addFooterView(getFooterView());
        }
    }

    /**
     * A new footer view with no parent is inflated on every call.
     */
    private View getFooterView(){
        return View.inflate(context,R.layout.view_footer_load,null);
    }
}
