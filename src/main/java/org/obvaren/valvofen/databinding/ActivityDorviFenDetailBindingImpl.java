/*
 * Builds the binding for the detail layout: it finds every view once, hands them to the base
 * class, and keeps a dirty flag that drives the library's rebind cycle. A static table maps 35
 * view ids to slot numbers. The public constructor passes that table to mapBindings, which fills a
 * 36-slot array whose slot 0 is the root. The private constructor casts each slot into the
 * matching base constructor parameter, tags the root and calls invalidateAll. Because no variables
 * are stored and no observable fields are tracked, executeBindings only clears the flag and never
 * touches a view.
 */
package org.obvaren.valvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public class ActivityDorviFenDetailBindingImpl extends ActivityDorviFenDetailBinding  {

    /**
     * sIncludes is null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array that mapBindings builds.
        // Slots run without gaps from 1 to 35, and slot 0 is kept for the root, which is why the
        // array size passed below is 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        // This id comes from org.obvaren.upload.R, while the others use this module's R. Lookup is
        // by the integer id value, so only the id actually carried by the inflated toolbar
        // matters.
        sViewsWithIds.put(org.obvaren.upload.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.nick, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.company_name, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.create_time, 12);
        sViewsWithIds.put(R.id.item_text_field, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.contentsingleimg, 15);
        sViewsWithIds.put(R.id.img_single, 16);
        sViewsWithIds.put(R.id.contentimg, 17);
        sViewsWithIds.put(R.id.item_grid, 18);
        sViewsWithIds.put(R.id.newshare, 19);
        sViewsWithIds.put(R.id.web_thumb, 20);
        sViewsWithIds.put(R.id.web_title, 21);
        sViewsWithIds.put(R.id.comment, 22);
        sViewsWithIds.put(R.id.comment_num, 23);
        sViewsWithIds.put(R.id.praise, 24);
        sViewsWithIds.put(R.id.praise_num, 25);
        sViewsWithIds.put(R.id.collect, 26);
        sViewsWithIds.put(R.id.collect_num, 27);
        sViewsWithIds.put(R.id.phone, 28);
        sViewsWithIds.put(R.id.listview, 29);
        sViewsWithIds.put(R.id.rel, 30);
        sViewsWithIds.put(R.id.bottom, 31);
        sViewsWithIds.put(R.id.editText, 32);
        sViewsWithIds.put(R.id.emoji, 33);
        sViewsWithIds.put(R.id.send, 34);
        sViewsWithIds.put(R.id.choose_emoticon_view, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and puts each view whose id is in
     * sViewsWithIds into its slot. The private constructor then consumes that array.
     */
    public ActivityDorviFenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDorviFenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.avatar maps to slot 7, so bindings[7] is cast to SuperImageView and
        // passed as the first view parameter, avatar. R.id.bottom maps to 31, so it becomes the
        // second parameter. A cast throws ClassCastException if the layout holds a different
        // widget under that id. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dorvifen.widget.SuperImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (com.custom.emoji.ChooseEmoticonView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorvifen.widget.ForceClickImageView) bindings[16]
            , (com.dorvifen.widget.NoScrollGridView) bindings[18]
            , (com.dorvifen.widget.ClickShowMoreLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.custom.IlistView) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Button) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.dorvifen.widget.SuperImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 always holds the layout root, which this cast requires to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which the binding library reads while mapping. setRootTag then
        // records this binding on the root so that later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so a new instance
        // reports pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, a long whose writes Java does not promise to be atomic
        // without synchronization. The same lock is taken where the flag is read and cleared.
        synchronized(this) {
                // Only bit 0 is ever set. No variable owns a bit of its own, so this one bit
                // covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it here and now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding. There are no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised or stored; the method returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the entire pass: with no stored variables there are
        // no expressions to evaluate, and no view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
