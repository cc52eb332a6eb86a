package com.quarevex;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityAboutApp;
import com.activity.ActivityAdvertisement;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyConnection;
import com.activity.ActivityMyMessage;
import com.activity.ActivityOrder;
import com.activity.ActivityPcBackstage;
import com.activity.ActivityPersonData;
import com.activity.ActivityShoppingCar;
import com.adapter.MemberCommonAdapter;
import com.adapter.MemberMoreAdapter;
import com.adapter.MemberWaitPayAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.MemberEntity;
import com.zalmevan.presenter.MemberPresenter;
import com.zalmevan.view.MemberView;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentMyBinding;

/**
 * 主页里的我的
 */
public class FragmentMy extends BaseFragment implements MemberView {
    public FragmentFragmentMyBinding mBinding = null;
    private MemberWaitPayAdapter memberWaitPayAdapter;
    private MemberCommonAdapter commonAdapter;
    private MemberMoreAdapter memberMoreAdapter;
    private MemberEntity memberEntity = new MemberEntity();
    public static final int REQUEST_FRAGMENTMY = 0;
    public static final int RESULT_FRAGMENTMY = 1;
    public static final int REQUEST_MSG_NUM = 2;
    public static final int RESULT_MSG_NUM = 3;
    public static final int REQUEST_APPLY = 4;
    public static final int RESULT_APPLY = 5;
    public static FragmentMy mFragmentMy;
    public static String balance = "";
    public static String invite_code = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragmentMy = this;
        startLoad(4);
        requestNum();//获取消息个数
        initData();
        initView();
        initClick();
    }

    private void initView() {
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startLoad(4);
                initData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        initClick();
        requestNum();
    }

    private void LoadData() {
        Log("aaa");
        if (!TextUtils.isEmpty(memberEntity.getList().getMember_info().getHead_pic())) {
            LoadImage(mBinding.ivHead, memberEntity.getList().getMember_info().getHead_pic());
        } else {
            mBinding.ivHead.setBackgroundResource(R.mipmap.ic_head_bg);
        }
        mBinding.tvUsername.setText(memberEntity.getList().getMember_info().getUsername());
        memberWaitPayAdapter = new MemberWaitPayAdapter(R.layout.recyclerview_member_wait_item
                , memberEntity.getList().getSection().get(0).getSection_items(), context);
        mBinding.rvAllorder.setAdapter(memberWaitPayAdapter);
        mBinding.rvAllorder.setLayoutManager(new GridLayoutManager(context, 5));

        commonAdapter = new MemberCommonAdapter(R.layout.recyclerview_member_commom_item,
                memberEntity.getList().getSection().get(1).getSection_items(), context, memberEntity.getList().getMember_info().getCompany_id());
        mBinding.rvCommon.setAdapter(commonAdapter);
        mBinding.rvCommon.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        memberMoreAdapter = new MemberMoreAdapter(context, memberEntity.getList().getSection().get(2).getSection_items());
        mBinding.rvMore.setAdapter(memberMoreAdapter);
        mBinding.rvMore.setLayoutManager(new LinearLayoutManager(context));
        //更多点击事件
        memberMoreAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MemberEntity.ListBean.SectionBean.SectionItemsBean data = memberEntity.getList()
                        .getSection().get(2).getSection_items().get(position);

                if (CommonUntil.onClick()) {
                    return;
                }
                if (data.getHref().equals("about")) {
                    context.startActivity(new Intent(context, ActivityAboutApp.class));
                }
                if (data.getHref().equals("welcome")){
                        Bundle bundle = new Bundle();
                        bundle.putString("stringurl", "guide");
                        MyApplication.okHttpManage.StartActivity(context,ActivityAdvertisement.class,bundle);
                }
                if (data.getHref().equals("company_status")){
                    Bundle bundle = new Bundle();
                    bundle.putString("company_apply", "company_status");
                    StartActivity(ActivityApplyCompany.class, bundle);
                }
                if (data.getHref().equals("backstage")){
                    StartActivity(ActivityPcBackstage.class);
                }
                if (data.getHref().equals("company_apply")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("company_apply", "company_apply");
                    StartActivity(ActivityApplyCompany.class, bundle);
                }
            }
        });
    }

    private void initClick() {
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMyConnection.class);
            }
        });
        mBinding.ivG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityShoppingCar.class);
            }
        });

        mBinding.rlAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityOrder.class);
            }
        });

        mBinding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("myInfo", memberEntity);
                StartActivityForResult(ActivityPersonData.class, bundle, REQUEST_FRAGMENTMY);
            }
        });

        mBinding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityForResult(ActivityMyMessage.class, REQUEST_MSG_NUM);
            }
        });
    }

    private void initData() {
        new MemberPresenter(this, context).load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRAGMENTMY && resultCode == RESULT_FRAGMENTMY) {
            initData();
            Log("xx刷新方法initData");
        }
        if (requestCode == REQUEST_MSG_NUM && resultCode == RESULT_MSG_NUM) {
            initData();
            Log("xx刷新消息数目  ");
        }
        if (requestCode == REQUEST_APPLY && resultCode == RESULT_APPLY) {
            initData();
            Log("xx提交申请刷新  ");
        }
        stopLoad();
    }

    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                if (!jsonObject.optString("count").equals("0")) {
                    ActivityMainHome.mAdapter.textView.setVisibility(View.VISIBLE);
                    mBinding.TvNum.setVisibility(View.VISIBLE);
                } else {
                    ActivityMainHome.mAdapter.textView.setVisibility(View.INVISIBLE);
                    mBinding.TvNum.setVisibility(View.INVISIBLE);
                }
            } else if (msg.what == 1) {
                LoadData();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private JSONObject jsonObject;

    private void requestNum() {
        getHttpCall("apps/member/message?token=" + UserUntil.getToken(context)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String data = response.body().string();
                Log(data + "-----9999");

                try {
                    JSONObject ob = new JSONObject(data);
                    if (ob.optString("code").equals("40000")) {
                        jsonObject = ob.optJSONObject("list");
                        mHander.sendEmptyMessage(3);
                    } else {
                        Toast(ob.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestNum();
        }
    }

    @Override
    public void getRefreshView(String data) {
        stopLoad();
        try {
            JSONObject ob = new JSONObject(data);
            if (ob.optString("code").equals("40000")) {
                memberEntity = JSON.parseObject(data, MemberEntity.class);
                // 余额
                balance = memberEntity.getList().getMember_info().getBalance();
                // 邀请码
                invite_code = memberEntity.getList().getMember_info().getInvite_code();
                mHander.sendEmptyMessage(1);
            } else if (ob.optString("code").equals("40004")) {
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
            } else {
                Toast(ob.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getError(int i) {
        stopLoad();
        if (i == 400) {
            Toast(context.getString(R.string.tips_neterror));
        }
    }
}
