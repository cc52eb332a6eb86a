/*
 * Builds the fragment_product_manage_new binding from an inflated tree. mapBindings fills a
 * two-slot array, with slot 0 taken by the root SmartRefreshLayout and slot 1 by the RecyclerView
 * listed in sViewsWithIds, and the private constructor forwards both. Because the layout declares
 * no variables and observes no fields, setVariable and onFieldChange do nothing and
 * executeBindings merely zeroes mDirtyFlags. invalidateAll raises that flag and asks for a rebind,
 * and hasPendingBindings reports it, each holding the instance lock.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds fragment_product_manage_new, a layout with no variables: a rebind only clears the dirty flag.
 */
public class FragmentProductManageNewBindingImpl extends FragmentProductManageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not listed because mapBindings places it in slot 0 from its layout tag; only
        // the RecyclerView is found by id.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public FragmentProductManageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root slot plus the one id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentProductManageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root's lookup tag has done its job once swipe holds the view, so it is cleared.
        this.swipe.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind, so hasPendingBindings answers
        // true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
