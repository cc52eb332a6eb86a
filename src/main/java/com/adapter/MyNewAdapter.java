/*
 * Draws a two-type RecyclerView. Position 0 is always the member header, and every later position
 * p shows section p − 1, so the row count is one more than the section count. Each section row
 * builds its own nested list, with a layout manager and row layout picked by section type, and an
 * inner ItemAdapter that uses that layout id to find its views. Header, title and item taps all go
 * through route, which maps an href string to an activity and a bundle. The member info in mEntity
 * feeds both the header and the company_home route.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.AboutAppActivity;
import com.activity.ActivityAccountSecurity;
import com.activity.ActivityAddProducts;
import com.activity.ActivityAddress;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyConnection;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMyMessage;
import com.activity.ActivityMywallet;
import com.activity.ActivityOrder;
import com.activity.ActivityShopManagement;
import com.activity.ActivityShoppingCar;
import com.activity.ActivityWeb;
import com.base.BaseCommonAdapter;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.MyNewEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The mine page: the member header first (the login entry while logged out), then one row per
 * server section. A section is drawn by its section_type: "order" as a grid of five with counts,
 * "common" as a grid of four, anything else as a list. A tap on an item, or on a section title
 * that has an href, opens the screen its href names, as the older member adapters did.
 */
public class MyNewAdapter extends RecyclerView.Adapter<BaseCommonAdapter.CommonViewolder> {

    /**
     * View types: the header only ever appears at position 0, and every other position is a
     * section.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_SECTION = 1;

    private Context context;
    private List<MyNewEntity.ListBean.SectionBean> mList;
    /**
     * The whole server response, read only for its member info in the header and in the
     * company_home route; it may be null.
     */
    private MyNewEntity mEntity;

    public MyNewAdapter(Context context, List<MyNewEntity.ListBean.SectionBean> list, MyNewEntity entity) {
        this.context = context;
        this.mList = list;
        this.mEntity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_SECTION;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter still shows one row, the header.
        return 1 + (mList == null ? 0 : mList.size());
    }

