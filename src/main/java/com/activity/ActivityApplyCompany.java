/*
 * Runs a screen where a user applies for company membership, checks its status, or views and edits
 * an existing company profile. onCreate builds the certificate image grid and reads the intent
 * extras to pick a mode: the apply prompt, a status lookup, or an existing company chosen by cid.
 * It then fetches the company detail and wires the click handlers. Network callbacks parse the
 * JSON, show hints and post a message to the shared handler, whose what codes 1, 8, 9, 11, 12 and
 * 13 make every later view change. The picker, map and category screens write their results back
 * into string fields, and postApply sends those fields with the form text as one POST.
 */
package com.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adapter.ListViewImageViewsNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.ApplyBackBean;
import com.entity.CompanyEditDetailEntity;
import com.entity.CompanyStatusEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.activity.mapactivity.ActivitySetAddressMap;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.upload.ImageSelectModel;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityApplyCompanyBinding;

public class ActivityApplyCompany extends BaseActivity implements IGetImageActivityResult, IHttpRequest,ListViewImageViewsNewAdapter.OnClickPicture,ListViewImageViewsNewAdapter.OnDeletePicture {
    /**
     * status holds the server's status string; it is set to "-1" locally for the apply mode or
     * when the status lookup returns another code, and btnApply branches on it.
     */
    private String status = "", service_phone = "", notice = "", reason = "";
    ActivityApplyCompanyBinding mBinding = null;
    private CompanyStatusEntity companyStatusEntity = new CompanyStatusEntity();
    /**
     * The image request codes are routed through the presenter and getImageResult; they must stay
     * distinct from 0 (map) and 6 (category), which onActivityResult also matches.
     */
    private static final int REQUEST_IMAGE_LOGO = 2;
    private static final int REQUEST_IMAGE_COMPANY_BG = 3;
    private static final int REQUEST_IMAGE_INTRODUCE_BG = 4;
    private static final int REQUEST_IMAGE_CERT = 5;
    private ListViewImageViewsNewAdapter adapter;
    private GetMultiImagePresenter getMultiImagePresenter;
    private String mCarouselUrl = "";
    String bgimg = "", logo = "",introduction_bgimg="";
    /**
     * Backing list of the certificate grid: image paths or URLs, followed by an "add" sentinel
     * entry while there are fewer than mMaxNum images.
     */
    private List<String> mData = new ArrayList<>();
    private String company_category_name = "";
    private String etCompanyName;
    private String etCompanybusiness;
    private String etContactMy;
    private String etPhone1;
    private String etPhone2;
    private String etContent;
    private String etWeChat;
    private String etWebsite;
    /**
     * These default coordinates are submitted as lat/lng until the map picker or the loaded detail
     * replaces them. cid stays empty until the extras or the status response set it.
     */
    private String lat = "39.909381", lng = "116.404838",cid="";
    private CompanyEditDetailEntity companyEditDetailEntity = new CompanyEditDetailEntity();
    private String company_category_id = "";
    /**
     * Set true only in the existing-company mode; message 13 uses it to choose how the screen
     * exits after a successful submit.
     */
    private boolean flag = false;
    private boolean editable=false;
    private String company_apply="";
    /**
     * Upper bound on certificate images, used both to size picker requests and to decide whether
     * the "add" tile is shown.
     */
    private int mMaxNum=5;
    private String mRegion_city="" ,mProvince_id="" , mCity_id="" , mRegion_id="" ,mAddress="";
    /**
     * Single-image picker shared by the logo, background and introduction handlers; each handler
     * calls start and then installs its own listener that stores the first returned path in one
     * field.
     */
    ImageSelectModel mModel=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_company);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(this, this);
        mModel=new ImageSelectModel(context);
        initToolBar(mBinding.toolbar);
        initView();
        // initBundle must run before requestDetail so that a cid taken from the extras is already
        // in the detail URL; in the status mode cid is only filled in later, by message 1.
        initBundle();
        requestDetail();
        initClick();
    }

    private void initView() {
        // Starting the list with only the sentinel makes the grid show just the add tile until
        // images are picked or loaded.
        mData.add("add");
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context,3));
        adapter = new ListViewImageViewsNewAdapter(mData);
        mBinding.rvView.setAdapter(adapter);
        adapter.setClickInterface(this);
        adapter.setOnDeletePicture(this);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            editable=bundle.getBoolean("editable");
            Log("xx editable  "+editable);
            company_apply=bundle.getString("company_apply");
            Log("xx company_apply "+company_apply);
            // The extra selects the mode: "company_apply" shows the apply prompt, "company_status"
            // asks the server, and any other value opens an existing company by cid.
            if(company_apply.equals("company_apply")){
                // With status "-1", tapping btnApply posts message 11, which reveals the form.
                status="-1";
                mBinding.rlApply.setVisibility(View.VISIBLE);
                mBinding.btnApply.setText(getString(R.string.tips_apply_member));
                mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply);
                mBinding.tvNotice.setText(getString(R.string.tips_not_member));
                mBinding.toolTitle.setText(getString(R.string.tips_company_member));
            }else if(company_apply.equals("company_status")){
                getCompanyStatus();
            }else{
                cid=bundle.getString("cid");
                // editable only controls whether the submit button and the logo and background
                // edit icons are visible; both branches show the form.
                if (editable) {
                    mBinding.toolTitle.setText(getString(R.string.tips_manage_company_member));
                    mBinding.zsvView.setVisibility(View.VISIBLE);
                    mBinding.rlBgimg.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.VISIBLE);
                }else {
                    mBinding.toolTitle.setText(getString(R.string.tips_manage_company_member));
                    mBinding.zsvView.setVisibility(View.VISIBLE);
                    mBinding.rlBgimg.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.editCompanyBgimg.setVisibility(View.GONE);
                    mBinding.editLogoHead.setVisibility(View.GONE);
                }
                flag=true;
            }
        } else {
            // Without extras the screen behaves like the status mode.
            getCompanyStatus();
        }
    }

    private void requestDetail() {
        // Request id 0 routes the reply to the detail branch of responseSucceed; cid may still be
        // empty at this point.
        OkHttp.GetRequset(this, "apps/company/add?token=" + UserUntil.getToken(context)+"&id="+cid, null, null, 0);
    }

    private void getCompanyStatus() {
        String url = "apps/company/status?token=" + UserUntil.getToken(context);
        Log("xx getCompanyStatus ");
        // An anonymous callback is used, so the status reply bypasses the activity's
        // responseSucceed and its stopLoad; the empty requestFailure means a network failure
        // leaves the screen unchanged.
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestId, String json, Object obj) {
                Log("xxjson   " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A code of "40000" parses the body and posts message 1; any other code sets
                    // status to "-1" and posts 9. A body that is not JSON only prints the stack
                    // trace.
                    if (jsonObject.optString("code").equals("40000")) {
                        companyStatusEntity = JSON.parseObject(json, CompanyStatusEntity.class);
                        handler.sendEmptyMessage(1);
                    }else {
                        status="-1";
                        handler.sendEmptyMessage(9);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, url, null, null, 0);
    }

    private void postApply() {
        if(adapter!=null) {
            // The presenter builds the cert value from the adapter's current entries, limited by
            // mMaxNum.
            mCarouselUrl = getMultiImagePresenter.updatemCarouselUrl(adapter.getData(), mMaxNum);
        }
        // Form values are trimmed before sending, except business, which is added from the raw
        // field text below.
        etCompanyName = mBinding.etCompanyName.getText().toString().trim();
        etCompanybusiness = mBinding.etCompanybusiness.getText().toString().trim();
        mAddress= mBinding.etAddress.getText().toString().trim();
        etContactMy = mBinding.etContactMy.getText().toString().trim();
        etPhone1 = mBinding.etPhone1.getText().toString().trim();
        etPhone2 = mBinding.etPhone2.getText().toString().trim();
        etWeChat = mBinding.etWeChat.getText().toString().trim();
        etWebsite = mBinding.etWebsite.getText().toString().trim();
        etContent = mBinding.etContent.getText().toString().trim();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", cid);
        builder.add("company_category_id", company_category_id);
        builder.add("company_category_name", company_category_name);
        builder.add("name", etCompanyName);
        // logo, bgimg and introduction_bgimg hold whatever the pickers or the loaded detail last
        // set, which can be local paths or URLs.
        builder.add("logo", logo);
        builder.add("bgimg", bgimg);
        builder.add("introduction_bgimg", introduction_bgimg);
        builder.add("business", mBinding.etCompanybusiness.getText().toString());
        builder.add("summary", etContent);
        // linkid comes from the detail parsed in message 8's source response, so a submit expects
        // requestDetail's reply to have been loaded.
        builder.add("linkid", companyEditDetailEntity.getList().getDetail().getLinkid());
        builder.add("address", mAddress);
        builder.add("province_id", mProvince_id);
        builder.add("city_id", mCity_id);
        builder.add("countyN", mRegion_id);
        builder.add("region_city", mRegion_city);
        builder.add("contact_user", etContactMy);
        builder.add("site", etWebsite);
        builder.add("subphone", etPhone1);
        builder.add("telephone", etPhone2);
        builder.add("lng", lng);
        builder.add("lat", lat);
        builder.add("wechat", etWeChat);
        builder.add("cert", mCarouselUrl);
        Log("cert---"+mCarouselUrl);
        // Request id 1 routes the reply to the submit branch of responseSucceed.
        OkHttp.PostRequset(this, "apps/company/add", builder, null, null, 1);
    }

    private void initClick() {
        mBinding.rlCompanyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category list comes from the detail response; when it is missing or empty, a
                // toast is shown and nothing opens.
                if(companyEditDetailEntity.getList().getCategory_list()==null||companyEditDetailEntity.getList().getCategory_list().isEmpty()) {
                    Toast("暂无分类！");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cate_array", (Serializable) companyEditDetailEntity.getList().getCategory_list());
                    Loger.e("xx 企业分类" +companyEditDetailEntity.getList().getCategory_list().size());
                    // Request code 6 is paired with result code 7 in onActivityResult, which
                    // applies the chosen category.
                    StartActivityForResult(ActivityCategory.class, bundle, 6);
                }
            }
        });


        mBinding.toButton.setOnClickListener((v) -> {
            // The keyboard is hidden before the submit starts.
            hideSoftInput();
            postApply();
        });
        mBinding.btnApply.setOnClickListener((view) -> {
            Log("xxx点击申请企业会员");
            // "-1" opens the form, "1" and "2" close the screen; "3" or any other value does
            // nothing here, because the failed state uses btnFail instead.
            if (status.equals("-1")) {
                handler.sendEmptyMessage(11);
            } else if (status.equals("1")) {
                handler.sendEmptyMessage(12);
            } else if (status.equals("2")) {
                handler.sendEmptyMessage(12);
            }
        });
        mBinding.btnFail.setOnClickListener((view) -> {
            // After a failed application, the detail is reloaded and the form shown so the user
            // can resubmit.
            requestDetail();
            handler.sendEmptyMessage(11);
        });
        mBinding.btnServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage(getString(R.string.tips_callphone))
                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The phone number is read when the button is tapped, so it
                                // depends on message 1 having parsed the status; ACTION_DIAL only
                                // opens the dialer with the number filled in.
                                service_phone = companyStatusEntity.getList().getInfo().getService_phone();
                                Log("ss 拨打电话 " + service_phone);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse(getString(R.string.tips_tel) + service_phone);
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
        mBinding.ivIntroductionBgimg.setOnClickListener((view)->{

            String[] strArr={getString(R.string.tips_local_choose),getString(R.string.tips_company_photo)};
            new AlertDialog.Builder(context).setTitle(getString(R.string.tips_bg_choose))
                    .setItems(strArr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log("xx which  "+which);
                            // Item 0 picks one local image for the introduction background; any
                            // other item opens the company photo screen for this cid.
                            if(which==0) {
                                mModel.start(1, 1);
                                mModel.setOnLoadListener(new ImageSelectModel.OnLoadPathListener() {
                                    @Override
                                    public void onImgPath(ArrayList<String> imgPath) {
                                        // Only the first returned path is used.
                                        introduction_bgimg = imgPath.get(0).toString();
                                        LoadImage(mBinding.ivIntroductionBgimg, introduction_bgimg);
                                    }
                                });
                            }else{
                                Bundle bundle=new Bundle();
                                bundle.putString("id",cid);
                                StartActivity(ActivityCompanyPhoto.class,bundle);
                            }
                        }
                    }).show();


        });
        mBinding.editLogoHead.setOnClickListener((view) -> {
            mModel.start(1, 1);
            mModel.setOnLoadListener(new ImageSelectModel.OnLoadPathListener() {
                @Override
                public void onImgPath(ArrayList<String> imgPath) {
                    logo=imgPath.get(0).toString();
                    // The head image is only refreshed when the picked path is not empty, though
                    // logo is stored either way.
                    if(!CommonUntil.isEmpty(logo)) {
                        LoadImage(mBinding.ivHead, logo);
                        Log("xx logo设置完成 " + logo);
                    }
                }
            });
        });
        mBinding.editCompanyBgimg.setOnClickListener((view) -> {
            mModel.start(1, 1);
            mModel.setOnLoadListener(new ImageSelectModel.OnLoadPathListener() {
                @Override
                public void onImgPath(ArrayList<String> imgPath) {
                    bgimg=imgPath.get(0).toString();
                    Log("xx  bgimg设置完成 " + bgimg);
                    LoadImage(mBinding.ivBgimg, bgimg);
                }
            });
        });

        mBinding.tvArea.setOnClickListener((view -> {
            // Location permissions are requested first; when they are granted, the map picker
            // opens with request code 0, which onActivityResult handles.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            StartActivityForResult(ActivitySetAddressMap.class, 0);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    // The settings prompt appears only when the permission is permanently denied;
                    // an ordinary denial does nothing.
                    if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMessage("需开启手机定位权限，是否确认开启？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Loger.d("请前往系统设置页面给予相关权限");
                                Loger.e("请前往系统设置页面给予相关权限");
                                // 如果用户点击去设置，那么就跳到Setting界面。
                                AndPermission.with(context).runtime().setting().start(1);
                                dialog.dismiss();
                            }
                        }).create();
                        builder.create().show();
                    }
                }
            }).start();
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the image request codes, the result is handed to the presenter's static handler
        // before the other checks run.
        if (requestCode == REQUEST_IMAGE_LOGO||requestCode == REQUEST_IMAGE_COMPANY_BG||requestCode == REQUEST_IMAGE_INTRODUCE_BG||requestCode == REQUEST_IMAGE_CERT) {
            GetMultiImagePresenter.getBaseActivityRequestCodeAndData(requestCode, data);
        }
        // Map result: request 0 with result code 1. The address changes only when the extra is
        // present, while region, ids and coordinates are always overwritten with whatever the
        // extras hold.
        if (requestCode == 0 && resultCode == 1) {
            if(data.hasExtra("address")) {
                mAddress = data.getStringExtra("address");
            }
            mRegion_city = data.getStringExtra("map_province");
            mProvince_id = data.getStringExtra("province_id");
            mCity_id = data.getStringExtra("city_id");
            mRegion_id = data.getStringExtra("region_id");
            lat=data.getStringExtra("lat");
            lng=data.getStringExtra("lng");
            Log("xxlat  "+lat);
            Log("xxlng  "+lng);
            Log("xxaddress   " + mRegion_city + mAddress);
            // The area label is recolored and filled only when a region name came back; the
            // address field is always set.
            if (!TextUtils.isEmpty(mRegion_city)) {
                mBinding.tvArea.setTextColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_dark));
                mBinding.tvArea.setText(mRegion_city);
            }
            mBinding.etAddress.setText(mAddress);
        }else if(requestCode == 6 && resultCode == 7){
            company_category_id=data.getStringExtra("category_id");
            company_category_name=data.getStringExtra("category_name");
            Log("xx  company_category_id "+company_category_id+" "+company_category_name);
            mBinding.tvCompanyCategory.setText(company_category_name);
            try {
                // The unchecked cast is wrapped in try, so a failed cast keeps the previous list
                // while the id and name are already updated.
                companyEditDetailEntity.getList().setCategory_list( (List<CompanyEditDetailEntity.ListBean.CategoryListBean>) data.getSerializableExtra("cate_array"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void responseSucceed(int requestId, String json, Object obj) {
        // stopLoad runs before branching, so any reply ends the loading state.
        stopLoad();
        if (requestId == 0) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The detail is only parsed and shown when the code is "40000"; otherwise the form
                // keeps its current content.
                if (jsonObject.optString("code").equals("40000")) {
                    companyEditDetailEntity = JSON.parseObject(json, CompanyEditDetailEntity.class);
                    handler.sendEmptyMessage(8);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (requestId == 1) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The hint is shown in both cases, but only "40000" posts 13, which closes the
                // screen.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    handler.sendEmptyMessage(13);
                }else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Override
    public void getImageResult(List<String> pathList, List<Bitmap> bitmapList, String ori_image_path, String lagre_image_path, int requestCode, List<String> arraylist, String base64String) {
        if (requestCode == REQUEST_IMAGE_LOGO) {
            logo = arraylist.get(0);
            if (!CommonUntil.isEmpty(logo)) {
                LoadImage(mBinding.ivHead, logo);
                Log("xx logo设置完成 " + logo);
            }
        } else if (requestCode == REQUEST_IMAGE_INTRODUCE_BG) {
            introduction_bgimg = arraylist.get(0);
            Log("xx introduction_bgimg设置完成 " + introduction_bgimg);
            LoadImage(mBinding.ivIntroductionBgimg, introduction_bgimg);
        }else if (requestCode == REQUEST_IMAGE_COMPANY_BG) {
            bgimg = arraylist.get(0);
            Log("xx  bgimg设置完成 " + bgimg);
            LoadImage(mBinding.ivBgimg, bgimg);
        }else if(requestCode == REQUEST_IMAGE_CERT){
            // Merging: ["a","add"] plus picked ["b","c"] gives ["a","b","c","add"]; when the merge
            // reaches exactly mMaxNum entries, no "add" is appended.
            mData.remove("add");
            mData.addAll(arraylist);
            if (mData.size() != mMaxNum) {
                mData.add("add");
            }
            adapter.setNewData(mData);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity;
     * every message below changes views, so they all run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//企业会员
                // These values are copied out of the status response; cid is replaced by the
                // server's company id, so later detail requests and submits use it.
                status = companyStatusEntity.getList().getInfo().getStatus();
                service_phone = companyStatusEntity.getList().getInfo().getService_phone();
                notice = companyStatusEntity.getList().getInfo().getNotice();
                reason = companyStatusEntity.getList().getInfo().getReason();
                cid = companyStatusEntity.getList().getInfo().getCompany_id();
                Log("ss cid " + cid);
                Log("ss status " + status);
                Log("ss service_phone " + service_phone);
                Log("ss notice " + notice);
                Log("ss reason " + reason);
                mBinding.tvNotice.setText(notice);
                if (status.equals("-1")) {//未申请
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.btnApply.setText(getString(R.string.tips_apply_company_member));
                    mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply);
                } else if (status.equals("1")) {//待审核
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.zsvView.setVisibility(View.INVISIBLE);
                    mBinding.btnApply.setText(getString(R.string.confirm));
                    mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply_post_suc);
                } else if (status.equals("2")) {//申请成功
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.zsvView.setVisibility(View.INVISIBLE);
                    mBinding.btnApply.setText(getString(R.string.confirm));
                    mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply_suc);
                } else if (status.equals("3")) {//申请失败
                    // The failed state hides the form, the submit button and the apply panel, and
                    // shows the fail panel with the server's reason.
                    mBinding.rlFail.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.rlApply.setVisibility(View.GONE);
                    mBinding.zsvView.setVisibility(View.GONE);
                    mBinding.tvFailReson.setText(reason);
                    mBinding.ivFail.setBackgroundResource(R.mipmap.ic_apply_fail);
                }
            } else if (msg.what == 8) {//详情
                // Message 8 fills the form from the detail; images are loaded only when their URL
                // is not empty.
                logo = companyEditDetailEntity.getList().getDetail().getLogo();
                if (!CommonUntil.isEmpty(logo)) {
                    LoadImage(mBinding.ivHead, logo);
                }
                bgimg = companyEditDetailEntity.getList().getDetail().getBgimg();
                if (!CommonUntil.isEmpty(bgimg)) {
                    LoadImage(mBinding.ivBgimg, bgimg);
                }
                String stringbgimg = companyEditDetailEntity.getList().getDetail().getIntroduction_bgimg();
                if (!TextUtils.isEmpty(stringbgimg)) {
                    LoadImage(mBinding.ivIntroductionBgimg, stringbgimg);
                }
                etContactMy = companyEditDetailEntity.getList().getDetail().getContact_user();
                if (!CommonUntil.isEmpty(etContactMy)) {
                    mBinding.etContactMy.setText(etContactMy);
                }
                // Coordinates, region ids and the introduction image are overwritten without an
                // emptiness check, so postApply sends back exactly what the detail held.
                lat = companyEditDetailEntity.getList().getDetail().getLat();
                lng = companyEditDetailEntity.getList().getDetail().getLng();
                introduction_bgimg = companyEditDetailEntity.getList().getDetail().getIntroduction_bgimg();
                etCompanybusiness = companyEditDetailEntity.getList().getDetail().getBusiness();
                mBinding.etCompanybusiness.setText(etCompanybusiness);
                company_category_id = companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                mProvince_id = companyEditDetailEntity.getList().getDetail().getProvince_id();
                mCity_id = companyEditDetailEntity.getList().getDetail().getCity_id();
                mRegion_id = companyEditDetailEntity.getList().getDetail().getCountyN();

                company_category_id = companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                // Selected categories: each grade "1" entry contributes its checked children when
                // it has any, or itself when it has none and is checked. For example, a parent
                // with children A (checked) and B, plus a checked leaf C, gives [A, C].
                if (!CommonUntil.isEmpty(company_category_id)) {
                    List<CompanyEditDetailEntity.ListBean.CategoryListBean> arrayList = new ArrayList<>();
                    for (CompanyEditDetailEntity.ListBean.CategoryListBean bean : companyEditDetailEntity.getList().getCategory_list()) {
                        if ("1".equals(bean.getGrade())) {
                            if (bean.getChild().size() > 0) {
                                for (CompanyEditDetailEntity.ListBean.CategoryListBean bean1 : bean.getChild()) {
                                    if ("1".equals(bean1.getIs_check())) {
                                        arrayList.add(bean1);
                                    }
                                }
                            } else {
                                if ("1".equals(bean.getIs_check())) {
                                    arrayList.add(bean);
                                }
                            }
                        }
                    }
                    // Names are joined with commas; index 0 replaces any earlier name, so [A, C]
                    // yields "A,C" even if a name was already set.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (i > 0) {
                            company_category_name = company_category_name + "," + arrayList.get(i).getName();
                        } else {
                            company_category_name = arrayList.get(i).getName();
                        }
                    }
                    mBinding.tvCompanyCategory.setText(company_category_name);
                }else {
                    mBinding.tvCompanyCategory.setHint(getString(R.string.please_choose));
                }

                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getName())) {
                    mBinding.etCompanyName.setText(companyEditDetailEntity.getList().getDetail().getName());
                } 
                mAddress=companyEditDetailEntity.getList().getDetail().getAddress();
                if(!TextUtils.isEmpty(mAddress)) {
                    mBinding.etAddress.setText(mAddress);
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getSummary())) {
                    mBinding.etContent.setText(companyEditDetailEntity.getList().getDetail().getSummary());
                }
                mRegion_city = companyEditDetailEntity.getList().getDetail().getRegion_city();
                if (!CommonUntil.isEmpty(mRegion_city)) {
                    mBinding.tvArea.setText(mRegion_city);
                    mBinding.tvArea.setTextColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_dark));
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getAddress())) {
                    mBinding.etAddress.setText(companyEditDetailEntity.getList().getDetail().getAddress());
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getSubphone())) {
                    mBinding.etPhone1.setText(companyEditDetailEntity.getList().getDetail().getSubphone());
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getTelephone())){
                    mBinding.etPhone2.setText(companyEditDetailEntity.getList().getDetail().getTelephone());
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getWechat())){
                    mBinding.etWeChat.setText(companyEditDetailEntity.getList().getDetail().getWechat());
                }
                if(!CommonUntil.isEmpty(companyEditDetailEntity.getList().getDetail().getSite())) {
                    mBinding.etWebsite.setText(companyEditDetailEntity.getList().getDetail().getSite());
                }
                // With stored certificates, the grid list is rebuilt and mCarouselUrl is
                // comma-joined: ["u1","u2"] gives "u1,u2" and the grid ["u1","u2","add"].
                if(companyEditDetailEntity.getList().getDetail().getCert().size()>0){
                    mData.clear();
                    mCarouselUrl = "";
                    for(int i=0;i<companyEditDetailEntity.getList().getDetail().getCert().size();i++){
                        if(i==companyEditDetailEntity.getList().getDetail().getCert().size()-1){
                            mCarouselUrl=mCarouselUrl+companyEditDetailEntity.getList().getDetail().getCert().get(i).toString();
                        }else{
                            mCarouselUrl=mCarouselUrl+companyEditDetailEntity.getList().getDetail().getCert().get(i).toString()+",";
                        }
                        mData.add(companyEditDetailEntity.getList().getDetail().getCert().get(i).toString());
                    }
                    // The add tile is left out only when the list holds exactly mMaxNum images.
                    if(mData.size() != mMaxNum){
                        mData.add("add");
                    }
                    adapter.setNewData(mData);
                }
            } else if (msg.what == 9) {//未申请
                mBinding.rlApply.setVisibility(View.VISIBLE);
                mBinding.btnApply.setText(getString(R.string.tips_apply_company_member));
                mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply);
            } else if (msg.what == 11) {//跳转编辑
                mBinding.rlFail.setVisibility(View.GONE);
                mBinding.rlApply.setVisibility(View.GONE);
                mBinding.zsvView.setVisibility(View.VISIBLE);
                mBinding.toButton.setVisibility(View.VISIBLE);
                // The form is scrolled to its top so it opens at the first field.
                mBinding.zsvView.fullScroll(ScrollView.FOCUS_UP);
            } else if (msg.what == 12) {//关闭页面
                finish();
            } else if (msg.what == 13) {//提交后
                // In the existing-company mode, an ApplyBackBean is posted on the EventBus before
                // finishing; otherwise result code 5 is returned to the caller.
                if(flag){
                    ApplyBackBean applyBackBean = new ApplyBackBean(true);
                    applyBackBean.setStatus(true);
                    EventBus.getDefault().post(applyBackBean);
                    finish();
                    Log("xx  提交成功 返回企业主页 ");
                }else {
                    Log("xx  提交成功 返回刷新 ");
                    setResult(5);
                    finish();
                }

            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickPicture() {
        // The adapter is created in initView, so after onCreate the else branch is the one that
        // runs.
        if(adapter==null){
            mModel.start(mMaxNum, 1);
            mModel.setOnLoadListener(new ImageSelectModel.OnLoadPathListener() {
                @Override
                public void onImgPath(ArrayList<String> imgPath) {
                    mData.remove("add");
                    mData.addAll(imgPath);
                    if (mData.size() != mMaxNum) {
                        mData.add("add");
                    }
                    adapter.setNewData(mData);
                }
            });
            getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum,REQUEST_IMAGE_CERT , null, this, context);
        }else {
            // num counts the entries except the last, treating it as the add tile: ["a","b","add"]
            // gives 2.
            int num = adapter.getData().size() - 1;
            if (num >= mMaxNum) {
                Toast(getString(R.string.tips_imgmorechoose) + adapter.getData().size() + getString(R.string.tips_zhang));
                return;
            }
            // Remaining slots: with mMaxNum 5 and ["a","b","add"], 5 - 3 + 1 = 3 images may still
            // be picked.
            int surplusNum=mMaxNum-adapter.getData().size()+1;
            mModel.start(surplusNum, 1);
            mModel.setOnLoadListener(new ImageSelectModel.OnLoadPathListener() {
                @Override
                public void onImgPath(ArrayList<String> imgPath) {
                    mData.remove("add");
                    mData.addAll(imgPath);
                    if (mData.size() != mMaxNum) {
                        mData.add("add");
                    }
                    adapter.setNewData(mData);
                }
            });
        }
    }

    @Override
    public void onDeletePicture() {
        // After a deletion, if the last entry is not the sentinel (the grid had been full), "add"
        // is appended so more images can be picked again.
        int num = adapter.getData().size() - 1;
        //判断是否有加号
        if (!adapter.getData().get(num).equals("add")) {
            mData.add("add");
            adapter.setNewData(mData);
        }
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        super.onBackPressed();
    }

    private void hideSoftInput(){
        // The keyboard is hidden only when some view has focus, since its window token is needed
        // for the call.
        if (getWindow().getCurrentFocus()!=null){
            InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
