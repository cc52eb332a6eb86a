/*
 * Binds the form sections of a coupon detail page, and each section's type chooses its row:
 * "hidden" collapses the row, "edit_text" shows an editable field, and "date_time" shows a
 * formatted time that opens a date dialog when tapped. Edits and picked dates are written into
 * section 0 of ActivityCouponManageDetail.activity.entity at the row's position, not into the
 * bound item, so that entity must be set and line up with the adapter's rows. A picked date
 * arrives through onDateSet, which writes to changeposition and then rebinds every row.
 */
package com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityCouponManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.DateTimeDialog;
import com.entity.CouponManageDetailEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.obvaren.valvofen.R;

public class CouponManageDetailAdapter extends BaseQuickAdapter<CouponManageDetailEntity.ListBean.SectionBean, BaseViewHolder>
        implements DateTimeDialog.MyOnDateSetListener {
    private Context context;
    private List<CouponManageDetailEntity.ListBean.SectionBean> list = new ArrayList<>();
    private DateTimeDialog dateTimeDialog;

    /**
     * Position of the date_time row whose dialog was opened last; onDateSet writes to this row.
     */
    private int changeposition ;

    private String type ="";

    public CouponManageDetailAdapter(Context context, List<CouponManageDetailEntity.ListBean.SectionBean> list,String type) {
        super(R.layout.recyclerview_addnewcoupon_item, list);
        this.context = context;
        dateTimeDialog = new DateTimeDialog(context, null, this);
        this.list=list;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CouponManageDetailEntity.ListBean.SectionBean info) {
         // Captured at bind time and used by both the watcher and the click listener until the
         // holder is bound again.
         final int position=holder.getLayoutPosition();
        EditText et = (EditText) holder.getView(R.id.et);
        // This holder's previous watcher is removed before any setText; otherwise setting this
        // row's text would be written into the earlier row's value.
        Object oldWatcher = et.getTag(R.id.et);
        if(oldWatcher instanceof TextWatcher){
            et.removeTextChangedListener((TextWatcher) oldWatcher);
            et.setTag(R.id.et, null);
        }
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        ImageView iv_arrows = (ImageView) holder.getView(R.id.iv_arrows);
        LinearLayout ll_items= (LinearLayout) holder.getView(R.id.ll_items);
        LinearLayout lin= (LinearLayout) holder.getView(R.id.lin);

        tv_name.setText(info.getTitle());
       if(info.getType().equals("hidden")){
           ll_items.setVisibility(View.GONE);
           et.setText("");
       }else  if(info.getType().equals("edit_text")){
           ll_items.setVisibility(View.VISIBLE);
           iv_arrows.setVisibility(View.GONE);
           tv_time.setVisibility(View.GONE);
           et.setVisibility(View.VISIBLE);
           et.setEnabled(true);
           // Only element 0 of the value list is used. An empty string shows the placeholder as a
           // hint instead of text.
           if(info.getValue().get(0).equals("")){
               et.setText("");
               et.setHint(info.getPlaceholder());
           }else {
               et.setText(info.getValue().get(0));
           }
           TextWatcher watcher = new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                   ActivityCouponManageDetail.activity.entity.getList().getSection().get(0).get(position).getValue().set(0,s.toString());

               }
           };
           et.addTextChangedListener(watcher);
           et.setTag(R.id.et, watcher);

       }else if(info.getType().equals("date_time")){
           ll_items.setVisibility(View.VISIBLE);
           iv_arrows.setVisibility(View.VISIBLE);
           tv_time.setVisibility(View.VISIBLE);
           et.setText("");
           et.setVisibility(View.GONE);
           et.setEnabled(false);
           if(!info.getValue().get(0).equals("")){
               SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
               // The stored value is in seconds. It is multiplied by 1000 into milliseconds and
               // formatted as yyyy-MM-dd HH:mm:ss in the default time zone.
               Long times = Long.valueOf(info.getValue().get(0));
               String d = sdf.format(new Date(times * 1000L));
               tv_time.setText(d);

           } else {
               tv_time.setText("");
           }




       }


        // Taps act only on date_time rows: they toggle the dialog and record this row as the
        // target of the next picked date.
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(info.getType().equals("date_time")){
                    dateTimeDialog.hideOrShow();
                    changeposition=position;
                }

            }
        });


        // Type "3" disables the field and the tap row after the type branches have run, which
        // overrides the setEnabled(true) above.
        if(type.equals("3")){
            et.setEnabled(false);
            lin.setEnabled(false);
        }




    }


    @Override
    public void onDateSet(Date date) {
        // Stores the date as whole seconds, so 90500 ms becomes "90", then rebinds every row so
        // the date row formats the new value.
        ActivityCouponManageDetail.activity.entity.getList().getSection().get(0).get(changeposition).getValue().set(0,""+date.getTime()/1000);
        notifyDataSetChanged();

    }
}
