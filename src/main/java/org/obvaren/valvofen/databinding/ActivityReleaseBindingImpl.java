/*
 * Connects the release screen's inflated views to the fields declared by ActivityReleaseBinding.
 * The static id table assigns slot numbers, mapBindings collects views into an array by those
 * slots, and the private constructor casts each slot and forwards it in the parent's parameter
 * order. The root RelativeLayout stays in slot 0 and gets its own field. No variables are bound,
 * so the dirty flag is the only state. It is set in the constructor, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers 1 to 19 decide the slot each view lands in. The root has no entry and takes
        // slot 0.
        sViewsWithIds.put(org.obvaren.valvofen.R.id.zsvView, 1);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.imagecycleview, 2);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.title, 3);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.shorttitle, 4);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvPrice, 5);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvPrice1, 6);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvPrice2, 7);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llPrice, 8);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvPrice3, 9);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvPrice4, 10);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.tvmPrice, 11);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.llCompany, 12);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.companyLogo, 13);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.companyName, 14);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.address, 15);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.mEditor, 16);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.toolbars, 17);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivBack, 18);
        sViewsWithIds.put(org.obvaren.valvofen.R.id.ivRelease, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root slot plus the 19 ids above; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, address, is taken from slot 15 because R.id.address maps to 15.
        // Each cast must name the view's real class, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.custom.ImageCycleViewHome1) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.imageviewtext.RichEditor) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.view.TextViewPrice) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the other screens.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before the next line stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual binding pass to the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial all-ones, reports pending work.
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
        // With no observed fields, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
