/*
 * Concrete binding for the activity_company_add layout. It finds the top LinearLayout and 31
 * id-bearing views in one pass over the inflated tree and hands them to the parent's fields.
 * setVariable accepts every id without storing anything, and onFieldChange reports no change, so a
 * rebind does nothing but clear a dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings all read or write that one long under the instance lock. The constructor ends
 * with invalidateAll, so a new binding reports pending work until executeBindings runs.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityCompanyAddBindingImpl extends ActivityCompanyAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toolTitle, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_ok, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.scroll, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv1, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv2, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etCompanyName, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.et_ye, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llCategory, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv22, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.nfl, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvCompanyCategory, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivb, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_add_logo, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ll_area, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvArea, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etAddress, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etContactMy, 18);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llPhone1, 19);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etPhone1, 20);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rvView, 21);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rl_apply, 22);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_apply, 23);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_notice, 24);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btn_apply, 25);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rl_fail, 26);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.iv_fail, 27);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_fail_notice, 28);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_fail_reson, 29);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btn_server, 30);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btn_fail, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 32 slots. Slot 0 holds the root
        // LinearLayout, and slots 1 to 31 hold the views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnApply
        // comes first and takes bindings[25], because btn_apply is mapped to 25. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the top view's tag to null once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flags is the whole rebind, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
