/*
 * Gives typed, final access to the seventeen identified views of the company introduce layout. It
 * also provides the entry points that produce a binding, either by inflating
 * activity_company_introduce or by binding a view already inflated from it. The public overloads
 * without a component take the default component and pass through to the deprecated overloads.
 * Only those deprecated overloads name the layout resource. A subclass looks up each view once and
 * passes it in through the protected constructor, after which the fields never change.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.custom.RoundImageView;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEditCode;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBottom;

    /**
     * ivCollec and ivCollect are two separate ImageViews. In the same way, toolbar and toolbars,
     * ivImage and ivImages, and tvCompanyName and tvCompanyNames are distinct views. Each is
     * filled from its own id, so callers must pick the intended one by exact name.
     */
    @NonNull
    public final ImageView ivCollec;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImages;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final Button toButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar toolbars;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNames;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIntroduce;

    /**
     * Typed as NestedScrollView here, so the view behind this id in this layout must be that class
     * or a subclass.
     */
    @NonNull
    public final NestedScrollView zsvView;

    /**
     * Stores each view argument unchanged in the field of the same name. Parameters run
     * alphabetically by field name, and the local field count is passed straight to
     * ViewDataBinding.
     */
    protected ActivityCompanyIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEditCode, FrameLayout frameLayout, ImageView ivBottom, ImageView ivCollec
        , ImageView ivCollect, RoundImageView ivHead, ImageView ivImage, ImageView ivImages
        , ImageView ivShare, Button toButton, Toolbar toolbar, Toolbar toolbars, TextView tvCompanyName
        , TextView tvCompanyNames, TextView tvContent, TextView tvIntroduce, NestedScrollView zsvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditCode = btnEditCode;
        this.frameLayout = frameLayout;
        this.ivBottom = ivBottom;
        this.ivCollec = ivCollec;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.ivImages = ivImages;
        this.ivShare = ivShare;
        this.toButton = toButton;
        this.toolbar = toolbar;
        this.toolbars = toolbars;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNames = tvCompanyNames;
        this.tvContent = tvContent;
        this.tvIntroduce = tvIntroduce;
        this.zsvView = zsvView;
    }

    @NonNull
    public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached. Its own
        // layout parameters are not resolved against a container.
        return ViewDataBinding.<ActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_company_introduce, null, false, component);
    }

    @NonNull
    public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot true adds the new root to root, while false
        // only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This and the two-argument deprecated overload are the only places naming
        // activity_company_introduce; every inflate path ends in one of them.
        return ViewDataBinding.<ActivityCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_company_introduce, root, attachToRoot, component);
    }

    public static ActivityCompanyIntroduceBinding bind(@NonNull View view) {
        // For a view that is already the root of an inflated activity_company_introduce; the
        // default component is supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the layout id passed must be this class's
        // layout.
        return (ActivityCompanyIntroduceBinding)bind(component, view, R.layout.activity_company_introduce);
    }
}
