/*
 * Home ticker that knows the section entry type directly and falls back to MarqueeView's
 * JSON-based rules for anything else.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.entity.HomeEntity;

/**
 * The home feed's news ticker: shows each section entry's title, and a tap hands back the
 * entry's data_id.
 */
public class MarqueeViewHome extends MarqueeView {

    public MarqueeViewHome(Context context) {
        super(context);
    }

    public MarqueeViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String textOf(Object item) {
        // The entity's own getters are used here, so no JSON conversion happens for these entries.
        if (item instanceof HomeEntity.ListBean.SectionBean.SectionDatasBean) {
            return ((HomeEntity.ListBean.SectionBean.SectionDatasBean) item).getTitle();
        }
        return super.textOf(item);
    }

    @Override
    String valueOf(Object item) {
        if (item instanceof HomeEntity.ListBean.SectionBean.SectionDatasBean) {
            return ((HomeEntity.ListBean.SectionBean.SectionDatasBean) item).getData_id();
        }
        // Other entries keep the parent's value, which is the shown line.
        return super.valueOf(item);
    }
}
