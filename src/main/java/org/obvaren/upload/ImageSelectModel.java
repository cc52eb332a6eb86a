/*
 * Runs the picker through a headless PickFragment, which returns the chosen paths to onPicked.
 * Those paths are uploaded one at a time as base64 form posts, and each reply, good or failed,
 * calls next() for the following path. pending and uploaded are the shared state of that chain.
 * The listener is called once, when pending runs out, and only if at least one URL came back.
 */
package org.obvaren.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.activity.MultiImageSelectorActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks images (MultiImageSelectorActivity) and uploads each to apps/general/uploadImage, then
 * hands the uploaded URLs, in the picked order, to the listener. The context must be a
 * FragmentActivity: the pick's result comes back through a small fragment added to it.
 */
public class ImageSelectModel implements IHttpRequest {

    /**
     * Gets a copy of the URLs collected so far, so later picks don't change the list the listener
     * holds.
     */
    public interface OnLoadPathListener {
        void onImgPath(ArrayList<String> imgPath);
    }

    /**
     * Used as the fragment tag for PickFragment.
     */
    private static final String TAG = "org.obvaren.upload.ImageSelectModel";
    /**
     * Marks the picker's result, and onActivityResult ignores any other request code.
     */
    private static final int REQUEST_PICK = 0x5e1;

    private final Context context;
    private OnLoadPathListener listener;
    /**
     * Paths still to upload, front first. Because only one request is in flight at a time, the
     * URLs in uploaded keep the pick order.
     */
    private final List<String> pending = new ArrayList<>();
    private final ArrayList<String> uploaded = new ArrayList<>();

    public ImageSelectModel(Context context) {
        this.context = context;
    }

    public void setOnLoadListener(OnLoadPathListener listener) {
        this.listener = listener;
    }

    /**
     * @param maxNum the most images that can be picked
     * @param mode   MultiImageSelectorActivity's select_count_mode (0 single, 1 several)
     */
    public void start(int maxNum, int mode) {
        // With any other context the call returns silently: no picker and no callback.
        if (!(context instanceof FragmentActivity)) return;
        FragmentActivity activity = (FragmentActivity) context;
        PickFragment fragment = new PickFragment();
        // The model is set on a field, not in the arguments. commitNow runs the transaction
        // synchronously instead of queuing it.
        fragment.model = this;
        Bundle args = new Bundle();
        args.putInt("max", maxNum);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /**
     * Both lists are reset, so a new pick starts a fresh chain and a fresh result.
     */
    void onPicked(List<String> paths) {
        pending.clear();
        uploaded.clear();
        pending.addAll(paths);
        next();
    }

    /**
     * Each call uploads at most one path, and the next call comes from the reply. For example,
     * with picks a, b and c where b fails, the listener gets the URLs of a and c.
     */
    private void next() {
        if (pending.isEmpty()) {
            if (listener != null && !uploaded.isEmpty()) listener.onImgPath(new ArrayList<>(uploaded));
            return;
        }
        String path = pending.remove(0);
        String base64;
        try {
            File file = new File(path);
            // Reads the whole file into memory, sized by file.length().
            byte[] bytes = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int off = 0;
                while (off < bytes.length) {
                    int n = in.read(bytes, off, bytes.length - off);
                    if (n < 0) break;
                    off += n;
                }
            }
            // NO_WRAP keeps the base64 text on one line, with no line breaks inside the form
            // field.
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            next();
            return;
        }
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot, e.g. "png" for "/sdcard/a.png". With no dot the
        // suffix is "jpg".
        String suffix = dot < 0 ? "jpg" : path.substring(dot + 1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("img_stream", base64);
        builder.add("suffix", suffix);
        OkHttp.PostRequset(this, "apps/general/uploadImage", builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        try {
            JSONObject json = new JSONObject(value);
            // Only code "40000" counts as success. All URLs in list.imgUrl are appended, so one
            // reply may add several. Any other code shows the reply's "hint" as a toast.
            if (json.optString("code").equals("40000")) {
                JSONObject list = json.optJSONObject("list");
                JSONArray urls = list == null ? null : list.optJSONArray("imgUrl");
                if (urls != null) {
                    for (int i = 0; i < urls.length(); i++) uploaded.add(urls.getString(i));
                }
            } else {
                CommonUntil.Toast(context, json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called whatever the reply held, so a bad reply drops only that image and the chain goes
        // on.
        next();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request also moves on, so that image's URL is simply missing from the result.
        next();
    }

    /**
     * Starts the picker and takes its result for the model, then removes itself.
     */
    public static class PickFragment extends Fragment {
        /**
         * Set only by start(). A fragment the framework recreates, e.g. after rotation, comes back
         * with this null.
         */
        ImageSelectModel model;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without a model there is nobody to hand the paths to, so the fragment removes itself
            // without opening the picker.
            if (model == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            // Without arguments the picker allows one image in mode 1.
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, getArguments().getInt("max", 1));
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, getArguments().getInt("mode", 1));
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Removes itself before checking the result, so cancelled or empty picks leave no
            // fragment behind either.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || model == null) return;
            ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // An empty or missing result starts no upload and no listener call.
            if (paths != null && !paths.isEmpty()) model.onPicked(paths);
        }
    }
}
