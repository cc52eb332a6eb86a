/*
 * Builds the fragment1 binding from a 21-slot view map and keeps the nested failure-layout binding
 * in step with it. The static tables give a slot to each view that has an id and route the
 * included layout to slot 18. The constructor casts the slots into the base fields, sets the root
 * tag and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the nested binding, so that binding is dirtied, checked, owned and run together
 * with this one.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds a layout with no variables; the included error layout is bound as a nested binding.
 */
public class Fragment1BindingImpl extends Fragment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots, indices 0 to 20: slot 0 is the root FrameLayout, slot 18 goes to the
        // include and the other 19 go to the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside the root view (slot 0), the include tagged failure_layout is bound with
        // R.layout.failure_layout into slot 18, which is why no id below uses 18.
        sIncludes.setIncludes(0,
            new String[] {"failure_layout"},
            new int[] {18},
            new int[] {R.layout.failure_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_loc, 2);
        sViewsWithIds.put(R.id.IvLoc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.tv_tool_bar, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_sou, 7);
        sViewsWithIds.put(R.id.tv_sou, 8);
        sViewsWithIds.put(R.id.iv_zxing, 9);
        sViewsWithIds.put(R.id.r_ivmessage, 10);
        sViewsWithIds.put(R.id.iv_message, 11);
        sViewsWithIds.put(R.id.rl_num, 12);
        sViewsWithIds.put(R.id.tv_znum, 13);
        sViewsWithIds.put(R.id.tv_xnum, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.rv_view, 17);
        sViewsWithIds.put(R.id.rel_bottom, 19);
        sViewsWithIds.put(R.id.img_close, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public Fragment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private Fragment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the base constructor's parameter order; for
        // example, slot 18 becomes include and slot 3 becomes IvLoc.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.youth.banner.Banner) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (org.obvaren.valvofen.databinding.FailureLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The root FrameLayout has no public field, so it is kept here, and its plain tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; hasPendingBindings only tests for a nonzero value and
                // executeBindings resets the word to 0, so the choice of bit does not change the
                // outcome here.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so a full rebind also reaches the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, because this binding is
        // the one that executes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included layout's binding.
        include.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending work within this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
