/*
 * Confirms a score-paid order for the item id and quantity taken from the intent. initData sends a
 * quote request (type 0) that carries the current address_id. Its reply fills the address, item
 * and total views, stores the server's address_id, and decides whether submit is enabled. Picking
 * an address in ActivityAddress sets address_id and sends a new quote. submitData posts the order
 * as type 1; when that reply is accepted, its hint is shown and the screen closes.
 */
package com.module.SignIn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.activity.ActivityAddress;
import com.activity.CustomerServiceWebActivity;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.module.SignIn.entity.WyqConfirmOrderEntity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityWyqConfirmOrderBinding;

public class ActivityWyqConfirmOrder extends BaseActivity implements IHttpRequest {

    private ActivityWyqConfirmOrderBinding mBinding = null;
    /**
     * Starts empty, so the first quote is sent without an address; afterwards the quote reply or
     * the address screen fills it, and submitData refuses to post while it is empty.
     */
    private String address_id = "";
    private WyqConfirmOrderEntity mEntity = new WyqConfirmOrderEntity();
    /**
     * Read once from the intent extras id and nums; both values are sent unchanged with every
     * quote and with the submit.
     */
    private String id;
    private String nums;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context,R.layout.activity_wyq_confirm_order);
        initToolBar(mBinding.toolbar,getResources().getString(R.string.title_confirm_order),mBinding.ivImg);

        initBundle();
        initData();
        initClick();
    }

    private void initBundle(){
        id = getIntent().getStringExtra("id");
        nums = getIntent().getStringExtra("nums");
    }

    private void initData(){
        startLoad(1);
        // The same URL is sent on start and after each address pick; only address_id differs
        // between those requests.
        httpGetRequset(this,"apps/member/scoreConfirm?"+"id="+id+"&token="+UserUntil.getToken(context)
                +"&num="+nums+"&address_id="+address_id,null,null,0);
    }

    private void initClick(){
        mBinding.llAddress.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("flag","flag");
            // Request code 0 brings the chosen address id back through onActivityResult.
            StartActivityForResult(ActivityAddress.class,bundle,0);
        });
        mBinding.btnRelation.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url","");
            CommonUntil.StartActivity(context,CustomerServiceWebActivity.class,bundle);
        });
        mBinding.btnSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    @Override
    public void responseSucceed(int requestType, String result, Object tag) {
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            // A reply whose code field is anything other than 40000 only shows its hint, for
            // either request type; a reply that fails to parse as JSON is printed and changes
            // nothing.
            if(obj.optString("code").equals("40000")){
                if(requestType==0){
                    mEntity = com.alibaba.fastjson.JSONObject.parseObject(result,WyqConfirmOrderEntity.class);
                    // The server's address_id overwrites the local value, so after a pick the
                    // stored id is whatever the quote reply returns.
                    address_id = mEntity.getList().getAddress().getAddress_id();

                    // An empty address id leaves the address line with its previous text and sets
                    // only the name line, to a prompt.
                    if(mEntity.getList().getAddress().getAddress_id().equals("")){
                        mBinding.tvNamePhone.setText("请选择收货地址");
                    }else{
                        mBinding.tvAddress.setText("收货地址： "+mEntity.getList().getAddress().getAddress());
                        mBinding.tvNamePhone.setText("收货人： "+mEntity.getList().getAddress().getName()+"   "+mEntity.getList().getAddress().getPhone());
                    }

                    mBinding.groupName.setText(mEntity.getList().getInfo().getCompany_name());
                    LoadImage(mBinding.groupImg,mEntity.getList().getInfo().getCompany_logo());
                    LoadImage(mBinding.imgChild,mEntity.getList().getInfo().getImg());
                    mBinding.childName.setText(mEntity.getList().getInfo().getTitle());
                    mBinding.childPrice.setText(mEntity.getList().getInfo().getScore()+"积分");
                    mBinding.childCount.setText("×"+mEntity.getList().getInfo().getNum());
                    mBinding.groupName.setText(mEntity.getList().getInfo().getCompany_name());

                    // The same total is written to both the subtotal field and the bottom total
                    // field.
                    mBinding.tvHejiPrice.setText(mEntity.getList().getTotal_score()+"积分");
                    mBinding.tvTotal.setText(mEntity.getList().getTotal_score()+"积分");

                    // Submit is enabled only when the score covers the total.
                    // For example, 100 against 100 enables it and 99 disables it.
                    if(Integer.parseInt(mEntity.getList().getMyScore()) >= Integer.parseInt(mEntity.getList().getTotal_score())){
                        mBinding.btnSubmitOrder.setEnabled(true);
                    }else{
                        mBinding.btnSubmitOrder.setEnabled(false);
                    }
                }else if(requestType==1){
                    // An accepted submit shows the server's hint and closes the screen.
                    Toast(obj.optString("hint"));
                    finish();
                }
            }else{
                Toast(obj.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void submitData(){
        // Stops a post before any address is known and only shows a toast; no request is sent.
        if(address_id.equals("")){
            Toast("请选择地址");
            return;
        }
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token",UserUntil.getToken(context));
        builder.add("id",id);
        builder.add("num",nums);
        builder.add("address_id",address_id);
        // buyer_message is the free text from editLiu and is sent even when empty.
        builder.add("buyer_message",mBinding.editLiu.getText().toString());
        // Request type 1 routes the reply to the submit branch of responseSucceed.
        httpPostRequset(this,"apps/member/scoreSubmit",builder,null,
                null,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent with result code 0 replaces address_id and sends a new
        // quote with it.
        if(data!=null&&resultCode==0){
            address_id = data.getStringExtra("address_id");
            Log("123--addressid---"+address_id);
            initData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // The screen stays open after any network failure, for the quote and the submit alike, so
        // the user can act again.
        Toast("网络异常，请稍后重试");
    }
}
