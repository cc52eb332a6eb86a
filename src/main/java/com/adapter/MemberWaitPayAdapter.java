/*
 * Renders order-status shortcut items with a title, an icon and a count badge. A tap opens
 * ActivityOrder with an "index" extra chosen from the item's href. Because rows are reused, each
 * bind resets the badge's text size, its visibility and the icon, so state from a previous item
 * does not carry over.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.MemberEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class MemberWaitPayAdapter extends BaseQuickAdapter<MemberEntity.ListBean.SectionBean.SectionItemsBean, BaseViewHolder> {
    private Context context;

    public MemberWaitPayAdapter(int layoutResId, List<MemberEntity.ListBean.SectionBean.SectionItemsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MemberEntity.ListBean.SectionBean.SectionItemsBean item) {
        helper.setText(R.id.tvName, item.getTitle()).setTextColor(R.id.tvName, context.getResources().getColor(R.color.app_text_dark));
        TextView tvnum = (TextView) helper.getView(R.id.tv_wait_num);
        tvnum.setVisibility(View.VISIBLE);
        // The badge's original pixel text size is stored as a view tag on the first bind and
        // reapplied on every bind. This undoes the 10sp shrink that a reused view may carry over
        // from a 99+ row.
        if (tvnum.getTag(R.id.tv_wait_num) == null) {
            tvnum.setTag(R.id.tv_wait_num, tvnum.getTextSize());
        }
        tvnum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvnum.getTag(R.id.tv_wait_num));
        String num;
        // num must be empty or a decimal integer string, or Integer.valueOf throws. For example,
        // "150" shows "99+" at 10sp, "7" shows "7", and "" hides the badge.
        if (!item.getNum().equals("")) {
            if (Integer.valueOf(item.getNum()) > 99) {
                tvnum.setTextSize(10);
                num = "99+";
            } else {
                num = item.getNum();
            }

        } else {
            tvnum.setVisibility(View.GONE);
            num = item.getNum();
        }
        tvnum.setText(num);
        ImageView imageView = (ImageView) helper.getView(R.id.ivImage);
        if (!TextUtils.isEmpty(item.getIcon())) {
            MyApplication.okHttpManage.LoadImage(imageView, item.getIcon());
        } else {
            // Clearing the drawable stops a reused row from showing the previous item's icon.
            imageView.setImageDrawable(null);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityOrder.class);
                // Tab index: wait_pay 1, wait_delivery 2, wait_receive 3, wait_comment 4, refund
                // 5; any other href keeps 0. getHref() must be non-null.
                int i = 0;
                if (item.getHref().equals("wait_pay")) {
                    i = 1;
                } else if (item.getHref().equals("wait_delivery")) {
                    i = 2;
                } else if (item.getHref().equals("wait_receive")) {
                    i = 3;
                } else if (item.getHref().equals("wait_comment")) {
                    i = 4;
                } else if (item.getHref().equals("refund")) {
                    i = 5;
                }
                intent.putExtra("index", i);
                context.startActivity(intent);
            }
        });
    }
}
