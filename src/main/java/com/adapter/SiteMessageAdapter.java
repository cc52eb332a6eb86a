/*
 * Binds site messages into list rows that each carry a checkbox, and tracks which rows are checked
 * for a multi-select mode. The select field decides how convert sets each checkbox: 1 checks all,
 * 0 clears all, and 2 follows the selected position list. A tap on a checkbox switches select back
 * to 2, updates selected and the static mDataId list of message ids, and then calls the registered
 * CheckBoxChangeInterface.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.SiteMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.obvaren.valvofen.R;

public class SiteMessageAdapter extends BaseCommonAdapter<SiteMessageEntity.ListBean.SiteMessageBean> implements View.OnClickListener{
    private List<SiteMessageEntity.ListBean.SiteMessageBean> mDatas;


    private Map<Integer, Boolean> isCheckMap = new HashMap<>();//全部存放checkbox选择状态

    /**
     * When true, convert shows every row's checkbox; when false it sets them GONE so they take no
     * space. Opearable sets it.
     */
    private boolean flag = false;

    /**
     * Holds row positions, not message ids. onClick appends them in click order, and
     * selectOfAddAll rebuilds the list as 0 to size-1.
     */
    private LinkedList<Integer> selected = new LinkedList<>();//记录选择的Item位置

    /**
     * Static, so every instance of this adapter shares one list. onClick adds and removes message
     * ids here.
     */
    public static List<String> mDataId = new ArrayList<String>();//选中的消息ID

    /**
     * Mode read by convert: 1 forces every checkbox on, 0 forces all off, and any other value (2
     * at start) follows the selected list.
     */
    private int select = 2;

    public SiteMessageAdapter(Context context, List<SiteMessageEntity.ListBean.SiteMessageBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.mDatas = mDatas;
    }

    public CheckBoxChangeInterface checkBoxChangeInterface;//定义CheckBox状态改变接口

    public void setCheckBoxChangeInterface(CheckBoxChangeInterface checkBoxChangeInterface) {
        this.checkBoxChangeInterface = checkBoxChangeInterface;
    }

    public interface CheckBoxChangeInterface {
        void checkBoxChange();
    }


    public void refreshData(List<SiteMessageEntity.ListBean.SiteMessageBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void Opearable(boolean flag){
        this.flag = flag;
    }

    public void setSelect(int x) {
        select = x;
    }

    /**
     * Example: with 3 messages, selected becomes [0, 1, 2].
     */
    public void selectOfAddAll() {
        selected.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            selected.add(i);
        }
    }

    public void selectOfRemoveAll() {
        selected.clear();
    }

    public void configCheckMap(boolean bool) {
        for (int i = 0; i < mDatas.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    @Override
    public void convert(CommonViewolder holder, SiteMessageEntity.ListBean.SiteMessageBean entity, int position) {
        holder.setText(R.id.tv,entity.getMessage());
        holder.setText(R.id.tv_time,entity.getAddtime());
        TextView tvRead = holder.getView(R.id.tv_read);
        // Two status codes pick one of two backgrounds. Any other value sets no background here.
        if(entity.getIs_read().equals("40015")){
            tvRead.setBackgroundResource(R.drawable.bg_fragmentmy_message);
        }else if(entity.getIs_read().equals("40016")) {
            tvRead.setBackgroundResource(R.drawable.bg_fragmentmy_message_gray);
        }

        CheckBox checkBox = holder.getView(R.id.cbx);
        if (select == 1){//全选
            checkBox.setChecked(true);
        } else if (select == 0){//全不选
            checkBox.setChecked(false);
        }else{
            if (selected.contains(position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
        // The position is stored on the view so the one shared onClick can tell which row was
        // tapped.
        checkBox.setTag(position);
        checkBox.setOnClickListener(this);
        if (flag) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbx:
                // A manual tap leaves all-or-none mode, so later binds follow the selected list
                // again.
                if(select != 2){
                    select = 2;
                }
                CheckBox check = (CheckBox) view;
                Object pos = view.getTag();
                if (pos instanceof Integer) {
                    Integer p = (Integer) pos;

                    if (check.isChecked()) {
                        mDataId.add(mDatas.get(p).getMessage_id());
                        selected.add(p);
                    } else {
                        mDataId.remove(mDatas.get(p).getMessage_id());
                        // p is an Integer, so this calls remove(Object) and drops the value p, not
                        // the element at index p. Example: with selected [4, 1], unchecking row 1
                        // leaves [4].
                        selected.remove(p);
                    }
                }
                // setCheckBoxChangeInterface has to be called before the first checkbox tap,
                // because this call needs a listener set.
                checkBoxChangeInterface.checkBoxChange();
                break;
        }
    }

}
