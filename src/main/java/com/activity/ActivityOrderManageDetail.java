/*
 * Shows one merchant order's detail. Each time the screen resumes it requests
 * apps/merchantsOrder/detail for the id passed in the intent. responseSucceed then fills the
 * logistics, address, shop and status views and three lists, and picks a row of action buttons
 * from the order_status value. The parsed entity, order id, payment id and company id and name are
 * kept in public static fields, so every successful response overwrites them. The button adapter
 * receives a presenter, the order detail, and the reason list and prices that came in with the
 * intent, and finishing the screen posts a RefreshOrderEvent so the order list can reload.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderDetails1Adapter;
import com.adapter.OrderDetails2Adapter;
import com.adapter.OrderDetails3Adapter;
import com.adapter.OrderManageDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.OrderDetailsEntity;
import com.dorvifen.RefreshOrderEvent;
import com.telbelix.presenter.OrderManageDetailPresenter;
import com.telbelix.view.OrderManageDetailView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOrderManageDetailBinding;

public class ActivityOrderManageDetail extends BaseActivity implements IHttpRequest,OrderManageDetailView {

    /**
     * Bound in onCreate; every later method assumes it is non-null.
     */
    private ActivityOrderManageDetailBinding mBinding = null;

    private String mToolbarName;
    /**
     * Starts as an empty entity and is replaced wholesale by each successful detail response.
     */
    public static OrderDetailsEntity mEntity = new OrderDetailsEntity();
    /**
     * mId comes from the intent's "id" extra in initView and goes into the request URL; payment_id
     * is copied from each response.
     */
    public static String mId = "",payment_id = "";
    public static String mCompanyId = "";
    public static String mCompanyName = "";

    /**
     * Adapters 1 to 3 are built empty in initView and attached to their RecyclerViews only once
     * data arrives; adapter 4 is recreated on every response.
     */
    private OrderDetails1Adapter mAdapter1 = null;
    private OrderDetails2Adapter mAdapter2 = null;
    private OrderDetails3Adapter mAdapter3 = null;
    private OrderManageDetailsAdapter mAdapter4 = null;


    /**
     * Button label sets, one per order_status value: list0 is used for "0", list1 for "1", and so
     * on up to list9 for "9".
     */
    private String[] list0;
    private String[] list1;
    private String[] list2;
    private String[] list3;
    private String[] list4;
    private String[] list5;
    private String[] list6;
    private String[] list7;
    private String[] list8;
    private String[] list9;
    private OrderManageDetailPresenter mPresenter;
    /**
     * Reasons taken from the intent's "reasonlist" extra and handed unchanged to the button
     * adapter.
     */
    private List<String> reasonlist = new ArrayList<>();

    /**
     * Both prices come from intent extras and are only passed on to the button adapter.
     */
    private String freight_price = "";
    private String pay_price = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_order_manage_detail);
        mToolbarName = getString(R.string.title_order_details);
        // The labels are resolved here, after super.onCreate, because getString needs the
        // activity's resources.
        list0 = new String[]{getString(R.string.tips_changeprice),getString(R.string.tips_close),getString(R.string.tips)};
        list1 = new String[]{getString(R.string.delivery),getString(R.string.tips)};
        list2 = new String[]{getString(R.string.tips),getString(R.string.tips_logistics)};
        list3 = new String[]{getString(R.string.tips),getString(R.string.tips_remind_buyer),getString(R.string.tips_logistics)};
        list4 = new String[]{getString(R.string.tips_logistics)};
        list5 = new String[]{getString(R.string.tips),getString(R.string.tips_see_reason)};
        list6 = new String[]{getString(R.string.tips_agree_refund),getString(R.string.tips_refuse_refund),getString(R.string.tips_look_reason),getString(R.string.tips_logistics)};
        list7 = new String[]{getString(R.string.tips_see_reason)};
        list8 = new String[]{getString(R.string.tips),getString(R.string.tips_logistics)};
        list9 = new String[]{getString(R.string.tips),getString(R.string.tips_see_reason)};

        // initView must run before any response arrives, because it reads the intent and builds
        // the adapters; the first request itself is sent from onResume, which follows onCreate.
        initView();
        initToolBar(mBinding.toolbar,mToolbarName);
        initClick();
    }

    private void initClick() {

        mBinding.btnRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the user is not logged in.
                if(UserUntil.isLogin(context))
                {
                    // Passes a "url" extra to the customer-service web screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("url","");
                    StartActivity(CustomerServiceWebActivity.class,bundle);
                }
            }
        });
    }

    private void initData() {
        // Paired with the stopLoad call at the start of responseSucceed.
        this.startLoad(1);
        // Builds the URL from the current token and mId. A null class is passed, so the body is
        // parsed in responseSucceed rather than by the request helper.
        String url ="apps/merchantsOrder/detail?token="+ UserUntil.getToken(context)+"&id="+mId;
        httpGetRequset(this,url,null,null,0);
    }

    private void initView() {
        // The order id, reason list and prices are read once per creation and stay fixed, while
        // the detail itself is refetched on every resume.
        mId = getIntent().getExtras().getString("id");
        reasonlist = getIntent().getStringArrayListExtra("reasonlist");
        freight_price = getIntent().getStringExtra("freight_price");
        pay_price = getIntent().getStringExtra("pay_price");
        mAdapter1 = new OrderDetails1Adapter(
               context,
               null
       );
       mAdapter2 = new OrderDetails2Adapter(null);
       mAdapter3 = new OrderDetails3Adapter(
               context,
               null
       );
       // Only layout managers are set here, so the lists stay empty until the first response
       // attaches adapters. rvView4 gets its manager later because its column count depends on the
       // status.
       mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
       mBinding.rvView2.setLayoutManager(new LinearLayoutManager(context));
       mBinding.rvView3.setLayoutManager(new LinearLayoutManager(context));


    }

    @Override
    public void responseSucceed(int what, String jsonString, Object o) {
        stopLoad();
        // The whole body is mapped onto OrderDetailsEntity, and the static fields below are
        // refreshed from it so they can be read outside this method.
        mEntity = JSON.parseObject(jsonString, OrderDetailsEntity.class);
        payment_id = mEntity.getList().getPayment_id();
        mCompanyId = mEntity.getList().getOrder_detail().getCompany_id();
        mCompanyName = mEntity.getList().getOrder_detail().getCompany_name();
        // An empty logistics message hides the whole address block; a non-empty one leaves that
        // block's visibility as it was.
        if(mEntity.getList().getLogistics_info().getLogistics_message().equals(""))
        {
            mBinding.llAddress.setVisibility(View.GONE);
        }
        mBinding.logisticsMessage.setText(mEntity.getList().getLogistics_info().getLogistics_message());
        mBinding.logisticsTime.setText(mEntity.getList().getLogistics_info().getLogistics_time());
        // The logistics icon view is made visible and loaded only when an icon URL is present.
        if(!mEntity.getList().getLogistics_info().getLogistics_icon().equals(""))
        {
            mBinding.iviamge.setVisibility(View.VISIBLE);
            LoadImage(mBinding.iviamge,mEntity.getList().getLogistics_info().getLogistics_icon());
        }
        mBinding.addressTitle.setText(mEntity.getList().getAddress_info().getAddress_title());
        mBinding.addressDetail.setText(mEntity.getList().getAddress_info().getAddress_detail());
        LoadImage(mBinding.groupImg,mEntity.getList().getOrder_detail().getCompany_logo());
        mBinding.groupName.setText(mEntity.getList().getOrder_detail().getCompany_name());
        LoadImage(mBinding.ivImge,mEntity.getList().getOrder_status_pic());
        mBinding.tvFirst.setText(mEntity.getList().getOrder_status_first());
        mBinding.tvSecond.setText(mEntity.getList().getOrder_status_second());
        // Each list adapter gets its data before it is set on its RecyclerView, so the first
        // response both fills and attaches it.
        mAdapter1.setNewData(mEntity.getList().getOrder_detail().getProduct_list());
        mBinding.rvView1.setAdapter(mAdapter1);
        mAdapter2.setNewData(mEntity.getList().getOrder_detail().getOther_info());
        mBinding.rvView2.setAdapter(mAdapter2);
        mAdapter3.setNewData(mEntity.getList().getOrder_info());
        mBinding.rvView3.setAdapter(mAdapter3);
        // A new presenter and button adapter are built on every response so the adapter sees the
        // latest order detail; the presenter receives this activity as its view.
        mPresenter = new OrderManageDetailPresenter(this,context);
        mAdapter4 = new OrderManageDetailsAdapter(
                context,
                null,
                mPresenter,
                mEntity.getList().getOrder_detail(),
                mId,
                reasonlist,
                freight_price,
                pay_price);
        // Each status shows its own label array in a one-row grid whose span count equals the
        // array length. For example, status "6" puts list6's four labels in four columns, and
        // status "4" gives a single full-width button. A status outside "0" to "9" leaves rvView4
        // as it was.
        if(mEntity.getList().getOrder_status().equals("0"))
        {
            //待支付
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list0.length));
            mAdapter4.setNewData(Arrays.asList(list0));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("1"))
        {
            //待发货
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list1.length));
            mAdapter4.setNewData(Arrays.asList(list1));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("2"))
        {
            //待收货
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list2.length));
            mAdapter4.setNewData(Arrays.asList(list2));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("3"))
        {
            //待评论
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list3.length));
            mAdapter4.setNewData(Arrays.asList(list3));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("4"))
        {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list4.length));
            mAdapter4.setNewData(Arrays.asList(list4));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("5"))
        {
            //已关闭
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list5.length));
            mAdapter4.setNewData(Arrays.asList(list5));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("6"))
        {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list6.length));
            mAdapter4.setNewData(Arrays.asList(list6));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("7"))
        {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list7.length));
            mAdapter4.setNewData(Arrays.asList(list7));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("8"))
        {
            //已完成
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list8.length));
            mAdapter4.setNewData(Arrays.asList(list8));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("9"))
        {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list9.length));
            mAdapter4.setNewData(Arrays.asList(list9));
            mBinding.rvView4.setAdapter(mAdapter4);
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void refreshData() {
        // Re-sends the detail request; the response then rebuilds the whole screen, including the
        // button row.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the detail is refetched on every resume, it reflects changes made on screens
        // opened from here.
        initData();
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish; ActivityOrderManager listens for this message and refreshes
        // its visible tab.
        EventBus.getDefault().post(new RefreshOrderEvent("FRAGMENT_REFRESH"));
    }

}
