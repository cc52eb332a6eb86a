/*
 * Binds a contact-editing activity layout: its nineteen identified views are found by id in a
 * single walk of the inflated tree and handed to the base class as typed fields. The static
 * id-to-slot map drives that walk. The private constructor then casts each slot, clears the root's
 * tag, attaches the binding to the root view and marks it dirty. With no variables and no observed
 * fields, a dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding the lock on this.
 */
package org.obvaren.valvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.upload.R;

public class ActivityCompanyContactMyBindingImpl extends ActivityCompanyContactMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // No included layouts. In the map below, each value is that view's slot in the bindings
        // array, and slot 0 is reserved for the root. The toolbar id resolves through the imported
        // upload R class; every other id is taken from valvofen's R by full name.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toButton, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.zsvView, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivImage, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.relayout, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.frameLayout, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivHead, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvName, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etCompanyName, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.lin_address, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etAddress, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etContactMy, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llPhone1, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etPhone1, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llPhone2, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etPhone2, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etWinxin, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llWebsite, 18);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.etWebsite, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyContactMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the slot count, the root at slot 0 plus the nineteen mapped ids, so it must
        // grow whenever an id is added to the map. Because mapBindings runs as an argument to
        // this(...), the tree is scanned before the private constructor touches any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyContactMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments are ordered alphabetically by id name,
        // not by slot, so slot numbers jump around: slot 11 (etAddress) comes first and slot 1
        // (toolbar) comes seventeenth. Each cast must match the view's real class in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (com.custom.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.custom.ZoomScrollView) bindings[3]
            );
        // Slot 0 holds the root, so this is the same view as root, cast to the layout's outer
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has already read the tree. setRootTag
        // then records this binding on the root view, so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding counts as pending until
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
        // No variable is kept: any id and any value, including null, is accepted, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound to views, so a binding pass only clears the flag. After
            // that, hasPendingBindings stays false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
