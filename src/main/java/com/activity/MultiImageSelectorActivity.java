/*
 * Reads every image path from MediaStore newest first, keeps only files that exist, and shows them
 * in a GridView whose ImageAdapter shifts positions by one when the camera cell leads. mSelected
 * holds the running choice, seeded from the default list. returnResult always hands back the whole
 * list and ends with RESULT_OK, while back gives RESULT_CANCELED. In single mode a tap or a photo
 * replaces the choice and returns at once. In multi mode taps toggle paths up to mMaxCount and the
 * commit button returns them.
 */
package com.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.ImageLoad;
import com.dorvifen.utils.UIHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.obvaren.valvofen.R;

/**
 * Lists the device's images (MediaStore) in a grid and returns the chosen file paths in the
 * EXTRA_RESULT string list. Extras: show_camera (a first cell that takes a photo),
 * max_select_count, select_count_mode (0 returns on the first tap, 1 picks several) and
 * default_list (paths already chosen).
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    /**
     * The request code for the camera; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> mImages = new ArrayList<>();
    private ArrayList<String> mSelected = new ArrayList<>();
    /**
     * These defaults apply when the extras leave the values out: nine picks in multi mode.
     */
    private int mMaxCount = 9;
    private int mMode = MODE_MULTI;
    private boolean mShowCamera = false;
    private Button mCommit;
    private ImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        Intent intent = getIntent();
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        // The default list is copied, so toggling here does not change the caller's list.
        if (defaults != null) mSelected = new ArrayList<>(defaults);

        findViewById(R.id.tv_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        mCommit = findViewById(R.id.btn_commit);
        mCommit.setOnClickListener(v -> returnResult());
        // Single mode needs no commit button, since a tap returns at once.
        mCommit.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        GridView grid = findViewById(R.id.grid);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemTap(position));
        loadImages();
        updateCommit();
    }

    private void loadImages() {
        mImages.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; the DATA column gives file paths, newest first.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    // Rows whose file is gone are skipped, so every path in mImages existed when
                    // the list was loaded.
                    if (path != null && new File(path).exists()) mImages.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No readable media store: the grid stays empty.
        }
        // With the camera cell shown the grid is never empty, so the empty text stays hidden.
        findViewById(R.id.tv_empty).setVisibility(mImages.isEmpty() && !mShowCamera ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void onItemTap(int position) {
        if (mShowCamera && position == 0) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app can take photos, and a toast shows instead.
            if (camera.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(camera, REQUEST_CAMERA);
            } else {
                android.widget.Toast.makeText(this, R.string.mis_no_camera, android.widget.Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The camera cell takes position 0, so image i sits at position i+1: with the camera on,
        // tapping position 3 picks mImages[2].
        String path = mImages.get(mShowCamera ? position - 1 : position);
        if (mMode == MODE_SINGLE) {
            mSelected.clear();
            mSelected.add(path);
            returnResult();
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            android.widget.Toast.makeText(this, getString(R.string.mis_max_count, mMaxCount), android.widget.Toast.LENGTH_SHORT).show();
        } else {
            mSelected.add(path);
        }
        mAdapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        mCommit.setText(getString(R.string.mis_commit, mSelected.size(), mMaxCount));
        // The commit button is disabled while nothing is chosen.
        mCommit.setEnabled(mSelected.size() > 0);
    }

    private void returnResult() {
        Intent data = new Intent();
        // The caller gets the paths in the order they were picked.
        data.putStringArrayListExtra(EXTRA_RESULT, mSelected);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The camera hands back a small picture: it is saved as a file and returned as the choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Object photo = data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) return;
        // A timestamped name in the cache directory gives each photo its own file.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        if (mMode == MODE_SINGLE) mSelected.clear();
        // In multi mode at the limit the photo is not added, but the result still returns with the
        // existing choice.
        if (mSelected.size() < mMaxCount) mSelected.add(file.getAbsolutePath());
        returnResult();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera when it is shown.
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : View.inflate(MultiImageSelectorActivity.this, R.layout.item_multi_image, null);
            // Each cell is 110 dp tall, converted to pixels.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UIHelper.dipToPx(MultiImageSelectorActivity.this, 110)));
            ImageView image = view.findViewById(R.id.iv_image);
            TextView check = view.findViewById(R.id.tv_check);
            TextView camera = view.findViewById(R.id.tv_camera);
            if (mShowCamera && position == 0) {
                camera.setVisibility(View.VISIBLE);
                image.setImageDrawable(null);
                check.setVisibility(View.GONE);
                return view;
            }
            camera.setVisibility(View.GONE);
            String path = mImages.get(mShowCamera ? position - 1 : position);
            ImageLoad.getInstance().displayImage(image, path);
            check.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
            check.setSelected(mSelected.contains(path));
            // The badge shows the 1-based place in the choice, so the third pick shows "3"; an
            // unpicked image shows nothing.
            check.setText(mSelected.contains(path) ? String.valueOf(mSelected.indexOf(path) + 1) : "");
            return view;
        }
    }
}
