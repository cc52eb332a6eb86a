package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A wrapping group of tags. initStyle names the layout of one tag (its root a TagView) and its
 * background; a tap on a tag reaches the OnTagClickListener, and setCheckedTag marks the tapped
 * tag as the only checked one.
 */
public class TagListView extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    private int tagLayoutRes;
    private int tagBackgroundRes;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initStyle(int tagLayoutRes, int tagBackgroundRes) {
        this.tagLayoutRes = tagLayoutRes;
        this.tagBackgroundRes = tagBackgroundRes;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTag(final Tag tag) {
        View inflated = tagLayoutRes != 0 ? LayoutInflater.from(getContext()).inflate(tagLayoutRes, this, false) : null;
        final TagView tagView = inflated instanceof TagView ? (TagView) inflated : new TagView(getContext());
        tagView.setText(tag.getTitle());
        if (tagBackgroundRes != 0) {
            tagView.setBackgroundResource(tagBackgroundRes);
        }
        tagView.setChecked(tag.isChecked());
        tagView.setTag(tag);
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(tagView, tag);
            }
        });
        addView(tagView);
    }

    /**
     * Checks the given tag and unchecks all others, painting the checked one with checkedBgRes
     * and checkedTextColor and the others with normalBgRes and normalTextColor.
     */
    public void setCheckedTag(TagView view, Tag tag, int checkedBgRes, int normalBgRes, int normalTextColor, int checkedTextColor) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TagView)) {
                continue;
            }
            TagView tagView = (TagView) child;
            boolean checked = tagView == view;
            tagView.setChecked(checked);
            tagView.setBackgroundResource(checked ? checkedBgRes : normalBgRes);
            tagView.setTextColor(checked ? checkedTextColor : normalTextColor);
            Object t = tagView.getTag();
            if (t instanceof Tag) {
                ((Tag) t).setChecked(checked);
            }
        }
        if (tag != null) {
            tag.setChecked(true);
        }
    }

    public void clearAllTag() {
        removeAllViews();
    }
}
