/*
 * Feeds a three-level category tree to ThreeLevelExpandableAdapter. The categories in items are
 * the groups, each category's getChild() list gives the second level, and each of those children's
 * getChild() list gives the third. Every count and lookup indexes straight into these nested
 * lists, so the positions passed in must be in range for the current items. Group and second-level
 * rows reuse inflated views through holder objects stored as view tags, while each third-level
 * cell is inflated anew. The click listener goes to the base class and is also kept here.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.entity.EditProductEntity;

import java.util.List;

import org.obvaren.valvofen.R;

//分类列表
public class SortThreeClassifyAdapter extends ThreeLevelExpandableAdapter {

    /**
     * Held by reference; the tree is read live on every count and lookup.
     */
    private List<EditProductEntity.ListBean.CategoryBean> items;
    private Context context;
    private GridOnItemClickListener gridOnItemClickListener;
    public SortThreeClassifyAdapter(Context context, GridOnItemClickListener gridOnItemClickListener, List<EditProductEntity.ListBean.CategoryBean> items) {
        super(context,gridOnItemClickListener);
        this.items = items;
        this.context = context;
        this.gridOnItemClickListener = gridOnItemClickListener;
    }



    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getChild().get(childPosition);
    }

    /**
     * All group ids are 0, and getChildId below does the same, which fits hasStableIds returning
     * false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // A null convertView means there is no recycled row, so one is inflated and its views are
        // cached in a GroupHolder tag. Otherwise the cached holder is reused.
        if (convertView==null){
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_group_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.groupTitle);
            holder.topimg =  convertView.findViewById(R.id.topimg);
            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }

        EditProductEntity.ListBean.CategoryBean goods = (EditProductEntity.ListBean.CategoryBean) getGroup(groupPosition);
        holder.textView.setText(goods.getName());
        // The arrow follows expansion: down when the group is open, top when it is closed.
        if (isExpanded){
            holder.topimg.setImageResource(R.mipmap.down);
        } else {
            holder.topimg.setImageResource(R.mipmap.top);
        }
        return convertView;
    }


    /**
     * Counts the third-level entries under one second-level child, read from that child's own
     * getChild() list.
     */
    @Override
    public int getThreeLevelCount(int groupPosition, int childPosition) {
        return items.get(groupPosition).getChild().get(childPosition).getChild().size();
    }

    @Override
    public View getSecondLevleView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView==null){
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_child_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.childTitle);
            holder.topimg =  convertView.findViewById(R.id.topimg);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Here the icon follows isLastChild instead of expansion: the last child of a group gets
        // down, and the others get top.
        if (isLastChild){
            holder.topimg.setImageResource(R.mipmap.down);
        } else {
            holder.topimg.setImageResource(R.mipmap.top);
        }
        EditProductEntity.ListBean.CategoryBean.ChildBean goods = (EditProductEntity.ListBean.CategoryBean.ChildBean) getChild(groupPosition,childPosition);
        holder.textView.setText(goods.getName());
        return convertView;
    }

    @Override
    public View getThreeLevleView(int groupPosition, int childPosition, int grandChildPosition, View convertView, ViewGroup parent) {
        // convertView is not reused here; each call inflates a new grid cell and holder. This
        // method inflates with the context field, while the group and child methods use mContext.
        ThreeHodler holder = new ThreeHodler();
        convertView = LayoutInflater.from(context).inflate(R.layout.grid_classify_item,parent,false);
        holder.tv = convertView.findViewById(R.id.tv);
        convertView.setTag(holder);
        // The cast matches getGrandChild, which returns an entry from the third-level list.
        EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen threeBeen = (EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen) getGrandChild(groupPosition,childPosition,grandChildPosition);
        holder.tv.setText(threeBeen.getName());
        return convertView;
    }

    @Override
    public Object getGrandChild(int groupPosition, int childPosition, int grandChildPosition) {
        return items.get(groupPosition).getChild().get(childPosition).getChild().get(grandChildPosition);
    }

    private class GroupHolder {
        TextView textView;
        ImageView topimg;
    }

    private class ChildHolder {
        TextView textView;
        ImageView topimg;
    }
    class ThreeHodler {
        TextView tv;
    }
}
