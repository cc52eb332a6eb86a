/*
 * Holds the score-product list screen's views and the static factories tied to
 * activity_score_product_list. Subclass construction fills the final fields once. The inflate
 * overloads create a new tree, optionally attached to a parent; bind wraps one that already
 * exists. The component-free overloads pass DataBindingUtil's default into the deprecated ones,
 * and the layout id decides which binding class comes back, so each cast to this type holds.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public abstract class ActivityScoreProductListBinding extends ViewDataBinding {

    /**
     * Typed with the banner library's own class, so callers reach its methods without casting.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final android.widget.RelativeLayout relHistory;

    @NonNull
    public final android.widget.TextView scoreTips;

    /**
     * The refresh container from the SmartRefreshLayout library; its slot in the subclass must
     * hold that class or the cast fails.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * Parameters are in field-name order; the subclass reorders its found views to match.
     */
    protected ActivityScoreProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout relHistory
        , android.widget.TextView scoreTips
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipe
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvScore
    ) {
        // The base class records the component and root before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerview = recyclerview;
        this.relHistory = relHistory;
        this.scoreTips = scoreTips;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.tvScore = tvScore;
    }

    //region View bindings.

    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_score_product_list, adding it under root only when attachToRoot is
        // true.
        return (ActivityScoreProductListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_product_list, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the returned tree belongs to no view group yet.
        return (ActivityScoreProductListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_product_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityScoreProductListBinding bind(@NonNull android.view.View view) {
        // Wraps views inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoreProductListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over the existing view for this layout id, without inflating.
        return (ActivityScoreProductListBinding)bind(bindingComponent, view, R.layout.activity_score_product_list);
    }
    //endregion
}
