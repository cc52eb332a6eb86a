package com.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line news ticker: shows the given entries one after another, each sliding up into view
 * every few seconds. A tap hands the value of the entry on screen to the listener.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickLitener {
        void OnItemClick(String value);
    }

    private final List<String> values = new ArrayList<>();
    private OnItemClickLitener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(v -> {
            int index = getDisplayedChild();
            if (listener != null && index >= 0 && index < values.size()) {
                listener.OnItemClick(values.get(index));
            }
        });
    }

    /**
     * Replaces the entries and starts cycling when there is more than one.
     */
    public void startWithList(List<?> list) {
        stopFlipping();
        removeAllViews();
        values.clear();
        if (list != null) {
            for (Object item : list) {
                TextView line = new TextView(getContext());
                line.setText(textOf(item));
                line.setSingleLine(true);
                line.setEllipsize(TextUtils.TruncateAt.END);
                line.setGravity(Gravity.CENTER_VERTICAL);
                line.setTextSize(14);
                line.setTextColor(0xFF333333);
                addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                values.add(valueOf(item));
            }
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    /**
     * The line shown for an entry: a text as it is, a bean's "title" (or "name").
     */
    String textOf(Object item) {
        JSONObject bean = asJson(item);
        if (bean == null) {
            return String.valueOf(item);
        }
        String title = bean.getString("title");
        return TextUtils.isEmpty(title) ? String.valueOf(bean.getString("name")) : title;
    }

    /**
     * The value handed to the listener on a tap; here the shown line.
     */
    String valueOf(Object item) {
        return textOf(item);
    }

    static JSONObject asJson(Object item) {
        if (item == null || item instanceof CharSequence) {
            return null;
        }
        Object json = JSON.toJSON(item);
        return json instanceof JSONObject ? (JSONObject) json : null;
    }
}
