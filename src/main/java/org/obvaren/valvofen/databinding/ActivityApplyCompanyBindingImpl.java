/*
 * Connects the views of an already inflated layout to the fields of its abstract parent binding.
 * The public constructor has mapBindings walk the view tree into a 33-slot array guided by
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields.
 * Construction ends by marking the binding dirty and requesting a rebind. executeBindings later
 * resets mDirtyFlags under the same lock that invalidateAll and hasPendingBindings take.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Binds activity_apply_company, a layout with no variables: a rebind only clears the dirty flag.
 */
public class ActivityApplyCompanyBindingImpl extends ActivityApplyCompanyBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here and relies only on the id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry sends a view id to a slot of the bindings array, and that slot must equal the
        // index the private constructor casts: R.id.et_phone1 goes to slot 11 and becomes the
        // eleventh view passed after the field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.btn_fail, 2);
        sViewsWithIds.put(R.id.btn_server, 3);
        sViewsWithIds.put(R.id.edit_company_bgimg, 4);
        sViewsWithIds.put(R.id.edit_logo_head, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.et_company_name, 7);
        sViewsWithIds.put(R.id.et_companybusiness, 8);
        sViewsWithIds.put(R.id.et_contact_my, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.et_phone1, 11);
        sViewsWithIds.put(R.id.et_phone2, 12);
        sViewsWithIds.put(R.id.et_we_chat, 13);
        sViewsWithIds.put(R.id.et_website, 14);
        sViewsWithIds.put(R.id.iv_apply, 15);
        sViewsWithIds.put(R.id.iv_bgimg, 16);
        sViewsWithIds.put(R.id.iv_fail, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.iv_introduction_bgimg, 19);
        sViewsWithIds.put(R.id.rl_apply, 20);
        sViewsWithIds.put(R.id.rl_bgimg, 21);
        sViewsWithIds.put(R.id.rl_company_category, 22);
        sViewsWithIds.put(R.id.rl_fail, 23);
        sViewsWithIds.put(R.id.rv_view, 24);
        sViewsWithIds.put(R.id.to_button, 25);
        sViewsWithIds.put(R.id.tool_title, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.tv_area, 28);
        sViewsWithIds.put(R.id.tv_company_category, 29);
        sViewsWithIds.put(R.id.tv_fail_reson, 30);
        sViewsWithIds.put(R.id.tv_notice, 31);
        sViewsWithIds.put(R.id.zsv_view, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 must be at least one more than the largest slot in sViewsWithIds, or slot 32
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityApplyCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle; each cast throws ClassCastException if its slot
        // holds another view type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.custom.ZoomScrollView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag records this binding on the root
        // view, where the library can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the rebind it requests sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks the binding stale, since hasPendingBindings and executeBindings
        // test only zero against nonzero.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written, so a rebind changes nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding is dirty before the constructor body's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
