/*
 * Shows the user's saved addresses, each with a default-address checkbox, a delete button and an
 * edit button, and can also act as an address picker. The map of row position to "is default" is
 * the shared state: setNewData fills every position with false, convert marks the row whose type
 * is "1", and the checkbox listener clears the map before posting a set-default request with
 * request code 1. A success response with code "40000" then marks the tapped row, and a network
 * failure puts the earlier default back. Delete posts with request code 2, and on success the
 * activity is asked to refresh.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityAddress;
import com.activity.ActivityAddressEdit;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.AddressEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

public class AddressItemAdapter extends BaseQuickAdapter<AddressEntity.ListBean.AddressListBean, BaseViewHolder> implements IHttpRequest {

    /**
     * Keys are layout positions and a true value marks the current default; convert unboxes
     * map.get(layoutPosition), so every bound position needs an entry, which setNewData supplies.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<AddressEntity.ListBean.AddressListBean>list = new ArrayList<>();
    private HttpRequestPresenter httpRequestPresenter;
    private ActivityAddress context;
    /**
     * Row the pending set-default request is for; responseSucceed marks it once the server answers
     * with code "40000".
     */
    private int defaultposition = 0;
    /**
     * Row that was the default before the pending set-default request cleared the map.
     */
    private int previousposition = -1;
    /**
     * When true, tapping a row hands its address_id back to the activity as a result and closes
     * it.
     */
    private boolean flag = false;

    /**
     * The context argument is not kept; strings, refresh and the result all go through
     * activityAddress.
     */
    public AddressItemAdapter(Context context, List<AddressEntity.ListBean.AddressListBean> list, boolean flag, ActivityAddress activityAddress) {
        super(R.layout.recycler_item_address, list);
        // The presenter calls back into requestFailure and responseSucceed on this adapter.
        httpRequestPresenter = new HttpRequestPresenter(this);
        this.context = activityAddress;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        CommonUntil.Toast(getContext(), context.getString(R.string.tips_net_error));
        // Only set-default failures are rolled back, and only while no row is marked; e.g. row 2
        // was default, the user taps row 4, the map is cleared, the request fails, and row 2 gets
        // true again.
        if (request.url().toString().contains("setDefaultAddress") && previousposition >= 0 && !map.containsValue(true)) {
            map.put(previousposition, true);
            notifyDataSetChanged();
        }
    }

    @Override
    public void responseSucceed(int what, String result, Object tag) {
        // These values match the last argument passed to httpPostRequset: 1 for set-default, 2 for
        // delete.
        if (what == 1) {
            try {
                JSONObject obj = new JSONObject(result);
                // "40000" is treated as success; the server's hint is shown either way.
                if (obj.optString("code").equals("40000")) {
                    CommonUntil.Toast(getContext(), obj.optString("hint"));
                    // The tap already cleared the map, so this row becomes the only true entry.
                    map.put(defaultposition, true);
                    notifyDataSetChanged();
                } else {
                    CommonUntil.Toast(getContext(), obj.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 2) {
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.optString("code").equals("40000")) {
                    CommonUntil.Toast(getContext(), obj.optString("hint"));
                    // Reloads the list through the activity so the deleted row disappears.
                    context.onRefresh();
                } else {
                    CommonUntil.Toast(getContext(), obj.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressEntity.ListBean.AddressListBean item) {
        // Captured at bind time; the map and the click listeners below key on this value.
        final int layoutPosition = helper.getLayoutPosition();
        final CheckBox checkBox = helper.getView(R.id.checkbox_address);
        TextView name = helper.getView(R.id.name);
        TextView phone = helper.getView(R.id.phone);
        TextView address = helper.getView(R.id.address);
        RelativeLayout rel_delete = helper.getView(R.id.rel_delete);
        RelativeLayout rel_edit = helper.getView(R.id.rel_edit);

        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        view_top.setVisibility(View.GONE);
        view_bottom.setVisibility(View.GONE);
        name.setText(item.getName());
        phone.setText(item.getPhone());
        address.setText(item.getAddress());
        // The server flags the default with type "1"; setting it to "0" stops a later rebind from
        // marking this row again after the user picks another default.
        if (item.getType().equals("1")) {
            map.put(layoutPosition, true);
            item.setType("0");
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckBox toggles itself before onClick runs, so checked here means it was
                // unchecked before the tap; it is unchecked again until the server confirms. The
                // default row is made non-clickable below, so only other rows reach this.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    if (map.containsValue(true)) {
                        // Remembers the row currently marked true so requestFailure can restore
                        // it.
                        for (Integer key : map.keySet()) {
                            if (map.get(key)) previousposition = key;
                        }
                        clearMap();
                    }
                    defaultposition = layoutPosition;
                    setDefaultAddress(item.getAddress_id());
                }
            }
        });
        // A checked box also becomes non-clickable, so the current default cannot be tapped again.
        if (map.get(layoutPosition)) {
            checkBox.setChecked(true);
            checkBox.setClickable(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setClickable(true);
        }
        rel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is wired to the negative button and cancel to the positive one; only
                // confirm sends the delete.
                new CustomDialog.Builder(getContext())
                        .setMessage(context.getString(R.string.tips_delete_address))
                        .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteAddress(item.getAddress_id());
                            }
                        }).setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        rel_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the tap is ignored.
                if (CommonUntil.onClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getAddress_id());
                CommonUntil.StartActivity(getContext(), ActivityAddressEdit.class, bundle);
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) return;
                if (flag) {
                    Intent Itent = new Intent();
                    Itent.putExtra("address_id", item.getAddress_id());
                    // Result code 0 carries the chosen address_id back to the caller.
                    context.setResult(0, Itent);
                    context.finish();
                }
            }
        });
    }

    /**
     * Posts the address id and the user token; request code 1 routes the reply to the set-default
     * branch.
     */
    private void setDefaultAddress(String id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(getContext()));
        httpRequestPresenter.httpPostRequset("apps/Address/setDefaultAddress", builder, null, null, 1);
    }


    /**
     * Same form as setDefaultAddress, but request code 2 routes the reply to the delete branch.
     */
    private void deleteAddress(String id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(getContext()));
        httpRequestPresenter.httpPostRequset("apps/Address/del", builder, null, null, 2);
    }

    /**
     * Sets keys 0 to size-1 to false; since setNewData seeds exactly those keys, this covers every
     * row.
     */
    private void clearMap() {
        for (int i = 0; i < map.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * After replacing the data the map is rebuilt with one false entry per item, e.g. three
     * addresses give {0:false, 1:false, 2:false}; convert then marks the type "1" row.
     */
    @Override
    public void setNewData(List<AddressEntity.ListBean.AddressListBean> data) {
        super.setNewData(data);
        if (map.size() > 0) {
            map.clear();
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                map.put(i, false);
            }
        }
    }

}
