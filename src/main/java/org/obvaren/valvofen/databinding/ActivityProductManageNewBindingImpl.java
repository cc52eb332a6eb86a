/*
 * Binds the root LinearLayout of activity_product_manage_new and its thirteen id-bearing views
 * into the base fields. The public constructor has mapBindings fill a 14-slot array, and the
 * private one casts slots 1 to 13 into the base class, keeps slot 0 as the root and then requests
 * a first rebind. One dirty-flag word records whether a rebind is pending. The layout has no
 * variables, so a rebind only clears it.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds activity_product_manage_new, a layout with no variables: a rebind only clears the dirty flag.
 */
public class ActivityProductManageNewBindingImpl extends ActivityProductManageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id takes the next slot from 1 to 13, in the same order as the base constructor's
        // view parameters.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.drawerlayout, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.lin_choosetype, 5);
        sViewsWithIds.put(R.id.reset, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.tagview_group, 8);
        sViewsWithIds.put(R.id.tagview_sort, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_choosetype, 11);
        sViewsWithIds.put(R.id.tv_test, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductManageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityProductManageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in ascending order. Slots 8 and 9 both hold TagListViews, so their
        // order here decides which becomes tagviewGroup and which tagviewSort.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.custom.tagGroup.TagListView) bindings[8]
            , (com.custom.tagGroup.TagListView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.custom.CustomViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones start value to bit 0 and schedules the first executeBindings.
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
        // Accepts any variable id and keeps nothing.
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

    /**
     * Begins with all 64 bits set; after construction only the values 0x1 and 0 are written.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
