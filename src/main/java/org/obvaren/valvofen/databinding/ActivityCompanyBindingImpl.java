/*
 * Concrete binding for the activity_company layout. It finds the top RelativeLayout and 24
 * id-bearing views in one pass and passes them to the parent's fields. setVariable accepts every
 * id without storing anything, and onFieldChange reports no change, so a rebind only clears the
 * dirty flag. invalidateAll, hasPendingBindings and executeBindings share that one long under the
 * instance lock. Because the constructor ends with invalidateAll, a new binding reports pending
 * work until executeBindings runs.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public class ActivityCompanyBindingImpl extends ActivityCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 24, and slot 0 is the root. Every id listed here must exist in
        // org.obvaren.valvofen.R.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.zsvView, 2);
        sViewsWithIds.put(R.id.ivCarousel, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.btnEditCode, 8);
        sViewsWithIds.put(R.id.rvGridView, 9);
        sViewsWithIds.put(R.id.rv_coupon, 10);
        sViewsWithIds.put(R.id.rlProduct, 11);
        sViewsWithIds.put(R.id.rvView, 12);
        sViewsWithIds.put(R.id.rel_top, 13);
        sViewsWithIds.put(R.id.toolbars, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.tv_Company, 16);
        sViewsWithIds.put(R.id.ivCollec, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.llBottom, 19);
        sViewsWithIds.put(R.id.tvHome, 20);
        sViewsWithIds.put(R.id.tvPhone, 21);
        sViewsWithIds.put(R.id.tvMessage, 22);
        sViewsWithIds.put(R.id.tvLoc, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: one root plus 24 mapped ids. Raising the highest slot number means
        // raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, back comes
        // first and takes bindings[15], the slot for R.id.back. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.custom.ImageCycleViewHome2) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.custom.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the top view's tag to null once mapping is done.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Called last, after every field is set, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this class uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
