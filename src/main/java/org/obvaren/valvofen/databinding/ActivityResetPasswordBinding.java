/*
 * Exposes the password-change screen's six views and the factories that create or attach the
 * binding for activity_reset_password. Subclass construction fills the final fields once. The
 * inflate overloads build a new tree, with or without a parent; bind wraps a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil's default to the deprecated
 * variants, and every result is cast to this type.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    /**
     * The old, new and confirmation password fields are separate EditTexts; nothing here checks
     * that the new and confirmation values match.
     */
    @NonNull
    public final android.widget.EditText loginPwdNew;

    @NonNull
    public final android.widget.EditText loginPwdNewConfirm;

    @NonNull
    public final android.widget.EditText loginPwdOld;

    @NonNull
    public final android.widget.LinearLayout loginView;

    @NonNull
    public final android.widget.Button submit;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order is alphabetical by field, which differs from the slot order the subclass
     * uses.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText loginPwdNew
        , android.widget.EditText loginPwdNewConfirm
        , android.widget.EditText loginPwdOld
        , android.widget.LinearLayout loginView
        , android.widget.Button submit
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base constructor runs first and records the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPwdNew = loginPwdNew;
        this.loginPwdNewConfirm = loginPwdNewConfirm;
        this.loginPwdOld = loginPwdOld;
        this.loginView = loginView;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    //region View bindings.

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The R.layout.activity_reset_password id selects this binding class inside
        // inflateInternal, so the cast holds.
        return (ActivityResetPasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag leave the new tree unattached.
        return (ActivityResetPasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        // For a view tree inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds over the existing view for this layout id instead of inflating.
        return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }
    //endregion
}
