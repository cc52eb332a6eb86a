/*
 * Concrete binding for activity_ask_to_buy that finds its ten id-bearing views in one tree walk
 * and passes them to the abstract parent as typed fields. The static id table picks each view's
 * array slot, the private constructor reads the slots back in parameter order, and the root
 * LinearLayout stays in slot 0. With no variables or observed fields, executing the bindings only
 * clears the dirty flag that invalidateAll set.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityAskToBuyBindingImpl extends ActivityAskToBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 10 and slot 0 is kept for the root, which gives the array length
        // of 11 requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toButton, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.mScrollableLayout, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.header, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivImage, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.frameLayout, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivHead, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvCompanyName, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tab_layout, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.vp_pager, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskToBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAskToBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tab_layout is registered at slot 9, so bindings[9] is cast to TabLayout and
        // lands in the tabLayout field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.custom.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (ru.noties.scrollable.ScrollableLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then keeps this binding on the root view for
        // later lookups.
        this.mboundView0.setTag(null);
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
            // Reports pending work while any dirty bit remains, which lasts from invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
