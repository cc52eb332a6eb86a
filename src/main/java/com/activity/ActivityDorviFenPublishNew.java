/*
 * Lets the user write a post with text, images and a category tag, then sends it to the server.
 * onCreate sets up the toolbar, reads the extras, starts a GET for the category list and wires the
 * click handlers, in that order. The GET reply, tagged with request code 0, is parsed into bean
 * and handed to handler, which builds the tag views; tapping a tag stores its id in cid. submit
 * posts the form with request code 1; a reply with code 40000 broadcasts a refresh event and
 * closes the screen. The image list data keeps an empty-string entry at its end as the add slot,
 * and the picture callbacks add it back or drop it.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.GetImageDorviFenAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.TextLengthFilter;
import com.custom.tagGroup.Tag;
import com.entity.DorviFenPublish;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.view.UploadImageAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityDorviFenPublishNewBinding;
import org.obvaren.valvofen.databinding.RecycleviewAddProductHeadImgItemItemBinding;

/**
 * Takes network replies through IHttpRequest, tap and delete callbacks from the picture adapter,
 * and picked images from the presenter through IGetImageActivityResult.
 */
public class ActivityDorviFenPublishNew extends BaseActivity implements IHttpRequest, GetImageDorviFenAdapter.OnClickPicture, GetImageDorviFenAdapter.OnDelPicture, IGetImageActivityResult {

    private ActivityDorviFenPublishNewBinding binding;
    private View footView;
    /**
     * Set to the opposite of the is_share extra.
     */
    private boolean flag;
    private DorviFenPublish bean;
    /**
     * cid is filled in only by a tag tap and is sent by submit, so it stays "" if no tag is
     * chosen; id keeps its empty start value and is appended to the category request.
     */
    private String cid = "", id = "";
    private String share_model = "";
    private String data_id = "";
    private String content = "";

    /**
     * Upper bound on picture entries, counting the empty add-slot entry.
     */
    private int mMaxNum = 10;
    /**
     * Request code handed to the image picker presenter.
     */
    private static final int REQUEST_IMAGE = 2;

    private GetImageDorviFenAdapter adapter = null;
    private RecycleviewAddProductHeadImgItemItemBinding mHeadImagBinding = null;

    /**
     * Paths of the chosen images; an entry of "" stands for the add slot and is kept at the end.
     */
    private ArrayList<String> data = new ArrayList<>();
    private GetMultiImagePresenter getMultiImagePresenter;

