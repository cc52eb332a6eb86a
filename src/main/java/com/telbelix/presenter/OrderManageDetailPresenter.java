/*
 * Runs the dialogs for one order-detail screen. The constructor inflates five dialogs once and
 * binds each layout with data binding; every show method refills its dialog, replaces its button
 * listeners and shows it, and confirm buttons forward TYPE, position, id and the user's input to
 * OrderManageDetailModel. Because the dialogs are reused, click listeners are reassigned on each
 * show, and text watchers are removed before new ones are added so they do not pile up. The
 * change-price dialog keeps the current product price and freight in fields that its watchers
 * recompute and its confirm button sends.
 */
package com.telbelix.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderManageCloseReasonSelectAdapter;
import com.common.CommonUntil;
import com.telbelix.model.OrderManageDetailModel;
import com.telbelix.view.OrderManageDetailView;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageEditBinding;
import org.obvaren.valvofen.databinding.DialogProductManageShowBinding;

public class OrderManageDetailPresenter {
    private Context context;
    private OrderManageDetailModel mModel;

    private View dialog_tips_view;
    private Dialog dialog_tips=null;
    private DialogProductManageShowBinding dialogProductManageShowBinding=null;

    private View dialog_edit_view;
    private Dialog dialog_edit=null;
    private DialogOrderManageEditBinding dialogOrderManageEditBinding=null;

    private View dialog_changeprice_view;
    private Dialog dialog_changeprice=null;
    private DialogOrderManageChangepriceBinding dialogOrderManageChangepriceBinding=null;
    private TextWatcher priceWatcher, freightWatcher;

    private View dialog_agreerefund_view;
    private Dialog dialog_agreerefund=null;
    private DialogOrderManageAgreerefundBinding dialogOrderManageAgreerefundBinding=null;
    private TextWatcher refundWatcher=null;

    private View dialog_close_view;
    private Dialog dialog_close=null;
    private DialogOrderManageClosereasonBinding dialogOrderManageClosereasonBinding=null;



    /**
     * Set first from the strings passed to showDialogChangePrice and then from calculatePrice;
     * confirm sends these parsed values, not the raw field text.
     */
    double price_freight=0;
    double price_product=0;
    String total_price="";
    /**
     * Always two decimal places and at least one integer digit: 12 prints "12.00" and 3.5 prints
     * "3.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");


    /**
     * Replaced on every showDialogClose, and the confirm button reads the reason from
     * adapter.list.
     */
    private OrderManageCloseReasonSelectAdapter adapter;

    /**
     * All five dialogs are built here once and reused; a touch outside does not dismiss them, so
     * the cancel and confirm buttons close them.
     */
    public OrderManageDetailPresenter(OrderManageDetailView view, Context mContext){
        mModel=new OrderManageDetailModel(mContext,view);
        this.context=mContext;
        dialog_tips_view=LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show,null);
        dialogProductManageShowBinding= DataBindingUtil.bind(dialog_tips_view);
        dialog_tips=new AlertDialog.Builder(context)
                .setView(dialog_tips_view)
                .create();
        dialog_tips.setCanceledOnTouchOutside(false);


