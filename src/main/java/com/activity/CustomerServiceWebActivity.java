package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.quarevex.FragmentCustomerServiceWeb;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCustomerServiceBinding;

/**
 * 在线客服: hosts FragmentCustomerServiceWeb with the "url" it is handed.
 */
public class CustomerServiceWebActivity extends BaseActivity {

    private ActivityCustomerServiceBinding mBinding = null;
    private FragmentCustomerServiceWeb mFragment;
    private boolean shown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
        initToolBar(mBinding.toolbar, getString(R.string.company_title_service));
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof FragmentCustomerServiceWeb) {
            mFragment = (FragmentCustomerServiceWeb) getSupportFragmentManager().findFragmentById(R.id.fl_content);
            // It comes back shown with an empty web view: hidden here, onStart's show loads it again.
            getSupportFragmentManager().beginTransaction().hide(mFragment).commitNow();
            return;
        }
        mFragment = new FragmentCustomerServiceWeb();
        Bundle args = new Bundle();
        String url = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("url", "");
        args.putString("url", url == null ? "" : url);
        mFragment.setArguments(args);
        // The page loads when the fragment is shown, so it is added hidden and shown once started.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mFragment)
                .hide(mFragment)
                .commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!shown) {
            shown = true;
            getSupportFragmentManager().beginTransaction().show(mFragment).commitNow();
        }
    }
}