    @Override
    public BaseCommonAdapter.CommonViewolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEAD ? R.layout.rv_my_new_head : R.layout.rv_my_new_section;
        return new BaseCommonAdapter.CommonViewolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseCommonAdapter.CommonViewolder holder, int position) {
        if (position == 0) {
            bindHead(holder);
        } else {
            // Skips the header row: adapter position 1 reads section 0.
            bindSection(holder, mList.get(position - 1));
        }
    }

    private void bindHead(BaseCommonAdapter.CommonViewolder holder) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_username);
        TextView tvInfo = holder.getView(R.id.tv_info);
        TextView tvLogin = holder.getView(R.id.tv_login);
        // A null entity or a null list gives no member info, which sends the header into its
        // logged-out branch.
        MyNewEntity.ListBean.MemberInfoBean info = mEntity == null || mEntity.getList() == null ? null
                : mEntity.getList().getMember_info();
        // The member view needs all three: the login flag, member info and a non-empty username.
        // Anything else shows the login entry.
        if (UserUntil.getLogin(context) && info != null && !TextUtils.isEmpty(info.getUsername())) {
            tvLogin.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvName.setText(info.getUsername());
            // Builds one line: the balance label and balance, four spaces, then the invite label
            // and code, with the labels taken from string resources.
            tvInfo.setText(context.getString(R.string.my_balance) + info.getBalance() + "    "
                    + context.getString(R.string.my_invite_code) + info.getInvite_code());
            // With no picture address, the avatar keeps whatever image the view already had.
            if (!TextUtils.isEmpty(info.getHead_pic())) {
                ImageLoad.glideLoader(context, ivHead, info.getHead_pic());
            }
            // Clears the login click left over from an earlier logged-out bind of this row.
            holder.itemView.setOnClickListener(null);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // A true result from this guard drops the tap; every click handler in this class
                // checks it first.
                if (CommonUntil.onClick()) return;
                // Called only for its side effect; the returned login state is ignored.
                UserUntil.isLogin(context);
            });
        }
    }

    private void bindSection(BaseCommonAdapter.CommonViewolder holder, final MyNewEntity.ListBean.SectionBean section) {
        View llTitle = holder.getView(R.id.ll_title);
        TextView tvTitle = holder.getView(R.id.tv_section_title);
        TextView tvMore = holder.getView(R.id.tv_section_more);
        // An empty or null title hides the whole title bar, so no click is set on it.
        if (TextUtils.isEmpty(section.getSection_title())) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(section.getSection_title());
            boolean hasHref = !TextUtils.isEmpty(section.getHref());
            tvMore.setVisibility(hasHref ? View.VISIBLE : View.GONE);
            // Passing null when there is no href removes any listener left from an earlier bind of
            // the recycled row.
            llTitle.setOnClickListener(hasHref ? v -> {
                if (CommonUntil.onClick()) return;
                route(section.getHref(), section.getSection_title());
            } : null);
        }

        RecyclerView rvItems = holder.getView(R.id.rv_items);
        // A null type falls through to the list case, like any unknown type.
        String type = section.getSection_type() == null ? "" : section.getSection_type();
        int layout;
        // For example, section_type "order" gives five columns of recyclerview_member_wait_item
        // cells, the only layout with a count badge.
        if (type.equals("order")) {
            rvItems.setLayoutManager(new GridLayoutManager(context, 5));
            layout = R.layout.recyclerview_member_wait_item;
        } else if (type.equals("common")) {
            rvItems.setLayoutManager(new GridLayoutManager(context, 4));
            layout = R.layout.recyclerview_member_commom_item;
        } else {
            rvItems.setLayoutManager(new LinearLayoutManager(context));
            layout = R.layout.listview_my_item2;
        }
        // Nested scrolling is turned off so the inner grid or list does not scroll on its own
        // inside the outer list.
        rvItems.setNestedScrollingEnabled(false);
        // A new ItemAdapter is made on every bind, and the layout id chosen above is its only way
        // to tell the section type.
        rvItems.setAdapter(new ItemAdapter(context, section.getSection_items(), layout));
    }

    /**
     * One section's entries, in the row layout of its section type.
     */
    private class ItemAdapter extends BaseCommonAdapter<MyNewEntity.ListBean.SectionBean.SectionItemsBean> {

        ItemAdapter(Context context, List<MyNewEntity.ListBean.SectionBean.SectionItemsBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void convert(CommonViewolder holder, final MyNewEntity.ListBean.SectionBean.SectionItemsBean item, int pos) {
            ImageView icon;
            TextView title;
            // The branches test the layout id, so the three ids here must match the ones chosen in
            // bindSection; a new section type needs a case in both places.
            if (mLayoutId == R.layout.recyclerview_member_wait_item) {
                icon = holder.getView(R.id.ivImage);
                title = holder.getView(R.id.tvName);
                TextView tvNum = holder.getView(R.id.tv_wait_num);
                String num = item.getNum() == null ? "" : item.getNum();
                // Counts above 99 show as "99+"; an empty or zero count hides the badge.
                if (num.isEmpty() || num.equals("0")) {
                    tvNum.setVisibility(View.GONE);
                } else {
                    tvNum.setVisibility(View.VISIBLE);
                    // The length test means any count of three or more characters, such as "120",
                    // shows "99+", while two-character counts like "42" show as they are.
                    tvNum.setText(num.length() > 2 ? "99+" : num);
                }
            } else if (mLayoutId == R.layout.recyclerview_member_commom_item) {
                icon = holder.getView(R.id.iv_common_logo);
                title = holder.getView(R.id.tv_common_title);
            } else {
                icon = holder.getView(R.id.item_icon);
                title = holder.getView(R.id.item_title);
            }
            title.setText(item.getTitle());
            // Without an icon address, the icon view keeps whatever it showed before.
            if (!TextUtils.isEmpty(item.getIcon())) {
                ImageLoad.glideLoader(context, icon, item.getIcon());
            }
            holder.itemView.setOnClickListener(v -> {
                if (CommonUntil.onClick()) return;
                // The item's title is passed along, but only the collect routes use it.
                route(item.getHref(), item.getTitle());
            });
        }
    }

    /**
     * Opens the screen an href names; an unknown href does nothing.
     */
    private void route(String href, String title) {
        // A null href stops here, because a switch on a null String throws NullPointerException.
        if (href == null) return;
        // One shared bundle, filled only by the cases that launch with extras.
        Bundle bundle = new Bundle();
        switch (href) {
            case "address":
                CommonUntil.StartActivity(context, ActivityAddress.class);
                break;
            // The collect hrefs differ only in favorite_category; "id" carries the title.
            case "new_collect":
                startCollect(title, 1);
                break;
            case "product_collect":
                startCollect(title, 2);
                break;
            case "company_collect":
                startCollect(title, 3);
                break;
            case "need_collect":
                startCollect(title, 4);
                break;
            case "circle_collect":
                startCollect(title, 5);
                break;
            case "company_home":
                // Reads member info with the same null checks as the header; with no info, the tap
                // does nothing.
                MyNewEntity.ListBean.MemberInfoBean info = mEntity == null || mEntity.getList() == null ? null
                        : mEntity.getList().getMember_info();
                if (info == null) break;
                bundle.putString("id", info.getCompany_id());
                CommonUntil.StartActivity(context, ActivityShopManagement.class, bundle);
                break;
            case "company_product_add":
                // An empty id together with the add URL and title opens the product editor for a
                // new product.
                bundle.putString("id", "");
                bundle.putString("url", "apps/company/productAdd");
                bundle.putString("name", "新增产品信息");
                CommonUntil.StartActivity(context, ActivityAddProducts.class, bundle);
                break;
            case "company_apply":
            case "company_status":
                // Both hrefs open the same screen, which is given the href itself so it can tell
                // them apart.
                bundle.putString("company_apply", href);
                CommonUntil.StartActivity(context, ActivityApplyCompany.class, bundle);
                break;
            case "wallet":
                CommonUntil.StartActivity(context, ActivityMywallet.class);
                break;
            case "coupon":
                CommonUntil.StartActivity(context, ActivityMyCoupon.class);
                break;
            case "commission":
                CommonUntil.StartActivity(context, ActivityMyCommission.class);
                break;
            case "invite_code":
                // The web screen is told what to load by this flag value rather than by a URL.
                bundle.putString("flag", "invitecode");
                CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
                break;
            // The order hrefs pick the tab ActivityOrder opens on; "order" is the whole list.
            case "order":
                startOrder(0);
                break;
            case "wait_pay":
                startOrder(1);
                break;
            case "wait_delivery":
                startOrder(2);
                break;
            case "wait_receive":
                startOrder(3);
                break;
            case "wait_comment":
                startOrder(4);
                break;
            case "refund":
                startOrder(5);
                break;
            case "connection":
                CommonUntil.StartActivity(context, ActivityMyConnection.class);
                break;
            case "cart":
                CommonUntil.StartActivity(context, ActivityShoppingCar.class);
                break;
            case "message":
                CommonUntil.StartActivity(context, ActivityMyMessage.class);
                break;
            case "account_security":
                CommonUntil.StartActivity(context, ActivityAccountSecurity.class);
                break;
            case "about":
                CommonUntil.StartActivity(context, AboutAppActivity.class);
                break;
            default:
                break;
        }
    }

    private void startCollect(String title, int category) {
        Bundle bundle = new Bundle();
        bundle.putString("id", title);
        // Category numbers 1 to 5 follow the order of the collect cases in route.
        bundle.putInt("favorite_category", category);
        CommonUntil.StartActivity(context, ActivityMyCollect.class, bundle);
    }

    private void startOrder(int index) {
        Bundle bundle = new Bundle();
        // An index from 0 to 5, as chosen by route, selects the tab ActivityOrder starts on.
        bundle.putInt("index", index);
        CommonUntil.StartActivity(context, ActivityOrder.class, bundle);
    }
}
