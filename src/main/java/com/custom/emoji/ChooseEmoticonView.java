/*
 * Builds the whole grid once in the constructor from EmojiUtil.getKeys: seven cells to a 44 dp
 * row, with the delete cell after the last emoticon. Each cell's click handler holds its own key
 * and reads the listener field at tap time. initView can therefore be called after the grid is
 * built, and taps before that do nothing.
 */
package com.custom.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.EmojiUtil;

import org.obvaren.valvofen.R;

/**
 * The emoticon panel under a comment field: a grid of the app's emoticons and a delete cell. A tap
 * sends the emoticon's key (for example "[微笑]"), or EmojiUtil.DELETE_KEY ("/DEL"), to the
 * listener given to initView.
 */
public class ChooseEmoticonView extends LinearLayout {

    public interface IEmojiSelectedListener {
        void onEmojiSelected(String key);
    }

    private static final int COLUMNS = 7;
    private IEmojiSelectedListener listener;

    public ChooseEmoticonView(Context context) {
        this(context, null);
    }

    public ChooseEmoticonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(0xFFF7F7F7);
        build();
    }

    public void initView(IEmojiSelectedListener listener) {
        this.listener = listener;
    }

    private void build() {
        String[] keys = EmojiUtil.getKeys();
        // One cell per emoticon, plus one for delete.
        int cells = keys.length + 1;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            // A new row starts at every seventh cell. For example, 20 keys give 21 cells in 3 full
            // rows.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
            }
            View cell;
            final String key;
            if (i < keys.length) {
                key = keys[i];
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER);
                // Each drawable is 28 dp, drawn centred in its 44 dp high cell.
                image.setImageDrawable(EmojiUtil.getDrawable(getContext(), key, dp(28)));
                image.setContentDescription(key);
                cell = image;
            } else {
                key = EmojiUtil.DELETE_KEY;
                TextView delete = new TextView(getContext());
                delete.setText(R.string.common_delete);
                delete.setTextColor(0xFF555555);
                delete.setTextSize(13);
                delete.setGravity(Gravity.CENTER);
                cell = delete;
            }
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiSelected(key);
                }
            });
            // Width 0 with weight 1 gives every cell a seventh of the row, as long as the row has
            // seven children.
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The last row is filled up so its cells keep the grid's width.
        for (int i = cells % COLUMNS; i != 0 && i < COLUMNS; i++) {
            // For example, 24 keys give 25 cells; 25 % 7 = 4, so 3 empty views are added. When the
            // cell count is a multiple of 7 the loop does not run.
            row.addView(new View(getContext()), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
