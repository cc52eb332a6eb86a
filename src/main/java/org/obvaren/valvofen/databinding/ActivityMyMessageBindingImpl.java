/*
 * Holds view references for activity_my_message and binds no data. The constructor has mapBindings
 * fill a 19-slot array from the id table, passes slots 1 to 18 to the parent in field order, keeps
 * slot 0 as the LinearLayout root, attaches itself to the tree and marks itself dirty.
 * mDirtyFlags, guarded by the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings; a rebind only clears it, since no expression updates a view.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 follow the id order in the table, starting with toolbar and refresh; slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar uses the imported org.obvaren.upload.R; every other id names
        // org.obvaren.valvofen.R in full.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.refresh, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rl_company_online, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_company_chat_online, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_company_name, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_company_num, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.chat_online, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_chat_online, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_user_num, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.industry_circle, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_industry_circle, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvindustry_circle, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.news_message, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_news_message, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvnews_message, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.mail_message, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_mail_message, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvmail_message, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root and the eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ: chatOnline is slot 7, industryCircle slot 10 and
        // ivCompanyChatOnline slot 4, and the last two TextViews are tvmailMessage from slot 18
        // then tvnewsMessage from slot 15. Swapping same-typed slots here would bind the wrong
        // view with no error, while a wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
