/*
 * Gives typed access to the views of the fragment_fragment_my layout, including a
 * MaterialRefreshLayout, a RoundImageView, three RecyclerViews and the rows and labels above them.
 * bind first checks the root's layout marker tag. The constructor then has mapBindings gather 21
 * views into an array indexed by the sViewsWithIds table and copies each into a final field. The
 * dirty-flag methods share mDirtyFlags under a lock, and because setVariable stores nothing and
 * onFieldChange returns false, a rebind changes nothing on screen.
 */
package org.obvaren.valvofen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.RoundImageView;

import org.obvaren.valvofen.R;

public class FragmentFragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below before any instance can be built, so the constructor always
     * sees the full table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView TvNum;
    @NonNull
    public final Button btn;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconRight0;
    @NonNull
    public final ImageView ivG;
    @NonNull
    public final RoundImageView ivHead;
    /**
     * Set to -1 in the constructor, then to 1 by invalidateAll, and back to 0 after each
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView message;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlAllCommon;
    @NonNull
    public final RelativeLayout rlAllMore;
    @NonNull
    public final RelativeLayout rlAllOrder;
    @NonNull
    public final LinearLayout rlBg;
    @NonNull
    public final RecyclerView rvAllorder;
    @NonNull
    public final RecyclerView rvCommon;
    @NonNull
    public final RecyclerView rvMore;
    @NonNull
    public final TextView sessionCommon;
    @NonNull
    public final TextView sessionTitle;
    @NonNull
    public final TextView sessionTitle11;
    @NonNull
    public final TextView sessionTitleMore;
    @NonNull
    public final TextView tvUsername;

    static {
        // Index 0 is absent here because mapBindings reserves it for the root LinearLayout; the
        // entries run 1 to 20 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.rl_bg, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.TvNum, 8);
        sViewsWithIds.put(R.id.iv_g, 9);
        sViewsWithIds.put(R.id.rl_all_order, 10);
        sViewsWithIds.put(R.id.session_title, 11);
        sViewsWithIds.put(R.id.session_title11, 12);
        sViewsWithIds.put(R.id.icon_right0, 13);
        sViewsWithIds.put(R.id.rv_allorder, 14);
        sViewsWithIds.put(R.id.rl_all_common, 15);
        sViewsWithIds.put(R.id.session_common, 16);
        sViewsWithIds.put(R.id.rv_common, 17);
        sViewsWithIds.put(R.id.rl_all_more, 18);
        sViewsWithIds.put(R.id.session_title_more, 19);
        sViewsWithIds.put(R.id.rv_more, 20);
    }

    public FragmentFragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 21 covers the root slot and the twenty ids; every cast below reads a slot inside that
        // range, for example bindings[20] for rvMore.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.TvNum = (TextView) bindings[8];
        this.btn = (Button) bindings[2];
        this.frameLayout = (FrameLayout) bindings[3];
        this.iconRight0 = (ImageView) bindings[13];
        this.ivG = (ImageView) bindings[9];
        // ivHead is cast to the custom RoundImageView, so the layout must declare that class for
        // R.id.ivHead.
        this.ivHead = (RoundImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (ImageView) bindings[7];
        this.refresh = (MaterialRefreshLayout) bindings[1];
        this.rlAllCommon = (RelativeLayout) bindings[15];
        this.rlAllMore = (RelativeLayout) bindings[18];
        this.rlAllOrder = (RelativeLayout) bindings[10];
        this.rlBg = (LinearLayout) bindings[4];
        this.rvAllorder = (RecyclerView) bindings[14];
        this.rvCommon = (RecyclerView) bindings[17];
        this.rvMore = (RecyclerView) bindings[20];
        this.sessionCommon = (TextView) bindings[16];
        this.sessionTitle = (TextView) bindings[11];
        this.sessionTitle11 = (TextView) bindings[12];
        this.sessionTitleMore = (TextView) bindings[19];
        this.tvUsername = (TextView) bindings[6];
        // Attaches this binding to the root view so the view can later lead back to it.
        setRootTag(root);
        // Comes after every field is assigned, because it requests a rebind that may later run
        // executeBindings on this object.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Runs no view updates; it only resets the flags so hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the binding returned is
        // for the layout's own root either way.
        return (FragmentFragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the layout marker before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_fragment_my, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view from this layout the tag equals the marker, so the constructor runs; for a
        // view from another layout, such as one inflated from dialog_login, the tag differs and
        // the call throws.
        if ("layout/fragment_fragment_my_0".equals(view.getTag())) {
            return new FragmentFragmentMyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores variableId and the value and returns true for both, so it never signals an unknown
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
