/*
 * Connects the company introduce layout to its base binding. Seventeen ids are mapped to slots and
 * collected in one walk of the inflated tree, then each slot is cast and passed as a typed field.
 * After construction the binding is attached to the root and marked dirty. It holds no variables
 * or observed fields, so its only state is a flag that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under the lock on this.
 */
package org.obvaren.valvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityCompanyIntroduceBindingImpl extends ActivityCompanyIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // No included layouts. The toolbar id resolves through upload's R; the remaining named ids
        // come from valvofen's R.
        sIncludes = null;
        // Slots 16 and 17 are keyed by literal integer ids rather than R fields. They are matched
        // against view ids the same way as the others, and they fill the ivCollec and ivShare
        // arguments of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toButton, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivImage, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvCompanyName, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivCollect, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvIntroduce, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivBottom, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvContent, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.zsvView, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivImages, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.frameLayout, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivHead, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvCompanyNames, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.btnEditCode, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toolbars, 15);
        sViewsWithIds.put(2131296782, 16);
        sViewsWithIds.put(2131296798, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus seventeen mapped ids, with 17 the highest, so the
        // count must change with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // btnEditCode from slot 14 comes first and toolbar from slot 1 comes eleventh. Casts must
        // match the layout's classes. Here zsvView is a NestedScrollView, and a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.custom.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared only after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding is pending until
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
        // Accepts any variable id and value, keeps nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
