/*
 * Populates the seventeen view fields of the activity_order_manage_detail binding. The private
 * constructor unpacks the array that mapBindings builds in one pass over the view tree. After
 * construction, mDirtyFlags is the only state. invalidateAll raises it and schedules a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it, each under the instance lock.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds activity_order_manage_detail, a layout with no variables: a rebind only clears the dirty flag.
 */
public class ActivityOrderManageDetailBindingImpl extends ActivityOrderManageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 17 in alphabetical order, and slot 0 holds the root
        // LinearLayout. Together these give the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.address_detail, 1);
        sViewsWithIds.put(R.id.address_title, 2);
        sViewsWithIds.put(R.id.btn_relation, 3);
        sViewsWithIds.put(R.id.group_img, 4);
        sViewsWithIds.put(R.id.group_name, 5);
        sViewsWithIds.put(R.id.iv_imge, 6);
        sViewsWithIds.put(R.id.iviamge, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.logistics_message, 9);
        sViewsWithIds.put(R.id.logistics_time, 10);
        sViewsWithIds.put(R.id.rv_view1, 11);
        sViewsWithIds.put(R.id.rv_view2, 12);
        sViewsWithIds.put(R.id.rv_view3, 13);
        sViewsWithIds.put(R.id.rv_view4, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_first, 16);
        sViewsWithIds.put(R.id.tv_second, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderManageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and returns an Object array of 18 slots, which the
        // private constructor unpacks. Each view is therefore found in a single pass rather than
        // by one lookup per field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityOrderManageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast must match
        // the class of the view in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            // The read takes the same lock that guards the writes.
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
            // With flags at 0x1 before this call and 0 after it, hasPendingBindings switches from
            // true to false; no view is touched.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
