/*
 * Stacks a text view over a toggle link in a vertical column. The text is capped at MAX_LINES
 * lines with an end ellipsis. setText resets the folded state and then checks the line count after
 * layout to decide whether the link shows. Clicking the link switches between all lines and the
 * cap. build assembles the colored category prefix, the content and an optional hint, and the two
 * add methods pass the result to setText.
 */
package com.dorvifen.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

/**
 * A text block folded to a few lines, with a "全文"/"收起" switch when the text is longer.
 * addTextNoSee and addTextHasSee put the category name in front of the content; HasSee also adds
 * a "查看" hint, for posts whose text opens a shared item.
 */
public class ClickShowMoreLayout extends LinearLayout {

    private static final int MAX_LINES = 6;
    private TextView mContent;
    private TextView mMore;
    /**
     * True while all lines show; each setText clears it so a reused view starts folded.
     */
    private boolean mExpanded = false;

    public ClickShowMoreLayout(Context context) {
        super(context);
        init(context);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mContent.setTextSize(15);
        mContent.setTextColor(ContextCompat.getColor(context, R.color.dorvifen_text));
        mContent.setMaxLines(MAX_LINES);
        mContent.setEllipsize(TextUtils.TruncateAt.END);
        // Adds 4 pixels between lines and keeps the normal line-height multiplier of 1.
        mContent.setLineSpacing(4, 1);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMore = new TextView(context);
        mMore.setTextSize(14);
        mMore.setTextColor(ContextCompat.getColor(context, R.color.dorvifen_link));
        mMore.setText(R.string.dorvifen_show_all);
        // Padding is given in pixels, not dp.
        mMore.setPadding(0, 8, 0, 8);
        mMore.setVisibility(GONE);
        mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between no cap and the cap, with the link text to match.
                mExpanded = !mExpanded;
                mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : MAX_LINES);
                mMore.setText(mExpanded ? R.string.dorvifen_fold : R.string.dorvifen_show_all);
            }
        });
        addView(mMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        // Folding first stops a reused view from keeping the expansion of its last text.
        mExpanded = false;
        mContent.setMaxLines(MAX_LINES);
        mMore.setText(R.string.dorvifen_show_all);
        mContent.setText(text);
        mMore.setVisibility(GONE);
        // The line count is only known once the text is laid out, so the check is posted to run
        // afterwards instead of being read right away.
        mContent.post(new Runnable() {
            @Override
            public void run() {
                mMore.setVisibility(mContent.getLineCount() > MAX_LINES ? VISIBLE : GONE);
            }
        });
    }

    public CharSequence getText() {
        return mContent.getText();
    }

    /**
     * The text gets a background that darkens while pressed.
     */
    public void setmClickTextBackgroundColor() {
        mContent.setBackgroundResource(R.drawable.selector_comment_widget);
    }

    public void addTextNoSee(String cname, String content, Context context) {
        setText(build(cname, content, null, context));
    }

    public void addTextHasSee(String cname, String content, Context context) {
        setText(build(cname, content, context.getString(R.string.dorvifen_see), context));
    }

    private SpannableStringBuilder build(String cname, String content, String see, Context context) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int link = ContextCompat.getColor(context, R.color.dorvifen_link);
        if (!TextUtils.isEmpty(cname)) {
            // The category shows as "#name# ", with the whole prefix in the link color, trailing
            // space included; a null or empty name adds no prefix.
            sb.append("#").append(cname).append("# ");
            sb.setSpan(new ForegroundColorSpan(link), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Null content adds nothing, so the text can be just the prefix and hint.
        if (content != null) sb.append(content);
        if (see != null) {
            // The hint span starts after the content, so only the space and hint are colored; e.g.
            // prefix "#A# " (4 chars) and content "hi" put the span from 6 to 6 + 1 + hint length.
            int start = sb.length();
            sb.append(" ").append(see);
            sb.setSpan(new ForegroundColorSpan(link), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
