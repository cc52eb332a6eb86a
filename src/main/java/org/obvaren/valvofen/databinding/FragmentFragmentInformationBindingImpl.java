/*
 * Concrete binding for the information layout. mapBindings fills a five-slot array, with the root
 * LinearLayout in slot 0 and the four identified views in slots 1 to 4, and the constructor passes
 * those four to the base class. It then marks itself dirty and requests a rebind. executeBindings
 * completes that rebind only by clearing the flag, since there are no variables or observed
 * fields.
 */
package org.obvaren.valvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public class FragmentFragmentInformationBindingImpl extends FragmentFragmentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout takes slot 1, ahead of the cycle views and the list, because slots
        // follow the registration order here.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.iamgeCycleView, 2);
        sViewsWithIds.put(R.id.imageCycleviewmain, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    /**
     * Holds the root from slot 0; it has no id entry and no public field, so it is kept here in
     * order to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parameters out of order: iamgeCycleView gets bindings[2] while refresh
        // gets bindings[1], because the base constructor takes its views sorted by name.
        super(bindingComponent, root, 0
            , (com.custom.ImageCycleView) bindings[2]
            , (com.custom.ImageCycleViewMain) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the dirty flag from -1 to 1 and requests a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
