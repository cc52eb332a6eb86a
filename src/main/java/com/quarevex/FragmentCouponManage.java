/*
 * Lists a merchant's coupons of one type, given by the "id" argument and sent as type, and lets
 * the bottom bar either open the add-coupon screen or deactivate the checked coupons. The list
 * loads when the fragment becomes visible, on pull-to-refresh, on refresh() and on load-more. The
 * flag tells responseSucceed whether to append rows or to rebuild the list and adapter. Request
 * position 0 is the coupon list and position 1 is the couponDel post, whose success posts a
 * RefreshCouponEvent. The "coupon_manage_flag" preference, read at each list request, decides the
 * bottom bar's label and is passed to the adapter.
 */
package com.quarevex;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityAddNewCoupon;
import com.adapter.CouponManageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.CouponManageEntity;
import com.dorvifen.RefreshCouponEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogProductManageShowBinding;
import org.obvaren.valvofen.databinding.FragmentCouponManageBinding;

/**
 * 优惠券管理列表
 */
public class FragmentCouponManage extends BaseFragment implements IHttpRequest {
    private FragmentCouponManageBinding binding = null;
    /**
     * Coupon type. The value "3" hides the bottom bar entirely.
     */
    private String id = "";
    private int page = 1;
    private CouponManageEntity couponManageEntity = new CouponManageEntity();
    /**
     * Rows shown in the list: a page-1 reply replaces this field with the parsed list, and
     * load-more appends to it.
     */
    private List<CouponManageEntity.ListBean.CouponListBean> list = new ArrayList<>();
    /**
     * True while the pending list request is a load-more; false means a page-1 reload that
     * rebuilds the adapter.
     */
    private boolean flag = false;
    public CouponManageAdapter adapter = null;
    /**
     * Holds the preference value; only the exact string "true" counts as edit mode.
     */
    private String isEdit = "false";
    /**
     * Comma-joined ids of the checked coupons, sent by submit.
     */
    private String coupon_id = "";
    private Dialog dialog_tips;
    private View dialog_tips_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_manage, container, false);
        // Type "3" offers neither adding nor deactivating, so the bar is hidden.
        if (id.equals("3")) {
            binding.relBottom.setVisibility(View.GONE);
        } else {
            binding.relBottom.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is built before the listeners are set; its confirm button sends the current
        // coupon_id.
        initDialog();
        this.initClick();
    }

    /**
     * The preference is read again on every request, but the bottom bar and the adapter only pick
     * up a change on a page-1 reply.
     */
    private void initData() {
        isEdit = LSharePreference.getInstance(context).getString("coupon_manage_flag");
        httpGetRequset(this, "apps/merchants/couponList?token=" + UserUntil.getToken(context) + "&page=" + page + "&type=" + id, CouponManageEntity.class, null, 0);
    }

    private void initDialog() {
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        dialog_tips.setCanceledOnTouchOutside(false);
        dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_coupon_confirm_expired));
        dialogProductManageShowBinding.content.setText(context.getString(R.string.tips_coupon_expired_tips));
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void initClick() {
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                binding.refresh.setLoadMore(true);
                if (list.size() > 0) {
                    list.clear();
                    // The adapter shows this same list, so it is told at once.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // A false flag makes the reply rebuild the list and adapter from page 1.
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                startLoad(1);
                // The flag marks the reply as a load-more so that it is appended. If the request
                // fails, requestFailure lowers the page again.
                flag = true;
                page++;
                initData();
            }
        });

        binding.relBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the bar's current text, which a page-1 reply set from isEdit.
                // Add-coupon opens the editor, deactivated submits the checked coupons, and any
                // other text does nothing.
                if (binding.relBottomTv.getText().toString().equals(context.getString(R.string.add_coupon))) {
                    StartActivity(ActivityAddNewCoupon.class);
                } else if (binding.relBottomTv.getText().toString().equals(context.getString(R.string.deactivated))) {
                    coupon_id = getCouponId();
                    // The id string is empty when no row is checked.
                    if (coupon_id.equals("")) {
                        Toast(context.getString(R.string.tips_please_choose_coupon));
                    } else {
                        submit();
                    }

                }
            }
        });
    }

    /**
     * Starts the loading view when message 1 arrives; setUserVisibleHint sends it just before its
     * page-1 request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                startLoad(1);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it reloads from page 1 and rebuilds the list.
        if (isVisibleToUser) {
            flag = false;
            page = 1;
            handler.sendEmptyMessage(1);
            initData();
        }
    }

    @Override
    public void responseSucceed(int RequestPosition, String response, Object O) {
        stopLoad();
        // Any reply ends the pull or load-more, whatever its code or body.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The code is read as a string and only "40000" counts as success. A missing code or
            // hint throws JSONException, which is only logged, with no toast.
            if (jsonObject.getString("code").equals("40000")) {
                if (RequestPosition == 0) {
                    couponManageEntity = JSON.parseObject(response, CouponManageEntity.class);
                    // On load-more, an empty page turns off load-more and leaves the page raised:
                    // if page 4 returns nothing, page stays 4 until a refresh sets it to 1.
                    if (flag) {
                        if (couponManageEntity.getList().getCoupon_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                        } else {
                            list.addAll(couponManageEntity.getList().getCoupon_list());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Page 1 replaces the list and clears every check, so no coupon starts
                        // selected.
                        list = couponManageEntity.getList().getCoupon_list();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        // In edit mode the bar becomes the deactivate button; otherwise it becomes
                        // the add-coupon button. The click handler relies on this text.
                        if (isEdit.equals("true")) {
                            binding.relBottomTv.setText(context.getString(R.string.deactivated));
                            binding.relBottomTv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_white));
                            binding.relBottom.setBackgroundResource(R.drawable.btn_selector);
                        } else {
                            binding.relBottomTv.setText(context.getString(R.string.add_coupon));
                            binding.relBottomTv.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_price));
                            binding.relBottom.setBackgroundResource(R.drawable.bg_dark);
                        }
                        // A new adapter and a new header view are created on every page-1 reply,
                        // then set on the RecyclerView.
                        adapter = new CouponManageAdapter(context, list, isEdit, id);
                        view = View.inflate(context, R.layout.recyclerview_couponmanage_headview, null);
                        adapter.removeAllHeaderView();
                        adapter.addHeaderView(view);
                        binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
                        binding.rvorder.setAdapter(adapter);
                    }
                } else if (RequestPosition == 1) {
                    Toast(jsonObject.getString("hint"));
                    EventBus.getDefault().post(new RefreshCouponEvent(""));
                }
            } else {
                // A failed code on either request shows only the server hint.
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(context.getString(R.string.tips_net_error));
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        // Only a failed load-more of the coupon list lowers the page, e.g. from 3 back to 2. A
        // failed couponDel, or a page-1 request, leaves paging unchanged.
        if (flag && page > 1 && request.url().encodedPath().endsWith("couponList")) {
            page--;
        }
    }

    /**
     * Public entry point that reloads page 1 with the loading view showing.
     */
    public void refresh() {
        startLoad(1);
        flag = false;
        page = 1;
        initData();
    }

    /**
     * Posts the token and coupon_id as position 1; it is called from the bottom bar and from the
     * dialog's confirm button.
     */
    public void submit() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", coupon_id);
        httpPostRequset(this, "apps/merchants/couponDel", builder, null, null, 1);
    }

    /**
     * Collects the ids of the checked rows in adapter order and joins them with commas, so checked
     * ids "5" and "9" give "5,9" and no checked rows give "".
     */
    private String getCouponId() {
        List<String> cid = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getCheck()) {
                cid.add(adapter.getData().get(i).getCoupon_id());
            }
        }
        String couponId = "";
        if (cid.size() > 0) {
            for (int i = 0; i < cid.size(); i++) {
                if (i == 0) {
                    couponId = cid.get(i);
                } else {
                    couponId = couponId + "," + cid.get(i);
                }
            }
        }

        return couponId;
    }
}
