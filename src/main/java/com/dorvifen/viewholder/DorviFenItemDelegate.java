/*
 * Binds the media area of one feed item in a reused item view. On the first bind it finds the
 * single picture, grid and share-card views and sets their click handlers; on every bind it hides
 * all three and shows the one the item needs. The item from the last bind is kept in mItem, so the
 * handlers, set only once, always act on the current item. A picture click passes the image list
 * and index to the presenter's shoPhoto. A share-card click opens the article detail screen or the
 * company page with the item's data id.
 */
package com.dorvifen.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityInformationsDetails;
import com.common.GoToActivity;
import com.dorvifen.adapter.GridViewAdapter;
import com.dorvifen.widget.ForceClickImageView;
import com.dorvifen.widget.NoScrollGridView;
import com.dorvifen.widget.SuperImageView;
import com.entity.DorviFenItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

/**
 * A feed item's own part: one picture, a picture grid, or the card of a shared article or
 * company page. The shared part is bound by BaseItemDelegate.
 */
public class DorviFenItemDelegate extends BaseItemDelegate {

    private ForceClickImageView imgSingle;
    private NoScrollGridView itemGrid;
    private RelativeLayout newshare;
    private SuperImageView webThumb;
    private TextView webTitle;
    private GridViewAdapter mGridViewAdapter;
    private DorviFenItemEntity mItem;

    public DorviFenItemDelegate(Activity context) {
        super(context);
    }

    @Override
    protected void bindData(int position, View itemView, DorviFenItemEntity info, int viewType) {
        mItem = info;
        // A null imgSingle marks the first bind for this delegate, so views and listeners are set
        // up only once and then reused.
        if (imgSingle == null) {
            imgSingle = (ForceClickImageView) itemView.findViewById(R.id.img_single);
            itemGrid = (NoScrollGridView) itemView.findViewById(R.id.item_grid);
            newshare = (RelativeLayout) itemView.findViewById(R.id.newshare);
            webThumb = (SuperImageView) itemView.findViewById(R.id.web_thumb);
            webTitle = (TextView) itemView.findViewById(R.id.web_title);
            imgSingle.setOnClickListener(v -> showPhoto(0));
            itemGrid.setOnItemClickListener((AdapterView<?> parent, View view, int pos, long id) -> showPhoto(pos));
            newshare.setOnClickListener(v -> openShared());
        }
        // All three are hidden first so nothing from an earlier item stays visible; an item with
        // neither share model and no images shows none of them.
        imgSingle.setVisibility(View.GONE);
        itemGrid.setVisibility(View.GONE);
        newshare.setVisibility(View.GONE);
        String model = info.getShare_model() == null ? "" : info.getShare_model();
        List<String> images = images();
        // A share card wins over images: a "news_detail" item that also has pictures shows only
        // the card.
        if (model.equals("news_detail") || model.equals("company_home")) {
            newshare.setVisibility(View.VISIBLE);
            webThumb.loadImageDefault(info.getShare_image());
            webTitle.setText(info.getShare_title());
        } else if (images.size() == 1) {
            imgSingle.setVisibility(View.VISIBLE);
            com.common.ImageLoad.getInstance().displayImage(imgSingle, images.get(0));
        } else if (images.size() > 1) {
            itemGrid.setVisibility(View.VISIBLE);
            // Four pictures go in 2 columns as a 2 by 2 block; any other count above one uses 3,
            // so 5 pictures fill a row of 3 and a row of 2.
            itemGrid.setNumColumns(images.size() == 4 ? 2 : 3);
            // The adapter is made once per delegate and later given each new item's list.
            if (mGridViewAdapter == null) {
                mGridViewAdapter = new GridViewAdapter(context, images);
                itemGrid.setAdapter(mGridViewAdapter);
            } else {
                mGridViewAdapter.reSetData(images);
            }
        }
    }

    private List<String> images() {
        return mItem.getImage() == null ? new ArrayList<String>() : mItem.getImage();
    }

    private void showPhoto(int pos) {
        if (getPresenter() != null) {
            // The list is copied so the presenter gets its own list, not the item's.
            getPresenter().shoPhoto(new ArrayList<>(images()), pos, context);
        }
    }

    private void openShared() {
        if ("news_detail".equals(mItem.getShare_model())) {
            Intent intent = new Intent(context, ActivityInformationsDetails.class);
            intent.putExtra("id", mItem.getData_id());
            context.startActivity(intent);
        } else if ("company_home".equals(mItem.getShare_model())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mItem.getData_id());
            GoToActivity.gotoCompany(context, bundle);
        }
    }
}
