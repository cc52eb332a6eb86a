/*
 * Builds the view holder for the company home head layout. The public constructor has the
 * data-binding runtime walk the inflated tree once, which fills a 38-slot array keyed by the slot
 * numbers in sViewsWithIds. It then passes those views to the superclass constructor in that
 * constructor's parameter order and keeps the root LinearLayout from slot 0. After that, only
 * mDirtyFlags changes: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings clears it, all under the instance lock.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds a layout with no variables, so a rebind only clears the dirty flag.
 */
public class CompanyHomeHeadBindingImpl extends CompanyHomeHeadBinding  {

    /**
     * Null tells mapBindings there are no included layouts, so no nested bindings are built inside
     * this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 37 because slot 0 is the
     * root, so the 38 passed to mapBindings must stay one above the highest slot. A new id needs a
     * new slot and a larger count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_head, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.recyclerview_coupon, 3);
        sViewsWithIds.put(R.id.recyclerview_product_center, 4);
        sViewsWithIds.put(R.id.lin_category, 5);
        sViewsWithIds.put(R.id.rel_1, 6);
        sViewsWithIds.put(R.id.rel_1_tv, 7);
        sViewsWithIds.put(R.id.rel_1_view, 8);
        sViewsWithIds.put(R.id.rel_2, 9);
        sViewsWithIds.put(R.id.rel_2_tv, 10);
        sViewsWithIds.put(R.id.rel_2_view, 11);
        sViewsWithIds.put(R.id.rel_3, 12);
        sViewsWithIds.put(R.id.rel_3_tv, 13);
        sViewsWithIds.put(R.id.rel_3_view, 14);
        sViewsWithIds.put(R.id.lin, 15);
        sViewsWithIds.put(R.id.lin_1, 16);
        sViewsWithIds.put(R.id.lin_1_img, 17);
        sViewsWithIds.put(R.id.lin_1_tv1, 18);
        sViewsWithIds.put(R.id.lin_1_tv2, 19);
        sViewsWithIds.put(R.id.lin_1_tv3, 20);
        sViewsWithIds.put(R.id.lin_product_three, 21);
        sViewsWithIds.put(R.id.lin_2, 22);
        sViewsWithIds.put(R.id.lin_2_img, 23);
        sViewsWithIds.put(R.id.lin_2_tv1, 24);
        sViewsWithIds.put(R.id.lin_2_tv2, 25);
        sViewsWithIds.put(R.id.lin_2_tv3, 26);
        sViewsWithIds.put(R.id.lin_3, 27);
        sViewsWithIds.put(R.id.lin_3_img, 28);
        sViewsWithIds.put(R.id.lin_3_tv1, 29);
        sViewsWithIds.put(R.id.lin_3_tv2, 30);
        sViewsWithIds.put(R.id.lin_3_tv3, 31);
        sViewsWithIds.put(R.id.lin_product_two, 32);
        sViewsWithIds.put(R.id.lin_product_two_img, 33);
        sViewsWithIds.put(R.id.lin_product_two_tv1, 34);
        sViewsWithIds.put(R.id.lin_product_two_tv2, 35);
        sViewsWithIds.put(R.id.lin_product_two_tv3, 36);
        sViewsWithIds.put(R.id.rel_tuijian, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompanyHomeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array of 38 views, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CompanyHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first view is slot 2 (img_head) and slot 1 (view_head) comes last. Each cast must match
        // the widget type in the layout, or construction fails with a ClassCastException. The 0 is
        // the local field count: nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is always the root of the layout, here a LinearLayout that the superclass takes
        // no parameter for.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of creating a second binding.
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value with the
        // single pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this lock, so a rebind on one thread
        // and an invalidate on another cannot interleave.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. It means that everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value and stores nothing, so callers cannot use
        // the result to detect an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind: no view property is written, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
