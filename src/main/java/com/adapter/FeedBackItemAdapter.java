/*
 * Binds one feedback section's items to a shared row that holds a heading, an option line and a
 * text box, and shows only the view the item's type asks for. An option tap rewrites the checked
 * flag across the whole list and redraws it, so just the tapped option stays chosen. Typed text is
 * written straight back into the item through a watcher that is kept in the box's tag.
 */
package com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.BaseCommonAdapter;
import com.entity.FeedBackEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The items of one feedback section: a heading, the options (one of them chosen at a time) or a
 * text box whose text goes back into the item.
 */
public class FeedBackItemAdapter extends BaseCommonAdapter<FeedBackEntity.ListBean.SectionBean> {

    /** Position of this section in the outer list. */
    private int mSection;

    public FeedBackItemAdapter(Context context, List<FeedBackEntity.ListBean.SectionBean> list, int section) {
        super(context, list, R.layout.feedback_item_row);
        this.mSection = section;
    }

    @Override
    public void convert(CommonViewolder holder, final FeedBackEntity.ListBean.SectionBean item, int pos) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvOption = holder.getView(R.id.tv_option);
        EditText etInput = holder.getView(R.id.et_input);
        // A null type becomes empty, which matches none of the three types and so hides all three
        // views.
        String type = item.getType() == null ? "" : item.getType();
        tvTitle.setVisibility(type.equals("title") ? View.VISIBLE : View.GONE);
        tvOption.setVisibility(type.equals("option") ? View.VISIBLE : View.GONE);
        etInput.setVisibility(type.equals("input") ? View.VISIBLE : View.GONE);

        // A recycled row keeps the watcher of its last item; drop it before binding this one.
        Object old = etInput.getTag();
        if (old instanceof TextWatcher) etInput.removeTextChangedListener((TextWatcher) old);
        // Cleared here so that title and input rows reused from an option row do not keep its
        // click.
        holder.itemView.setOnClickListener(null);

        if (type.equals("title")) {
            tvTitle.setText(item.getTitle());
        } else if (type.equals("option")) {
            tvOption.setText((item.isChecked() ? "● " : "○ ") + item.getTitle());
            tvOption.setTextColor(ContextCompat.getColor(context,
                    item.isChecked() ? R.color.app_home_color : R.color.app_text_dark));
            holder.itemView.setOnClickListener(v -> {
                // Items are compared by identity, so options with equal text still count as
                // separate; title and input items in the list also get false.
                for (FeedBackEntity.ListBean.SectionBean other : mList) {
                    other.setChecked(other == item);
                }
                notifyDataSetChanged();
            });
        } else if (type.equals("input")) {
            etInput.setHint(item.getTitle());
            // The old watcher is already removed and the new one is not yet attached, so restoring
            // the saved text does not write back into the item.
            etInput.setText(item.getValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setValue(s.toString());
                }
            };
            etInput.addTextChangedListener(watcher);
            // Stored in the tag so the next bind of this recycled row can find and remove it.
            etInput.setTag(watcher);
        }
    }
}
