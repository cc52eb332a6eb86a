/*
 * Connects a product detail screen to its models and to navigation. It loads data and adds to cart
 * through ProductDetailModel, sends results and errors to ProductDetailView, and opens other
 * activities through the view or through MyApplication.okHttpManage. Login is checked with
 * UserUntil before collecting, opening the cart or opening messages; when the user is not logged
 * in, those actions do nothing here. dataProcessing fills the spec section of a dialog binding
 * from a ProductDetailEntity. The lazily built popup window is the only state carried between
 * calls.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.MyApplication;
import com.activity.ActivityCompany;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.activity.ActivityShoppingCar;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.ProductDetailEntity;
import com.entity.ShopNumberEntity;
import com.zalmevan.OnLoadCompleteListener;
import com.zalmevan.model.BaseModel;
import com.zalmevan.model.ProductDetailModel;
import com.zalmevan.view.ProductDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductDetailsDialogBinding;

public class ProductDetailPresenter {
    Context context;
    ProductDetailView productDetailView;
    /**
     * Two separate ProductDetailModel instances exist: load uses model, and addProdcutShop uses
     * detailModel.
     */
    BaseModel model;
    ProductDetailPresenter productDetailPresenter;
    ProductDetailModel detailModel;
    private String mProductId = "";
    private PopupWindow mPopupWindow;

    public ProductDetailPresenter(ProductDetailPresenter productDetailPresenter, ProductDetailView productDetailView, Context context, String productId) {
        this.productDetailView = productDetailView;
        this.productDetailPresenter = productDetailPresenter;
        this.mProductId = productId;
        this.context = context;
        this.detailModel = new ProductDetailModel(context, productId);
        this.model = new ProductDetailModel(context, productId);
    }
    /**
     * Only errors and refresh requests reach the view; onLoadComplete is empty, so the loaded
     * object is not passed on here.
     */
    public void load() {
        model.loadData(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(Object object) {

            }

            @Override
            public void onLoadError(String e) {
                productDetailView.error(e);
            }

            @Override
            public void onLoadRequest(String isFirst) {
                productDetailView.getRefreshView(isFirst);
            }

        });
    }

    /**
     * Sends the caller's request map through detailModel; onLoadRequest is ignored for this call.
     */
    public void addProdcutShop(HashMap<String, String> map) {
        detailModel.addShop(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(Object object) {
                // The result must be a ShopNumberEntity, or the cast throws. Errors from this call
                // are passed to the view.
                productDetailView.getShopNumber((ShopNumberEntity) object);
            }

            @Override
            public void onLoadError(String e) {
                productDetailView.error(e);
            }

            @Override
            public void onLoadRequest(String isFirst) {

            }
        }, map);
    }

    /**
     * Only the tag "guideurl" opens the home activity first; the screen is finished in every case,
     * including a null tag.
     */
    public void goback(String tag) {

        if (tag != null) {
            if (tag.equals("guideurl")) {
                productDetailView.goActivity(ActivityMainHome.class);
            }
        }
        productDetailView.gotofinish();
    }

    public void Onclickcollect(Collects collect, String collectId, String productId, String collectionClassId) {

        if (UserUntil.isLogin(context)) {
            // "40005" adds via collectAdd with productId and mode 1, and "40006" deletes via
            // collectDel with a null product id and mode 2. Other codes do nothing. collectId must
            // not be null because equals is called on it.
            if (collectId.equals("40005")) {
                collect.collect(context, "apps/general/collectAdd", productId, "2", collectionClassId, 1);
            } else if (collectId.equals("40006")) {
                collect.collect(context, "apps/general/collectDel", null, "2", collectionClassId, 2);

            }
        }
    }

    //购物车
    public void finishAllActivity() {

        if (UserUntil.isLogin(context)) {
            MyApplication.okHttpManage.StartActivity(context, ActivityShoppingCar.class);
        }
    }

    public void showfunction(View view) {
        // The popup is built once and cached; later calls only show it below the given view.
        if (mPopupWindow == null) {
            View contentView = View.inflate(context, R.layout.popupwindow_home, null);
            //得到contentView
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            // A background drawable is set along with setOutsideTouchable(true) so that touches
            // outside the popup dismiss it.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            LinearLayout mPopHome;
            LinearLayout mPopMessage;
            LinearLayout mPopHelp;

            mPopMessage = (LinearLayout) contentView.findViewById(R.id.ll_message);
            mPopHome = (LinearLayout) contentView.findViewById(R.id.ll_home);
            mPopHelp = (LinearLayout) contentView.findViewById(R.id.ll_kefu);
            mPopMessage.setOnClickListener((v) -> {
                // The message item dismisses the popup only when the user is logged in; otherwise
                // the popup stays open.
                if (UserUntil.isLogin(context)) {
                    MyApplication.okHttpManage.StartActivity(context, ActivityMyMessage.class);
                    mPopupWindow.dismiss();

                }
            });
            mPopHome.setOnClickListener((v) -> {
                productDetailView.goActivity(ActivityMainHome.class);
                mPopupWindow.dismiss();
            });
            mPopHelp.setOnClickListener((v) -> {
                productDetailView.call();
                mPopupWindow.dismiss();
            });
        }
        mPopupWindow.showAsDropDown(view);
    }

    public void goCompany(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        productDetailView.goActivity(ActivityCompany.class, bundle);
    }

    /**
     * The image viewer receives the list, the flag "flagtwo", the start position, and catalog_name
     * under the key "id".
     */
    public void lookPicture(ArrayList<String> data, int position, String catalog_name) {

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", data);
        bundle.putString("flag", "flagtwo");
        bundle.putInt("position", position);
        bundle.putString("id", catalog_name);
        productDetailView.goActivity(ActivityImageWebPerview.class, bundle);
    }

    public void callPhone(String tel630) {
        new CustomDialog.Builder(context).setMessage(context.getString(R.string.tips_callphone))
                .setNegativeButton(context.getString(R.string.confirm), (DialogInterface dialog, int which) -> {
                    CommonUntil.callPhone(context, tel630);
                    dialog.dismiss();
                }).setPositiveButton(context.getString(R.string.cancle), (DialogInterface dialog, int which) -> dialog.dismiss()).create().show();
    }

    public void dataProcessing(ProductDetailEntity entity, ActivityProductDetailsDialogBinding binding) {
        List<ProductDetailEntity.ListBean.SpecBean> spec = new ArrayList<>();
        List<Object> topspec = new ArrayList<>();
        try {
            // The spec section is shown only when is_spec is "1". A null anywhere along this chain
            // throws a NullPointerException, which is caught below and hides the section as for
            // any other value.
            if (entity.getList().getDetail().getIs_spec().equals("1")){
                binding.guigeline.setVisibility(View.VISIBLE);
                binding.tvType.setVisibility(View.VISIBLE);
                int topspecSize = entity.getList().getSpec1().size();
                int specSize=entity.getList().getSpec().size();
                // Only i == 0 does work: it copies spec1 into topspec and uses the first spec
                // entry's titles as the default text, e.g. "Red" and "L" give the choose string
                // followed by " Red L". An empty spec list leaves these texts as they were.
                for (int i=0;i<specSize;i++){
                    if (i ==0){
                        for (int j=0;j<topspecSize;j++){
                            topspec.add(entity.getList().getSpec1().get(j));
                        }
                        // Entries must be SpecBean instances; any other type throws a
                        // ClassCastException, which the catch below does not handle.
                        String spec1=((ProductDetailEntity.ListBean.SpecBean) entity.getList().getSpec().get(i)).getTitle1();
                        String spec2=((ProductDetailEntity.ListBean.SpecBean) entity.getList().getSpec().get(i)).getTitle2();
                        binding.tvType.setVisibility(View.VISIBLE);
                        binding.tvType.setText(context.getString(R.string.tips_choose) + " " + spec1 + " "+spec2);
                        binding.yanse.setText(spec1);
                        binding.sducr.setText(spec2);
                    }

                }
                binding.tagGroup.setTags(entity.getList().getSpec1());
                binding.tagGroup.setVisibility(View.VISIBLE);
                // The second tag group is shown only when spec2 has entries.
                if (entity.getList().getSpec2().size()>0){
                    binding.tagTop.setTags(entity.getList().getSpec2());
                    binding.tagTop.setVisibility(View.VISIBLE);
                }else {
                    binding.tagTop.setVisibility(View.GONE);
                }
                // Both tag groups get the entity and binding after their tags are set.
                binding.tagGroup.setInfoAndBinding(entity,binding,context);
                binding.tagTop.setInfoAndBinding(entity,binding,context);
            }else {
                binding.guigeline.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            binding.guigeline.setVisibility(View.GONE);
        }

    }
}
