/*
 * Binds each order to a row that shows the shop, its products, a total and a bar of action buttons
 * whose labels depend on the order's state code. convert chooses which bar to show and relabels
 * its buttons. Each click handler then compares the button's current text with string resources,
 * so the label set in convert selects the action. Actions open another screen, start a payment
 * through PayUtils, or post a form request through the presenter, usually after a confirm dialog.
 * Posted replies reach responseSucceed, which shows the server hint and, on success, asks the
 * RefreshData listener to reload.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDetails;
import com.activity.CustomerServiceWebActivity;
import com.alibaba.fastjson.JSON;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.PayUtils;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.OrderEntity;
import com.entity.PayWayEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * The adapter is its own IHttpRequest callback: every request posted through the presenter below
 * reports back to responseSucceed, tagged with the request type given at the call site.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderEntity.ListBean.OrderListBean, BaseViewHolder>implements IHttpRequest {
    /**
     * These hold the containers of the row currently being bound. convert assigns them before
     * dismissBtn reads them, so dismissBtn always hides the bars of that row.
     */
    private RelativeLayout rel_three, rel_two;
    private Context context;  //上下文
    /**
     * Created once per adapter with the tag "orderpay" and reused for every payment started from
     * pay().
     */
    private PayUtils payUtils = null;
    /**
     * Built with this adapter as callback, so replies to tips, rebundTips, confirmOrder,
     * cancleRebund, confirmRebund and doDelete all arrive in responseSucceed.
     */
    private HttpRequestPresenter httpRequestPresenter = new HttpRequestPresenter(this);

    /**
     * Every order uses the same row layout. The context is kept for resources, dialogs, image
     * loading and starting activities.
     */
    public OrderAdapter(Context context, List<OrderEntity.ListBean.OrderListBean> data) {
        super(R.layout.recyclerview_waitpay_item, data);
        this.context = context;
        payUtils = new PayUtils(context, "orderpay");//实例化
    }

    /**
     * Rebinds one order row: header, state-driven buttons, product rows, total and click handlers.
     * The handlers capture orderEntity, so each one acts on the order bound at that time.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderEntity.ListBean.OrderListBean orderEntity) {
        // Holders are not reused for other rows, so labels and visibility changed for one state,
        // such as btn_logistics hidden in state 5, are not carried into a row whose branch does
        // not reset them.
        helper.setIsRecyclable(false);//禁止重用
        ImageView company_img = helper.getView(R.id.company_img);
        TextView company_name = helper.getView(R.id.company_name);
        TextView order_status = helper.getView(R.id.order_status);
        LinearLayout lin_company = helper.getView(R.id.lin_company);//店铺
        LinearLayout lin_product = helper.getView(R.id.lin_product);//产品
        TextView tv_money = helper.getView(R.id.tv_money);//产品总价
        TextView btn_pay = helper.getView(R.id.btn_pay);//付款
        TextView btn_cancel_order = helper.getView(R.id.btn_cancel_order);//取消订单
        TextView btn_contact = helper.getView(R.id.btn_contact);//联系商家
        TextView btn_confirm_receipt = helper.getView(R.id.btn_confirm_receipt);//确认收货
        TextView btn_logistics = helper.getView(R.id.btn_logistics);//查看物流
        // These are stored in fields rather than locals because dismissBtn reads them; the
        // assignment must come before the state branch below.
        rel_three = helper.getView(R.id.rel_btn_three);
        rel_two = helper.getView(R.id.rel_btn_two);

        //0:待付款 1:待发货 2:待收货 3待评价 4退款中 5、退款成功 6已拒绝 7退款已取消 8.换货中 9.已完成
        order_status.setText(orderEntity.getStatus());
        ImageLoad.getInstance().displayImage(context, company_img, orderEntity.getCompany_logo());//店铺logo
        company_name.setText(orderEntity.getCompany_name());//店铺名称
        lin_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderEntity.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

        // state is the code that drives the buttons, while order_status above shows the server's
        // display text from getStatus.
        String state = orderEntity.getState();
        // A null state leaves the buttons and bars as the layout defines them.
        if (state != null) {//有值
            //底部红色按钮
            if (state.equals("5") || state.equals("6") || state.equals("7") || state.equals("8") || state.equals("9")) {
                // States 5 to 9 get the dark button style; 0 to 4 and any other value get the red
                // one.
                btn_confirm_receipt.setBackgroundResource(R.drawable.bg_btndark);
                btn_confirm_receipt.setTextColor(context.getResources().getColor(org.obvaren.upload.R.color.app_text_dark));
            } else {
                btn_confirm_receipt.setBackgroundResource(R.drawable.bg_btnlogin);
                btn_confirm_receipt.setTextColor(context.getResources().getColor(org.obvaren.upload.R.color.app_text_white));
            }

            // Each branch hides both bars, shows exactly one, then relabels its buttons. A code
            // outside 0 to 9 leaves both bars as the layout sets them.
            if (state.equals("0")) {//待付款
                dismissBtn();
                // State 0 changes no label, so the three buttons keep the texts from the layout.
                rel_three.setVisibility(View.VISIBLE);
            } else if (state.equals("1")) {//待发货
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                // Example: in state 1 the confirm button reads tips_delivery, so a tap calls
                // tips(), which posts with request type 1 and does not refresh the list.
                btn_confirm_receipt.setText(context.getString(R.string.tips_delivery));
            } else if (state.equals("2")) {//待收货
                dismissBtn();
                // State 2 keeps the layout labels of the two-button bar.
                rel_two.setVisibility(View.VISIBLE);
            } else if (state.equals("3")) {//待评价
                dismissBtn();
                rel_three.setVisibility(View.VISIBLE);
                // State 3 gives the three-button bar new roles: btn_contact deletes,
                // btn_cancel_order opens logistics and btn_pay opens the comment screen.
                btn_contact.setText(context.getString(R.string.tips_delete_order));
                btn_cancel_order.setText(context.getString(R.string.tips_logistics));
                btn_pay.setText(context.getString(R.string.tips_comment));
            } else if (state.equals("4")) {//退款中
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                // Labelled tips_remind_pay, the confirm button calls rebundTips, which also posts
                // with request type 1.
                btn_confirm_receipt.setText(context.getString(R.string.tips_remind_pay));
            } else if (state.equals("5")) {//退款成功
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                // Only state 5 hides btn_logistics, which leaves delete as the single action.
                btn_logistics.setVisibility(View.GONE);
                btn_confirm_receipt.setText(context.getString(R.string.tips_delete_order));
            } else if (state.equals("6")) {//已拒绝
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                // States 6 and 7 both offer cancelling the refund through cancleRebund.
                btn_confirm_receipt.setText(context.getString(R.string.tips_refund_cancle));
            } else if (state.equals("7")) {//退款已取消
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_refund_cancle));
            } else if (state.equals("8")) {//换货中
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                // In state 8 the roles swap: btn_logistics deletes and the confirm button opens
                // logistics.
                btn_logistics.setText(context.getString(R.string.tips_delete_order));
                btn_confirm_receipt.setText(context.getString(R.string.tips_logistics));
            } else if (state.equals("9")) {//已完成
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_delete_order));
            }
        }

        //产品列表
        lin_product.removeAllViews();
        // Product views are cleared just above and rebuilt from the list, so rebinding a row does
        // not add duplicates. A null or empty list leaves no product rows.
        if (orderEntity.getProduct_list() != null) {
            if (orderEntity.getProduct_list().size() > 0) {
                for (int i = 0; i < orderEntity.getProduct_list().size(); i++) {
                    // Inflated with no parent, so the layout params of the item's root are not
                    // applied when it is added to lin_product.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_order_product, null);
                    ImageView img_child = (ImageView) inflate.findViewById(R.id.img_child);
                    TextView child_name = (TextView) inflate.findViewById(R.id.child_name);
                    TextView child_type = (TextView) inflate.findViewById(R.id.child_type);
                    TextView child_price = (TextView) inflate.findViewById(R.id.child_price);
                    TextView child_count = (TextView) inflate.findViewById(R.id.child_count);
                    ImageView iv_image = (ImageView) inflate.findViewById(R.id.iv_image);

                    final OrderEntity.ListBean.OrderListBean.ProductListBean bean = orderEntity.getProduct_list().get(i);

                    ImageLoad.getInstance().displayImage(context, img_child, bean.getGpic());//图片

                    // getActivity_img must not return null here. An empty value skips loading and
                    // leaves iv_image as inflated.
                    if (!bean.getActivity_img().equals("")) {
                        ImageLoad.getInstance().displayImage(iv_image, bean.getActivity_img());//图片
                    }

                    child_name.setText(bean.getGoodname());//商品
                    child_type.setText(bean.getSpec_info());//规格
                    // Price and count are shown as sent, with no multiplying: unit price 9.9 and
                    // nums 2 display "¥ 9.9" and "×2".
                    child_price.setText("¥ " + bean.getUnitprice());//价格
                    child_count.setText("×" + bean.getNums());//数量
                    lin_product.addView(inflate);
                }
            }
        }

        tv_money.setText(orderEntity.getOrder_bottom());//合计使用***积分 ¥19.5
        // A tap anywhere in the product area opens the order details screen with this order's id.
        lin_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到订单详情
                Bundle bundle = new Bundle();
                bundle.putString("id", orderEntity.getOrder_id());
                CommonUntil.StartActivity(context, ActivityOrderDetails.class, bundle);
            }
        });

        //联系商家
        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen by the label currently shown, so it follows the relabelling
                // above. A label that matches neither string does nothing.
                if (btn_contact.getText().equals(context.getString(R.string.Contact_the_merchant))) {
                    //联系商家
                    Bundle bundle = new Bundle();
                    bundle.putString("url", orderEntity.getUser_service_url());
                    CommonUntil.StartActivity(getContext(), CustomerServiceWebActivity.class, bundle);
                } else if (btn_contact.getText().equals(context.getString(R.string.tips_delete_order))) {
                    //删除
                    doDelete(orderEntity.getOrder_id());
                }
            }
        });
        //取消订单
        btn_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In state 3 this button reads tips_logistics and opens the logistics screen.
                if (btn_cancel_order.getText().equals(context.getString(R.string.tips_delete_order))) {
                    //删除订单
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_cancel_order.getText().equals(context.getString(R.string.tips_logistics))) {
                    //查看物流
                    lookOrder(orderEntity.getOrder_id());
                }
            }
        });
        //付款，去评价
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tips_pay starts payment; tips_comment (state 3) collects each product's goodid
                // and opens the comment screen.
                if (btn_pay.getText().equals(context.getString(R.string.tips_pay))) {
                    pay(orderEntity.getPayment_id(), orderEntity.getOrder_id());
                } else if (btn_pay.getText().equals(context.getString(R.string.tips_comment))) {
                    List<String> productid = new ArrayList<>();
                    // Needs a non-null product list, unlike the product loop above, which checks
                    // for null.
                    for (int i = 0; i < orderEntity.getProduct_list().size(); i++) {
                        productid.add(orderEntity.getProduct_list().get(i).getGoodid());
                    }
                    // productid was created as an ArrayList, so the cast needed by
                    // putStringArrayList holds.
                    comment(orderEntity.getOrder_id(), orderEntity.getCompany_id(), (ArrayList<String>) productid);
                }
            }
        });
        //查看物流
        btn_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_logistics reads Contact_the_merchant in states 1, 4, 6, 7 and 9, and
                // tips_delete_order in state 8.
                if (btn_logistics.getText().equals(context.getString(R.string.tips_logistics))) {
                    //查看物流
                    lookOrder(orderEntity.getOrder_id());
                } else if (btn_logistics.getText().equals(context.getString(R.string.tips_delete_order))) {
                    //换货时候删除
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_logistics.getText().equals(context.getString(R.string.Contact_the_merchant))) {
                    //联系商家
                    Bundle bundle = new Bundle();
                    bundle.putString("url", orderEntity.getUser_service_url());
                    CommonUntil.StartActivity(getContext(), CustomerServiceWebActivity.class, bundle);
                }
            }
        });
        //确认收货
        btn_confirm_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two reminders, tips and rebundTips, post right away. Confirming receipt,
                // cancelling or confirming a refund, and deleting each ask for confirmation in a
                // dialog first.
                if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_delivery))) {
                    //督促发货
                    tips(orderEntity.getCompany_id(), orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_confirm_receipt))) {
                    //确认收货
                    confirmOrder(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_refund_cancle))) {
                    //取消退款
                    cancleRebund(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_delete_order))) {
                    //删除
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_logistics))) {
                    //查看物流
                    lookOrder(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_confirm_get_money))) {
                    //确认已收到
                    confirmRebund(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_remind_pay))) {
                    //督促退款
                    rebundTips(orderEntity.getCompany_id(), orderEntity.getOrder_id());
                }
            }
        });
    }

    /**
     * 隐藏底部按钮
     */
    private void dismissBtn() {
        // Hides both bars of the row whose containers were last stored in rel_two and rel_three.
        rel_two.setVisibility(View.GONE);
        rel_three.setVisibility(View.GONE);
    }

    /**
     * 督促发货
     */
    private void tips(String company_id, String order_id) {
        // Posts the token, order id and shop id. Request type 1 makes responseSucceed show the
        // hint but skip the list refresh.
        FormBody.Builder param = new FormBody.Builder();
        param.add("token", UserUntil.getToken(getContext()));
        param.add("id", order_id);
        param.add("company_id", company_id);
        httpRequestPresenter.httpPostRequset("apps/order/remind", param, null, null, 1);
    }

    /**
     * 督促退款
     */
    private void rebundTips(String company_id, String order_id) {
        // Same form as tips, sent to the refund-reminder endpoint, also with request type 1.
        FormBody.Builder param = new FormBody.Builder();
        param.add("token", UserUntil.getToken(getContext()));
        param.add("id", order_id);
        param.add("company_id", company_id);
        httpRequestPresenter.httpPostRequset("apps/order/remindRemittance", param, null, null, 1);
    }

    /**
     * 待付款去付款
     */
    private void pay(final String payment_id, final String order_id) {
        // Fetches payment options with a GET that carries the order id and token in the query. Its
        // own callback handles the reply instead of responseSucceed, so no refresh follows.
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestType, String resultString, Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(resultString);
                    // Code "40000" counts as success here and in responseSucceed; any other code
                    // shows the server's hint.
                    if (jsonObject.getString("code").equals("40000")) {
                        // The reply is parsed into PayWayEntity with fastjson. Only payment_list
                        // is written back to JSON with Gson and passed to PayUtils with the order
                        // id; a null list starts nothing.
                        PayWayEntity payWayEntity = JSON.parseObject(resultString, PayWayEntity.class);
                        if (payWayEntity.getList().getPayment_list() != null) {
                            payUtils.initPayNow(new Gson().toJson(payWayEntity.getList().getPayment_list()), order_id);//确认付款
                        }
                    } else {
                        CommonUntil.Toast(getContext(), jsonObject.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, "apps/order/paynow?id=" + order_id + "&token=" + UserUntil.getToken(getContext()), null, null, 2);

    }

    /**
     * 查看物流
     */
    private void lookOrder(String order_id) {
        // Opens the logistics screen with the order id under the key "id"; no request is made.
        Bundle bundle = new Bundle();
        bundle.putString("id", order_id);
        CommonUntil.StartActivity(context, ActivityLogistics.class, bundle);
    }

    /**
     * 确认收货
     */
    private void confirmOrder(final String id) {
        // The negative button carries the confirm label and sends the request; the positive one
        // carries the cancel label and only dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getString(R.string.tips_get_receipt));
        builder.setNegativeButton(context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the post, so it closes whether or not the
                        // request succeeds.
                        dialog.dismiss();
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("id", id);
                        param.add("token", UserUntil.getToken(context));
                        // Request type 0, so a successful reply makes responseSucceed refresh the
                        // list.
                        httpRequestPresenter.httpPostRequset("apps/order/receive", param, null, null, 0);
                    }
                });
        builder.setPositiveButton(context.getString(R.string.cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 评价
     */
    private void comment(String order_id, String company_id, ArrayList<String> list) {
        // ActivityComment receives the order id, shop id and product ids; the ids follow the order
        // of the product list.
        Bundle bundle = new Bundle();
        bundle.putString("id", order_id);
        bundle.putString("companyid", company_id);
        bundle.putStringArrayList("productid", list);
        CommonUntil.StartActivity(context, ActivityComment.class, bundle);
    }

    /**
     * 取消退款
     */
    private void cancleRebund(final String id) {
        // Same dialog pattern as confirmOrder. It posts to the refund-cancel endpoint with type 0,
        // so a success reloads the list.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getString(R.string.tips_cancle_refund));
        builder.setNegativeButton(context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("token", UserUntil.getToken(getContext()));
                        param.add("id", id);
                        httpRequestPresenter.httpPostRequset("apps/order/refundCancle", param, null, null, 0);
                    }
                });
        builder.setPositiveButton(context.getString(R.string.cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * 确认收到钱退款
     */
    private void confirmRebund(final String id) {
        // Asks the user to confirm the refund arrived, then posts to the refund-confirm endpoint
        // with type 0.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getString(R.string.tips_get_refund));
        builder.setNegativeButton(context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("token", UserUntil.getToken(getContext()));
                        param.add("id", id);
                        httpRequestPresenter.httpPostRequset("apps/order/refundConfirm", param, null, null, 0);
                    }
                });
        builder.setPositiveButton(context.getString(R.string.cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * 删除
     */
    private void doDelete(final String id) {
        // Every delete label in every state leads here. After confirmation it posts the order id
        // with type 0.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getString(R.string.tips_confirm_delete_order));
        builder.setNegativeButton(context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FormBody.Builder param = new FormBody.Builder();
                        param.add("id", id);
                        param.add("token", UserUntil.getToken(context));
                        httpRequestPresenter.httpPostRequset("apps/order/del", param, null, null, 0);
                    }
                });
        builder.setPositiveButton(context.getString(R.string.cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //=================请求，监听============

    @Override
    public void responseSucceed(int requestType, String resultString, Object object) {
        // The hint is shown for every parsed reply, whether it succeeded or not, before the code
        // is checked.
        try {
            JSONObject jsonObject = new JSONObject(resultString);
            CommonUntil.Toast(context, jsonObject.getString("hint"));
            if (jsonObject.getString("code").equals("40000")) {
                // Only the two reminder requests use type 1; every type-0 success calls
                // refreshData, so setRefreshData must be called before a confirm, cancel or delete
                // can succeed.
                if (requestType != 1) {
                    refreshData.refreshData();
                }
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks "hint" or "code" is only logged, with no toast.
            e.printStackTrace();
        }
    }

    /**
     * Network failures are dropped: there is no toast and no refresh.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * 通知刷新数据
     */
    public interface RefreshData {
        /**
         * Called after a successful confirm, cancel or delete so the owner can reload the orders.
         */
        void refreshData();
    }

    /**
     * Set by the owner through setRefreshData and read only in responseSucceed.
     */
    private RefreshData refreshData;

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }
}
