/*
 * Finds all twenty-one id-bearing views of dialog_shopping_changetype and the root LinearLayout in
 * one mapBindings pass, then hands them to the parent constructor. Slot numbers come from
 * sViewsWithIds, while the parent takes its arguments in field order, so the private constructor
 * picks slots out of sequence. After construction, invalidateAll sets the dirty flag and schedules
 * a rebind, which does nothing but clear the flag again.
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
public class DialogShoppingChangetypeBindingImpl extends DialogShoppingChangetypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 21 with no gaps; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alp, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_titleName, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_buymin, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.tag_scroll, 9);
        sViewsWithIds.put(R.id.guigeline, 10);
        sViewsWithIds.put(R.id.rel_tag, 11);
        sViewsWithIds.put(R.id.yanse, 12);
        sViewsWithIds.put(R.id.tag_group, 13);
        sViewsWithIds.put(R.id.sducr, 14);
        sViewsWithIds.put(R.id.tag_Top, 15);
        sViewsWithIds.put(R.id.lin_count, 16);
        sViewsWithIds.put(R.id.btn_l, 17);
        sViewsWithIds.put(R.id.et_num, 18);
        sViewsWithIds.put(R.id.btn_r, 19);
        sViewsWithIds.put(R.id.Lin_ok, 20);
        sViewsWithIds.put(R.id.btn_ok, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShoppingChangetypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus twenty-one ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogShoppingChangetypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above: the first, LinOk, reads slot 20
        // from Lin_ok, and the second, alp, reads slot 1. Any reorder of sViewsWithIds must be
        // mirrored here, or the casts fail or swap views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.custom.TagActivityGroupShoppingcar) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (com.custom.TagActivityGroupsShoppingCar) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings put the root into slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns it.
        setRootTag(root);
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
        // True for any id while the value is dropped, so callers see success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field ever registers here, with 0 local fields, so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag, so after it hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
