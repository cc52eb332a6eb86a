/*
 * Drives checkout. load() asks apps/cart/confirm for the address and the per-company order parts
 * for mAddressId. The LOAD answer refills mOrders, which is shared with ConfirmOrderAdapter
 * together with mCouponSelect, and clears the coupon picks. Coupon choices come back through
 * onSelectCoupon, which rewrites that part's discounted total and the grand total. submit() builds
 * one JSON entry per part and posts it. The SUBMIT answer locks the screen and, when payment_list
 * is present, hands it with order_id to PayUtils.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ConfirmOrderAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.PayUtils;
import com.common.SelectCouponDialog;
import com.common.UserUntil;
import com.entity.ConfirmOrderEntity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityConfirmOrderBinding;
import org.obvaren.valvofen.databinding.HeadConfirmOrderAdressItemBinding;

/**
 * 确认订单: the checked cart rows by company (apps/cart/confirm) in ConfirmOrderAdapter, under the
 * address (picked in ActivityAddress). Each company part takes a coupon (SelectCouponDialog) and a
 * buyer message. Submitting (apps/cart/submit) creates the orders; they are paid through PayUtils.
 */
public class ActivityConfirmOrder extends BaseActivity implements IHttpRequest, SelectCouponDialog.OnSelectCouponListener {

    /**
     * HTTP request codes, passed as the last argument of httpGetRequset/httpPostRequset and read
     * back in responseSucceed to tell the two answers apart.
     */
    private static final int LOAD = 0;
    private static final int SUBMIT = 1;
    /**
     * Request code for ActivityAddress, used only with StartActivityForResult and
     * onActivityResult. It shares the value 0 with LOAD without clashing, because the two never
     * meet.
     */
    private static final int PICK_ADDRESS = 0;

