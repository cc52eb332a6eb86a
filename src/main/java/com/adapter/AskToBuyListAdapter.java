/*
 * Fills a ListView with requested items from AskToBuyClassifyEntity, showing title, short title,
 * image and price. Every getView call inflates a new fragment_item_asktobuy row, binds it straight
 * from beanList, and tags it with its holder. The image is loaded through Glide.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.bumptech.glide.Glide;
import com.entity.AskToBuyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

public class AskToBuyListAdapter extends BaseAdapter{

    private Context context;
    private List<AskToBuyClassifyEntity.ListBean.NeedListBean> beanList;

    public AskToBuyListAdapter(Context context, List<AskToBuyClassifyEntity.ListBean.NeedListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean, so callers must index beanList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // convertView is replaced by a new inflation on every call, so the holder tag set below is
        // not read back here.
        convertView = View.inflate(context, R.layout.fragment_item_asktobuy, null);
        // The title id comes from com.cjj.R, while the other ids come from the app's R.
        holder.title = (TextView) convertView.findViewById(com.cjj.R.id.title);
        holder.shorttitle = (TextView) convertView.findViewById(R.id.shorttitle);
        holder.img = (ImageView) convertView.findViewById(R.id.img);
        holder.mPrice = (TextViewPrice) convertView.findViewById(R.id.tvmPrice);
        convertView.setTag(holder);
        AskToBuyClassifyEntity.ListBean.NeedListBean bean = beanList.get(position);
        holder.title.setText(bean.getTitle());
        holder.shorttitle.setText(bean.getShort_title());
        // Glide loads the image URL into the row's ImageView.
        Glide.with(context).load(bean.getImg()).into(holder.img);
        holder.mPrice.setmPrice(bean.getPrice());
        return convertView;
    }

    class ViewHolder {
        private TextView title, shorttitle;
        private ImageView img;
        private TextViewPrice mPrice;
    }
}
