/*
 * Lists withdrawal accounts and returns the tapped one to the calling activity. convert draws each
 * row from its account bean and attaches a click handler that builds a result Intent and finishes
 * the host. This only reaches a caller when the screen was started for a result.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.MySelectAccountEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The user's withdrawal accounts. Tapping one hands it back to the screen that asked for it, as
 * the "selectaccount" bundle (selectaccount_id, selectaccount_type), and closes the list.
 */
public class MySelectAccountAdapter extends BaseQuickAdapter<MySelectAccountEntity.ListBean.AccountListBean, BaseViewHolder> {

    /**
     * Kept so a row tap can reach the host Activity.
     */
    private final Context mContext;

    public MySelectAccountAdapter(Context context, List<MySelectAccountEntity.ListBean.AccountListBean> data) {
        super(R.layout.recyclerview_my_select_account_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MySelectAccountEntity.ListBean.AccountListBean item) {
        // Two spaces separate the account number from the holder's name.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_account, item.getAccount() + "  " + item.getTruename());
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoad.getInstance().displayImage(img, item.getImg());
        helper.itemView.setOnClickListener(v -> {
            // A context that is not an Activity cannot set a result or finish, so the tap is
            // ignored.
            if (!(mContext instanceof Activity)) return;
            Bundle bundle = new Bundle();
            bundle.putString("selectaccount_id", item.getAccount_id());
            bundle.putString("selectaccount_type", item.getType());
            // The two values are nested in one bundle extra, so the caller reads
            // getBundleExtra("selectaccount") before reading either key.
            Intent intent = new Intent();
            intent.putExtra("selectaccount", bundle);
            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
            ((Activity) mContext).finish();
        });
    }
}
