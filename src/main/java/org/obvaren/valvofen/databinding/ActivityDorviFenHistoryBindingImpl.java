/*
 * Finds the toolbar, refresh layout and list view of the history layout once, passes them to the
 * base binding, and then runs the library's rebind cycle with a single dirty flag. The static
 * table assigns slots 1 to 3, and mapBindings fills a four-slot array whose slot 0 is the
 * LinearLayout root. With no stored variables and no observed fields, executeBindings only clears
 * the flag.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityDorviFenHistoryBindingImpl extends ActivityDorviFenHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The imported R here is org.obvaren.upload.R, so toolbar resolves there, while refresh
        // and listview name org.obvaren.valvofen.R explicitly. Matching uses only the integer id
        // value.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.refresh, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.listview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDorviFenHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDorviFenHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: refresh maps to slot 2, so bindings[2] is cast to MaterialRefreshLayout
        // and passed as the second view parameter. A mismatched widget type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.cjj.MaterialRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and it is written under the lock because a long write
                // is not atomic by default.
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
        // Stores nothing and reports true for any variable id.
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
            // With nothing to evaluate, the pass only clears the flag, which ends
            // hasPendingBindings returning true.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
