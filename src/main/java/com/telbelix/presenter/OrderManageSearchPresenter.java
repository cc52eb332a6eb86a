/*
 * Presents five reusable dialogs for managing an order: a confirm prompt, a close-reason picker, a
 * remark editor, a price and freight editor, and a refund-amount editor. Each one forwards the
 * user's confirmed input to OrderManageSearchModel. All dialogs and their bindings are built once
 * in the constructor and reused. Each show method rewrites the dialog texts and reattaches the
 * click listeners, so the listeners capture the latest TYPE, position and id. The price dialog
 * shares price_product and price_freight with calculatePrice, which keeps them in step with the
 * input fields until confirm sends them.
 */
package com.telbelix.presenter;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.OrderManageCloseReasonSelectAdapter;
import com.common.CommonUntil;
import com.zalmevan.model.OrderManageSearchModel;
import com.telbelix.view.OrderManageSearchView;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.valvofen.databinding.DialogOrderManageEditBinding;
import org.obvaren.valvofen.databinding.DialogProductManageShowBinding;

public class OrderManageSearchPresenter {


    private Context context;

    private OrderManageSearchModel mModel;


    /**
     * Shared confirmation dialog whose title and content are rewritten on each showDialogTips
     * call.
     */
    private Dialog dialog_tips;
    private View dialog_tips_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;

    private Dialog dialog_edit;
    private View dialog_edit_view;
    private DialogOrderManageEditBinding dialogOrderManageEditBinding = null;

    private Dialog dialog_changeprice;
    private View dialog_changeprice_view;
    private DialogOrderManageChangepriceBinding dialogOrderManageChangepriceBinding = null;
    /**
     * The watchers are kept so the next showDialogChangePrice can remove them before adding new
     * ones; otherwise watchers from earlier openings would stay attached and each would run on
     * every edit.
     */
    private TextWatcher priceWatcher, freightWatcher;

    private Dialog dialog_agreerefund;
    private View dialog_agreerefund_view;
    private DialogOrderManageAgreerefundBinding dialogOrderManageAgreerefundBinding = null;
    /**
     * Kept for removal on the next opening; otherwise an old watcher would stay attached and keep
     * clamping to the MAX_MARK of an earlier call.
     */
    private TextWatcher refundWatcher;


    //关闭原因
    private Dialog dialog_close;
    private View dialog_close_view;
    private DialogOrderManageClosereasonBinding dialogOrderManageClosereasonBinding = null;
    private OrderManageCloseReasonSelectAdapter adapter;

    /**
     * Working values of the price dialog: set from the passed strings when it opens, overwritten
     * by calculatePrice on each edit, and read by confirm.
     */
    double price_freight = 0, price_product = 0;
    String total_price = "";
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 12.5 becomes "12.50"
     * and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    /**
     * Inflates and binds all five layouts up front so later calls only update texts and listeners;
     * tapping outside a dialog does not dismiss it, so it closes through its buttons.
     */
    public OrderManageSearchPresenter(OrderManageSearchView mView, Context context) {
        this.mModel = new OrderManageSearchModel(context, mView);
        this.context = context;

        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context)
                .setView(dialog_tips_view)
                .create();
        dialog_tips.setCanceledOnTouchOutside(false);

