/*
 * Creates the concrete binding for the publish_new layout. It maps the inflated tree into an array
 * of fifteen slots once and passes the slots, cast to their widget types, to the parent
 * constructor. Slot 0 is the root LinearLayout. Slots 6 and 7 hold linRv and rvView, and the other
 * slots follow the static id table. The layout has no variables or observed fields, so the flag
 * methods only track pending rebind requests, and executeBindings changes no view.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDorviFenPublishNewBindingImpl extends ActivityDorviFenPublishNewBinding {

    /**
     * No included layouts, so no nested bindings are built during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
        // root. The toolbar and btn ids come from org.obvaren.upload.R.
        sViewsWithIds.put(org.obvaren.upload.R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.history, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.scrollview, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.edit_lin, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.publish_edit, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.lin_rv, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rv_view, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rel, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.lin, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.more, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tagview, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.line, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tagviewtype, 13);
        sViewsWithIds.put(org.obvaren.upload.R.id.btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDorviFenPublishNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 15 equals the 14 table entries plus the root slot. Every slot number
        // in sViewsWithIds must be lower than this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDorviFenPublishNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table. For example, rvView reads bindings[7] and linRv reads
        // bindings[6], matching the lin_rv and rv_view entries. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.custom.tagGroup.TagListView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root, which has no entry in the table. Its plain tag is cleared before
        // setRootTag records this binding on it for later lookups through bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one dirty bit under the lock, then has the base class
                // schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the same lock the writers use; any nonzero value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is kept, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no binding expression exists, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
