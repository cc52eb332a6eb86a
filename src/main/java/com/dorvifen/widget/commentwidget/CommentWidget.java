/*
 * Text view that renders one comment. It shows the commenter's name in the link color and, for a
 * reply, the reply string and the replied-to name, also in the link color. Then come ": " and the
 * content in the plain text color. The last comment passed to setCommentText is kept for getData.
 */
package com.dorvifen.widget.commentwidget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.entity.DorviFenItemEntity;

import org.obvaren.valvofen.R;

/**
 * One comment line under a feed item: "name: text", or "name 回复 other: text" for a reply. It
 * keeps the comment it shows.
 */
public class CommentWidget extends AppCompatTextView {

    /**
     * Null until the first setCommentText.
     */
    private DorviFenItemEntity.CommentBean mData;

    public CommentWidget(Context context) {
        super(context);
        init();
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextSize(14);
        setTextColor(ContextCompat.getColor(getContext(), R.color.dorvifen_text));
    }

    public void setCommentText(DorviFenItemEntity.CommentBean data) {
        mData = data;
        int link = ContextCompat.getColor(getContext(), R.color.dorvifen_link);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A null name becomes "", so the name span covers 0 to 0 and the line starts with ": ".
        String name = data.getUsername() == null ? "" : data.getUsername();
        sb.append(name);
        sb.setSpan(new ForegroundColorSpan(link), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(data.getReply_username())) {
            sb.append(" ").append(getContext().getString(R.string.reply)).append(" ");
            // start is taken after the spaced reply word, so only the replied-to name is colored;
            // e.g. name "Al" and a reply word of 2 chars put start at 2 + 1 + 2 + 1 = 6.
            int start = sb.length();
            sb.append(data.getReply_username());
            sb.setSpan(new ForegroundColorSpan(link), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(": ");
        if (data.getContent() != null) sb.append(data.getContent());
        setText(sb);
    }

    public DorviFenItemEntity.CommentBean getData() {
        return mData;
    }
}
