/*
 * Binds the dialog_shopping_activity_changetype layout to a holder object with one final field per
 * view that has an id, including several buttons, text views, a scroll view and two custom tag
 * group views. Callers reach it through inflate or bind, and both paths finish in the constructor.
 * The constructor asks mapBindings for a 22-slot array and casts each slot to the field's view
 * type. Because setVariable keeps nothing, executeBindings only resets the dirty flags that
 * invalidateAll and hasPendingBindings share.
 */
package org.obvaren.valvofen.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.TagActivityGroupShoppingcar;
import com.custom.TagActivityGroupsShoppingCar;

import org.obvaren.valvofen.R;

public class DialogShoppingActivityChangetypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LinOk;
    @NonNull
    public final RelativeLayout alp;
    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final Button btnL;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnR;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 21 are used and slot
     * 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button etNum;
    @NonNull
    public final LinearLayout guigeline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linCount;
    /**
     * Starts at -1, with every bit set, so a fresh binding reports pending work before the
     * constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout relTag;
    @NonNull
    public final TextView sducr;
    @NonNull
    public final TagActivityGroupShoppingcar tagGroup;
    @NonNull
    public final ScrollView tagScroll;
    @NonNull
    public final TagActivityGroupsShoppingCar tagTop;
    @NonNull
    public final TextView tvBuymin;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView yanse;

    static {
        sViewsWithIds.put(R.id.tv_titleName, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_buymin, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.alp, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.tag_scroll, 9);
        sViewsWithIds.put(R.id.guigeline, 10);
        sViewsWithIds.put(R.id.rel_tag, 11);
        sViewsWithIds.put(R.id.yanse, 12);
        sViewsWithIds.put(R.id.tag_group, 13);
        sViewsWithIds.put(R.id.sducr, 14);
        sViewsWithIds.put(R.id.tag_Top, 15);
        sViewsWithIds.put(R.id.lin_count, 16);
        sViewsWithIds.put(R.id.btn_l, 17);
        sViewsWithIds.put(R.id.et_num, 18);
        sViewsWithIds.put(R.id.btn_r, 19);
        sViewsWithIds.put(R.id.Lin_ok, 20);
        sViewsWithIds.put(R.id.btn_ok, 21);
    }

    public DialogShoppingActivityChangetypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the root slot plus the 21 table entries; a table index at or above this size would
        // fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.LinOk = (LinearLayout) bindings[20];
        this.alp = (RelativeLayout) bindings[7];
        this.btnClose = (RelativeLayout) bindings[6];
        this.btnL = (Button) bindings[17];
        this.btnOk = (Button) bindings[21];
        this.btnR = (Button) bindings[19];
        this.etNum = (Button) bindings[18];
        this.guigeline = (LinearLayout) bindings[10];
        this.image = (ImageView) bindings[8];
        this.linCount = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker string from the root's tag once it has served bind's check.
        this.mboundView0.setTag(null);
        this.relTag = (LinearLayout) bindings[11];
        this.sducr = (TextView) bindings[14];
        // The casts rely on the layout's element types matching these classes; a layout change
        // that swaps a view type makes the constructor throw ClassCastException.
        this.tagGroup = (TagActivityGroupShoppingcar) bindings[13];
        this.tagScroll = (ScrollView) bindings[9];
        this.tagTop = (TagActivityGroupsShoppingCar) bindings[15];
        this.tvBuymin = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[2];
        this.tvTitleName = (TextView) bindings[1];
        this.tvType = (TextView) bindings[4];
        this.yanse = (TextView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings pass runs
        // even though it has no values to set.
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flags under the lock; after this, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout with the given parent supplying layout
        // params, adds it to the parent only when attachToRoot is true, and returns the binding
        // for the layout's root.
        return (DialogShoppingActivityChangetypeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_shopping_activity_changetype, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout params are not applied, and the new view is
        // handed straight to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_shopping_activity_changetype, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShoppingActivityChangetypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_shopping_activity_changetype_0".equals(view.getTag())) {
            return new DialogShoppingActivityChangetypeBinding(bindingComponent, view);
        }
        // The message carries the tag actually found, which may be null when the view came from a
        // layout without a binding marker.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and value and keeps nothing, so no call changes what
     * executeBindings does.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
