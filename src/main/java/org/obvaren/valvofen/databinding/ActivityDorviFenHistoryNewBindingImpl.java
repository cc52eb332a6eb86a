/*
 * Finds the eight id'd views of the history_new layout once and passes them to the base binding,
 * and keeps one dirty flag for the library's rebind cycle. The static table assigns slots 1 to 8,
 * and mapBindings fills a nine-slot array with the LinearLayout root in slot 0. The private
 * constructor casts the slots into base parameters, tags the root and schedules a rebind. With no
 * stored variables and no observed fields, executeBindings only clears the flag.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityDorviFenHistoryNewBindingImpl extends ActivityDorviFenHistoryNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar resolves through the imported org.obvaren.upload.R, while the other seven ids
        // name org.obvaren.valvofen.R explicitly. mapBindings matches only the integer values.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.title, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.refresh, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.scrollview, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.img, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.img_user, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_user, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.listview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDorviFenHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDorviFenHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: scrollview maps to slot 4, so bindings[4] is cast to ScrollView and
        // passed as the fifth view parameter, after img (5), imgUser (6), listview (8) and refresh
        // (3). The slot order and the parameter order differ, so each cast must use the slot from
        // the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ListView) bindings[8]
            , (com.cjj.MaterialRefreshLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, then setRootTag stores this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. The lock keeps this long write consistent with the reads
                // and clears below.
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
        boolean variableSet = true;
            // No variable is recognised or kept; every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No expression is evaluated and no view is
            // updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
