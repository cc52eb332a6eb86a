/*
 * Adds horizontal gaps between the paired images of the home list's page sections, and gives other
 * layout types no offset.
 */
package com.adapter.homeadapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.CommonUntil;
import com.entity.HomeEntity;

import java.util.List;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The cast is unchecked, so the RecyclerView must hold a HomeAdapter. An empty data list
        // gives no offsets.
        HomeAdapter adapter = (HomeAdapter) parent.getAdapter();
        int listSize = adapter.getData().size();
        if (listSize == 0) {
            return;
        }

        List<HomeEntity.ListBean.SectionBean.SectionDatasBean> datas = adapter.getData();
        int headFootSize = CommonUntil.dip2px(parent.getContext(), 3);
        int pos = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound reports NO_POSITION, which would
        // otherwise index the list at -1.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        String type = datas.get(pos).getLayoutType();
        if (type.equals("page")) {//显示左右两张图片
            int itemPosition = datas.get(pos).getPos();
            // The parity of the item's own pos field decides the side, not the adapter position:
            // pos 4 gets 3 dp on the right and pos 5 gets 3 dp on the left.
            if (itemPosition % 2 == 0) {
                //偶数位的item右边留间距
                outRect.set(0, 0, headFootSize, 0);
            } else {
                //奇数位的item左边留间距
                outRect.set(headFootSize, 0, 0, 0);
            }
        }
    }

}
