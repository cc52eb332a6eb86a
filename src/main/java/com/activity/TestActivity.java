package com.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;

/**
 * The test screen that the search page opens after its history title is tapped more than ten
 * times. It is handed nothing and shows only its title.
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        initToolBar((Toolbar) findViewById(R.id.toolbar));
    }
}
