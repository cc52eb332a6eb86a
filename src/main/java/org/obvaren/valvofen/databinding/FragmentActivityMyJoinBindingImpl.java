/*
 * Connects an inflated fragment_activity_my_join view tree to the fields of its binding.
 * mapBindings gathers the root and six id-bearing views into an array, and the private constructor
 * hands those views to the superclass and links this binding to the root. It then marks everything
 * dirty. There are no variables and no observed fields, so a rebind writes nothing to the views.
 * The only state is mDirtyFlags, and every read and write of it happens while synchronized on this
 * binding.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds fragment_activity_my_join, a layout with no variables: a rebind only clears the dirty flag.
 */
public class FragmentActivityMyJoinBindingImpl extends FragmentActivityMyJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its slot in the bindings array. Slot 0 is kept for the root, so these six
        // ids take slots 1 to 6.
        sViewsWithIds.put(R.id.cks_bottom, 1);
        sViewsWithIds.put(R.id.main_rv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tv_add_product, 4);
        sViewsWithIds.put(R.id.tv_batch_manager, 5);
        sViewsWithIds.put(R.id.tv_complete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivityMyJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: one root slot plus six mapped ids, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentActivityMyJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which is why onFieldChange
        // can return false. Each slot is cast to the type its field expects, so a view of another
        // type under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cjj.MaterialRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then ties this binding to the root view, so
        // a later lookup on that view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. Until that runs, hasPendingBindings
        // reports true.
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
        // Returns true for any variableId and value. There is no field to store a value in, so
        // both arguments are ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is resetting the flag, which ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }

    /**
     * This all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
