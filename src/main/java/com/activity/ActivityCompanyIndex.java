/*
 * Hosts FragmentCompanyIndex inside a FrameLayout built in code. The layout gets the fl_content id
 * so the fragment transaction can target it. The fragment receives the caller's "id" extra, or an
 * empty string when there are no extras, and "back" set to true.
 */
package com.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.base.BaseActivity;
import com.quarevex.FragmentCompanyIndex;

import org.obvaren.valvofen.R;

/**
 * 企业名录 as a screen: FragmentCompanyIndex with a back button. Handed "id" (optional): the
 * company category to open.
 */
public class ActivityCompanyIndex extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_content);
        setContentView(container);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentCompanyIndex fragment = new FragmentCompanyIndex();
            Bundle args = new Bundle();
            Bundle extras = getIntent().getExtras();
            args.putString("id", extras == null ? "" : extras.getString("id", ""));
            args.putBoolean("back", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
