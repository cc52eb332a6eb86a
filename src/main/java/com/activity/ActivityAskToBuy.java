/*
 * Shows one company's buying requests. A single-page pager hosts FragmentAsktoBuyListShop, which
 * gets the company id as its "id" argument and loads its own list. A separate company-detail
 * request fills the header with name, logo and background. The two loads are independent: a failed
 * or rejected header request leaves the header as laid out.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.quarevex.FragmentAsktoBuyListShop;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAskToBuyBinding;

/**
 * 供求信息: a company's buying requests ("id" extra = company id). The header shows the company
 * (apps/company/detail); the list is FragmentAsktoBuyListShop in the pager.
 */
public class ActivityAskToBuy extends BaseActivity implements IHttpRequest {

    private ActivityAskToBuyBinding mBinding = null;
    private String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_to_buy);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_ask_to_buy));
        if (getIntent().getExtras() != null) {
            mCompanyId = getIntent().getExtras().getString("id", "");
        }
        // One instance, returned for the pager's only page.
        final FragmentAsktoBuyListShop fragment = new FragmentAsktoBuyListShop();
        Bundle bundle = new Bundle();
        bundle.putString("id", mCompanyId);
        fragment.setArguments(bundle);
        // The page loads when told it is shown; it is told once it is attached (it needs its
        // context for the token), not by the pager before that.
        mBinding.vpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.shop_tab_need);
            }
        });
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
        // The posted call checks isAdded, so if the fragment is not attached by the time it runs,
        // it is not told it is shown.
        mBinding.vpPager.post(() -> {
            if (fragment.isAdded()) fragment.setUserVisibleHint(true);
        });
        // The page and type parameters are fixed; only company_info is read from the reply.
        httpGetRequset(this, "apps/company/detail?id=" + mCompanyId + "&token=" + UserUntil.getToken(context)
                + "&type=1&page=1", null, null, 0);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        try {
            JSONObject json = new JSONObject(result);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
            // optJSONObject yields null when company_info is absent, leaving the header unchanged.
            // A missing "list" throws instead and is caught below.
            JSONObject info = json.getJSONObject("list").optJSONObject("company_info");
            if (info != null) {
                mBinding.tvCompanyName.setText(info.optString("name"));
                LoadImage(mBinding.ivHead, info.optString("logo"));
                // The background is loaded only when bgimg is non-empty; otherwise the layout's
                // image stays.
                if (!info.optString("bgimg").equals("")) LoadImage(mBinding.ivImage, info.optString("bgimg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No loading indicator was started, so there is nothing to stop here.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
