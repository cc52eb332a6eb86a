package com.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The picture row of a new circle post: an empty entry is the "add" cell. A tap on a cell and a
 * tap on a picture's delete mark go to the listeners with the cell's position.
 */
public class GetImageDorviFenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnClickPicture {
        void onClickPicture(int position);
    }

    public interface OnDelPicture {
        void onDelPicture(int position);
    }

    private final OnClickPicture mOnClickPicture;
    private final OnDelPicture mOnDelPicture;

    public GetImageDorviFenAdapter(List<String> data, OnClickPicture onClickPicture, OnDelPicture onDelPicture) {
        super(R.layout.item_upload_image, data);
        mOnClickPicture = onClickPicture;
        mOnDelPicture = onDelPicture;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.iv_img);
        if (item.equals("")) {
            image.setImageResource(R.drawable.dorvifen_add_image);
            helper.setGone(R.id.tv_add, false);
            helper.setGone(R.id.tv_del, true);
        } else {
            ImageLoad.getInstance().displayImage(image, item);
            helper.setGone(R.id.tv_add, true);
            helper.setGone(R.id.tv_del, false);
        }
        helper.itemView.setOnClickListener(v -> mOnClickPicture.onClickPicture(helper.getAdapterPosition()));
        helper.getView(R.id.tv_del).setOnClickListener(v -> mOnDelPicture.onDelPicture(helper.getAdapterPosition()));
    }
}
