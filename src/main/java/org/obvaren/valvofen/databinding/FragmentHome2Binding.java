/*
 * Binds the fragment_home2 layout: the root view, whether freshly inflated or passed in, is
 * scanned once by mapBindings using the static id-to-slot table, and each slot is cast into a
 * public view field. No binding variables or observable fields exist, so setVariable ignores its
 * input and executeBindings only clears the dirty flags that invalidateAll sets. Callers get an
 * instance through an inflate overload or bind, and every path ends in the tag check in bind or in
 * DataBindingUtil.
 */
package org.obvaren.valvofen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome2;
import com.custom.MarqueeView2;

import org.obvaren.valvofen.R;

public class FragmentHome2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the bindings array. Slot 0 is left for the layout root,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_loc, 2);
        sViewsWithIds.put(R.id.IvLoc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.tvToolBar, 5);
        sViewsWithIds.put(R.id.IvSeeks, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.ivCarousel, 9);
        sViewsWithIds.put(R.id.rvCategory, 10);
        sViewsWithIds.put(R.id.llTop, 11);
        sViewsWithIds.put(R.id.viewfli, 12);
        sViewsWithIds.put(R.id.llnews, 13);
        sViewsWithIds.put(R.id.rvInformation, 14);
        sViewsWithIds.put(R.id.llCompany, 15);
        sViewsWithIds.put(R.id.rvBrand, 16);
        sViewsWithIds.put(R.id.llNedd, 17);
        sViewsWithIds.put(R.id.rvNedd, 18);
        sViewsWithIds.put(R.id.llProduct, 19);
        sViewsWithIds.put(R.id.rvProduct, 20);
    }
    // views
    @NonNull
    public final ImageView IvLoc;
    @NonNull
    public final ImageView IvSeeks;
    @NonNull
    public final ImageCycleViewHome2 ivCarousel;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llLoc;
    @NonNull
    public final LinearLayout llNedd;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llnews;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvBrand;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvInformation;
    @NonNull
    public final RecyclerView rvNedd;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLoc;
    @NonNull
    public final TextView tvToolBar;
    @NonNull
    public final MarqueeView2 viewfli;

    public FragmentHome2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // The size 21 must exceed the highest slot (20) by one. A new id entry needs the next free
        // slot and a larger size here, or its cast below would read out of range. A null sIncludes
        // means the layout has no included sub-layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[3];
        this.IvSeeks = (ImageView) bindings[6];
        this.ivCarousel = (ImageCycleViewHome2) bindings[9];
        this.llCompany = (LinearLayout) bindings[15];
        this.llLoc = (LinearLayout) bindings[2];
        this.llNedd = (LinearLayout) bindings[17];
        this.llProduct = (LinearLayout) bindings[19];
        this.llTop = (LinearLayout) bindings[11];
        this.llnews = (LinearLayout) bindings[13];
        // Slot 0 is the layout's root LinearLayout. Its plain tag is cleared after mapping, before
        // setRootTag links the view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[7];
        this.rvBrand = (RecyclerView) bindings[16];
        this.rvCategory = (RecyclerView) bindings[10];
        this.rvInformation = (RecyclerView) bindings[14];
        this.rvNedd = (RecyclerView) bindings[18];
        this.rvProduct = (RecyclerView) bindings[20];
        this.scrollView = (NestedScrollView) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvLoc = (TextView) bindings[4];
        this.tvToolBar = (TextView) bindings[5];
        this.viewfli = (MarqueeView2) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once even though
        // nothing is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is also read in hasPendingBindings and swapped in
        // executeBindings.
        synchronized(this) {
                // A single bit is enough because no variables have their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings pass zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, and the value is dropped, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so an outside change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock as one step. After a pass,
        // hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. DataBindingUtil picks this
        // binding class from the layout id.
        return (FragmentHome2Binding)DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached. The result goes through bind and
        // therefore through its tag check.
        return bind(inflater.inflate(R.layout.fragment_home2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHome2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the fragment_home2 layout carries this exact tag. Any other view, including
        // one with a null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_home2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHome2Binding(bindingComponent, view);
    }
}
