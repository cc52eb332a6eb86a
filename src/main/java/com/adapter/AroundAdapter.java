/*
 * Binds map point-of-interest results, putting each PoiItem's title and snippet into the two text
 * views of the given layout.
 */
package com.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;

import java.util.List;

import org.obvaren.valvofen.R;

public class AroundAdapter extends BaseQuickAdapter<PoiItem> {

    public AroundAdapter(Context context, int layoutResId, List<PoiItem> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,PoiItem item, int pos){
        holder.setText(R.id.locationpois_name, item.getTitle());
        holder.setText(R.id.locationpois_address, item.getSnippet());

    }
}
