/*
 * Builds the concrete binding for the publish layout by walking the inflated tree once and handing
 * each view it finds to the parent constructor. mapBindings fills an array of fifteen slots: slot
 * 0 holds the root LinearLayout, and slots 1 to 14 follow the id table in the static block. The
 * layout has no variables and no observed fields. The dirty-flag methods therefore only record
 * whether a rebind was asked for, and executeBindings writes nothing to the views.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDorviFenPublishBindingImpl extends ActivityDorviFenPublishBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1. The toolbar and btn ids come from org.obvaren.upload.R.
        sViewsWithIds.put(org.obvaren.upload.R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.history, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.scrollview, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.edit_lin, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.publish_edit, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.img_add_detail, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.horizontialListview, 7);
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

    public ActivityDorviFenPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: 14 mapped ids plus the root slot. It must stay greater than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDorviFenPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot the static block gave that id. For example, btn reads
        // bindings[14] because its id was put at 14. The 0 passed as the local field count matches
        // onFieldChange, which never watches anything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.custom.HorizontialListView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.custom.tagGroup.TagListView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is not in the id table and is read from slot 0. Its plain tag is cleared, and
        // setRootTag then records this binding on the root so that later bind calls on the same
        // view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings. Any nonzero value, including
        // the all-ones starting value, means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because there is no field to hold a
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this returns false every time and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
