/*
 * Holds typed references to the views of the fragment_fragment_home_shop layout: a ViewPager with
 * its indicator, a custom scroll view, and the top and bottom containers around them. Every
 * inflate overload leads to bind or to DataBindingUtil.inflate, and from there to the constructor.
 * The constructor fills an 8-slot array through mapBindings and casts each slot into a field. With
 * nothing bound, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * shared flag word.
 */
package org.obvaren.valvofen.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.custom.MyScrollView;
import com.custom.ViewPagerIndicator;

import org.obvaren.valvofen.R;

public class FragmentFragmentHomeShopBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the seven view ids to slots 1 through 7; the numbering does not follow field order, so
     * each constructor cast must use the number given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout groupTop1;
    @NonNull
    public final LinearLayout groupTop2;
    @NonNull
    public final ViewPagerIndicator indicator;
    /**
     * Apart from its initial value, read and written only inside synchronized blocks on this
     * binding.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout lineTop;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final MyScrollView mScrollView;
    @NonNull
    public final ViewPager pager;

    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.group_top2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.group_top1, 7);
    }

    public FragmentFragmentHomeShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is one root slot plus seven mapped ids; bindings[5], for instance, is the view with
        // R.id.bottom, which stays a plain View.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[5];
        this.groupTop1 = (LinearLayout) bindings[7];
        this.groupTop2 = (LinearLayout) bindings[3];
        this.indicator = (ViewPagerIndicator) bindings[4];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the marker string removed from the root's tag, a second bind on the same root view
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so the initial -1 and the 1 from invalidateAll both read
            // as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil.inflate constructs the binding class registered
        // for this layout id.
        return (FragmentFragmentHomeShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fragment_home_shop, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHomeShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this marker string is accepted; anything else throws
        // below.
        if ("layout/fragment_fragment_home_shop_0".equals(view.getTag())) {
            return new FragmentFragmentHomeShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks anything dirty.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