    private ActivityConfirmOrderBinding mBinding = null;
    private HeadConfirmOrderAdressItemBinding mHeadBinding = null;
    private ConfirmOrderAdapter mAdapter;
    /**
     * The same list instance is handed to ConfirmOrderAdapter. It is cleared and refilled rather
     * than replaced, so the adapter always sees the current parts.
     */
    private final List<ConfirmOrderEntity.ListBean.OrderListBean> mOrders = new ArrayList<>();
    /** The coupon ids chosen for the company parts. */
    private final List<String> mCouponSelect = new ArrayList<>();
    /**
     * Two fixed decimals, so 12.5 becomes "12.50". Used for both the stored part totals and the
     * total label.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Empty means no address is chosen. load sends it as an empty parameter, showAddress sets it
     * from the address the server returns, and submit refuses while it is empty.
     */
    private String mAddressId = "";
    /**
     * Set once a submit succeeds. After that, submit only shows a toast, and picking a new address
     * no longer reloads.
     */
    private boolean mSubmitted = false;
    private PayUtils mPayUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_confirm_order));
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_confirm_order_adress_item, null, false);
        // A true result from CommonUntil.onClick drops the tap. The reply from ActivityAddress
        // arrives in onActivityResult under PICK_ADDRESS.
        mHeadBinding.llAddress.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("flag", "flag");
            StartActivityForResult(ActivityAddress.class, bundle, PICK_ADDRESS);
        });
        mAdapter = new ConfirmOrderAdapter(context, mOrders, mCouponSelect);
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // A changed row is bound again in place, so a typed buyer message stays in its box.
        mBinding.recyclerview.setItemAnimator(null);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            submit();
        });
        // Shows 0.00 before any data arrives, because mOrders is still empty.
        showTotal();
        load();
    }

    private void load() {
        startLoad(1);
        httpGetRequset(this, "apps/cart/confirm?token=" + UserUntil.getToken(context) + "&address_id=" + mAddressId,
                null, null, LOAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActivityAddress answers a pick with result code 0 and the address id.
        if (requestCode == PICK_ADDRESS && data != null && data.getStringExtra("address_id") != null) {
            mAddressId = data.getStringExtra("address_id");
            // resultCode is not checked, so any reply carrying address_id is taken. The reload
            // fetches the parts for the new address and resets every coupon pick.
            if (!mSubmitted) load();
        }
    }

    private void showAddress(ConfirmOrderEntity.ListBean.AddressBean address) {
        // With no address, mAddressId is cleared so that submit stops with the choose-address
        // toast.
        if (address == null || CommonUntil.isEmpty(address.getAddress_id())) {
            mAddressId = "";
            mHeadBinding.llPerson.setVisibility(View.GONE);
            mHeadBinding.tvAddress.setText(R.string.shop_choose_address);
            return;
        }
        mAddressId = address.getAddress_id();
        mHeadBinding.llPerson.setVisibility(View.VISIBLE);
        mHeadBinding.tvName.setText(address.getName());
        mHeadBinding.tvPhone.setText(address.getPhone());
        mHeadBinding.tvAddress.setText(address.getAddress());
    }

    /**
     * Adds up each part's discounted total when set, else its full total; unparsable prices count
     * as 0. Example: a part at 100 with a 10 coupon ("90.00") plus a part at 50 without a coupon
     * gives 140.00.
     */
    private void showTotal() {
        double total = 0;
        for (ConfirmOrderEntity.ListBean.OrderListBean item : mOrders) {
            String price = CommonUntil.isEmpty(item.getCompany_total_price_item())
                    ? item.getCompany_total_price() : item.getCompany_total_price_item();
            total += number(price);
        }
        mBinding.tvTotal.setText(getString(R.string.shop_pay_total, mFormat.format(total)));
    }

    /**
     * The coupon chosen in SelectCouponDialog for the part at that adapter position: the part's
     * total less the coupon.
     */
    @Override
    public void onSelectCoupon(int position, ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean coupon) {
        // The adapter position includes header views. With the one address header, position 1 maps
        // to mOrders index 0. Positions outside mOrders are ignored.
        int index = position - mAdapter.getHeaderLayoutCount();
        if (index < 0 || index >= mOrders.size()) return;
        ConfirmOrderEntity.ListBean.OrderListBean item = mOrders.get(index);
        double price = number(item.getCompany_total_price());
        // A null coupon means "use none": coupon id "0", a discount of "0", and a discounted total
        // equal to the full total.
        if (coupon == null) {
            item.setCouponId("0");
            item.setCouponName(getString(R.string.tips_no_use_coupon));
            item.setPreferential("0");
            item.setCompany_total_price_item(mFormat.format(price));
        } else {
            item.setCouponId(coupon.getCoupon_id());
            item.setCouponName(coupon.getTitle());
            item.setPreferential(coupon.getMoney());
            // Always computed from the undiscounted company_total_price, so picking another coupon
            // replaces the discount rather than stacking it. The result is clamped at zero: a
            // total of 100 with a 15 coupon gives "85.00", while 30 with a 50 coupon gives "0.00".
            item.setCompany_total_price_item(mFormat.format(Math.max(0, price - number(coupon.getMoney()))));
        }
        mAdapter.notifyItemChanged(position);
        showTotal();
    }

    private void submit() {
        if (mSubmitted) {
            Toast(getString(R.string.shop_order_submitted));
            return;
        }
        // Before the parts load, or when there are none, the tap is ignored without a message.
        if (mOrders.isEmpty()) return;
        if (mAddressId.equals("")) {
            Toast(getString(R.string.shop_choose_address));
            return;
        }
        JSONArray order = new JSONArray();
        for (int i = 0; i < mOrders.size(); i++) {
            ConfirmOrderEntity.ListBean.OrderListBean item = mOrders.get(i);
            com.alibaba.fastjson.JSONObject part = new com.alibaba.fastjson.JSONObject();
            part.put("company_id", item.getCompany_id());
            // A part with no picked coupon sends "0", the same value as an explicit "use none".
            part.put("coupon_id", item.getCouponId() == null ? "0" : item.getCouponId());
            part.put("buyer_message", buyerMessage(i));
            order.add(part);
        }
        // The form carries token, address_id, and order, a JSON array text such as
        // [{"company_id":…,"coupon_id":"0","buyer_message":""}].
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("address_id", mAddressId);
        builder.add("order", order.toJSONString());
        startLoad(1);
        httpPostRequset(this, "apps/cart/submit", builder, null, null, SUBMIT);
    }

    /** The message typed in the part's row, or the one its row last wrote into the item. */
    private String buyerMessage(int index) {
        // Only rows that are currently laid out have a holder; the index is shifted by the header
        // count. Rows off screen fall back to the message stored in their item.
        RecyclerView.ViewHolder holder = mBinding.recyclerview.findViewHolderForAdapterPosition(index + mAdapter.getHeaderLayoutCount());
        if (holder != null) {
            EditText edit = holder.itemView.findViewById(R.id.edit_liu);
            if (edit != null) return edit.getText().toString().trim();
        }
        String message = mOrders.get(index).getBuyer_message();
        return message == null ? "" : message;
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        JSONObject json;
        try {
            json = new JSONObject(result);
            // Any code other than "40000" shows the hint and stops, for LOAD and SUBMIT alike. A
            // failed submit leaves mSubmitted false, so the user can try again.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (code == LOAD) {
            ConfirmOrderEntity entity = JSON.parseObject(result, ConfirmOrderEntity.class);
            showAddress(entity.getList().getAddress());
            mOrders.clear();
            if (entity.getList().getOrder_list() != null) mOrders.addAll(entity.getList().getOrder_list());
            // Coupon picks are cleared on every reload, because the returned parts may differ.
            mCouponSelect.clear();
            mAdapter.notifyDataSetChanged();
            showTotal();
        } else if (code == SUBMIT) {
            // Locked before payment starts, so returning from the pay flow and pressing submit
            // again only shows the "submitted" toast.
            mSubmitted = true;
            mBinding.btnSubmit.setEnabled(false);
            Toast(json.optString("hint"));
            JSONObject list = json.optJSONObject("list");
            // Without payment_list, the order is still marked submitted but no payment flow
            // starts.
            if (list != null && list.optJSONArray("payment_list") != null) {
                mPayUtils = new PayUtils(context, "orderpay");
                mPayUtils.initPayNow(list.optJSONArray("payment_list").toString(), list.optString("order_id"));
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * Lenient parse: null, empty or non-numeric text gives 0, and surrounding spaces are trimmed,
     * so " 12.5 " gives 12.5.
     */
    private static double number(String s) {
        try {
            return Double.parseDouble(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
