/*
 * Shows a product's detail and lets the user add it to the cart through a bottom spec dialog. This
 * class wires the clicks and builds requests for ProductDetailPresenter. Results come back through
 * the ProductDetailView and ICollects methods below. mEntity stays null until the first good
 * detail reply, and each click handler that reads it checks it first. setNum keeps the dialog
 * quantity mNum in range, and addToCart sends it with the spec id from checkedSpecId.
 */
package com.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ProductWholesaleAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductDetailEntity;
import com.entity.ShopNumberEntity;
import com.view.interfaces.ICollects;
import com.zalmevan.presenter.ProductDetailPresenter;
import com.zalmevan.view.ProductDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductDetailBinding;
import org.obvaren.valvofen.databinding.ActivityProductDetailsDialogBinding;

/**
 * 商品详情 of the "id" extra, on ProductDetailPresenter (apps/product/detail): pictures, prices,
 * wholesale prices (ProductWholesaleAdapter), the company, the content. The spec dialog picks the
 * spec (spec1 and spec2 rows) and the quantity and adds to the cart (apps/cart/add). Also collect,
 * the company, the cart and the more-menu (messages, home, service).
 */
public class ActivityProductDetail extends BaseActivity implements ProductDetailView, ICollects {

    private ActivityProductDetailBinding mBinding = null;
    private ActivityProductDetailsDialogBinding mDialogBinding = null;
    private Dialog mSpecDialog;
    private ProductDetailPresenter mPresenter;
    private ProductDetailEntity mEntity = null;
    private Collects mCollects;
    private String mId = "";
    /**
     * Collect state as the code string that showCollect reads: "40006" shows as collected,
     * anything else as not collected. It is "40005" until the detail says otherwise.
     */
    private String mCollectCode = "40005";
    /**
     * Quantity in the spec dialog; setNum is its only writer.
     */
    private int mNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_product_detail));
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id", "");
        }
        mPresenter = new ProductDetailPresenter(null, this, context, mId);
        mCollects = new Collects(this);
        initSpecDialog();
        initClick();
        // The loading dialog is hidden by stopLoad in getRefreshView or error.
        startLoad(1);
        mPresenter.load();
    }

    private void initSpecDialog() {
        // The dialog binding is made once and reused, and getRefreshView refills it on each load.
        mDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_product_details_dialog, null, false);
        mSpecDialog = new Dialog(context);
        mSpecDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpecDialog.setContentView(mDialogBinding.getRoot());
        Window window = mSpecDialog.getWindow();
        if (window != null) {
            // Anchored to the bottom at full width, so the dialog opens as a sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialogBinding.btnClose.setOnClickListener(v -> mSpecDialog.dismiss());
        mDialogBinding.btnL.setOnClickListener(v -> setNum(mNum - 1));
        mDialogBinding.btnR.setOnClickListener(v -> setNum(mNum + 1));
        mDialogBinding.btnOk.setOnClickListener(v -> addToCart());
    }

    private void initClick() {
        mBinding.ivMore.setOnClickListener(v -> mPresenter.showfunction(v));
        mBinding.llSpec.setOnClickListener(v -> showSpecDialog());
        mBinding.btnAddCart.setOnClickListener(v -> showSpecDialog());
        mBinding.tvCart.setOnClickListener(v -> mPresenter.finishAllActivity());
        mBinding.tvShop.setOnClickListener(v -> goCompany());
        mBinding.llCompany.setOnClickListener(v -> goCompany());
        mBinding.llCollect.setOnClickListener(v -> {
            if (mEntity == null || CommonUntil.onClick()) return;
            mPresenter.Onclickcollect(mCollects, mCollectCode, mEntity.getList().getDetail().getTitle(), mId);
        });
        mBinding.ivImage.setOnClickListener(v -> {
            if (mEntity == null) return;
            ArrayList<String> imgs = new ArrayList<>();
            if (mEntity.getList().getImgs() != null) imgs.addAll(mEntity.getList().getImgs());
            if (imgs.isEmpty()) imgs.add(mEntity.getList().getDetail().getImg());
            mPresenter.lookPicture(imgs, 0, mEntity.getList().getDetail().getTitle());
        });
    }

    private void goCompany() {
        if (mEntity == null || CommonUntil.onClick()) return;
        mPresenter.goCompany(mEntity.getList().getDetail().getCompany_id());
    }

    private void showSpecDialog() {
        if (mEntity == null) return;
        // A logged-out user gets no dialog and no message here.
        if (!UserUntil.isLogin(context)) return;
        mSpecDialog.show();
    }

    private void setNum(int num) {
        int stock = intOf(mEntity == null ? "" : mEntity.getList().getDetail().getStock());
        // The lower bound is buymin or 1, whichever is larger. The upper bound is the stock, but
        // only when stock parses above 0. For example, with buymin 5 and stock 20, setNum(3) gives
        // 5 and setNum(25) gives 20 with the short-stock tip. A stock of "0" or an unparsable one
        // leaves no upper bound.
        num = Math.max(num, Math.max(1, intOf(mEntity == null ? "" : mEntity.getList().getDetail().getBuymin())));
        if (stock > 0 && num > stock) {
            Toast(getString(R.string.shop_stock_short));
            num = stock;
        }
        mNum = num;
        // The field is rewritten from mNum, and addToCart sends mNum rather than the field's text.
        mDialogBinding.etNum.setText(String.valueOf(mNum));
    }

    /**
     * The spec_id of the checked tags; "0" for a product without specs; null (after a tip) while a
     * row has no tag checked or the pair is not sold.
     */
    private String checkedSpecId() {
        ProductDetailEntity.ListBean list = mEntity.getList();
        // Only is_spec "1" needs a choice; any other value sends spec id "0".
        if (!"1".equals(list.getDetail().getIs_spec())) return "0";
        int i1 = mDialogBinding.tagGroup.getCheckedIndex();
        // The second tag row counts only when spec2 has entries.
        boolean twoRows = list.getSpec2() != null && list.getSpec2().size() > 0;
        int i2 = twoRows ? mDialogBinding.tagTop.getCheckedIndex() : -1;
        if (i1 < 0 || (twoRows && i2 < 0)) {
            Toast(getString(R.string.shop_choose_spec));
            return null;
        }
        // Checked indexes map to spec1 and spec2 by position, so the tag rows must be in the same
        // order as those lists.
        String spec1 = list.getSpec1().get(i1);
        String spec2 = twoRows ? list.getSpec2().get(i2) : "";
        if (list.getSpec_list() != null) {
            for (ProductDetailEntity.ListBean.SpecListBean spec : list.getSpec_list()) {
                // Finds the spec_list entry with the same pair. For example, with spec1 [red,
                // blue], spec2 [S, M] and checked indexes 1 and 0, it matches the entry blue/S.
                // With only one row, just spec1 is compared.
                if (spec1.equals(spec.getSpec1()) && (!twoRows || spec2.equals(spec.getSpec2()))) {
                    // Each spec's own stock is checked against the quantity, on top of the
                    // product-wide cap in setNum.
                    if (intOf(spec.getStock()) < mNum) {
                        Toast(getString(R.string.shop_stock_short));
                        return null;
                    }
                    // The chosen spec and quantity are also written to the page's spec line.
                    mBinding.tvSpec.setText(getString(R.string.shop_chosen) + spec1 + " " + spec2 + " x" + mNum);
                    return spec.getSpec_id();
                }
            }
        }
        // Reached when no spec_list entry matches the pair, or when spec_list is absent.
        Toast(getString(R.string.shop_choose_spec));
        return null;
    }

    private void addToCart() {
        if (mEntity == null) return;
        String specId = checkedSpecId();
        if (specId == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("nums", String.valueOf(mNum));
        map.put("spec_id", specId);
        // The result arrives in getShopNumber, which hides the loading dialog.
        startLoad(1);
        mPresenter.addProdcutShop(map);
    }

    // ---- ProductDetailView ----

    @Override
    public void getRefreshView(String response) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(response);
            // A reply that is not 40000, or not JSON, leaves mEntity as it was, so the page keeps
            // the last good detail or its empty state.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        mEntity = JSON.parseObject(response, ProductDetailEntity.class);
        ProductDetailEntity.ListBean list = mEntity.getList();
        ProductDetailEntity.ListBean.DetailBean detail = list.getDetail();
        LoadImage(mBinding.ivImage, detail.getImg());
        mBinding.tvTitle.setText(detail.getTitle());
        mBinding.tvShortTitle.setText(detail.getShort_title());
        mBinding.tvPrice.setmPrice(detail.getPrice());
        mBinding.tvMarketPrice.setText(getString(R.string.RMB) + detail.getMarket_price());
        // OR-ing in the strike-through flag keeps the view's other paint flags.
        mBinding.tvMarketPrice.setPaintFlags(mBinding.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvSale.setText(getString(R.string.shop_sale_stock, detail.getSale_num(), detail.getStock()));
        mBinding.tvContent.setText(detail.getContent());
        // A missing collect_code counts as not collected.
        mCollectCode = detail.getCollect_code() == null ? "40005" : detail.getCollect_code();
        showCollect();
        mBinding.tvCart.setText(getString(R.string.shop_cart_num, detail.getCart_num()));
        if (list.getCompany() != null) {
            mBinding.tvCompanyName.setText(list.getCompany().getName());
            mBinding.tvBusiness.setText(list.getCompany().getBusiness());
            LoadImage(mBinding.ivLogo, list.getCompany().getLogo());
        }
        List<ProductDetailEntity.ListBean.PifaPricesBean> pifa = list.getPifa_prices();
        // The wholesale block shows only when there is at least one price row.
        if (pifa != null && pifa.size() > 0) {
            mBinding.llWholesale.setVisibility(View.VISIBLE);
            mBinding.rvWholesale.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvWholesale.setAdapter(new ProductWholesaleAdapter(context, pifa));
        } else {
            mBinding.llWholesale.setVisibility(View.GONE);
        }
        // the spec dialog
        mDialogBinding.tvTitleName.setText(detail.getTitle());
        LoadImage(mDialogBinding.image, detail.getImg());
        mDialogBinding.tvSize.setText(getString(R.string.RMB) + " " + detail.getPrice());
        mDialogBinding.tvNum.setText(getString(R.string.Inventory_) + detail.getStock());
        mDialogBinding.tvBuymin.setText(getString(R.string.shop_buymin, detail.getBuymin()));
        // Starts the quantity at max(1, buymin). For example, a buymin of "10" starts at 10 and a
        // blank one at 1.
        setNum(Math.max(1, intOf(detail.getBuymin())));
        mPresenter.dataProcessing(mEntity, mDialogBinding);
        // Products without specs hide the spec label. For the others, the page's spec line copies
        // whatever tvType holds once dataProcessing has run, so this step must come after that
        // call.
        if (!"1".equals(detail.getIs_spec())) {
            mDialogBinding.tvType.setVisibility(View.GONE);
        } else {
            mBinding.tvSpec.setText(mDialogBinding.tvType.getText());
        }
    }

    @Override
    public void error(String e) {
        stopLoad();
        Toast(e);
    }

    @Override
    public void getShopNumber(ShopNumberEntity entity) {
        stopLoad();
        // The server hint is shown for both outcomes. Only 40000 closes the dialog and updates the
        // cart count.
        if (entity == null) return;
        Toast(entity.getHint());
        if ("40000".equals(entity.getCode())) {
            mSpecDialog.dismiss();
            if (entity.getList() != null) {
                mBinding.tvCart.setText(getString(R.string.shop_cart_num, entity.getList().getCart_num()));
            }
        }
    }

    @Override
    public void goActivity(Class<?> cls) {
        StartActivity(cls);
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        StartActivity(cls, bundle);
    }

    @Override
    public void gotofinish() {
        finish();
    }

    @Override
    public void call() {
        // The number is read from the shared preference key "callphone".
        mPresenter.callPhone(LSharePreference.getInstance(context).getString("callphone"));
    }

    // ---- ICollects ----

    @Override
    public void Collect(int mWhat) {
        stopLoad();
        // mWhat 1 means the product was just collected; any other value is taken as un-collected.
        if (mWhat == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            mCollectCode = "40006";
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mCollectCode = "40005";
        }
        showCollect();
    }

    private void showCollect() {
        boolean collected = "40006".equals(mCollectCode);
        mBinding.ivCollect.setBackgroundResource(collected ? R.mipmap.ic_collects : R.mipmap.ic_collectn);
        mBinding.tvCollect.setText(collected ? R.string.shop_collected : R.string.shop_collect);
    }

    /**
     * Null, blank and non-numeric strings all give 0. In setNum, a stock of 0 means no cap. In
     * checkedSpecId, a spec stock of 0 is below any quantity and blocks the add.
     */
    private static int intOf(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if (mSpecDialog != null && mSpecDialog.isShowing()) mSpecDialog.dismiss();
        super.onDestroy();
    }
}
