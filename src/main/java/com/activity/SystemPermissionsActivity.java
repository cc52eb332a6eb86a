/*
 * Lists each permission the app's manifest requests, with a readable label and whether it is
 * granted, and offers a button that opens the app's page in the system settings. onCreate sets up
 * the layout and that button once. onResume calls showPermissions on every return, so each
 * checkSelfPermission result reflects any change made in settings.
 */
package com.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;

/**
 * 系统权限：列出应用申请的权限及是否已允许，可打开本应用的系统设置页
 */
public class SystemPermissionsActivity extends BaseActivity {

    private LinearLayout llPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_permissions);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.permission_title));
        llPermissions = findViewById(R.id.ll_permissions);
        findViewById(R.id.btn_settings).setOnClickListener(v -> {
            // A package URI naming this app makes the settings screen open on this app's own
            // details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each return, so a change made in the system settings shows.
        showPermissions();
    }

    private void showPermissions() {
        // The old rows are cleared first; without this, each resume would append another copy of
        // the list.
        llPermissions.removeAllViews();
        PackageManager pm = getPackageManager();
        String[] permissions = null;
        try {
            // Without the GET_PERMISSIONS flag, requestedPermissions is not filled in.
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            permissions = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // requestedPermissions is null when the manifest requests none, and stays null if the
        // lookup threw, so the list is left empty.
        if (permissions == null) return;
        for (String permission : permissions) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_system_permission, llPermissions, false);
            // The fallback label is the text after the last dot, so android.permission.CAMERA
            // gives CAMERA; with no dot, lastIndexOf returns -1 and the whole name is kept.
            CharSequence label = permission.substring(permission.lastIndexOf('.') + 1);
            try {
                // A permission the system does not know throws NameNotFoundException, and the row
                // keeps the fallback label.
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            ((TextView) row.findViewById(R.id.tv_name)).setText(label);
            boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            TextView tvState = row.findViewById(R.id.tv_state);
            tvState.setText(granted ? R.string.permission_granted : R.string.permission_denied);
            tvState.setTextColor(ContextCompat.getColor(this, granted ? R.color.app_text_gray : R.color.app_home_color));
            llPermissions.addView(row);
        }
    }
}
