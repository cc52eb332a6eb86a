/*
 * Builds the product form from the server's sections: hidden ones get no row, but their values are
 * still sent. The constructor drops hidden sections from the shown list, fills the shared category
 * picks from the product's saved category ids, and adds a submit button as the footer. convert
 * binds each row by its type and writes edits straight back into the section beans, so submit only
 * has to read them; the category value comes from the shared picks instead. A success reply posts
 * a refresh event for the product list and closes the screen.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivityAddProduCtselectCategory;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.AddProduCtselectCategorymip;
import com.dorvifen.RefreshProductManageEvent;
import com.entity.AddProductEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.upload.ImageSelectModel;
import org.obvaren.valvofen.R;

/**
 * The add/edit product form: one row per section that apps/company/productAdd lists (its "type":
 * "text", "number", "textarea", "image", "category" or "hidden"; "name" is the form field), and a
 * submit button under them. The category row opens the category picker, whose picks live in
 * AddProduCtselectCategorymip. Submitting posts every section's value to apps/company/productAdd.
 */
public class AddProductsAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean, BaseViewHolder> implements IHttpRequest {

    /** The category row's text, refreshed by the picker when it closes. */
    public static TextView sCategoryText;

    private final Context mContext;
    /**
     * A null category list becomes an empty one, so preselect can loop without a null check.
     */
    private final List<AddProductEntity.ListBean.CategoryBean> mCategory;

    public AddProductsAdapter(Context context, List<AddProductEntity.ListBean.SectionBean> sections,
                              List<AddProductEntity.ListBean.CategoryBean> category) {
        super(R.layout.recyclerview_add_product_item, visible(sections));
        this.mContext = context;
        this.mCategory = category == null ? new ArrayList<>() : category;
        preselect(sections);
        Button submit = new Button(context);
        submit.setText(context.getString(R.string.office_submit));
        // submit is given the full list, hidden sections included, not the filtered rows.
        submit.setOnClickListener(v -> submit(sections));
        addFooterView(submit);
    }

    /**
     * Copies the sections but leaves out those of type "hidden"; a null list gives an empty one.
     */
    private static List<AddProductEntity.ListBean.SectionBean> visible(List<AddProductEntity.ListBean.SectionBean> sections) {
        List<AddProductEntity.ListBean.SectionBean> out = new ArrayList<>();
        if (sections != null) {
            for (AddProductEntity.ListBean.SectionBean s : sections) {
                if (!"hidden".equals(s.getType())) out.add(s);
            }
        }
        return out;
    }

    /**
     * Starts the shared category picks from the product's own categories (ids joined by ",").
     */
    private void preselect(List<AddProductEntity.ListBean.SectionBean> sections) {
        // Both shared lists are cleared first, so picks left from an earlier form do not carry
        // over.
        AddProduCtselectCategorymip.mListId.clear();
        AddProduCtselectCategorymip.mListName.clear();
        if (sections == null) return;
        for (AddProductEntity.ListBean.SectionBean s : sections) {
            if (!"category".equals(s.getType()) || TextUtils.isEmpty(s.getValue())) continue;
            // Each saved id is matched against all three levels of the tree; a value of "3,12"
            // adds the entries for cid 3 and cid 12 wherever they sit. An id found in several
            // places is added each time, and an id found nowhere adds nothing.
            for (String cid : s.getValue().split(",")) {
                for (AddProductEntity.ListBean.CategoryBean c : mCategory) {
                    addIfMatch(cid, c.getCid(), c.getName());
                    if (c.getChild() == null) continue;
                    for (AddProductEntity.ListBean.CategoryBean.ChildBean c2 : c.getChild()) {
                        addIfMatch(cid, c2.getCid(), c2.getName());
                        if (c2.getChild() == null) continue;
                        for (AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans c3 : c2.getChild()) {
                            addIfMatch(cid, c3.getCid(), c3.getName());
                        }
                    }
                }
            }
        }
    }

    private static void addIfMatch(String cid, String id, String name) {
        if (cid.equals(id)) {
            // In these lists, mListName collects the matched ids and mListId the names; convert
            // shows mListId and submit sends mListName.
            AddProduCtselectCategorymip.mListName.add(id);
            AddProduCtselectCategorymip.mListId.add(name);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.SectionBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        EditText et = helper.getView(R.id.et_value);
        TextView tv = helper.getView(R.id.tv_value);
        final ImageView img = helper.getView(R.id.iv_img);
        // All three value views start hidden on each bind, since a recycled row may have shown a
        // different type.
        et.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        if ("category".equals(item.getType())) {
            tv.setVisibility(View.VISIBLE);
            sCategoryText = tv;
            String names = TextUtils.join(", ", AddProduCtselectCategorymip.mListId);
            // The names are joined with ", "; with no picks, the row shows the no-category text.
            tv.setText(names.isEmpty() ? mContext.getString(R.string.office_no_category) : names);
            tv.setOnClickListener(v -> CommonUntil.StartActivity(mContext, ActivityAddProduCtselectCategory.class));
        } else if ("image".equals(item.getType())) {
            img.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getValue())) ImageLoad.getInstance().displayImage(img, item.getValue());
            img.setOnClickListener(v -> {
                ImageSelectModel model = new ImageSelectModel(mContext);
                // The first picked path replaces the section's value, which submit then sends; an
                // empty pick leaves the old value.
                model.setOnLoadListener(paths -> {
                    if (paths.isEmpty()) return;
                    item.setValue(paths.get(0));
                    ImageLoad.getInstance().displayImage(img, paths.get(0));
                });
                model.start(1, 1);
            });
        } else {
            et.setVisibility(View.VISIBLE);
            // The watcher from an earlier bind is kept in the tag and removed here; otherwise
            // setText below, and later typing, would also write into the previous item bound to
            // this view.
            Object old = et.getTag();
            if (old instanceof TextWatcher) et.removeTextChangedListener((TextWatcher) old);
            et.setText(item.getValue());
            et.setHint(item.getPlaceholder());
            // The number type allows decimals such as 12.50, textarea allows multi-line text, and
            // every other type is one line of text.
            et.setInputType("number".equals(item.getType())
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    : "textarea".equals(item.getType())
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setValue(s.toString());
                }
            };
            et.addTextChangedListener(watcher);
            et.setTag(watcher);
        }
    }

    private void submit(List<AddProductEntity.ListBean.SectionBean> sections) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(mContext));
        if (sections != null) {
            for (AddProductEntity.ListBean.SectionBean s : sections) {
                // Sections with no name have no form field and are skipped.
                if (TextUtils.isEmpty(s.getName())) continue;
                // For a category section, the ids in mListName are joined with "," to give, for
                // example, 3,12; a null value is sent as an empty string.
                String value = "category".equals(s.getType())
                        ? TextUtils.join(",", AddProduCtselectCategorymip.mListName) : s.getValue();
                builder.add(s.getName(), value == null ? "" : value);
            }
        }
        OkHttp.PostRequset(this, "apps/company/productAdd", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        try {
            JSONObject json = new JSONObject(value);
            CommonUntil.Toast(mContext, json.optString("hint"));
            // On 40000, a refresh event is posted before the screen closes, for any subscriber
            // that reloads the product list.
            if (json.optString("code").equals("40000")) {
                EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_REFRESH"));
                if (mContext instanceof Activity) ((Activity) mContext).finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
