/*
 * Wires the registration screen's layout to its view fields. A static table gives each view id a
 * slot number, mapBindings fills an array of views by those slots, and the private constructor
 * hands them to the parent in the parent's own parameter order. Slot 0, the root LinearLayout, is
 * kept in its own field. The layout has no variables or observed fields, so binding state is a
 * single dirty flag: the constructor sets it through invalidateAll, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, numbered 1 to 20 with no gaps; the
        // constructor casts from exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // This toolbar id comes from org.obvaren.upload.R, not this package's R.
        sViewsWithIds.put(org.obvaren.upload.R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_view, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_phone, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_sendcode, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_codeview, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_code, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_codeline, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_pwd, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.see1, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_repeat_view, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_repeat_pwd, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.see2, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_repeat_line, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_repeat_invite, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_invite, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.register_btn, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.cbx, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_user, 18);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tv_privacy, 19);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.protocol, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one slot for the root (index 0) plus the 20 ids numbered above. Adding a
        // view needs both a new table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers, so each
        // cast must match its table entry. For example, the CheckBox comes from slot 17 because
        // R.id.cbx was given 17. The leading 0 is the number of observed local fields, which is
        // why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (com.huisou.library.user_protocol.ProtocolTipView) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is already assigned when a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses; any
                // non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their latest value.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag because there are no expressions to evaluate. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