        dialog_edit_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_edit, null);
        dialogOrderManageEditBinding = DataBindingUtil.bind(dialog_edit_view);
        dialog_edit = new AlertDialog.Builder(context)
                .setView(dialog_edit_view)
                .create();
        dialog_edit.setCanceledOnTouchOutside(false);


        dialog_changeprice_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_changeprice, null);
        dialogOrderManageChangepriceBinding = DataBindingUtil.bind(dialog_changeprice_view);
        dialog_changeprice = new AlertDialog.Builder(context)
                .setView(dialog_changeprice_view)
                .create();
        dialog_changeprice.setCanceledOnTouchOutside(false);

        dialog_agreerefund_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_agreerefund, null);
        dialogOrderManageAgreerefundBinding = DataBindingUtil.bind(dialog_agreerefund_view);
        dialog_agreerefund = new AlertDialog.Builder(context)
                .setView(dialog_agreerefund_view)
                .create();
        dialog_agreerefund.setCanceledOnTouchOutside(false);

        dialog_close_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason, null);
        dialogOrderManageClosereasonBinding = DataBindingUtil.bind(dialog_close_view);
        dialog_close = new AlertDialog.Builder(context)
                .setView(dialog_close_view)
                .create();
        dialog_close.setCanceledOnTouchOutside(false);


    }

    /**
     * Passes straight through to the model; the presenter does no checking here.
     */
    public void tips(int TYPE, int position, String id) {
        mModel.tips(TYPE, position, id);
    }


    /**
     * TYPE   2 关闭订单     4   确认发货      5   同意退款
     */
    public void showDialogTips(final int TYPE, int position, final String id, String content) {
        // TYPE 4 is delivery, 5 is agree to refund, and 2 shows the caller's content as the close
        // reason; any other TYPE shows nothing but still rebinds the buttons below.
        if (TYPE == 4) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_order_delivery));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_delivery));
            dialog_tips.show();
        } else if (TYPE == 5) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_agree_refund));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_agree));
            dialog_tips.show();
        } else if (TYPE == 2) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_close_reason));
            dialogProductManageShowBinding.content.setText(content);
            dialog_tips.show();
        }
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm acts only for 4 and 5; for TYPE 2 it just dismisses, so that dialog is
                // informational.
                if (TYPE == 4) {
                    delivery(TYPE, position, id);
                } else if (TYPE == 5) {
                    agree(TYPE, position, id);
                }
                dialog_tips.dismiss();
            }
        });
    }

    /**
     * 关闭 弹出框
     */

    public void showDialogClose(final int TYPE, final int position, final String id, List<String> strings) {


        // A new adapter is created for each call so the list shows the given strings; the field
        // keeps it for the confirm listener.
        adapter = new OrderManageCloseReasonSelectAdapter(context, strings);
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
                // Reads the adapter's list field: when it is empty a toast asks for a reason,
                // otherwise its first element is passed to close. The dialog is dismissed in both
                // cases.
                if (adapter.list.size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_choose_close_reason));
                } else {
                    close(TYPE, position, id, adapter.list.get(0));
                }
                dialog_close.dismiss();
            }
        });


    }

    //更改备注信息编辑款
    public void showDialogEdit(final int TYPE, final int position, final String id, String remark) {
        // Prefills the current remark so the user edits the existing text.
        dialogOrderManageEditBinding.edit.setText(remark);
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
                // Empty input shows a toast and keeps the dialog open; only a non-empty remark
                // reaches edit.
                if (dialogOrderManageEditBinding.edit.getText().toString().equals("")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_remarks));
                    return;
                }
                edit(TYPE, position, id, dialogOrderManageEditBinding.edit.getText().toString());
                dialog_edit.dismiss();
            }
        });

    }


    //修改价格
    public void showDialogChangePrice(final int TYPE, final int position, final String id, final String productPrice, final String freightPrice, String nowTotal) {
        // Double.valueOf throws NumberFormatException on non-numeric text and NullPointerException
        // on null, so callers must pass numbers such as "12.5".
        price_product = Double.valueOf(productPrice);
        price_freight = Double.valueOf(freightPrice);


        dialogOrderManageChangepriceBinding.oldPrice.setText(context.getString(R.string.The_original_order_price) + df.format(price_product));
        dialogOrderManageChangepriceBinding.oldFreight.setText(context.getString(R.string.The_original_shipping) + df.format(price_freight));
        // On a second opening, the watchers from the previous call are still attached here, so
        // these setText calls run calculatePrice. After both calls, price_product and
        // price_freight again match the fields, and the next line replaces the computed total with
        // nowTotal.
        dialogOrderManageChangepriceBinding.etPrice.setText(productPrice);
        dialogOrderManageChangepriceBinding.etFreight.setText(freightPrice);
        // Shows the caller's nowTotal unchanged, not a recomputed sum.
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + nowTotal);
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
                Log.e("123", "上传的修改价格是:现订单价格" + price_product + "-----运费:" + price_freight);
                // Sends the last parsed values converted by string concatenation, e.g. 12.5
                // becomes "12.5" and 10 becomes "10.0", not the df format.
                changePrice(TYPE, position, id, price_product + "", price_freight + "");
                dialog_changeprice.dismiss();
            }
        });


        // Removes the previous opening's watcher before adding the new one, so only one watcher
        // per field runs.
        dialogOrderManageChangepriceBinding.etPrice.removeTextChangedListener(priceWatcher);
        dialogOrderManageChangepriceBinding.etPrice.addTextChangedListener(priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." would make Double.valueOf fail in calculatePrice, so the field is
                // cleared. That setText runs this watcher again with "", which calculatePrice
                // treats as 0.
                if (editable.toString().equals(".")) {
                    dialogOrderManageChangepriceBinding.etPrice.setText("");
                } else {
                    calculatePrice();
                }
            }
        });

        dialogOrderManageChangepriceBinding.etFreight.removeTextChangedListener(freightWatcher);
        dialogOrderManageChangepriceBinding.etFreight.addTextChangedListener(freightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as the price field: a lone "." is cleared, and anything else
                // recomputes the total.
                if (editable.toString().equals(".")) {
                    dialogOrderManageChangepriceBinding.etFreight.setText("");
                } else {
                    calculatePrice();
                }
            }
        });
    }

    private void calculatePrice() {
        // An empty field counts as 0; e.g. price "20" with freight "" gives a total of 20.0, shown
        // as "20.00". Other non-numeric text such as "1.2.3" throws.
        price_freight = Double.valueOf(dialogOrderManageChangepriceBinding.etFreight.getText().toString().equals("") ? "0" : dialogOrderManageChangepriceBinding.etFreight.getText().toString());
        price_product = Double.valueOf(dialogOrderManageChangepriceBinding.etPrice.getText().toString().equals("") ? "0" : dialogOrderManageChangepriceBinding.etPrice.getText().toString());
        double total = price_product + price_freight;
        // Keeps the formatted total in total_price along with showing it.
        total_price = df.format(total);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + total_price);
    }


    //同意退款编辑框
    public void showDialogEditRefund(final int TYPE, final int position, final String id, final double MAX_MARK) {
        // MAX_MARK is concatenated as a double, e.g. 50 is shown as "50.0".
        dialogOrderManageAgreerefundBinding.maxMoney.setText(context.getString(R.string.Up_to_a_refund_head) + MAX_MARK + context.getString(R.string.yuan));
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
                // The entered text is toasted and then sent unchanged, even when it is empty.
                CommonUntil.Toast(context, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                agreeEdit(TYPE, position, id, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                dialog_agreerefund.dismiss();
            }
        });
        dialogOrderManageAgreerefundBinding.etNum.removeTextChangedListener(refundWatcher);
        dialogOrderManageAgreerefundBinding.etNum.addTextChangedListener(refundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.equals("")) return;
                double value = 0;
                try {
                    // Text that cannot be parsed, such as ".", leaves value at 0, so nothing is
                    // clamped.
                    value = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {

                }
                // Anything above MAX_MARK is replaced by MAX_MARK's string, e.g. with 50 typing
                // "60" becomes "50.0". That setText reruns this watcher, and 50.0 is not greater,
                // so it stops.
                if (value > MAX_MARK) {
                    dialogOrderManageAgreerefundBinding.etNum.setText(String.valueOf(MAX_MARK));
                }
            }
        });

    }


    private void delivery(int TYPE, int position, String id) {

    }

    /**
     * These private helpers pass confirmed input to the matching model method with TYPE, position
     * and id unchanged.
     */
    private void agree(int TYPE, int position, String id) {
        mModel.agree(TYPE, position, id);
    }

    private void agreeEdit(int TYPE, int position, String id, String num) {
        mModel.agreeEdit(TYPE, position, id, num);
    }

    private void edit(int TYPE, int position, String id, String remark) {
        mModel.edit(TYPE, position, id, remark);
    }

    private void changePrice(int TYPE, int position, String id, String orderPrice, String freight) {
        mModel.changePrice(TYPE, position, id, orderPrice, freight);
    }

    private void close(int TYPE, int position, String id, String reason) {
        mModel.close(TYPE, position, id, reason);
    }

}
