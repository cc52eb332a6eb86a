/*
 * Lists category names from EditNeddEntity in an expand_group_item row with its top image hidden.
 * Every getView call inflates a fresh row and sets only the group title.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.EditNeddEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class AskToBuyListSortAdapter extends BaseAdapter {

    private Context context;
    private List<EditNeddEntity.ListBean.CategoryBean> beanList;
    private String mPrice;
    public AskToBuyListSortAdapter(Context context, List<EditNeddEntity.ListBean.CategoryBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer; the CategoryBean has to be read from beanList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(context, R.layout.expand_group_item, null);
        holder.textView = (TextView) convertView.findViewById(R.id.groupTitle);
        holder.topimg = (ImageView)convertView.findViewById(R.id.topimg);
        convertView.setTag(holder);
        // expand_group_item has a top image that this list always hides.
        holder.topimg.setVisibility(View.GONE);
        holder.textView.setText(beanList.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView textView;
        ImageView topimg;

    }
}
