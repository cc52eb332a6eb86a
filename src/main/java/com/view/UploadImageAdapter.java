/*
 * Keeps one list of image strings behind a RecyclerView grid and changes it in three places: the
 * constructor's filtered copy of the caller's list, the delete badge, and the pick listener that
 * pickMore sets up. getItemCount and getItemViewType read the same list and type, so when the add
 * cell is shown it is always at the position right after the last image. Every change ends in
 * notifyDataSetChanged, which rebinds all cells. onBindViewHolder then finds the image and the
 * badge by child index, in the order that onCreateViewHolder added them.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.ImageLoad;

import org.obvaren.upload.ImageSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square image cells for a form that sends images. In type 1 each image has a delete
 * badge, and an add cell (the add icon) follows the images while fewer than maxNum are there; the
 * add cell picks and uploads more images through ImageSelectModel. Any other type only shows the
 * images. getImgData gives the images now in the grid.
 */
public class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EDIT = 1;

    private static final int VIEW_IMAGE = 0;
    private static final int VIEW_ADD = 1;

    /**
     * Owned by the adapter; callers only ever get copies of it through getImgData.
     */
    private final List<String> images = new ArrayList<>();
    private final int maxNum;
    /**
     * Type 1 (TYPE_EDIT) turns on the delete badges and the add cell; any other value shows the
     * images only.
     */
    private int type;
    /**
     * 0 means no icon has been set; onBindViewHolder then leaves the add cell's image as it is.
     */
    private int addIcon;

    public UploadImageAdapter(List<String> images, int maxNum, int type) {
        if (images != null) {
            for (String image : images) {
                // Empty entries and "add" are placeholders of the callers' lists, not images.
                if (image != null && !image.isEmpty() && !image.equals("add")) {
                    this.images.add(image);
                }
            }
        }
        this.maxNum = maxNum;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setAddIcon(int addIcon) {
        this.addIcon = addIcon;
        notifyDataSetChanged();
    }

    /**
     * Returns a copy, so changing the result does not change the grid.
     */
    public ArrayList<String> getImgData() {
        return new ArrayList<>(images);
    }

    private boolean showsAdd() {
        // Example: maxNum 9 with 9 images gives false, so getItemCount is 9 and there is no add
        // cell; with 8 images the count is still 9 and position 8 is the add cell.
        return type == TYPE_EDIT && images.size() < maxNum;
    }

    @Override
    public int getItemCount() {
        return images.size() + (showsAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < images.size() ? VIEW_IMAGE : VIEW_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passing the width spec as the height spec makes every cell as tall as it is wide.
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        int margin = dp(context, 4);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        ImageView image = new ImageView(context);
        // CENTER_INSIDE keeps the add icon at its own size, while photos are cropped to fill the
        // square.
        image.setScaleType(viewType == VIEW_ADD ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFF2F2F2);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewType == VIEW_IMAGE) {
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(0xFFFFFFFF);
            delete.setTextSize(14);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.OVAL);
            badge.setColor(0xFFE53935);
            delete.setBackground(badge);
            int size = dp(context, 20);
            // The badge must stay child 1, after the image at child 0, because onBindViewHolder
            // looks both up by index.
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        if (getItemViewType(position) == VIEW_ADD) {
            if (addIcon != 0) {
                image.setImageResource(addIcon);
            }
            image.setContentDescription(cell.getContext().getString(org.obvaren.valvofen.R.string.common_add_image));
            // Only add cells get here. The return below keeps the image-cell code from reaching
            // for child 1, which add cells never have.
            cell.setOnClickListener(v -> pickMore(v.getContext()));
            return;
        }
        new ImageLoad(cell.getContext()).displayImage(image, images.get(position));
        View delete = cell.getChildAt(1);
        delete.setVisibility(type == TYPE_EDIT ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            // The position is read from the holder when the tap happens, not taken from the bound
            // position, because removing an image shifts the cells after it. A value outside the
            // list, such as -1 while no position is known, is ignored.
            int at = holder.getAdapterPosition();
            if (at >= 0 && at < images.size()) {
                images.remove(at);
                notifyDataSetChanged();
            }
        });
        cell.setOnClickListener(null);
    }

    private void pickMore(Context context) {
        ImageSelectModel model = new ImageSelectModel(context);
        model.setOnLoadListener(urls -> {
            for (String url : urls) {
                // The cap is checked for each url, so urls beyond the room left are dropped: with
                // maxNum 9, 7 images and 3 urls, only 2 are added.
                if (images.size() < maxNum) {
                    images.add(url);
                }
            }
            notifyDataSetChanged();
        });
        // The first argument is the room left in the grid, maxNum minus the current count.
        model.start(maxNum - images.size(), 1);
    }

    private static int dp(Context context, int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 4 dp at density 2.625 is
        // 10.5, which gives 11.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
