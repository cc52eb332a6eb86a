/*
 * Holds view references for activity_my_footprint and binds no data. The constructor has
 * mapBindings collect views into a slot array, passes nine of them to the parent constructor,
 * keeps slot 0 as the root and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and a rebind does nothing but clear
 * it.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityMyFootprintBindingImpl extends ActivityMyFootprintBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar resolves through the imported org.obvaren.upload.R; the other ids name
        // org.obvaren.valvofen.R in full.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_collect_title_id, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btn_manage_or_complete, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.refresh, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rv_footprint, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rl_nodata, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ll_layout, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.cbx_collect_all, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvDelete, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example,
        // btnManageOrComplete comes from slot 3 and cbxCollectAll from slot 8. A view of another
        // type at one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cjj.MaterialRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The layout's root view must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; every id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag starts with every bit set, so the binding counts as pending from creation, and
        // invalidateAll in the constructor sets it to 1. This reset to 0 is the whole rebind, as
        // nothing is bound to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
