/*
 * setTags builds one checkable tag per value. A tap leaves only that tag checked, then showSpec
 * looks for the other row by walking the binding's view tree. showSpec waits until every needed
 * row has a checked value, finds the matching entry through a JSON conversion of the entity, and
 * writes its stock and price into the binding's text fields by reflection.
 */
package com.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.custom.tagGroup.FlowLayout;
import com.custom.tagGroup.TagView;

import org.obvaren.valvofen.R;

import java.util.List;

/**
 * The first row (spec1) of a spec picker: one checkable tag per spec value, at most one checked.
 * A tap checks a tag; then, with the second row (TagActivityGroupsShoppingCar) of the same dialog,
 * the spec entry matching both checked values is looked up in the entity given to
 * setInfoAndBinding ("list.spec_list", or "list.pifa_prices") and its stock and price are written
 * to the dialog's tvNum and tvSize. getCheckedIndex tells which tag is checked.
 */
public class TagActivityGroupShoppingcar extends FlowLayout {

    /**
     * Held with the binding until setInfoAndBinding is called; until then a tap only changes which
     * tag is checked.
     */
    private Object entity;
    private ViewDataBinding binding;
    private Context context;

    public TagActivityGroupShoppingcar(Context context) {
        super(context);
    }

    public TagActivityGroupShoppingcar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether this is the second (spec2) row.
     */
    boolean isSecondRow() {
        // findOtherRow and showSpec use this flag to tell the two rows apart.
        return false;
    }

    /**
     * A null list leaves the row empty; afterwards no tag is checked.
     */
    public void setTags(List<String> specs) {
        removeAllViews();
        if (specs == null) {
            return;
        }
        for (int i = 0; i < specs.size(); i++) {
            final TagView tagView = new TagView(getContext());
            tagView.setText(specs.get(i));
            tagView.setGravity(Gravity.CENTER);
            tagView.setTextSize(13);
            int padH = dp(12), padV = dp(6);
            tagView.setPadding(padH, padV, padH, padV);
            tagView.setBackground(tagBackground());
            tagView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{ContextCompat.getColor(getContext(), R.color.common_accent),
                            ContextCompat.getColor(getContext(), R.color.common_text_dark)}));
            final int index = i;
            // index is final so that each tag's listener keeps its own position.
            tagView.setOnClickListener(v -> onTagTapped(index));
            addView(tagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Keeps the spec data and the dialog's binding for the price and stock shown after a tap.
     */
    public void setInfoAndBinding(Object entity, ViewDataBinding binding, Context context) {
        this.entity = entity;
        this.binding = binding;
        this.context = context;
    }

    public TagView getTagViewAt(int index) {
        View child = getChildAt(index);
        // Children that are not tags, and indexes out of range, give null.
        return child instanceof TagView ? (TagView) child : null;
    }

    /**
     * The index of the checked tag, or -1.
     */
    public int getCheckedIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = getTagViewAt(i);
            if (tagView != null && tagView.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private String checkedText() {
        int index = getCheckedIndex();
        return index < 0 ? null : getTagViewAt(index).getText().toString();
    }

    private void onTagTapped(int index) {
        // A tap on the tag that is already checked keeps it checked; tags cannot be unchecked this
        // way.
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = getTagViewAt(i);
            if (tagView != null) {
                tagView.setChecked(i == index);
            }
        }
        showSpec();
    }

    private void showSpec() {
        if (entity == null || binding == null) {
            return;
        }
        // Searching from the dialog root finds the other row wherever it sits in the layout.
        TagActivityGroupShoppingcar other = findOtherRow(binding.getRoot());
        TagActivityGroupShoppingcar first = isSecondRow() ? other : this;
        TagActivityGroupShoppingcar second = isSecondRow() ? this : other;
        String spec1 = first == null ? null : first.checkedText();
        // A second row that is hidden or empty does not count, so the entry is then matched by
        // spec1 alone.
        boolean twoRows = second != null && second.getVisibility() == VISIBLE && second.getChildCount() > 0;
        String spec2 = twoRows ? second.checkedText() : null;
        // Example: spec1 "Red" is checked, but the visible second row has no checked tag yet, so
        // nothing is looked up.
        if (spec1 == null || (twoRows && spec2 == null)) {
            return;
        }
        JSONObject spec = findSpec(spec1, spec2);
        if (spec == null) {
            return;
        }
        Context ctx = context != null ? context : getContext();
        TextView tvNum = textField("tvNum");
        TextView tvSize = textField("tvSize");
        // Keys missing from the entry leave the earlier text on screen.
        if (tvNum != null && spec.containsKey("stock")) {
            tvNum.setText(ctx.getString(R.string.Inventory_) + spec.getString("stock"));
        }
        if (tvSize != null && spec.containsKey("price")) {
            tvSize.setText(ctx.getString(R.string.RMB) + " " + spec.getString("price"));
        }
    }

    private JSONObject findSpec(String spec1, String spec2) {
        Object json = JSON.toJSON(entity);
        if (!(json instanceof JSONObject) || ((JSONObject) json).getJSONObject("list") == null) {
            return null;
        }
        JSONObject list = ((JSONObject) json).getJSONObject("list");
        // spec_list is searched first; pifa_prices is only reached when nothing in spec_list
        // matches.
        for (String key : new String[]{"spec_list", "pifa_prices"}) {
            JSONArray specs = list.getJSONArray(key);
            for (int i = 0; specs != null && i < specs.size(); i++) {
                JSONObject spec = specs.getJSONObject(i);
                // A null spec2 matches an entry whatever its spec2 is.
                if (spec1.equals(spec.getString("spec1")) && (spec2 == null || spec2.equals(spec.getString("spec2")))) {
                    return spec;
                }
            }
        }
        return null;
    }

    private TextView textField(String name) {
        try {
            // getField finds only public fields; a binding without the field gives null instead of
            // an error.
            Object view = binding.getClass().getField(name).get(binding);
            return view instanceof TextView ? (TextView) view : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private TagActivityGroupShoppingcar findOtherRow(View view) {
        // The search is depth-first and returns the first row whose flag differs from this one's;
        // this view itself is skipped.
        if (view instanceof TagActivityGroupShoppingcar && view != this
                && ((TagActivityGroupShoppingcar) view).isSecondRow() != isSecondRow()) {
            return (TagActivityGroupShoppingcar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TagActivityGroupShoppingcar found = findOtherRow(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private StateListDrawable tagBackground() {
        StateListDrawable states = new StateListDrawable();
        // The checked state is added first, because the empty state set matches every state and
        // would otherwise always win.
        states.addState(new int[]{android.R.attr.state_checked},
                rounded(ContextCompat.getColor(getContext(), R.color.common_tag_checked), ContextCompat.getColor(getContext(), R.color.common_accent)));
        states.addState(new int[]{},
                rounded(ContextCompat.getColor(getContext(), R.color.common_tag_normal), ContextCompat.getColor(getContext(), R.color.common_tag_normal)));
        return states;
    }

    private GradientDrawable rounded(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(4));
        drawable.setColor(fill);
        // The stroke is at least one pixel wide even when dp(1) rounds down to 0.
        drawable.setStroke(Math.max(1, dp(1)), stroke);
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.625, dp(6) is 15.75 + 0.5, which gives 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
