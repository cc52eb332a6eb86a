/*
 * Shows the user's browsing footprint as a paged list with pull-to-refresh, load-more and a manage
 * mode for deleting entries. Each fetch goes through initData with the current page, and flag
 * tells it whether to append the reply to mList or replace mList. The outcome becomes a numbered
 * message for the handler, which rebuilds the adapter, refreshes it, shows the empty state, or
 * restarts from page 1. Delete gathers the chosen ids into the comma-separated mDataId, posts
 * them, and on success sends the restart message. The adapter's selected-id collection is static
 * and shared, so it is cleared whenever a new adapter is built.
 */
package valvofen.java.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityProductDetail;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ItemDivider;
import com.common.UserUntil;
import com.custom.CustomDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyFootprintBinding;

import valvofen.java.adapter.FootPrintAdapter;
import valvofen.java.entity.FootPrintEntity;

public class ActivityMyFootprint extends BaseActivity {
    public ActivityMyFootprintBinding mBinding = null;
    /**
     * Holds the latest page reply. The manage toggle checks its list size, so manage mode does
     * nothing when the last page fetched was empty.
     */
    private FootPrintEntity mEntity = new FootPrintEntity();
    private List<FootPrintEntity.ListBean> mList = new ArrayList<>();
    private FootPrintAdapter mAdapter = null;
    ItemDivider divider;
    /**
     * The next page to fetch, counting from 1.
     */
    private int page = 1;
    /**
     * Set true by load-more and false by refresh or reset. It decides whether a reply is appended
     * or replaces the list, and whether a failed request rolls page back.
     */
    private boolean flag = false;
    private String mDataId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_footprint);
        initToolBar(mBinding.toolbar);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnManageOrComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle acts only when the latest page had items. Checking it shows the
                // bottom bar and switches the adapter's Opearable mode; unchecking reverses both.
                if (mEntity.getList().size() != 0) {
                    if (isChecked) {
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        mAdapter.Opearable(true);
                    } else {
                        mBinding.llLayout.setVisibility(View.GONE);
                        mAdapter.Opearable(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.cbxCollectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single picks are cleared first, and then the adapter marks or unmarks every row.
                mAdapter.mDataId.clear();
                if (((CheckBox) v).isChecked()) {
                    mAdapter.setSelect(1);
                    mAdapter.selectOfAddAll();
                } else {
                    mAdapter.setSelect(0);
                    mAdapter.selectOfRemoveAll();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog.Builder(ActivityMyFootprint.this)
                        .setMessage(getString(R.string.tips_delete_message))
                        .setNegativeButton(getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // mDataId must be built here before deleteCollect reads it.
                                getCheckBoxId();
                                Log("删除的id:" + mDataId);
                                deleteCollect();
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.think_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    private void getCheckBoxId() {
        mDataId = "";
        // With select-all ticked, every loaded id is joined with commas: ids 7, 9 and 12 give
        // "7,9,12".
        if (mBinding.cbxCollectAll.isChecked()) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    mDataId += mList.get(i).getId();
                } else {
                    mDataId += mList.get(i).getId() + ",";
                }
            }
        } else {
            // Otherwise this takes the string form of the adapter's id collection and drops its
            // first and last characters; a collection printed as "[7, 9]" yields "7, 9".
            mDataId = FootPrintAdapter.mDataId.toString().substring(1, FootPrintAdapter.mDataId.toString().length() - 1);
            Log(FootPrintAdapter.mDataId.toString());
            Log(mDataId + "---11");
        }
    }

    private void deleteCollect() {
        startLoad(1);
        FormBody.Builder body = new FormBody.Builder();
        body.add("token", UserUntil.getToken(context));
        // All chosen ids go in this one field as a single comma-separated string.
        body.add("id", mDataId);
        OkHttp.PostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestCode, String response, Object object) {
                stopLoad();
                try {
                    JSONObject object1 = new JSONObject(response);
                    if (object1.optString("code").equals("40000")) {
                        // Message 4 clears the list and reloads from page 1 through initView and
                        // initData.
                        handler.sendEmptyMessage(4);
                        Toast(object1.optString("hint").toString());
                    } else {
                        Toast(object1.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                Toast(getString(R.string.tips_net_error));
            }
        }, "apps/member/footprintDel", body, null, null, 1);
    }


    private void initData() {
        // Every fetch, including load-more, leaves manage mode and hides the delete bar.
        mBinding.btnManageOrComplete.setChecked(false);
        mBinding.llLayout.setVisibility(View.GONE);
        Log("cc initData " + page);
        String url = "apps/member/footprintList?token=" + UserUntil.getToken(context) + "&page=" + page;
        Log("xxurl apps/member/footprintList?page=" + page);
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestCode, String response, Object object) {
                stopLoad();
                JSONObject object1 = null;
                try {
                    object1 = new JSONObject(response);
                    if (object1.optString("code").equals("40000")) {
                        mEntity = JSON.parseObject(response, FootPrintEntity.class);
                        // An empty page turns off further load-more and hands off to message 3.
                        if (mEntity.getList().size() == 0) {
                            mBinding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(3);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                            // On load-more the page is added to the list the adapter already holds
                            // (message 2). Otherwise mList is swapped for the reply's list, so the
                            // adapter is rebuilt (message 1).
                            if (flag) {
                                mList.addAll(mEntity.getList());
                                handler.sendEmptyMessage(2);
                            } else {
                                mList = mEntity.getList();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object1.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                // A failed load-more undoes its page++, so the next pull asks for the same page:
                // if page 3 fails, page goes back to 2 and the next load-more requests 3 again.
                if (flag) {
                    page--;
                }
                // Both indicators are stopped because either gesture may have started this
                // request.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                Toast(getString(R.string.tips_net_error));
            }
        }, url, null, null, 1);
    }

    private void initRecyclerView() {
        // A new adapter shows nothing ticked, so the shared ids of the old one go too.
        FootPrintAdapter.mDataId.clear();
        mAdapter = new FootPrintAdapter(mList, context);
        mBinding.rvFootprint.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFootprint.setAdapter(mAdapter);
        // The divider is added only once, so rebuilding the adapter does not stack decorations on
        // the RecyclerView.
        if (divider == null) {
            divider = new ItemDivider(this, R.drawable.item_divider);
            mBinding.rvFootprint.addItemDecoration(divider);
        }
        mAdapter.setOnItemClickLitener(new FootPrintAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the product detail with the row's product id, which is not the footprint
                // id used for deletion.
                bundle.putString("id", mList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initView() {
        startLoad(4);
        // Load-more stays off until a page with items arrives.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh goes back to page 1 in replace mode and leaves manage mode before
                // fetching.
                mList.clear();
                page = 1;
                flag = false;
                mBinding.llLayout.setVisibility(View.GONE);
                mBinding.btnManageOrComplete.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page++;
                initData();
            }
        });
    }

    /**
     * Created during activity construction on the main thread, so each case runs on the main
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1: the first page arrived, so a new adapter is built around the replaced
            // list.
            if (msg.what == 1) {
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 2) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                if (mList.size() <= 0) {
                    mBinding.btnManageOrComplete.setVisibility(View.GONE);
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                if (page == 1) {
                    mBinding.refresh.setVisibility(View.GONE);
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 4) {
                mList.clear();
                page = 1;
                flag = false;
                initView();
                initData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator that is still showing when the screen is destroyed.
        stopLoad();
    }
}
