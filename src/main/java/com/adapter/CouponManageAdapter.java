/*
 * Binds coupons for the management screen, showing each one's amount, title, receiver count, use
 * count and condition text. The isEdit string switches between two modes: "true" shows a checkbox
 * per row that writes into the coupon's check flag, and "false" lets a row tap open
 * ActivityCouponManageDetail. The type id passed in chooses the price format and is forwarded to
 * the detail page.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityCouponManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.CouponManageEntity;
import com.view.TextViewPrice;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

public class CouponManageAdapter extends BaseQuickAdapter<CouponManageEntity.ListBean.CouponListBean, BaseViewHolder> {
    private Context context;
    private List<CouponManageEntity.ListBean.CouponListBean> list = new ArrayList<>();
    private String isEdit = "false";
    private String id = "";//券类型,也作为详情页的type传递


    public CouponManageAdapter(Context context, List<CouponManageEntity.ListBean.CouponListBean> list, String isEdit,String id) {
        super(R.layout.recycleview_item_couponmanage, list);
        this.isEdit = isEdit;
        this.context = context;
        this.id=id;


    }

    @Override
    protected void convert(BaseViewHolder holder, final CouponManageEntity.ListBean.CouponListBean info) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView num_person = (TextView) holder.getView(R.id.num_person);
        TextView num_times= (TextView) holder.getView(R.id.num_times);
        TextView add_time = (TextView) holder.getView(R.id.info);
        TextViewPrice price = (TextViewPrice) holder.getView(R.id.price);
        LinearLayout lin = (LinearLayout) holder.getView(R.id.lin);
            // Type "3" uses the four-argument setmPrice with false; every other type uses the
            // five-argument form with two true flags.
            if(id.equals("3")){
                price.setmPrice(info.getMoney(), 25, 13, false);
            }else {
                price.setmPrice(info.getMoney(), 25, 13, true, true);
            }

        title.setText(info.getTitle());
        num_person.setText(info.getReceive_num() + "人");
        num_times.setText(info.getUse_num()+"次");
        add_time.setText(info.getCondition());


        // Only the exact string "true" shows the checkbox; any other value hides it.
        if (isEdit.equals("true")) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The listener is cleared before setChecked, so restoring this coupon's state does not
        // fire a listener left from a previously shown coupon and overwrite that coupon's flag.
        checkBox.setOnCheckedChangeListener(null);
        if (info.getCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Each toggle writes straight into the coupon object, so the checked set lives in the data
        // list rather than in the views.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    info.setCheck(true);
                } else {
                    info.setCheck(false);
                }
            }
        });


        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap does nothing in any mode except "false". In that mode the detail page
                // receives the type id, coupon id and title.
                if(isEdit.equals("false")){
                    Bundle bundle = new Bundle();
                    bundle.putString("type", id);
                    bundle.putString("id", info.getCoupon_id());
                    bundle.putString("title", info.getTitle());
                    StartActivity(ActivityCouponManageDetail.class, bundle);
                }

            }
        });

    }

    /**
     * Starts the given activity from the adapter's context, with the bundle as its extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
