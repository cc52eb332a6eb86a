/*
 * Holds the six identified views of the company introduce edit layout as final fields. It supplies
 * the inflate and bind entry points that produce this binding for activity_company_introduce_edit.
 * The public overloads without a component fetch the default component and delegate to deprecated
 * overloads, which alone name the layout resource. A subclass finds the views once and passes them
 * through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.custom.RoundImageView;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyIntroduceEditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivAddLogo;

    @NonNull
    public final RoundImageView ivLogo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each view argument is stored unchanged in the matching field. Parameters run alphabetically
     * by field name, and the local field count goes straight to ViewDataBinding.
     */
    protected ActivityCompanyIntroduceEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit, EditText etContent, EditText etName, ImageView ivAddLogo, RoundImageView ivLogo
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etContent = etContent;
        this.etName = etName;
        this.ivAddLogo = ivAddLogo;
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCompanyIntroduceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIntroduceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root is returned detached, and its layout
        // parameters are not resolved against a container.
        return ViewDataBinding.<ActivityCompanyIntroduceEditBinding>inflateInternal(inflater, R.layout.activity_company_introduce_edit, null, false, component);
    }

    @NonNull
    public static ActivityCompanyIntroduceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot true attaches the new root to root, false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIntroduceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One of only two places that name activity_company_introduce_edit; each inflate path ends
        // here or in the two-argument overload.
        return ViewDataBinding.<ActivityCompanyIntroduceEditBinding>inflateInternal(inflater, R.layout.activity_company_introduce_edit, root, attachToRoot, component);
    }

    public static ActivityCompanyIntroduceEditBinding bind(@NonNull View view) {
        // For a view already inflated from activity_company_introduce_edit, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyIntroduceEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, which holds only because the layout id passed
        // is this class's own.
        return (ActivityCompanyIntroduceEditBinding)bind(component, view, R.layout.activity_company_introduce_edit);
    }
}
