/*
 * Concrete binding for activity_apply_submit. A static table maps each view id to a slot in an
 * array, mapBindings fills that array in one walk of the inflated tree, and the private
 * constructor hands the slots to the abstract parent as typed fields. No variables or observed
 * fields are handled here, so the rebind cycle only toggles a dirty flag: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityApplySubmitBindingImpl extends ActivityApplySubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 18; that is why
        // mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.img, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.group_line, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.scrollview, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_star1, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rel_type, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.down, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_type, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rel_edit, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_star2, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.et, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.wordsnumber, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_star3, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.price, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_star4, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.img_add_detail, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.horizontialListview, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.rel_submit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.down is registered at slot 7, so mapBindings stores the down ImageView in
        // bindings[7], which the private constructor casts and passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityApplySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast throws
        // ClassCastException if its slot holds a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[3]
            , (com.custom.HorizontialListView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept separately in mboundView0 and its plain tag is cleared. setRootTag then
        // records this binding on the root view, so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty right away, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since bit 0 is the only flag
                // that invalidateAll or executeBindings assigns.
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
            // Stores nothing and returns true for every variableId and value.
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
    /**
     * Starts with every bit set, holds 1 once the constructor's invalidateAll runs, and returns to
     * 0 after executeBindings. Every read and write happens inside synchronized(this), so those
     * three methods see one consistent value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
