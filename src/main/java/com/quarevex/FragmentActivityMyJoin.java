/*
 * Lists the merchant's products for one tab of an activity-management screen, fetching them page
 * by page and letting the user select items to pause, delete or enrol in an activity type. The tab
 * index from the arguments picks the list type sent to the server, and tab 4 gets its own button
 * behaviour. Loading starts the first time the fragment becomes visible. The refresh listener sets
 * page and isRefresh before each fetch. responseSucceed uses request code 1 for list pages and
 * codes 2, 3 and 4 for the pause, delete and join actions, each of which reloads page 1. Selection
 * changes reach the adapter through an Observable that the adapter observes.
 */
package com.quarevex;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityAddProducts;
import com.adapter.AddActivityProductAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogActivityJoinDeleteBinding;
import org.obvaren.valvofen.databinding.DialogActivityJoinSelectBinding;
import org.obvaren.valvofen.databinding.FragmentActivityMyJoinBinding;

/**
 * Desc:活动管理-我的参与
 */
public class FragmentActivityMyJoin extends BaseFragment implements IHttpRequest, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AddActivityProductAdapter.OnOptionsClickListener {

    private FragmentActivityMyJoinBinding mBinding;
    /**
     * A 1-based page number sent with the list request. It is raised before a load-more, reset to
     * 1 on refresh and after each action, and lowered again when a load-more list request fails.
     */
    private int page = 1;
    private List<ProductManageNewEntity.ListBean.ProductListBean> data = new ArrayList<>();
    private AddActivityProductAdapter mAdapter;//产品适配器
    /**
     * When true, the next list response replaces data; when false, it is appended.
     */
    private boolean isRefresh = true;
    /**
     * The tab index from the arguments. switchType maps it to the server list type, and the value
     * 4 switches the button behaviour in onClick and on the complete button.
     */
    private int pos;
    /**
     * Set by the first list response. setUserVisibleHint then skips its initial load, so returning
     * to the tab does not fetch again.
     */
    private boolean isGetData;//是否请求过数据

