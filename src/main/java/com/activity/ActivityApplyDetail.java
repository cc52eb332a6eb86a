package com.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ApplyDeatilAdapter;
import com.entity.NeddDeatilEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * 供应详情: one supply post ("id" extra) from apps/index/applyDetail, its poster's contact and
 * company, and the posts recommended with it (ApplyDeatilAdapter), each opening its own detail;
 * the same screen as ActivityAsToBuyDetail.
 */
public class ActivityApplyDetail extends ActivityAsToBuyDetail {

    @Override
    protected int titleRes() {
        return R.string.shop_title_apply_detail;
    }

    @Override
    protected String detailPath() {
        return "apps/index/applyDetail";
    }

    @Override
    protected RecyclerView.Adapter<?> newRecommendAdapter(List<NeddDeatilEntity.ListBean.RecommendBean> recommend) {
        ApplyDeatilAdapter adapter = new ApplyDeatilAdapter(context, recommend);
        adapter.setOnItemClickLitener((view, position) -> openRecommended(recommend.get(position).getNeed_id()));
        return adapter;
    }
}
