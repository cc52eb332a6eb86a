/*
 * Exposes the nine identified views of the company index layout as public final fields. It also
 * offers two ways to get such a binding: inflating the layout resource, or binding to a view
 * already inflated from it. Each overload without a component argument fetches the default
 * component and forwards to its deprecated twin. Only those twins name the layout resource, so
 * every path reaches inflateInternal or bind with the same id. Subclasses find the views once and
 * pass them in through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.custom.DrawableCenterEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyIndexBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final DrawableCenterEditText edittext;

    @NonNull
    public final ImageView line;

    @NonNull
    public final RelativeLayout lineTop;

    @NonNull
    public final LinearLayout llFiltrate;

    @NonNull
    public final MagicIndicator magicIndicator3;

    @NonNull
    public final TextView search;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Each view argument is stored unchanged in the field of the same name. Parameters run
     * alphabetically by field name, and the local field count goes straight to ViewDataBinding.
     */
    protected ActivityCompanyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, DrawableCenterEditText edittext, ImageView line, RelativeLayout lineTop
        , LinearLayout llFiltrate, MagicIndicator magicIndicator3, TextView search, Toolbar toolbar
        , ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edittext = edittext;
        this.line = line;
        this.lineTop = lineTop;
        this.llFiltrate = llFiltrate;
        this.magicIndicator3 = magicIndicator3;
        this.search = search;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityCompanyIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached. Its layout
        // parameters are not resolved against any container, so the caller must add it to a parent
        // itself.
        return ViewDataBinding.<ActivityCompanyIndexBinding>inflateInternal(inflater, R.layout.activity_company_index, null, false, component);
    }

    @NonNull
    public static ActivityCompanyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; as with LayoutInflater, attachToRoot true adds the
        // inflated root to root, and false only uses root to resolve layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only inflate path that names activity_company_index; the other three overloads end
        // here or at the two-argument twin.
        return ViewDataBinding.<ActivityCompanyIndexBinding>inflateInternal(inflater, R.layout.activity_company_index, root, attachToRoot, component);
    }

    public static ActivityCompanyIndexBinding bind(@NonNull View view) {
        // For a view already inflated from activity_company_index; the default component is
        // supplied for it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so the layout id passed here must be
        // this class's own layout.
        return (ActivityCompanyIndexBinding)bind(component, view, R.layout.activity_company_index);
    }
}
