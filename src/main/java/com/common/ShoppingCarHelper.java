package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityConfirmOrder;
import com.activity.ActivityProductDetail;
import com.adapter.ShoppingCarAdapter;
import com.alibaba.fastjson.JSON;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.custom.CustomDialog;
import com.custom.TagActivityGroupShoppingcar;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarEntity;
import com.entity.ShoppingCarTypeEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * The cart's work, shared by the cart tab (FragmentShoppingCart) and the cart screen
 * (ActivityShoppingCar): the list by company (apps/cart/index), checking rows, shops and all
 * (apps/cart/check), amounts (apps/cart/changeNum), specs (apps/cart/spec, then the host's spec
 * dialog, then apps/cart/changeSpec), deleting the checked rows (apps/cart/del), the checked total,
 * and going on to the order confirmation.
 */
public class ShoppingCarHelper implements IHttpRequest, ShoppingCarAdapter.OnCartListener {

    /**
     * The screen the cart is on.
     */
    public interface Host {
        void startLoad(int loadType);

        void stopLoad();

        void Toast(String text);

        /** Fills the host's spec dialog for the row through its presenter, which then shows it. */
        void fillSpecDialog(ShoppingCarTypeEntity typeEntity, ShoppingCarChildEntity childEntity);
    }

    private static final int LIST = 0;
    private static final int CHANGE = 1;
    private static final int SPEC = 3;

    private final Activity context;
    private final Host host;
    private final MaterialRefreshLayout refresh;
    private final TextView tvEmpty;
    private final TextView tvEdit;
    private final CheckBox cbAll;
    private final TextView tvTotal;
    private final Button btnSettle;
    private final Button btnDelete;
    private final ShoppingCarAdapter adapter;
    private final List<ShoppingCarEntity.ListBean.GroupBean> groups = new ArrayList<>();
    private boolean editing = false;
    /** Whether the next change's success hint is shown (deleting, changing a spec). */
    private boolean hintOnSuccess = false;

    // the spec dialog
    private Dialog specDialog;
    private TextView specNum;
    private TextView specTitle;
    private ImageView specImage;
    private TextView specBuymin;
    private TagActivityGroupShoppingcar tagGroup;
    private TagActivityGroupShoppingcar tagTop;
    private ShoppingCarTypeEntity specType;
    private ShoppingCarChildEntity specItem;
    private int specNums = 1;

