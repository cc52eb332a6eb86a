/*
 * Declares the view handles for the activity_release layout and the static factories that produce
 * them. The constructor only stores the views it is handed; the concrete subclass decides which
 * found view goes into which field. The inflate overloads build a new view tree from the layout,
 * while bind wraps a tree that already exists. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component explicitly. Every
 * factory casts the base-class result to this type, so the layout must be mapped to this binding.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.ImageCycleViewHome1;
import com.view.imageviewtext.RichEditor;

import org.obvaren.valvofen.R;

public abstract class ActivityReleaseBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null and is assigned once in the constructor. The set of
     * fields must stay in step with the ids the subclass maps.
     */
    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final android.widget.ImageView companyLogo;

    @NonNull
    public final android.widget.TextView companyName;

    @NonNull
    public final ImageCycleViewHome1 imagecycleview;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRelease;

    @NonNull
    public final android.widget.LinearLayout llCompany;

    @NonNull
    public final android.widget.LinearLayout llPrice;

    /**
     * Held as the RichEditor type, so callers can use its own methods without a cast.
     */
    @NonNull
    public final RichEditor mEditor;

    @NonNull
    public final android.widget.TextView shorttitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbars;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPrice1;

    @NonNull
    public final android.widget.TextView tvPrice2;

    @NonNull
    public final android.widget.TextView tvPrice3;

    @NonNull
    public final android.widget.TextView tvPrice4;

    /**
     * Typed as TextViewPrice rather than a plain TextView, so the subclass's cast for this slot
     * must name that class.
     */
    @NonNull
    public final com.view.TextViewPrice tvmPrice;

    @NonNull
    public final androidx.core.widget.NestedScrollView zsvView;

    /**
     * Parameters come in field-name order rather than layout order. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.ImageView companyLogo
        , android.widget.TextView companyName
        , ImageCycleViewHome1 imagecycleview
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRelease
        , android.widget.LinearLayout llCompany
        , android.widget.LinearLayout llPrice
        , RichEditor mEditor
        , android.widget.TextView shorttitle
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbars
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvPrice2
        , android.widget.TextView tvPrice3
        , android.widget.TextView tvPrice4
        , com.view.TextViewPrice tvmPrice
        , androidx.core.widget.NestedScrollView zsvView
    ) {
        // The base constructor records the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.imagecycleview = imagecycleview;
        this.ivBack = ivBack;
        this.ivRelease = ivRelease;
        this.llCompany = llCompany;
        this.llPrice = llPrice;
        this.mEditor = mEditor;
        this.shorttitle = shorttitle;
        this.title = title;
        this.toolbars = toolbars;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvmPrice = tvmPrice;
        this.zsvView = zsvView;
    }

    //region View bindings.

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot as true adds the new tree under root. The layout id fixes which
        // binding class inflateInternal returns, which is what makes this cast hold.
        return (ActivityReleaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the tree is attached nowhere, and the root
        // element's layout params are not resolved against a parent.
        return (ActivityReleaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityReleaseBinding bind(@NonNull android.view.View view) {
        // Used when the views were inflated elsewhere; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReleaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes R.layout.activity_release so the base class builds the binding for that layout
        // over the existing view.
        return (ActivityReleaseBinding)bind(bindingComponent, view, R.layout.activity_release);
    }
    //endregion
}
