/*
 * Shows a list of NeedListBean items. Each row is inflated with its title, short title, an image
 * loaded by Glide, and a price set on a TextViewPrice.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.bumptech.glide.Glide;
import com.entity.ApplyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

public class SupplyListAdapter extends BaseAdapter {
    private Context context;
    private List<ApplyClassifyEntity.ListBean.NeedListBean> beanList;

    public SupplyListAdapter(Context context, List<ApplyClassifyEntity.ListBean.NeedListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    /**
     * Returns the position itself, not the bean, so the bean has to be taken from beanList by that
     * position.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused, so each holder
        // serves only one row.
        ViewHolder viewHolder = new ViewHolder();
        View holder = View.inflate(context, R.layout.fragment_item_asktobuy, null);
        // This id resolves through com.cjj.R, not the app's own R class.
        viewHolder.title = (TextView) holder.findViewById(com.cjj.R.id.title);
        viewHolder.shorttitle = (TextView) holder.findViewById(R.id.shorttitle);
        viewHolder.img = (ImageView) holder.findViewById(R.id.img);
        viewHolder.mPrice = holder.findViewById(R.id.tvmPrice);
        holder.setTag(viewHolder);
        ApplyClassifyEntity.ListBean.NeedListBean need = beanList.get(i);
        viewHolder.title.setText(need.getTitle());
        viewHolder.shorttitle.setText(need.getShort_title());
        Glide.with(context).load(need.getImg()).into(viewHolder.img);
        viewHolder.mPrice.setmPrice(need.getPrice());
        return holder;
    }

    class ViewHolder {
        private TextView title;
        private TextView shorttitle;
        private ImageView img;
        private TextViewPrice mPrice;
    }
}
