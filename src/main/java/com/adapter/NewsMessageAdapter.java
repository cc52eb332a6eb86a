/*
 * Shows message rows, each with a checkbox for picking messages to delete. Checked state is kept
 * per position in isCheckMap, and the reply ids of checked rows are kept in mDataId, which is
 * static and so shared by every instance. Each checkbox change also updates the select-all box
 * passed in at construction.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.base.BaseCommonAdapter;
import com.entity.NewsMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.upload.R;

public class NewsMessageAdapter extends BaseCommonAdapter<NewsMessageEntity.ListBean.NewsMessageBean> {
    private List<NewsMessageEntity.ListBean.NewsMessageBean> mDatas;
    /**
     * Being static, the selected ids outlive this adapter and are seen by every instance until
     * they are removed.
     */
    public static List<String> mDataId = new ArrayList<>();//删除id
    private CheckBox mCheckbox;//全选按钮

    public NewsMessageAdapter(Context context, List<NewsMessageEntity.ListBean.NewsMessageBean> mLists, int mLayoutId, CheckBox checkBox) {
        super(context, mLists, mLayoutId);
        this.mDatas = mLists;
        this.mCheckbox = checkBox;
    }

    private boolean flag = false;// 控制checkbox的状态

    /**
     * Controls whether the row checkboxes are shown. It takes effect on rows as they are next
     * bound.
     */
    public void Opearable(boolean b) {
        this.flag = b;
    }

    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    // 初始化
    public void configCheckMap(boolean bool) {
        // Covers positions 0 to size-1 of the current list. Positions added later get a false
        // entry when they are first bound.
        for (int i = 0; i < mDatas.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    //提供isCheckMap的get方法
    public Map<Integer, Boolean> getIsCheckMap() {
        return isCheckMap;
    }

    /**
     * @param viewolder          填充数据的
     * @param newsMessageBean    当前项数据
     * @param position           当前项位置
     */
    @Override
    public void convert(final CommonViewolder viewolder, final NewsMessageEntity.ListBean.NewsMessageBean newsMessageBean, final int position) {
        viewolder.setText(R.id.title, newsMessageBean.getName());
        viewolder.setText(R.id.tv_content, newsMessageBean.getContent());
        viewolder.setText(org.obvaren.valvofen.R.id.tv_time, newsMessageBean.getCtime());
        viewolder.setLoadImage(org.obvaren.valvofen.R.id.iv_head, newsMessageBean.getHead_pic());


        CheckBox cbx = viewolder.getView(org.obvaren.valvofen.R.id.cbx);
        if (flag) {
            cbx.setVisibility(View.VISIBLE);
        } else {
            cbx.setVisibility(View.GONE);
        }
        // The listener is set before setChecked below, so restoring a recycled checkbox's state
        // does not fire the listener of the row that used it before.
        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheckMap.put(position, true);
                    // The contains check keeps an id from being added twice when the same row is
                    // checked again.
                    if (!mDataId.contains(newsMessageBean.getReply_id())) {
                        mDataId.add(newsMessageBean.getReply_id());
                    }

                } else {
                    isCheckMap.put(position, false);
                    mDataId.remove(newsMessageBean.getReply_id());

                }

                // Select-all ends up checked only when every entry in the map is true, and only
                // positions already in the map count. For example, {0:true,1:true,2:false} leaves
                // it unchecked, while {0:true,1:true} checks it.
                if (isCheckMap.containsValue(true) && isCheckMap.containsValue(false)) {
                    mCheckbox.setChecked(false);
                } else if (isCheckMap.containsValue(true)) {
                    mCheckbox.setChecked(true);
                } else if (isCheckMap.containsValue(false)) {
                    mCheckbox.setChecked(false);
                }
            }
        });
        // A missing entry would unbox null in setChecked and throw, so a row with no entry starts
        // unchecked.
        if (isCheckMap.get(position) == null) {
            isCheckMap.put(position, false);
        }
        cbx.setChecked(isCheckMap.get(position));


    }

}