    private ArrayList<String> mSelectPath;
    private Intent mSelectPathdata;
    //标签view
    private String[] title;
    private String[] ids;
    private boolean is_share;
    private String[] sharemodel;
    /**
     * Grid adapter for the images; submit reads the image paths from it when it exists.
     */
    private UploadImageAdapter mImageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_publish_new);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(this, this);
        initToolBar();
        initBundle();
        requestData();
        initClick();
    }

    public void setAdapterImg(ArrayList<String> imgList) {
        // Replaces the horizontal linear layout set in initBundle, so whenever this runs the
        // images show as a four-column grid.
        binding.rvView.setLayoutManager(new GridLayoutManager(context, 4));
        mImageAdapter = new UploadImageAdapter(imgList, 9, 1);
        mImageAdapter.setType(1);
        mImageAdapter.setAddIcon(R.mipmap.store_bigadd);
        binding.rvView.setAdapter(mImageAdapter);
    }

    private void initToolBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                hideKeyBoard();
                finish();
            }
        });
    }

    //点击返回按钮时，判断输入法是否显示，如果显示，就将输入法切换为不显示
    private void hideKeyBoard() {
        // With no focused view there is no window token to pass, so nothing is done.
        View view = getWindow().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

        }
    }

    /**
     * Reads the extras passed in; with none, an empty image grid is built and the category area
     * rel is shown.
     */
    private void initBundle() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvView.setLayoutManager(manager);
        getFooterView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            share_model = bundle.getString("share_model", "");//获取上页面传来的
            data_id = bundle.getString("data_id", "");
            content = bundle.getString("content", "");
            // A missing list extra yields null, which is replaced by an empty list so the size
            // check below is safe.
            data = bundle.getStringArrayList("list");
            if (data == null) {
                data = new ArrayList<>();
            }
            // is_share defaults to true when absent, which leaves flag false.
            is_share = bundle.getBoolean("is_share", true);
            if (is_share) {
                flag = false;
            } else {
                flag = true;
            }
            binding.publishEdit.setText(content);
            // With no images the grid is not built at all and its container is hidden, so
            // mImageAdapter stays null and submit sends an empty image value.
            if (data.size() > 0) {
                setAdapterImg(data);
            } else {
                binding.linRv.setVisibility(View.GONE);
            }
            // rel is shown only for these share_model values here; handler shows it again once
            // categories arrive.
            if (share_model == null) {
                binding.rel.setVisibility(View.VISIBLE);
            } else if (share_model.equals("news_detail") || share_model.equals("company_home") || share_model.equals("company_album")) {
                binding.rel.setVisibility(View.VISIBLE);
            }
        } else {
            setAdapterImg(data);
            binding.rel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts GET request 0; its reply goes to the code == 0 branch of responseSucceed.
     */
    private void requestData() {
        // The loading animation started here is stopped in responseSucceed or requestFailure.
        startLoad(1);//加载动画开始了
        httpGetRequset(this, "apps/circle/add?&token=" + (UserUntil.getToken(context).equals("") ? "" : UserUntil.getToken(context)) + "&id=" + id, null, null, 0);//网络请求0号
    }

    private void initClick() {
        // If the window has no decor view yet the keyboard is opened; otherwise clearFouse hides
        // it and moves focus off the text box.
        binding.publishEdit.setOnClickListener(v -> {
            if (getWindow().peekDecorView() == null) {
                InputMethodUtils.showInputMethod(binding.publishEdit);
            } else {
                clearFouse();
            }
        });
        binding.scrollview.setOnTouchListener((v, event) -> {
            if (getWindow().peekDecorView() == null) {
                InputMethodUtils.showInputMethod(binding.publishEdit);
            } else {
                clearFouse();
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
            return false;
        });

        binding.history.setOnClickListener(v -> StartActivity(ActivityDorviFenHistory.class));
        binding.btn.setOnClickListener(v -> submit());
        // Limits the text box to 500 characters, showing the given message.
        binding.publishEdit.setFilters(new InputFilter[]{new TextLengthFilter(context, "最多输入500个字符哦～", 500)});
    }

    /**
     * Posts the post form as request 1. data_id and share_model are added only when non-null. The
     * image field is built from the grid adapter's paths through CommonUntil.getImgCarouselUrl, or
     * is "" when no grid exists.
     */
    private void submit() {
        startLoad(1);//加载动画开始了
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", "");
        builder.add("token", UserUntil.getToken(context));
        builder.add("content", binding.publishEdit.getText().toString());
        // cid is "" when no tag was tapped, or the tapped tag's id, e.g. "7".
        builder.add("cid", "" + cid);
        if (data_id != null) {
            builder.add("data_id", data_id);
        }
        if (share_model != null) {
            builder.add("share_model", share_model);
        }
        if (share_model.equals("")) {
            builder.add("image", mImageAdapter == null ? "" : CommonUntil.getImgCarouselUrl(mImageAdapter.getImgData()));
        } else {
            builder.add("image", mImageAdapter == null ? "" : CommonUntil.getImgCarouselUrl(mImageAdapter.getImgData()));
        }
        httpPostRequset(this, "apps/circle/add", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();//加载动画停止了
        if (code == 0) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // Only a code field of 40000 leads to parsing the reply into bean; any other value
                // shows the server's hint.
                if (jsonObject.optInt("code") == 40000) {
                    bean = JSON.parseObject(result, DorviFenPublish.class);
                    // Building the tags is passed to handler as message 1 rather than done here.
                    handler.sendEmptyMessage(1);
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == 1) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // On 40000 the hint is shown, a RefreshDorviFenEvent is posted on EventBus for any
                // subscriber, and the screen closes; otherwise only the hint is shown and the
                // draft stays.
                if (jsonObject.optInt("code") == 40000) {
                    Toast(jsonObject.optString("hint"));
                    //当发布朋友圈时刷新朋友圈页面
                    EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                    finish();
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void requestFailure(Request request, IOException e) {//请求失败回调
        stopLoad();//加载动画停止了
        Toast("网络请求失败，请稍后重试");
    }

    /**
     * Inflates the image item layout and keeps its binding in mHeadImagBinding.
     */
    private View getFooterView() {
        footView = View.inflate(context, R.layout.recycleview_add_product_head_img_item_item, null);
        mHeadImagBinding = DataBindingUtil.bind(footView);
        return footView;
    }

    /**
     * Hides the keyboard if the window has a decor view, then makes editLin focusable and gives it
     * focus, which takes focus away from the text box.
     */
    private void clearFouse() {
        if (getWindow().peekDecorView() != null) {
            InputMethodUtils.hideInputMethod(binding.publishEdit);
        }
        binding.editLin.setFocusable(true);
        binding.editLin.setFocusableInTouchMode(true);
        binding.editLin.requestFocus();
    }

    /**
     * Must run after handler has filled title and ids. Each tag's id comes from Integer.parseInt,
     * so a category id that is not a decimal integer throws NumberFormatException.
     */
    private void initTagListView() {
        binding.tagviewtype.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewtype.setOnTagClickListener((view, clickedTagPosition) -> {
            binding.tagviewtype.setCheckedTag(view, clickedTagPosition, R.drawable.tag_checked_pressed, R.drawable.tagl, getResources().getColor(org.obvaren.upload.R.color.app_text_dark), getResources().getColor(org.obvaren.upload.R.color.app_swipe_color));
            // The tapped tag's numeric id is kept as text in cid, e.g. id 12 gives "12", which
            // submit sends.
            cid = "" + clickedTagPosition.getId();
        });
        //标签列表
        for (int j = 0; j < title.length; j++) {
            Tag tag = new Tag();
            tag.setId(Integer.parseInt(ids[j]));
            tag.setTitle(title[j]);
            tag.setChecked(false);
            binding.tagviewtype.addTag(tag);
        }
    }

    /**
     * Created on the activity's thread, so message 1 is handled there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Arrays are sized to the category count; with zero categories no tags are built
                // and tagview keeps its layout visibility.
                title = new String[bean.getList().getCategory().size()];
                ids = new String[bean.getList().getCategory().size()];
                binding.rel.setVisibility(View.VISIBLE);
                if (bean.getList().getCategory().size() > 0) {
                    binding.tagview.setVisibility(View.VISIBLE);
                    sharemodel = new String[bean.getList().getCategory().size()];
                    for (int i = 0; i < bean.getList().getCategory().size(); i++) {
                        title[i] = bean.getList().getCategory().get(i).getTitle();
                        ids[i] = bean.getList().getCategory().get(i).getCid();
                        sharemodel[i] = bean.getList().getCategory().get(i).getShare_model();
                        if (share_model != null && !share_model.equals("")) {
                            // rel is shown when the passed share_model equals this category's
                            // share_model and is product_detail or need_detail.
                            if (share_model.equals(sharemodel[i]) && (share_model.equals("product_detail") || share_model.equals("need_detail"))) {
                                binding.rel.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    initTagListView();
                }
            }
        }
    };


    //单个图片选
    @Override
    public void onClickPicture(int position) {
        //有数据也进到网页里
        if (!adapter.getData().get(position).equals("")) {
            // A tapped entry that is not the add slot opens the image preview with the whole list,
            // the tapped position and flag "flagtwo".
            Intent intent = new Intent(context, ActivityImageWebPerview.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList) data);
            bundle.putInt("position", position);
            bundle.putString("flag", "flagtwo");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            //弹出图片选择列表
            int picSize = adapter.getData().size();
            // The add slot was tapped. The count includes the add slot, so 3 images plus the slot
            // give 4 entries and the picker is asked for up to 10 - 4 = 6 more.
            if (picSize >= mMaxNum) {
                Toast(getString(R.string.tips_imgmorechoose) + mMaxNum + getString(R.string.tips_zhang));
            } else {
                getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum - adapter.getData().size()
                        , REQUEST_IMAGE, null
                        , this, context);
            }
        }
    }


    //多张图片选
    @Override
    public void getImageResult(List<String> paths, List<Bitmap> bitmaps, String currentPhotoPath, String code, int position, List<String> absolutelyPaths, String action) {
        // Moves the add slot to the end: its first "" entry is removed, the new absolute paths are
        // appended, then a fresh "" is added.
        data.remove("");
        data.addAll(absolutelyPaths);
        data.add("");
        // Once the entries reach mMaxNum the add slot is removed, e.g. 3 images plus 6 picked
        // gives 9 + 1 = 10 entries, leaving 9 images and no add slot.
        if (adapter.getData().size() == mMaxNum) {
            adapter.getData().remove("");
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDelPicture(int position) {
        // After a removal the add slot is restored when the last entry is an image, e.g. 9 images
        // with no slot become 8 images plus "".
        adapter.remove(position);
        if (data.size() > 0) {
            if (!data.get(data.size() - 1).equals("")) {
                data.add("");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the keyboard before the default back handling finishes the screen.
        hideKeyBoard();
        super.onBackPressed();
    }
}
