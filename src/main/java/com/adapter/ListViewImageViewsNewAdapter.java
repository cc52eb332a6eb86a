package com.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * A grid of picked image URLs. The entry "add" is the cell that picks more; every other cell
 * shows its image with a delete mark, which drops it from the list.
 */
public class ListViewImageViewsNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnClickPicture {
        void onClickPicture();
    }

    public interface OnDeletePicture {
        void onDeletePicture();
    }

    private OnClickPicture onClickPicture;
    private OnDeletePicture onDeletePicture;

    public ListViewImageViewsNewAdapter(List<String> data) {
        super(R.layout.recyclerview_image_views_item, data);
    }

    public void setClickInterface(OnClickPicture onClickPicture) {
        this.onClickPicture = onClickPicture;
    }

    public void setOnDeletePicture(OnDeletePicture onDeletePicture) {
        this.onDeletePicture = onDeletePicture;
    }

    /**
     * The screen edits the list it handed over and sets it again; the same list redraws.
     */
    @Override
    public void setNewData(List<String> data) {
        if (data == getData()) {
            notifyDataSetChanged();
        } else {
            super.setNewData(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView img = helper.getView(R.id.iv_img);
        View delete = helper.getView(R.id.tv_delete);
        if ("add".equals(item)) {
            img.setImageResource(R.drawable.office_ic_add);
            delete.setVisibility(View.GONE);
            img.setOnClickListener(v -> {
                if (onClickPicture != null) onClickPicture.onClickPicture();
            });
        } else {
            ImageLoad.getInstance().displayImage(img, item);
            delete.setVisibility(View.VISIBLE);
            img.setOnClickListener(null);
            delete.setOnClickListener(v -> {
                getData().remove(item);
                notifyDataSetChanged();
                if (onDeletePicture != null) onDeletePicture.onDeletePicture();
            });
        }
    }
}