        dialog_edit_view=LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_edit,null);
        dialogOrderManageEditBinding= DataBindingUtil.bind(dialog_edit_view);
        dialog_edit=new AlertDialog.Builder(context)
                .setView(dialog_edit_view)
                .create();
        dialog_edit.setCanceledOnTouchOutside(false);



        dialog_changeprice_view=LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_changeprice,null);
        dialogOrderManageChangepriceBinding= DataBindingUtil.bind(dialog_changeprice_view);
        dialog_changeprice=new AlertDialog.Builder(context)
                .setView(dialog_changeprice_view)
                .create();
        dialog_changeprice.setCanceledOnTouchOutside(false);

        dialog_agreerefund_view=LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_agreerefund,null);
        dialogOrderManageAgreerefundBinding= DataBindingUtil.bind(dialog_agreerefund_view);
        dialog_agreerefund=new AlertDialog.Builder(context)
                .setView(dialog_agreerefund_view)
                .create();
        dialog_agreerefund.setCanceledOnTouchOutside(false);


        dialog_close_view=LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason,null);
        dialogOrderManageClosereasonBinding= DataBindingUtil.bind(dialog_close_view);
        dialog_close=new AlertDialog.Builder(context)
                .setView(dialog_close_view)
                .create();
        dialog_close.setCanceledOnTouchOutside(false);



    }
    // TYPE: 4 发货, 5 同意退款, 2 关闭原因
    public void showDialogTips(final int TYPE,final int position,final String id,String msg){
        // TYPE selects the title and text; a value other than 4, 5 or 2 shows nothing, though the
        // button listeners below are still set.
        if(TYPE==4){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_order_delivery));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_delivery));
            dialog_tips.show();
        }else if(TYPE==5){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_agree_refund));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_agree));
            dialog_tips.show();
        }else if(TYPE==2){
            // TYPE 2 shows the given close reason as text, and its confirm only dismisses the
            // dialog.
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_close_reason));
            dialogProductManageShowBinding.content.setText(msg);
            dialog_tips.show();
        }

        // Each view holds one click listener, so these assignments replace the previous call's
        // listeners and capture this call's TYPE, position and id.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TYPE==4){
                    delivery(TYPE,position,id);
                }else if(TYPE==5){
                    agree(TYPE,position,id);
                }
                dialog_tips.dismiss();
            }
        });

    }
    public void showDialogClose(final int TYPE, final int position, final String id, List<String> list){
        // A new adapter is built over the given list each time the dialog opens.
        adapter=new OrderManageCloseReasonSelectAdapter(context,list);
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setLayoutManager(new LinearLayoutManager(context));
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setAdapter(adapter);
        dialog_close.show();

        dialogOrderManageClosereasonBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_close.dismiss();
            }
        });
        dialogOrderManageClosereasonBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty adapter.list shows a toast; otherwise its first entry is sent as the
                // close reason.
                if(adapter.list.size()==0){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_close_reason));
                }else{
                    close(TYPE,position,id,adapter.list.get(0));
                }
                // Dismissed in both cases, unlike the remark dialog, which stays open on empty
                // input.
                dialog_close.dismiss();
            }
        });
    }
    public void showDialogEdit(final int TYPE, final int position, final String id, String text){
        // The remark field starts with the text passed in.
        dialogOrderManageEditBinding.edit.setText(text);
        dialog_edit.show();
        dialogOrderManageEditBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_edit.dismiss();
            }
        });
        dialogOrderManageEditBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected and keeps the dialog open; text of only spaces
                // counts as non-empty and is sent.
                if(dialogOrderManageEditBinding.edit.getText().toString().equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_input_remarks));
                }else{
                    edit(TYPE,position,id,dialogOrderManageEditBinding.edit.getText().toString());
                    dialog_edit.dismiss();
                }
            }
        });
    }

    public void showDialogChangePrice(final int TYPE, final int position, final String id, String price, String freight, String totalprice){
        // Double.valueOf needs numeric strings here. The parsed values also seed the fields, so
        // confirming without edits sends the original price and freight.
        price_product=Double.valueOf(price);
        price_freight=Double.valueOf(freight);
        dialogOrderManageChangepriceBinding.oldPrice.setText(context.getString(R.string.The_original_order_price)+df.format(price_product));
        dialogOrderManageChangepriceBinding.oldFreight.setText(context.getString(R.string.The_original_shipping)+df.format(price_freight));
        // When the dialog was shown before, the previous call's watchers are still attached at
        // this point, so these setText calls run calculatePrice; the total set below then replaces
        // that computed text with the totalprice passed in.
        dialogOrderManageChangepriceBinding.etPrice.setText(price);
        dialogOrderManageChangepriceBinding.etFreight.setText(freight);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price)+totalprice);
        dialog_changeprice.show();
        dialogOrderManageChangepriceBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_changeprice.dismiss();
            }
        });
        dialogOrderManageChangepriceBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Doubles are turned to text by string concatenation, not df, so 10 is sent as
                // "10.0" and 12.5 as "12.5".
                changePrice(TYPE,position,id,price_product+"",price_freight+"");

                dialog_changeprice.dismiss();
            }
        });
        // Removing the old watcher first keeps each field at one watcher, so calculatePrice does
        // not run once per earlier show.
        dialogOrderManageChangepriceBinding.etPrice.removeTextChangedListener(priceWatcher);
        dialogOrderManageChangepriceBinding.etPrice.addTextChangedListener(priceWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int a, int b, int c) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int a, int before, int c) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared, because Double.valueOf(".") would fail; clearing it fires
                // this watcher again with "" and calculatePrice counts that as 0.
                if(s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etPrice.setText("");
                }else{
                    calculatePrice();
                }

            }
        });
        dialogOrderManageChangepriceBinding.etFreight.removeTextChangedListener(freightWatcher);
        dialogOrderManageChangepriceBinding.etFreight.addTextChangedListener(freightWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int a, int b, int c) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int a, int before, int c) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etFreight.setText("");
                }else{
                    calculatePrice();
                }
            }
        });
    }

    private void calculatePrice(){
        // Both fields are reread on every change, and an empty field counts as 0, so price "12.5"
        // with freight "" gives 12.5 + 0 and shows "12.50".
        if(dialogOrderManageChangepriceBinding.etFreight.getText().toString().equals("")){
            price_freight=Double.valueOf("0");
        }else{
            price_freight=Double.valueOf(dialogOrderManageChangepriceBinding.etFreight.getText().toString());
        }
        if(dialogOrderManageChangepriceBinding.etPrice.getText().toString().equals("")){
            price_product=Double.valueOf("0");
        }else{
            price_product=Double.valueOf(dialogOrderManageChangepriceBinding.etPrice.getText().toString());
        }
        double a=price_product+price_freight;
        total_price=df.format(a);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price)+total_price);
    }

    public void showDialogEditRefund(final int TYPE, final int position, final String id, final double MAX_MARK){
        // MAX_MARK is joined as a double, so a limit of 50 is shown as "50.0".
        dialogOrderManageAgreerefundBinding.maxMoney.setText(context.getString(R.string.Up_to_a_refund_head)+MAX_MARK+context.getString(R.string.yuan));
        dialog_agreerefund.show();
        dialogOrderManageAgreerefundBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_agreerefund.dismiss();
            }
        });
        dialogOrderManageAgreerefundBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A toast echoes the entered amount before it is sent.
                CommonUntil.Toast(context,dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                // Sends the field text as typed; the watcher below has already capped it at
                // MAX_MARK.
                agreeEdit(TYPE,position,id,dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                dialog_agreerefund.dismiss();
            }
        });
        dialogOrderManageAgreerefundBinding.etNum.removeTextChangedListener(refundWatcher);
        refundWatcher=new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int a, int b, int c) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int a, int before, int c) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&!s.equals("")){
                    double z= 0;
                    // Text that does not parse leaves z at 0, so it is never capped and stays in
                    // the field as typed.
                    try {
                        z = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    // An amount over the limit is replaced with the limit itself: with MAX_MARK
                    // 50.0, typing "60" becomes "50.0". That setText fires this watcher again, but
                    // 50.0 is not greater than the limit, so it stops there.
                    if(z>MAX_MARK){
                        dialogOrderManageAgreerefundBinding.etNum.setText(String.valueOf(MAX_MARK));
                    }
                }
            }
        };
        // The new watcher is kept in refundWatcher so the next show can remove it before adding
        // its own.
        dialogOrderManageAgreerefundBinding.etNum.addTextChangedListener(refundWatcher);
    }
    /**
     * These private helpers pass confirmed dialog input to OrderManageDetailModel unchanged,
     * together with TYPE, position and id.
     */
    private void agree(int TYPE,int position,String id){
        mModel.agree(TYPE,position,id);
    }
    private void agreeEdit(int TYPE,int position,String id,String repay_freight){
        mModel.agreeEdit(TYPE,position,id,repay_freight);
    }
    private void delivery(int TYPE,int position,String id){

    }
    private void edit(int TYPE,int position,String id,String mark){
        mModel.edit(TYPE,position,id,mark);
    }
    private void changePrice(int TYPE,int position,String id,String price,String freight){
        mModel.changePrice(TYPE,position,id,price,freight);
    }
    private void close(int TYPE,int position,String id,String title){
        mModel.close(TYPE,position,id,title);
    }
    /**
     * Public and dialog-free, so a caller can make this model request directly without showing a
     * confirmation.
     */
    public void tips(final int TYPE,int position,String id){
         mModel.tips(TYPE,position,id);
    }

}