    /**
     * Message 1 shows the loading indicator through startLoad(0); setUserVisibleHint posts it.
     * With no Looper argument, the Handler binds to the looper of the thread that creates the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startLoad(0);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_my_join, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present. A missing "pos" key reads as 0, which switchType maps to
        // type 5.
        pos = getArguments().getInt("pos");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mBinding.refreshLayout.setMaterialRefreshListener(new RefreshListener());
        // The adapter shares the data list, so clearing or adding to data and then calling
        // notifyDataSetChanged updates the view.
        mAdapter = new AddActivityProductAdapter(context, data, pos);
        mAdapter.setOnOptionsClickListener(this);
        mBinding.mainRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mainRv.setAdapter(mAdapter);
        // The BottomClickListener constructor registers mAdapter as an observer, so this must run
        // after mAdapter is assigned; java.util.Observable throws NullPointerException for a null
        // observer.
        mBottomClickListener = new BottomClickListener();

        mBinding.tvBatchManager.setOnClickListener(this);
        mBinding.cksBottom.setOnCheckedChangeListener(this);
        mBinding.tvAddProduct.setOnClickListener(this);
        mBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_batch_manager) {//管理
            // With an empty list there is nothing to select, so the press is ignored.
            if (data.size() == 0) return;
            // On other tabs, selection mode hides this button, relabels the add button as pause
            // and shows the select-all checkbox. It also broadcasts false so the adapter starts
            // with nothing selected.
            if (pos != 4) {
                mBinding.tvComplete.setVisibility(View.VISIBLE);
                mBinding.tvBatchManager.setVisibility(View.GONE);
                mBinding.tvAddProduct.setText(getResources().getString(R.string.pause_activity));
                mBinding.cksBottom.setVisibility(View.VISIBLE);
                mBottomClickListener.onCkxClick(false);
            } else {
                // On tab 4 this button stays visible in selection mode, relabelled as delete. A
                // visible complete button therefore means this press is a delete and needs
                // confirmation.
                if (mBinding.tvComplete.getVisibility() == View.VISIBLE) {
                    //不存在活动
                    Dialog dialog = new Dialog(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity_join_delete, null);
                    DialogActivityJoinDeleteBinding deleteBinding = DataBindingUtil.bind(view);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(view);
                    // With no ids selected it returns before dismissing, so the dialog stays open.
                    // Ids are joined with a trailing comma (ids 7 and 9 give "7,9,") and posted
                    // with request code 3.
                    deleteBinding.delete.setOnClickListener((view2 -> {
                        StringBuilder stringBuffer = new StringBuilder();
                        List ids = mAdapter.getIds();
                        if (ids.size() == 0) return;
                        startLoad(0);
                        for (int i = 0; i < ids.size(); i++) {
                            stringBuffer.append(ids.get(i)).append(",");
                        }
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("id", stringBuffer.toString());
                        httpPostRequset(this, "/apps/merchantsProduct/shutdownDel?token=" + UserUntil.getToken(context), builder, null, null, 3);
                        dialog.dismiss();
                    }));
                    deleteBinding.cancel.setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();

                } else {
                    // First press on tab 4 enters selection mode. This button is relabelled
                    // "delete" and the add button becomes the join-activity button (its
                    // selection-mode branch opens the activity picker).
                    mBinding.tvComplete.setVisibility(View.VISIBLE);
                    mBinding.tvBatchManager.setVisibility(View.VISIBLE);
                    mBinding.tvBatchManager.setText(getResources().getString(R.string.delete));

                    mBinding.tvAddProduct.setText(getResources().getString(R.string.office_pick_activity));
                    mBinding.cksBottom.setVisibility(View.VISIBLE);
                    mBottomClickListener.onCkxClick(false);
                }
            }

        } else if (v.getId() == R.id.tv_add_product) {//立即添加
            //暂停活动内容
            if (mBinding.tvComplete.getVisibility() == View.VISIBLE) {
                // In selection mode on other tabs, this button pauses the selected items under
                // request code 2. Pressing it with nothing selected does nothing.
                if (pos != 4) {
                    StringBuilder stringBuffer = new StringBuilder();
                    List ids = mAdapter.getIds();
                    if (ids.size() == 0) return;
                    for (int i = 0; i < ids.size(); i++) {
                        stringBuffer.append(ids.get(i)).append(",");
                    }
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("id", stringBuffer.toString());
                    startLoad(0);
                    httpPostRequset(this, "/apps/merchantsProduct/shutdownActivity?token=" + UserUntil.getToken(context), builder, null, null, 2);
                } else {
                    //选择类型
                    Dialog dialog = new Dialog(context);
                    // On tab 4 in selection mode, this button opens a dialog that asks which
                    // activity type to join.
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity_join_select, null);
                    DialogActivityJoinSelectBinding selectBinding = DataBindingUtil.bind(view);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(view);
                    selectBinding.confirm.setOnClickListener((view1 -> {
                        // The three radio buttons map to types "1", "4" and "5". If none is
                        // checked, type stays empty and the dialog closes without a request. If no
                        // ids are selected, it returns and the dialog stays open.
                        String type = "";
                        if (selectBinding.rb1.isChecked()) type = "1";
                        else if (selectBinding.rb2.isChecked()) type = "4";
                        else if (selectBinding.rb3.isChecked()) type = "5";
                        StringBuilder s = new StringBuilder();
                        List ids = mAdapter.getIds();
                        if (ids.size() == 0) return;
                        for (int i = 0; i < ids.size(); i++) {
                            s.append(ids.get(i)).append(",");
                        }
                        if (!type.equals("")) {
                            FormBody.Builder builder = new FormBody.Builder();
                            builder.add("id", s.toString());
                            builder.add("type", type);
                            startLoad(0);
                            // The join request goes out with request code 4, which responseSucceed
                            // handles by reloading page 1.
                            OkHttp.PostRequset(this, "/apps/merchantsProduct/participationActivity?token=" + UserUntil.getToken(context), builder, null, null, 4);
                        }
                        dialog.dismiss();
                    }));
                    selectBinding.cancle.setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();
                }

            } else {
                // Outside selection mode, the add button opens the product-add screen, passing an
                // empty id, the add url and a title string.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("url", "apps/company/productAdd");
                bundle.putString("name", context.getString(R.string.add_product_msg));
                CommonUntil.StartActivity(context, ActivityAddProducts.class, bundle);
            }

        } else if (v.getId() == R.id.tv_complete) {//完成
            // Notifies the observers with no argument so the adapter leaves selection mode. Tabs
            // other than 4 then show the manage button again, while tab 4 keeps it and restores
            // its label.
            mBottomClickListener.onCompleteClick();
            if (pos != 4) {
                mBinding.tvBatchManager.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvBatchManager.setText(getResources().getString(R.string.batch_manager));
            }

            mBinding.tvAddProduct.setText(getResources().getString(R.string.activity_add));
            mBinding.tvAddProduct.setVisibility(View.VISIBLE);
            // If the checkbox was checked, unchecking it fires onCheckedChanged, which broadcasts
            // false to the adapter after the completion notice.
            mBinding.cksBottom.setChecked(false);
            mBinding.cksBottom.setVisibility(View.GONE);
            mBinding.tvComplete.setVisibility(View.GONE);


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bottom select-all checkbox is handled; its checked state is passed to the
        // adapter through the Observable.
        switch (buttonView.getId()) {
            case R.id.cks_bottom:
                mBottomClickListener.onCkxClick(isChecked);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time the tab becomes visible, this shows the loading indicator through the
        // handler and fetches the current page (1 at start).
        if (getUserVisibleHint()) {
            if (isGetData) return;
            handler.sendEmptyMessage(1);
            initData(pos);
        }
    }

    private class RefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Load-more stays disabled while a refresh runs; a refresh response in responseSucceed
            // enables it again.
            mBinding.refreshLayout.setLoadMore(false);
            isRefresh = true;
            page = 1;
            initData(pos);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // page is raised before the request, and requestFailure lowers it again if the list
            // request fails.
            isRefresh = false;
            page++;
            initData(pos);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the tab index to the server list type: 0→5, 1→6, 2→7, 3→8, 4→4, and any other index→0.
     */
    private int switchType(int pos) {
        int type;
        switch (pos) {
            case 0:
                type = 5;
                break;
            case 1:
                type = 6;
                break;
            case 2:
                type = 7;
                break;
            case 3:
                type = 8;
                break;
            case 4:
                type = 4;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    private void initData(int pos) {
        // For example, pos 2 on page 3 gives "...&type=7&page=3", sent under request code 1.
        String urlPos = "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&type=" + switchType(pos) + "&page=" + page;
        httpGetRequset(this, urlPos, null, null, 1);
    }

    @Override
    public void responseSucceed(int responseCode, String result, Object tag) {
        if (responseCode == 1) {
            isGetData = true;
            ProductManageNewEntity entity = new Gson().fromJson(result, ProductManageNewEntity.class);
            // A refresh empties the list, drops any end-of-list footer, stops the refresh
            // animation and re-enables load-more before adding the new page.
            if (isRefresh) {//刷新
                data.clear();
                mAdapter.removeAllFooterView();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setLoadMore(true);
                data.addAll(entity.getList().getProduct_list());
                mAdapter.notifyDataSetChanged();
            } else {//加载更多
                mBinding.refreshLayout.finishRefreshLoadMore();
                // An empty load-more page adds the item_head footer as an end marker. page is not
                // lowered, so a later load-more asks for the page after it.
                if (entity.getList().getProduct_list().size() == 0) {
                    mAdapter.removeAllFooterView();
                    View view = View.inflate(context, R.layout.item_head, null);
                    mAdapter.addFooterView(view);
                }
                data.addAll(entity.getList().getProduct_list());
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Codes 2, 3 and 4 read the "code" field of the JSON. When it equals "40000", the code
            // shows a toast and reloads page 1 as a refresh. Other values get no reaction, and a
            // JSON parse error is only printed.
            try {
                //暂停活动
                if (responseCode == 2) {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("code").equals("40000")) {
                        CommonUntil.Toast(context, "暂停成功");
                        isRefresh = true;
                        page = 1;
                        initData(pos);
                    }
                } else {
                    //删除活动
                    if (responseCode == 3) {
                        JSONObject o = new JSONObject(result);
                        if (o.getString("code").equals("40000")) {
                            CommonUntil.Toast(context, "删除成功");
                            isRefresh = true;
                            page = 1;
                            initData(pos);
                        }
                    } else {
                        //参加商品活动
                        if (responseCode == 4) {
                            JSONObject o = new JSONObject(result);
                            if (o.getString("code").equals("40000")) {
                                CommonUntil.Toast(context, "参加成功");
                                isRefresh = true;
                                page = 1;
                                initData(pos);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after every response, including action responses whose code did not match, so the
        // loading indicator is always hidden.
        stopLoad();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only a failed load-more of the list path (ending in merchantsProduct/index) rolls page
        // back: a failed page 3 returns to 2, so the next load-more asks for 3 again. Action
        // failures leave page unchanged.
        if (!isRefresh && request.url().encodedPath().endsWith("merchantsProduct/index")) page--;
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishRefreshLoadMore();
        stopLoad();
        CommonUntil.Toast(context, "网络请求失败");
    }

    @Override
    public void onOptionsClick() {
        // The adapter calls this after an option on an item, and it reloads page 1 as a refresh.
        isRefresh = true;
        page = 1;
        initData(pos);
    }

    public BottomClickListener mBottomClickListener;

    /**
     * Bridges the bottom controls to the adapter. onCkxClick sends a Boolean and onCompleteClick
     * sends a null argument. setChanged must come before notifyObservers, or Observable notifies
     * no one.
     */
    public class BottomClickListener extends Observable {

        public BottomClickListener() {
            addObserver(mAdapter);
        }

        public void onCkxClick(boolean isSelect) {
            setChanged();
            notifyObservers(isSelect);
        }

        public void onCompleteClick() {
            setChanged();
            notifyObservers();
        }
    }


}
