package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

/**
 * An ExpandableListView adapter over a three-level tree. A group row expands to its second-level
 * rows; under each second-level row its third-level items are laid out as a grid of
 * {@link #COLUMNS} columns, and a tap on one goes to the GridOnItemClickListener.
 */
public abstract class ThreeLevelExpandableAdapter extends BaseExpandableListAdapter {

    /** Third-level items per grid row. */
    public static final int COLUMNS = 3;

    protected Context mContext;
    private final GridOnItemClickListener gridOnItemClickListener;

    /**
     * Told which third-level item was tapped, by its three positions.
     */
    public interface GridOnItemClickListener {
        void onGridItemClick(int groupPosition, int childPosition, int grandChildPosition);
    }

    public ThreeLevelExpandableAdapter(Context context, GridOnItemClickListener gridOnItemClickListener) {
        this.mContext = context;
        this.gridOnItemClickListener = gridOnItemClickListener;
    }

    /** How many third-level items the second-level row has. */
    public abstract int getThreeLevelCount(int groupPosition, int childPosition);

    public abstract View getSecondLevleView(int groupPosition, int childPosition, boolean isLastChild,
                                            View convertView, ViewGroup parent);

    public abstract View getThreeLevleView(int groupPosition, int childPosition, int grandChildPosition,
                                           View convertView, ViewGroup parent);

    public abstract Object getGrandChild(int groupPosition, int childPosition, int grandChildPosition);

    /**
     * The second-level row with its third-level grid below it.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(getSecondLevleView(groupPosition, childPosition, isLastChild, null, box));
        int count = getThreeLevelCount(groupPosition, childPosition);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(COLUMNS);
                box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final int grandChildPosition = i;
            View item = getThreeLevleView(groupPosition, childPosition, grandChildPosition, null, row);
            item.setOnClickListener(v -> {
                if (gridOnItemClickListener != null) {
                    gridOnItemClickListener.onGridItemClick(groupPosition, childPosition, grandChildPosition);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return box;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
