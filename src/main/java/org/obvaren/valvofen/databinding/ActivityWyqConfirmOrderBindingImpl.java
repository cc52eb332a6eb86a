/*
 * Binds an inflated activity_wyq_confirm_order tree. mapBindings walks it once into a
 * seventeen-slot array. The private constructor casts each slot to the type of the matching parent
 * field and keeps the root LinearLayout. A dirty flag guarded by the instance lock says whether
 * the rebind scheduled by invalidateAll is still pending. The layout has no variables, so
 * executeBindings only clears that flag.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds a layout with no variables, so a rebind only clears the dirty flag.
 */
public class ActivityWyqConfirmOrderBindingImpl extends ActivityWyqConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array; 0 is the root, so the sixteen ids use 1 to
        // 16 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_name_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.group_img, 6);
        sViewsWithIds.put(R.id.group_name, 7);
        sViewsWithIds.put(R.id.img_child, 8);
        sViewsWithIds.put(R.id.child_name, 9);
        sViewsWithIds.put(R.id.child_price, 10);
        sViewsWithIds.put(R.id.child_count, 11);
        sViewsWithIds.put(R.id.edit_liu, 12);
        sViewsWithIds.put(R.id.tv_heji_price, 13);
        sViewsWithIds.put(R.id.btn_relation, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.btn_submit_order, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWyqConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus 16 ids, matching the highest slot above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWyqConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, while slots follow the put order
        // above, so the two indexes differ. btnRelation comes first but reads slot 14,
        // btnSubmitOrder reads 16, and toolbar, twelfth in the list, reads slot 1. Adding or
        // renaming a view means changing both lists together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones initial value, and schedules the first
        // rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
