package com.zxing;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;

/**
 * The QR scanner needs a camera, which isn't here: this stand-in only says that scanning is not
 * available, and returns no result.
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.home_scan_title));
    }
}