    public ShoppingCarHelper(Activity context, Host host, MaterialRefreshLayout refresh, RecyclerView recyclerView,
                             TextView tvEmpty, TextView tvEdit, CheckBox cbAll, TextView tvTotal,
                             Button btnSettle, Button btnDelete) {
        this.context = context;
        this.host = host;
        this.refresh = refresh;
        this.tvEmpty = tvEmpty;
        this.tvEdit = tvEdit;
        this.cbAll = cbAll;
        this.tvTotal = tvTotal;
        this.btnSettle = btnSettle;
        this.btnDelete = btnDelete;
        adapter = new ShoppingCarAdapter(context, groups, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refresh.setLoadMore(false);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                load();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                refresh.finishRefreshLoadMore();
            }
        });
        tvEdit.setOnClickListener(v -> {
            editing = !editing;
            showMode();
        });
        cbAll.setOnClickListener(v -> check("all", "", cbAll.isChecked()));
        btnSettle.setOnClickListener(v -> settle());
        btnDelete.setOnClickListener(v -> delete());
        showMode();
        showTotal("0.00", "0");
    }

    /**
     * The host's spec dialog: its root, the views showing the row and the amount, and its buttons.
     */
    public void setSpecDialog(View root, TextView tvTitleName, ImageView image, TextView tvBuymin, TextView etNum,
                              View btnL, View btnR, View btnOk, View btnClose,
                              TagActivityGroupShoppingcar tagGroup, TagActivityGroupShoppingcar tagTop) {
        this.specNum = etNum;
        this.tagGroup = tagGroup;
        this.tagTop = tagTop;
        specDialog = new Dialog(context);
        specDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        specDialog.setContentView(root);
        Window window = specDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        btnClose.setOnClickListener(v -> specDialog.dismiss());
        btnL.setOnClickListener(v -> setSpecNums(specNums - 1));
        btnR.setOnClickListener(v -> setSpecNums(specNums + 1));
        btnOk.setOnClickListener(v -> changeSpec());
        this.specTitle = tvTitleName;
        this.specImage = image;
        this.specBuymin = tvBuymin;
    }

    /** Reloads the cart. */
    public void load() {
        OkHttp.GetRequset(this, "apps/cart/index?token=" + UserUntil.getToken(context), null, null, LIST);
    }

    public void showSpecDialog() {
        if (specDialog != null && !specDialog.isShowing()) specDialog.show();
    }

    public void dismiss() {
        if (specDialog != null && specDialog.isShowing()) specDialog.dismiss();
    }

    // ---- the list ----

    @Override
    public void onCheckShop(ShoppingCarEntity.ListBean.GroupBean group, boolean checked) {
        check("shop", group.getCompany_id(), checked);
    }

    @Override
    public void onCheckItem(ShoppingCarChildEntity item, boolean checked) {
        check("goods", item.getCart_id(), checked);
    }

    @Override
    public void onChangeNum(ShoppingCarChildEntity item, int nums) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", item.getCart_id());
        builder.add("nums", String.valueOf(nums));
        host.startLoad(1);
        OkHttp.PostRequset(this, "apps/cart/changeNum", builder, null, null, CHANGE);
    }

    @Override
    public void onChangeSpec(ShoppingCarChildEntity item) {
        if (specDialog == null) return;
        specItem = item;
        host.startLoad(1);
        OkHttp.GetRequset(this, "apps/cart/spec?token=" + UserUntil.getToken(context) + "&id=" + item.getCart_id(),
                null, null, SPEC);
    }

    @Override
    public void onOpenProduct(ShoppingCarChildEntity item) {
        if (CommonUntil.onClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getProduct_id());
        CommonUntil.StartActivity(context, ActivityProductDetail.class, bundle);
    }

    private void check(String type, String id, boolean checked) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("type", type);
        builder.add("id", id);
        builder.add("is_check", checked ? "1" : "0");
        host.startLoad(1);
        OkHttp.PostRequset(this, "apps/cart/check", builder, null, null, CHANGE);
    }

    private void settle() {
        if (CommonUntil.onClick()) return;
        if (checkedIds().isEmpty()) {
            host.Toast(context.getString(R.string.shop_choose_goods));
            return;
        }
        CommonUntil.StartActivity(context, ActivityConfirmOrder.class);
    }

    private void delete() {
        final List<String> ids = checkedIds();
        if (ids.isEmpty()) {
            host.Toast(context.getString(R.string.shop_choose_goods));
            return;
        }
        new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.shop_tips_delete_goods))
                .setNegativeButton(context.getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("token", UserUntil.getToken(context));
                    builder.add("id", String.join(",", ids));
                    host.startLoad(1);
                    hintOnSuccess = true;
                    OkHttp.PostRequset(this, "apps/cart/del", builder, null, null, CHANGE);
                })
                .setPositiveButton(context.getString(R.string.cancle), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    private List<String> checkedIds() {
        List<String> ids = new ArrayList<>();
        for (ShoppingCarEntity.ListBean.GroupBean g : groups) {
            if (g.getProduct_list() == null) continue;
            for (ShoppingCarChildEntity c : g.getProduct_list()) {
                if ("1".equals(c.getIs_check())) ids.add(c.getCart_id());
            }
        }
        return ids;
    }

    private void showMode() {
        tvEdit.setText(editing ? R.string.shop_done : R.string.shop_edit);
        btnSettle.setVisibility(editing ? View.GONE : View.VISIBLE);
        tvTotal.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
        btnDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    private void showTotal(String price, String nums) {
        tvTotal.setText(context.getString(R.string.shop_total, price));
        btnSettle.setText(context.getString(R.string.shop_settle, nums));
    }

    private void show(ShoppingCarEntity entity) {
        ShoppingCarEntity.ListBean list = entity.getList();
        groups.clear();
        if (list.getCart_list() != null) groups.addAll(list.getCart_list());
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        cbAll.setChecked("1".equals(list.getIs_check_all()));
        showTotal(list.getTotal_price(), list.getTotal_nums());
    }

    // ---- the spec dialog ----

    private void setSpecNums(int nums) {
        specNums = Math.max(1, nums);
        specNum.setText(String.valueOf(specNums));
    }

    /**
     * Sends the spec of the checked tags (and the amount) for the row the dialog was opened for.
     */
    private void changeSpec() {
        if (specType == null || specItem == null) return;
        ShoppingCarTypeEntity.ListBean list = specType.getList();
        boolean twoRows = list.getSpec2() != null && list.getSpec2().size() > 0;
        int i1 = tagGroup.getCheckedIndex();
        int i2 = twoRows ? tagTop.getCheckedIndex() : -1;
        String specId = null;
        if (i1 >= 0 && (!twoRows || i2 >= 0)) {
            String spec1 = list.getSpec1().get(i1);
            String spec2 = twoRows ? list.getSpec2().get(i2) : "";
            for (ShoppingCarTypeEntity.ListBean.SpecListBean spec : list.getSpec_list()) {
                if (spec1.equals(spec.getSpec1()) && (!twoRows || spec2.equals(spec.getSpec2()))) {
                    specId = spec.getSpec_id();
                }
            }
        }
        if (specId == null) {
            host.Toast(context.getString(R.string.shop_choose_spec));
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", specItem.getCart_id());
        builder.add("specid", specId);
        builder.add("nums", String.valueOf(specNums));
        host.startLoad(1);
        hintOnSuccess = true;
        OkHttp.PostRequset(this, "apps/cart/changeSpec", builder, null, null, CHANGE);
    }

    // ---- replies ----

    @Override
    public void responseSucceed(int what, String result, Object object) {
        host.stopLoad();
        refresh.finishRefresh();
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (!json.optString("code").equals("40000")) {
            hintOnSuccess = false;
            host.Toast(json.optString("hint"));
            // the list shows the cart as it is
            if (what != LIST) load();
            return;
        }
        if (what == SPEC) {
            specType = JSON.parseObject(result, ShoppingCarTypeEntity.class);
            specTitle.setText(specItem.getTitle());
            ImageLoad.getInstance().displayImage(context, specImage, specItem.getImg());
            specBuymin.setText("");
            setSpecNums(intOf(specItem.getNums()));
            host.fillSpecDialog(specType, specItem);
            return;
        }
        if (what == CHANGE && specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
        if (what == CHANGE && hintOnSuccess) {
            host.Toast(json.optString("hint"));
        }
        hintOnSuccess = false;
        if (json.optJSONObject("list") != null) {
            show(JSON.parseObject(result, ShoppingCarEntity.class));
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        host.stopLoad();
        refresh.finishRefresh();
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
