/*
 * Wires the company introduce edit layout to its base binding. Six ids are mapped to slots, the
 * inflated tree is walked once to fill those slots, and each slot is cast into the matching base
 * field. The root's tag is then cleared, the binding is recorded on the root, and the binding is
 * marked dirty. It has no variables or observed fields, so its only state is a flag that
 * invalidateAll sets, hasPendingBindings checks and executeBindings clears, each while
 * synchronized on this.
 */
package org.obvaren.valvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityCompanyIntroduceEditBindingImpl extends ActivityCompanyIntroduceEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // No included layouts. The toolbar id comes from upload's R; the other ids come from
        // valvofen's R.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btnEdit, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivLogo, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivAddLogo, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etName, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etContent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyIntroduceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids, with 6 (etContent) the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyIntroduceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order, not slot order: btnEdit is slot 2,
        // etContent slot 6, etName slot 5 and toolbar slot 1. A cast that does not match the
        // layout's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.custom.RoundImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping has read the tree; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Any id and value, including null, is accepted and discarded, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
