/*
 * Backs a picture grid from a list of image address strings: each position becomes one ImageView,
 * and ImageLoad's shared instance loads its picture. A recycled ImageView is reused when the grid
 * passes one back. reSetData swaps the whole list and notifies the grid so it redraws.
 */
package com.dorvifen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.dorvifen.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Square image cells for a post's picture grid.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, so getCount is 0 when the constructor gets null; a list passed in is kept as
     * given, not copied.
     */
    private List<String> mList = new ArrayList<>();

    public GridViewAdapter(Context context, List<String> list) {
        mContext = context;
        if (list != null) mList = list;
    }

    public void reSetData(List<String> list) {
        // Null becomes an empty list, so getCount and getView never see null.
        mList = list == null ? new ArrayList<String>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Only new cells get the crop scale, 100dp height and grey background; a reused ImageView
        // already carries them.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UIHelper.dipToPx(mContext, 100)));
            imageView.setBackgroundColor(0xFFE0E0E0);
        }
        ImageLoad.getInstance().displayImage(imageView, mList.get(position));
        return imageView;
    }
}
