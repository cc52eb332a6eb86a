/*
 * Binds one tab's products into rows with title, price, stock, sales and image, and tracks which
 * rows are checked for a batch action. update is called by the observed bottom bar; it switches
 * batch mode, fills or clears the checked ids, then redraws every row. convert then shows the
 * check boxes from that set, and shows the per-row pause link only outside batch mode and outside
 * tab 4. A tap on that link posts the product id; responseSucceed shows the server's hint and, on
 * code 40000, tells the listener so the host can reload.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * The products of one marketing tab (pos 0-3: in an activity; 4: in none). The host's bottom bar
 * observes it: a Boolean turns on the check boxes and checks all or none, no argument ("complete")
 * turns them off. A product in an activity can be paused on its own row.
 */
public class AddActivityProductAdapter extends BaseQuickAdapter<ProductManageNewEntity.ListBean.ProductListBean, BaseViewHolder>
        implements Observer, IHttpRequest {

    public interface OnOptionsClickListener {
        void onOptionsClick();
    }

    private final Context mContext;
    private final int pos;
    private boolean batch = false;
    /**
     * Checked product ids are kept apart from the rows so they survive view recycling; the set
     * drops duplicates and keeps insertion order, which getIds returns.
     */
    private final Set<String> checked = new LinkedHashSet<>();
    private OnOptionsClickListener listener;

    public AddActivityProductAdapter(Context context, List<ProductManageNewEntity.ListBean.ProductListBean> data, int pos) {
        super(R.layout.recyclerview_activity_product_item, data);
        this.mContext = context;
        this.pos = pos;
    }

    public void setOnOptionsClickListener(OnOptionsClickListener listener) {
        this.listener = listener;
    }

    /** The ids of the checked products. */
    public List<String> getIds() {
        // Returns a copy, so the caller can keep it after update clears the set.
        return new ArrayList<>(checked);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof Boolean) {
            batch = true;
            checked.clear();
            if ((Boolean) arg) {
                // Select all: three rows with ids a, b and c leave the set {a, b, c}, while false
                // leaves it empty.
                for (ProductManageNewEntity.ListBean.ProductListBean p : getData()) checked.add(p.getProduct_id());
            }
        } else {
            batch = false;
            checked.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductManageNewEntity.ListBean.ProductListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "¥ " + item.getPrice())
                .setText(R.id.tv_stock, mContext.getString(R.string.office_stock_sales, item.getStock(), item.getSales()));
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoad.getInstance().displayImage(img, item.getImg());
        CheckBox box = helper.getView(R.id.checkbox);
        // The listener is removed before setChecked; otherwise the recycled view's old listener
        // would add or remove the previous item's id.
        box.setOnCheckedChangeListener(null);
        box.setVisibility(batch ? View.VISIBLE : View.GONE);
        box.setChecked(checked.contains(item.getProduct_id()));
        box.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) checked.add(item.getProduct_id());
            else checked.remove(item.getProduct_id());
        });
        View option = helper.getView(R.id.tv_option);
        // The link is hidden in batch mode and on tab 4, whose products are in no activity.
        option.setVisibility(pos != 4 && !batch ? View.VISIBLE : View.GONE);
        option.setOnClickListener(v -> {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("id", item.getProduct_id());
            OkHttp.PostRequset(this, "/apps/merchantsProduct/shutdownActivity?token=" + UserUntil.getToken(mContext), builder, null, null, 0);
        });
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        try {
            JSONObject json = new JSONObject(value);
            CommonUntil.Toast(mContext, json.optString("hint"));
            // 40000 is the success code; only then is the listener told, and only if one is set.
            if (json.optString("code").equals("40000") && listener != null) listener.onOptionsClick();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
