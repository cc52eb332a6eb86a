/*
 * Shows freight options as a single-choice list. positionMap maps each row index to its selected
 * flag, and index 0 is selected at construction. A tap clears every flag, marks the tapped index,
 * and publishes the option's label and price through the static mString and mKDPrice. It then
 * stores the chosen id in the first element and redraws all rows.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.valvofen.R;

public class ExpressageAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> {
    private Context mContext;
    /**
     * Holds the price of the last tapped option, shared across instances; it stays 0 until a tap.
     */
    public static double mKDPrice = 0;

    public ExpressageAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> list) {
        super(context, R.layout.recycleview_expressage_item, list);
        this.mContext = context;
        this.data=list;
        positionMap= new HashMap<>();
        for(int i = 0; i < list.size(); i++){
            positionMap.put(i, false);
        }
        // Index 0 is marked even for an empty list. For a non-empty list every row index has an
        // entry, so the unboxing in convert always finds a value.
        positionMap.put(0, true);
        mFirstFreightId = list.isEmpty() ? null : list.get(0).getFreight_id();
    }

    /** The first option's own id, as a click copies the chosen id into data.get(0). */
    private String mFirstFreightId;

    public HashMap<Integer,Boolean> positionMap;//存位置以及选中状态
    private List<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> data;
    public CheckBox checkBox;

    public static String mString = "";

    @Override
    protected void convert(BaseViewHolder holder, final ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean item, final int position) {
        holder.setText(R.id.tv_name, item.getFreight_title()+"  ¥"+item.getFreight_price());
        ImageView iamgeView = (ImageView) holder.getView(R.id.image_check);
        if (positionMap.get(position)){
            iamgeView.setImageResource(R.mipmap.ic_checkboxtrue1);
        }else {
            iamgeView .setImageResource(R.mipmap.ic_checkboxshoppingfalse);
        }
        LinearLayout llItem = (LinearLayout) holder.getView(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //清除所有选中状态,再选中当前条目
                for(int i=0;i<data.size();i++){
                    positionMap.put(i, false);
                }
                positionMap.put(position, true );
                // A freight price of "8" gives the label "title  ¥8" and a mKDPrice of 8.0 from
                // Double.valueOf.
                mString = item.getFreight_title()+"  ¥"+item.getFreight_price();
                mKDPrice = Double.valueOf(item.getFreight_price());
                // The chosen freight id is copied into the first element, so data.get(0) carries
                // the selection; choosing the first option puts its own id back. The other
                // elements keep their own ids.
                data.get(0).setFreight_id(position == 0 ? mFirstFreightId : item.getFreight_id());
                notifyDataSetChanged();
            }

        });
    }


}
