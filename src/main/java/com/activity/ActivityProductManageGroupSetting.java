/*
 * Shows a paged list of product groups, where the user can add a group or delete the checked
 * groups. The add and edit controls appear only when the "type" extra is "true". Every request
 * reports back through responseSucceed, and the request code tells the cases apart: 1 is a page of
 * groups, 2 is an add and 3 is a delete. The shared page and flag fields decide whether a page
 * replaces the adapter's rows or is appended to them. After a successful add or delete, and on
 * each onResume, both fields are reset and page 1 is fetched again.
 */
package com.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ProductManageGroupSettingAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductManageGroupSettingBinding;
import org.obvaren.valvofen.databinding.DialogProductManageAddNewGroupBinding;

/**
 * onCreate runs the setup steps in a fixed order. initView creates the adapter and the dialog
 * binding before initClick attaches listeners to them. No list is fetched here, because onResume
 * also runs right after the first onCreate.
 */
public class ActivityProductManageGroupSetting extends BaseActivity implements IHttpRequest {
    private ActivityProductManageGroupSettingBinding binding = null;
    private ProductManageGroupSettingAdapter adapter = null;
    private ProductManageGroupSettingEntity entity = new ProductManageGroupSettingEntity();
    private Dialog dialog_addgroup;
    private View dialog_addgroup_view;
    private DialogProductManageAddNewGroupBinding dialogProductManageAddGroupBinding = null;
    /**
     * Page number sent with the next list request. It starts at 1 and only load-more raises it.
     */
    private int page = 1;
    /**
     * When false, the next page response replaces the list; when true, the rows are appended.
     * Load-more sets it, and refresh, resume and a finished add or delete clear it.
     */
    private boolean flag = false;
    /**
     * Comma-joined ids of the checked groups, filled by getId just before deleteGroup posts them.
     */
    private String httpid = "";
    private String title = "", type = "";
    private String company_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_group_setting);
        initBundle();
        initToolBar(binding.toolbar, title);
        initView();
        initClick();
    }

    private void initBundle() {
        title = getIntent().getStringExtra("title");
        company_id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The intent must carry a "type" extra, because a missing one leaves type null and this
        // call throws a NullPointerException. Any value other than "true" hides the add row and
        // the edit label.
        if (type.equals("true")) {
            binding.linAddgroup.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.linAddgroup.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        binding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                flag = true;
                page++;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends any pending load-more and sets page and flag back so the response replaces
                // the list.
                binding.swipe.finishLoadMore(true);
                binding.swipe.setEnableLoadMore(true);
                page = 1;
                flag = false;
                initData(page);
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode sets the adapter's isEdit, changes the label to the "complete" text,
                // hides the add row and shows the delete row. A second tap reverses all four.
                // notifyDataSetChanged rebinds every row so each one picks up the flag.
                if (binding.tvEdit.getText().equals(getString(R.string.complete))) {
                    adapter.isEdit = false;
                    binding.tvEdit.setText(getString(R.string.edit));
                    binding.linAddgroup.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.isEdit = true;
                    binding.tvEdit.setText(getString(R.string.complete));
                    binding.linAddgroup.setVisibility(View.INVISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.linDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result means no row is checked, so only a prompt is shown and no
                // request is sent.
                httpid = getId();
                if (httpid.equals("")) {
                    Toast(getString(R.string.tips_select_delete_group));
                } else {
                    deleteGroup();
                }
            }
        });
        binding.linAddgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_addgroup.show();
                dialog_addgroup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_addgroup.dismiss();
                dialogProductManageAddGroupBinding.etGroupName.setText("");
            }
        });
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name only shows a prompt and leaves the dialog open. A name made only
                // of spaces is not empty and is sent as typed.
                if (dialogProductManageAddGroupBinding.etGroupName.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_group_name));
                } else {
                    dialog_addgroup.dismiss();
                    addNewGroup(dialogProductManageAddGroupBinding.etGroupName.getText().toString());
                    dialogProductManageAddGroupBinding.etGroupName.setText("");
                }
            }
        });
    }

    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_new_group, null);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup.setCanceledOnTouchOutside(false);
        // The adapter starts with no rows; getUrlData fills it and sets it on the list when the
        // first page arrives.
        adapter = new ProductManageGroupSettingAdapter(context, null, type);
    }

    private void initData(int page) {
        // Builds the GET query from the stored token, the company id from the intent and the page
        // number; page 3, for example, ends in "&page=3". The answer returns with request code 1.
        StringBuilder url = new StringBuilder("apps/merchantsProduct/groupList?");
        url.append("token=");
        url.append(UserUntil.getToken(context));
        url.append("&id=");
        url.append(company_id);
        url.append("&page=");
        url.append(page);
        httpGetRequset(this, url.toString(), ProductManageGroupSettingEntity.class, null, 1);
    }

    private void getUrlData() {
        // Replaces all rows and drops any end-of-list footer left over from an earlier load-more.
        adapter.setNewData(entity.getList().getGroup_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        adapter.addData(entity.getList().getGroup_list());
        // An empty page means the list has ended, so load-more is switched off and a footer goes
        // under the list. Refresh switches load-more back on, and the next replacing load removes
        // the footer.
        if (entity.getList().getGroup_list().size() == 0) {
            binding.swipe.setEnableLoadMore(false);
            View footview = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void requestFailure(okhttp3.Request request, IOException e) {
        binding.swipe.finishLoadMore();
        binding.swipe.finishRefresh();
        stopLoad();
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        // The spinners and the loading view stop before parsing, so they end whatever code comes
        // back. A JSONException is only logged.
        binding.swipe.finishLoadMore();
        binding.swipe.finishRefresh();
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            String code = object.getString("code");
            if (code.equals("40000")) {
                if (what == 1) {
                    entity = JSON.parseObject(response, ProductManageGroupSettingEntity.class);
                    // Every row starts unchecked, so a new page brings no selection into edit
                    // mode.
                    for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    if (!flag) {
                        getUrlData();
                    } else {
                        getUrlAddData();
                    }
                } else if (what == 2) {
                    Toast(object.getString("hint"));
                    // Page 1 is requested again after the change, and its rows replace the list.
                    page = 1;
                    flag = false;
                    initData(1);
                } else if (what == 3) {
                    Toast(object.getString("hint"));
                    page = 1;
                    flag = false;
                    initData(1);
                }
            } else {
                Toast(object.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addNewGroup(String title) {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", title);
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, "apps/merchantsProduct/groupAdd", builder, null, null, 2);
    }

    /**
     * Posts the ids held in httpid. The answer arrives as request code 3 and leads to a reload of
     * page 1.
     */
    private void deleteGroup() {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", httpid);
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, "apps/merchantsProduct/groupDel", builder, null, null, 3);
    }

    /**
     * Collects the group ids of checked rows in adapter order and joins them with commas. For
     * example, checked ids "4" and "9" give "4,9", and no checked rows give "".
     */
    private String getId() {
        String ids = "";
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                list.add(adapter.getData().get(i).getGroup_id());
            }
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    ids = list.get(i);
                } else {
                    ids += "," + list.get(i);
                }
            }
        }
        return ids;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after the first onCreate, so the first page is fetched here. Returning
        // from another screen reloads page 1 and replaces the list.
        page = 1;
        flag = false;
        initData(1);
    }
}
