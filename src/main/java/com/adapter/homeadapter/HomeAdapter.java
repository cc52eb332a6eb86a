/*
 * Binds the home screen's section entries into one RecyclerView grid. Each entry's view type picks
 * one of the layouts registered in the constructor, and convert hands the holder to the matching
 * init method. Some binders read only the entry. Others read the entry's parent section and index
 * its section_datas list at fixed positions 0 to 2, so those sections need that many entries. Taps
 * route through two initClick overloads (one keyed on the section's title href, one on the entry's
 * href_model), plus initClickQy and getActivitySet for the fixed-tile blocks.
 */
package com.adapter.homeadapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityCompanyIndex;
import com.activity.ActivityDorviFen;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityReduceList;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.adapter.ProductRowAdapter;
import com.adapter.TableRowAdapter;
import com.adapter.TableSlideAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.custom.MarqueeViewHome;
import com.entity.HomeEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeEntity.ListBean.SectionBean.SectionDatasBean, BaseViewHolder> {
    /**
     * Full row width in grid spans. getSpanSize returns this for every layout type except grid and
     * page, which get 30. With a 60-span manager those entries sit two to a row and everything
     * else fills a row.
     */
    private final int mMaxColumn = 60;
    /**
     * Holds the confirmation dialog of the latest service_phone tap in initClickQy. Each such tap
     * builds a new DialogTool and replaces this reference.
     */
    private DialogTool mDialogTool = null;
    /**
     * Registers a layout for each view type. BaseMultiItemQuickAdapter takes the type from each
     * entry, and convert binds by the same numbers. Several types share one layout (1 and 2, 3 and
     * 4, 5 with 11 and 14, 13 and 15) and differ only in which binder convert calls. No layout is
     * registered for type 16.
     */
    public HomeAdapter(List<HomeEntity.ListBean.SectionBean.SectionDatasBean> data) {
        super(data);
        addItemType(0, R.layout.rv_home_new_title_item);
        addItemType(1, R.layout.rv_home_new_line_item);
        addItemType(2, R.layout.rv_home_new_line_item);
        addItemType(3, R.layout.rv_home_new_news_column_item);
        addItemType(4, R.layout.rv_home_new_news_column_item);
        addItemType(5, R.layout.rv_only_list);
        addItemType(6, R.layout.rv_home_new_page_item);
        addItemType(7, R.layout.rv_home_new_scroll_item);
        addItemType(8, R.layout.rv_home_new_table_item);
        addItemType(9, R.layout.rv_home_grid_item);
        addItemType(10, R.layout.rv_home_new_theme_item);
        addItemType(11, R.layout.rv_only_list);
        addItemType(12, R.layout.rv_home_row_two_item);
        addItemType(13, R.layout.rv_home_new_activity_row_item);
        addItemType(14, R.layout.rv_only_list);
        addItemType(15, R.layout.rv_home_new_activity_row_item);
        addItemType(17, R.layout.rv_home_window_item);
        addItemType(18, R.layout.rv_home_activity_diverse_item);
    }

    /**
     * Installs the span lookup when the adapter joins a list. The cast needs the list to already
     * hold a GridLayoutManager, so setLayoutManager must run before setAdapter; a null or
     * different manager makes this throw.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads getData() by adapter position, so it matches only while
                // positions line up with the data list. A null layout type makes the string switch
                // throw NullPointerException.
                String layoutType = getData().get(position).getLayoutType();
                switch (layoutType) {
                    // Grid and page entries take 30 spans, half of mMaxColumn, so two consecutive
                    // such entries share one row.
                    case "grid":
                    case "page":
                        return 30;
                    default:
                        return mMaxColumn;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The holder's view type is the entry's registered type, so these numbers match the
        // constructor's addItemType calls. Types 1 and 2 have no case here, so their line layout
        // shows as inflated with no data bound.
        int layoutPosition = helper.getItemViewType();
        switch (layoutPosition) {
            // The title row binds from the parent section, not the entry, because its text, arrow
            // and tap target are section-level fields.
            case 0:
                initTitleView(helper, item.getParent());
                break;
            case 3:
                initTableColumn(helper, item);
                break;
            // Type 4 binds the entry's own column cell and then fills rv_content with the whole
            // section, so one holder shows both.
            case 4:
                initTableColumn(helper, item);
                initTableRow(helper, item);
                break;
            case 5:
                initTableRow(helper, item);
                break;
            case 6:
                initPage(helper, item);
                break;
            case 7:
                initScroll(helper, item);
                break;
            case 8:
                initTableSlide(helper, item);
                break;
            case 9:
                initGrid(helper, item);
                break;
            case 10:
                initTheme(helper, item);
                break;
            case 12:
                initRowTwo(helper, item);
                break;
            // These cases pass the parent section because their binders lay out several of its
            // entries by index in one holder.
            case 17:
                initWindow(helper, item.getParent());
                break;
            case 18:
                initActivityDiverse(helper, item);
                break;
            case 13://多种活动样式布局一
                initActivityRow(helper, item.getParent());
                break;
            case 15://圆角风样式
                initActivityThree(helper, item.getParent());
                break;
            // Types 11 and 14 bind alike: a horizontal list over every entry of the parent
            // section.
            case 11:
                initProductROW(helper,item);//横向滑动
                break;
            case 14:
                initProductROW(helper,item);
                break;
        }
    }

    private void initActivityDiverse(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        CountdownView mCv = (CountdownView) helper.getView(R.id.tv_time);
        helper.setText(R.id.tv_title, item.getTitle());
        // The countdown starts only when time is non-empty. time is read as seconds and multiplied
        // by 1000 for start, so "90" runs a 90000 ms countdown. A non-numeric time throws
        // NumberFormatException.
        if(!item.getTime().equals("")){
            mCv.start(Long.valueOf(item.getTime()) * 1 * 1000);
        }
        // Requests the image at screen width by half the screen width minus 6 dp.
        ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.iv_image),item.getImg(),CommonUntil.getScreenWidth(
                getContext()),CommonUntil.getScreenWidth(getContext())/2-CommonUntil.dip2px(getContext(),6));
        // A true result from CommonUntil.onClick drops the tap. Otherwise initClick picks the
        // destination from the entry's href_model.
        helper.itemView.setOnClickListener(v -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });
    }

    /**
     * Fills the three-tile block only when the holder sits at layout position 5, the middle row of
     * a three-entry section; other rows hide it, so a recycled holder keeps no stale tiles. The
     * section must hold at least three entries.
     */
    private void initWindow(BaseViewHolder helper, HomeEntity.ListBean.SectionBean item){
        if(helper.getLayoutPosition() ==5){
            LinearLayout ll = (LinearLayout) helper.getView(R.id.lllayout);

            ll.setVisibility(View.VISIBLE);
            LinearLayout mLlItem1 = (LinearLayout) helper.getView(R.id.ll_item1);
            LinearLayout mLlItem2 = (LinearLayout) helper.getView(R.id.ll_item2);
            LinearLayout mLlItem3 = (LinearLayout) helper.getView(R.id.ll_item3);
            ImageView mIv1 = (ImageView) helper.getView(R.id.iv_image1);
            ImageView mIv2 = (ImageView) helper.getView(R.id.iv_image2);
            ImageView mIv3 = (ImageView) helper.getView(R.id.iv_image3);
            // Tile n always shows entry n of the section, and its listener passes that same index
            // to initClickQy, so titles, images and taps stay aligned.
            helper.setText(R.id.tv_name1, item.getSection_datas().get(0).getTitle())
                    .setText(R.id.tv_name2, item.getSection_datas().get(1).getTitle())
                    .setText(R.id.tv_name3, item.getSection_datas().get(2).getTitle());

            ImageLoad.glideLoader(getContext(), mIv1, item.getSection_datas().get(0).getImg());
            ImageLoad.glideLoader(getContext(), mIv2, item.getSection_datas().get(1).getImg());
            ImageLoad.glideLoader(getContext(), mIv3, item.getSection_datas().get(2).getImg());
            mLlItem1.setOnClickListener(v -> {
                if (CommonUntil.onClick())
                    return;
                initClickQy(0,item);
            });
            mLlItem2.setOnClickListener(v -> {
                if (CommonUntil.onClick())
                    return;
                initClickQy(1,item);
            });
            mLlItem3.setOnClickListener(v -> {
                if (CommonUntil.onClick())
                    return;
                initClickQy(2,item);
            });

        } else {
            helper.getView(R.id.lllayout).setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches a tap on one tile of a window section by that entry's href_model. For
     * service_phone, data_id carries the number: an empty value only shows a toast; otherwise a
     * dialog shows the number and only its OK button dials it. For recruitment, an href of "2"
     * opens the information detail for data_id, and any other href opens data_id as a web url.
     * weburl opens data_id as a url. Any other model does nothing.
     */
    private void initClickQy(int position,HomeEntity.ListBean.SectionBean item) {
        if(item.getSection_datas().get(position).getHref_model().equals("service_phone")){
            //电话
            if (item.getSection_datas().get(position).getData_id().equals("")) {
                CommonUntil.Toast(getContext(), getContext().getString(R.string.No_contact));
                return;
            }
            // The new dialog replaces any earlier one in mDialogTool. The listener captures
            // position and item, so OK dials the tapped tile's number.
            mDialogTool = new DialogTool(getContext());
            mDialogTool.dialogSingleBtnShow(getContext().getString(R.string.Review_tips), getContext().getString(R.string.Determine_the_call)+item.getSection_datas().get(position).getData_id());
            mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                @Override
                public void onDialogOkClick() {
                    CommonUntil.callPhone(getContext(),  item.getSection_datas().get(position).getData_id());
                }

                @Override
                public void onDialogCancelClick() {

                }
            });

        }
        if(item.getSection_datas().get(position).getHref_model().equals("recruitment")){
            //招聘
            if (item.getSection_datas().get(position).getHref().equals("2")) {
                ClassUtils.inFormationsDetails(getContext(), item.getSection_datas().get(position).getData_id());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getSection_datas().get(position).getData_id());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if(item.getSection_datas().get(position).getHref_model().equals("weburl")){
            //h5
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getSection_datas().get(position).getData_id());
            CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
        }
    }

    /**
     * Binds the rounded three-entry activity block from the parent section's first three entries.
     * Entry 0 gets a live countdown, while entries 1 and 2 show whole days left. Images load only
     * when img is non-empty, and each tile hands its own index to getActivitySet.
     */
    private void initActivityThree(BaseViewHolder helper, HomeEntity.ListBean.SectionBean item){
        //圆角活动  竖向
        LinearLayout mLl = (LinearLayout) helper.getView(R.id.llrusp5);
        LinearLayout mRl1 = (LinearLayout) helper.getView(R.id.rl_1_rusp5);
        RelativeLayout mRl3 = (RelativeLayout) helper.getView(R.id.rl_3_rusp5);
        RelativeLayout mRl2 = (RelativeLayout) helper.getView(R.id.rl_2_rusp5);

        TextView mTv1 = (TextView) helper.getView(R.id.tv_title1_rusp5);
        TextView mTv2 = (TextView) helper.getView(R.id.tv_title2_rusp5);
        TextView mTv3 = (TextView) helper.getView(R.id.tv_title3_rusp5);
        TextView mTvDesc3 = (TextView) helper.getView(R.id.tv_desc3_rusp5);
        TextView mTvDesc2 = (TextView) helper.getView(R.id.tv_desc2_rusp5);
        TextView mTvDesc1 = (TextView) helper.getView(R.id.tv_desc1_rusp5);
        ImageView mIv3 = (ImageView) helper.getView(R.id.iv_iamge3_rusp5);
        ImageView mIv2 = (ImageView) helper.getView(R.id.iv_iamge2_rusp5);
        ImageView mIv1 = (ImageView) helper.getView(R.id.iv_iamge1_rusp5);
        CountdownView mTv1Time = (CountdownView) helper.getView(R.id.tv_time1_rusp5);
        TextView mTv2Day = (TextView) helper.getView(R.id.tv_time2_rusp5);
        TextView mTv3Day = (TextView) helper.getView(R.id.tv_time3_rusp5);

        mLl.setVisibility(View.VISIBLE);
        mTv1.setText(item.getSection_datas().get(0).getTitle());
        mTv2.setText(item.getSection_datas().get(1).getTitle());
        mTv3.setText(item.getSection_datas().get(2).getTitle());

        mTvDesc1.setText(item.getSection_datas().get(0).getSub_title());
        mTvDesc2.setText(item.getSection_datas().get(1).getSub_title());
        mTvDesc3.setText(item.getSection_datas().get(2).getSub_title());

        // Days come from long division of seconds by 60, 60 and 24, then a cast to int. For
        // example, 172800 gives 2 and 100000 gives 1. An empty or non-numeric time throws
        // NumberFormatException.
        mTv2Day.setText(String.valueOf((int) (Long.valueOf(item.getSection_datas().get(1).getTime()) / 60 / 60 / 24)));
        mTv3Day.setText(String.valueOf((int) (Long.valueOf(item.getSection_datas().get(2).getTime()) / 60 / 60 / 24)));
        // Seconds times 1000 gives the milliseconds that start expects, so 3600 runs a one-hour
        // countdown.
        mTv1Time.start(Long.valueOf(item.getSection_datas().get(0).getTime()) * 1 * 1000);

        if (!item.getSection_datas().get(0).getImg().equals(""))
            ImageLoad.glideLoader(getContext(), mIv1, item.getSection_datas().get(0).getImg());
        if (!item.getSection_datas().get(1).getImg().equals(""))
            ImageLoad.glideLoader(getContext(), mIv2, item.getSection_datas().get(1).getImg());
        if (!item.getSection_datas().get(2).getImg().equals(""))
            ImageLoad.glideLoader(getContext(), mIv3, item.getSection_datas().get(2).getImg());
        // Tile 1 maps to section_datas index 0, tile 2 to index 1 and tile 3 to index 2.
        // getActivitySet reads the destination from that entry.
        mRl1.setOnClickListener(v -> getActivitySet(0,item));
        mRl2.setOnClickListener(v -> getActivitySet(1,item));
        mRl3.setOnClickListener(v -> getActivitySet(2,item));
    }

    /**
     * Binds the two-entry activity row from the parent section's entries 0 and 1. Entry 0 decides
     * which slot shows. For flash_list, rl_4 shows with a running countdown and rl_3 is hidden;
     * otherwise rl_3 shows whole days left and rl_4 is hidden. Both branches set both
     * visibilities, so a recycled holder never keeps the other branch's slot.
     */
    private void initActivityRow(BaseViewHolder helper, HomeEntity.ListBean.SectionBean item) {
        LinearLayout mLl = (LinearLayout) helper.getView(R.id.llrusp3);
        mLl.setVisibility(View.VISIBLE);
        TextView mTv1 = (TextView) helper.getView(R.id.tv_title1_rusp3);
        TextView mTv2 = (TextView) helper.getView(R.id.tv_title2_rusp3);
        LinearLayout mRl1 = (LinearLayout) helper.getView(R.id.rl_1_rusp3);
        LinearLayout mRl2 = (LinearLayout) helper.getView(R.id.rl_2_rusp3);
        LinearLayout mRl3 = (LinearLayout) helper.getView(R.id.rl_3_rusp3);
        LinearLayout mRl4 = (LinearLayout) helper.getView(R.id.rl_4_rusp3);
        TextView mTvDesc3 = (TextView) helper.getView(R.id.tv_desc3_rusp3);
        TextView mTvDesc2 = (TextView) helper.getView(R.id.tv_desc2_rusp3);
        TextView mTvDesc1 = (TextView) helper.getView(R.id.tv_desc1_rusp3);
        ImageView mIv2 = (ImageView) helper.getView(R.id.iv_iamge2_rusp3);
        ImageView mIv1 = (ImageView) helper.getView(R.id.iv_iamge1_rusp3);
        TextView mTv2Day = (TextView) helper.getView(R.id.tv_time2_rusp3);
        TextView mTv3Day = (TextView) helper.getView(R.id.tv_time3_rusp3);
        CountdownView mTv1Time = (CountdownView) helper.getView(R.id.tv_time1_rusp3);

        mTv1.setText(item.getSection_datas().get(0).getTitle());
        mTv2.setText(item.getSection_datas().get(1).getTitle());
        if(item.getSection_datas().get(0).getHref_model().equals("flash_list")){
            //限时抢购
            mRl4.setVisibility(View.VISIBLE);//显示
            mRl3.setVisibility(View.GONE);
            mTvDesc1.setText(item.getSection_datas().get(0).getSub_title());
            mTv1Time.start(Long.valueOf(item.getSection_datas().get(0).getTime()) * 1 * 1000);
        }else {
            mRl3.setVisibility(View.VISIBLE);
            mRl4.setVisibility(View.GONE);
            // Truncating division means 259199 seconds still shows 2 days; 3 days needs 259200.
            mTv3Day.setText(String.valueOf((int) (Long.valueOf(item.getSection_datas().get(0).getTime()) / 60 / 60 / 24)));
            mTvDesc3.setText(item.getSection_datas().get(0).getSub_title());
        }


        mTvDesc2.setText(item.getSection_datas().get(1).getSub_title());

        // Entry 1 always shows whole days, never a countdown, whatever its href_model.
        mTv2Day.setText(String.valueOf((int) (Long.valueOf(item.getSection_datas().get(1).getTime()) / 60 / 60 / 24)));




        if (!item.getSection_datas().get(0).getImg().equals(""))
            ImageLoad.glideLoader(getContext(), mIv1, item.getSection_datas().get(0).getImg());
        if (!item.getSection_datas().get(1).getImg().equals(""))
            ImageLoad.glideLoader(getContext(), mIv2, item.getSection_datas().get(1).getImg());
        // Both taps are debounced, then getActivitySet resolves the destination from entry 0 or
        // entry 1.
        mRl1.setOnClickListener(v -> {
            if (CommonUntil.onClick())
                return;
            getActivitySet(0,item);
        });
        mRl2.setOnClickListener(v -> {
            if (CommonUntil.onClick())
                return;
            getActivitySet(1,item);
        });
    }

    //圆角顶部活动
    private void getActivitySet(int position, HomeEntity.ListBean.SectionBean item) {
        // Routes an activity-tile tap by the entry's href_model. mine_wallet opens the wallet, and
        // coupon_receive_list opens coupon receiving with an empty companyid. Any other value,
        // flash_list included, opens the time-limit screen. Every branch first needs
        // UserUntil.isLogin to return true; otherwise nothing opens here.
        if (item.getSection_datas().get(position).getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityMywallet.class);
            }
        } else if (item.getSection_datas().get(position).getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(getContext())) {
                Bundle bundle = new Bundle();
                // Sends the same empty companyid that both initClick overloads send for coupon
                // receiving.
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class, bundle);
            }
        } else {
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityTimelimit.class);
            }
        }
    }

    private void initRowTwo(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The image loads only when radius is non-empty, and radius must parse as an integer or
        // Integer.valueOf throws NumberFormatException. The title is set either way.
        if (item.getRadius() != null && !item.getRadius().equals(""))
            ImageLoad.glideLoader(getContext(), (ImageView) helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.itemView.setOnClickListener(view -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });
    }

    /**
     * Fills the nested list with the parent section's whole entry list, scrolling horizontally. A
     * new manager and ProductRowAdapter are made on each bind, so the list follows the current
     * parent. setFocusable(false) keeps the nested list from taking focus.
     */
    private void initProductROW(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ProductRowAdapter productRowAdapter = new ProductRowAdapter(item.getParent().getSection_datas());
        rvContent.setAdapter(productRowAdapter);
        rvContent.setFocusable(false);
    }

    /**
     * Binds a full-width theme image along one of three sizing paths. recharge entries load at the
     * view's own size. Entries with a line_height get that height in dp written into the view's
     * LinearLayout params, so the image's parent must be a LinearLayout or the cast throws. All
     * others request screen width by half the screen width minus 6 dp.
     */
    private void initTheme(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        ImageView mImageView = (ImageView) helper.getView(R.id.iv_image);
        if (item.getHref_model().equals("recharge")) {//充值按钮
            ImageLoad.glideLoader(getContext(), (ImageView) helper.getView(R.id.iv_image), item.getImg());
        } else {
            if (!item.getLine_height().equals("")) {
                //设置尺寸和地址
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
                // line_height must parse as a float, such as "120" or "120.5", or Float.parseFloat
                // throws NumberFormatException.
                param.height = CommonUntil.dip2px(getContext(), Float.parseFloat(item.getLine_height()));
                mImageView.setLayoutParams(param);
                ImageLoad.glideLoader(getContext(), mImageView, item.getImg());
            } else {
                ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(
                        getContext()), CommonUntil.getScreenWidth(getContext()) / 2 - CommonUntil.dip2px(getContext(), 6));
            }
        }
        helper.itemView.setOnClickListener(v -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });
    }

    /**
     * Loads the image as a square of half the screen width minus 6 dp, matching the two-per-row
     * span from getSpanSize. On a 1080 px screen where dip2px(6) returns 18, each side is 540
     * minus 18, or 522 px.
     */
    private void initGrid(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        ImageView mImage = (ImageView) helper.getView(org.obvaren.upload.R.id.ivImage);
        ImageLoad.glideLoader(getContext(), mImage, item.getImg(), CommonUntil.getScreenWidth(getContext()) / 2 - CommonUntil.dip2px(getContext(), 6), CommonUntil.getScreenWidth(getContext()) / 2 - CommonUntil.dip2px(getContext(), 6));
        helper.itemView.setOnClickListener(view -> {
            initClick(item);
        });
    }

    /**
     * Binds one menu cell and hides the slide indicator. Entries without an image or a title
     * return early, so the cell's title, image and tap handler keep whatever they held before.
     */
    private void initTable(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.getView(R.id.rl_indicator).setVisibility(View.GONE);
        if (CommonUntil.isEmpty(item.getImg()) || CommonUntil.isEmpty(item.getTitle()))//没有图片或标题，不显示(是空模块)
            return;
        if (item.getRadius() != null && !item.getRadius().equals(""))
            ImageLoad.glideLoader(getContext(), (ImageView) helper.getView(org.obvaren.upload.R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));

        LinearLayout mLlItem = (LinearLayout) helper.getView(R.id.ll_item);
        helper.setText(R.id.tvName, item.getTitle());
        mLlItem.setOnClickListener(view -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });

    }

    /**
     * Binds the news marquee: the icon comes from the parent section, and the marquee runs over
     * every entry of that section. The tap handler reads href_model, href_type and href from the
     * bound entry. Only the listener's position argument comes from the marquee, and it goes to
     * ClassUtils.inFormationsDetails for news_detail with href_type "2". Any model other than
     * news_detail opens the information list.
     */
    private void initScroll(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        LinearLayout mllTop = helper.getView(R.id.llTop);
        ImageView mIv = (ImageView) helper.getView(R.id.iv_image);
        ImageLoad.getInstance().displayImage(getContext(), mIv, item.getParent().getSection_title_icon());
        MarqueeViewHome marqueeView = helper.getView(R.id.viewfli);
        marqueeView.startWithList(item.getParent().getSection_datas());
        marqueeView.setOnItemClickLitener(position -> { //首页资讯跑马灯
            if(item.getHref_model().equals("news_detail")){
                if (item.getHref_type().equals("2")) {
                    ClassUtils.inFormationsDetails(getContext(), position);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getHref());
                    CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
                }
            }else
                CommonUntil.StartActivity(getContext(), ActivityInformations.class);
        });
    }

    /**
     * Binds a half-width product card: title, sub title, price, and a square image of half the
     * screen width minus 6 dp. Taps go through the same debounce and initClick as the other
     * single-entry binders.
     */
    private void initPage(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(org.obvaren.upload.R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice mTvmPrice = (TextViewPrice) helper.getView(R.id.tvmPrice);
        mTvmPrice.setmPrice(item.getPrice());
        ImageView mIv = (ImageView) helper.getView(org.obvaren.upload.R.id.ivImage);
        ImageLoad.glideLoader(getContext(), mIv, item.getImg(), CommonUntil.getScreenWidth(getContext()) / 2 - CommonUntil.dip2px(getContext(), 6), CommonUntil.getScreenWidth(getContext()) / 2 - CommonUntil.dip2px(getContext(), 6));
        if (!item.getHref().equals("")) //等于角标方式，没有不显示
            ImageLoad.getInstance().displayImage(getContext(), (ImageView) helper.getView(R.id.iv_image_label), item.getHref());
        helper.itemView.setOnClickListener(view -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });
    }

    /**
     * Turns the holder into a horizontally scrolling two-row menu over the parent section's
     * entries and hides the single-cell image and name. As the menu scrolls, main_line slides
     * along rl_indicator.
     */
    private void initTableSlide(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.getView(org.obvaren.upload.R.id.ivImage).setVisibility(View.GONE);
        helper.getView(R.id.tvName).setVisibility(View.GONE);
        RecyclerView rvMenu = helper.getView(R.id.rv_content);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rvMenu.setLayoutManager(gridLayoutManager);

        RelativeLayout mRlindicator = helper.getView(R.id.rl_indicator);
        View mainLine = helper.getView(R.id.main_line);
        TableSlideAdapter tableSlideAdapter = new TableSlideAdapter(item.getParent().getSection_datas());
        rvMenu.setAdapter(tableSlideAdapter);
        rvMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float mScrollRange = rvMenu.computeHorizontalScrollRange();
                // A negative range is clamped to 0, so the fit test below yields a 0 percent
                // instead of a negative one.
                if (mScrollRange <= 0)
                    mScrollRange = 0;
                //总的内容宽度减可以看到的内容宽度
                //-------------当前滑动位置------------------------
                float mHorizontalScrollOffset = rvMenu.computeHorizontalScrollOffset();
                //滑动百分比 除1.0变成float型
                float mScrollPrecent = mScrollRange - rvMenu.computeHorizontalScrollExtent() <= 0 ? 0 : (float) ((mHorizontalScrollOffset * 1.0) / (mScrollRange - rvMenu.computeHorizontalScrollExtent()));
                //底下线条的偏移量，用滑动百分比乘上最大偏移值（Bar长度减去滑块长度）
                float mainLine_offset = (mRlindicator.getWidth() - mainLine.getWidth()) * mScrollPrecent;
                // At the end of the scroll the percent is 1, so main_line's right edge meets the
                // bar's right edge. Translation moves it without a new layout pass.
                mainLine.setTranslationX(mainLine_offset);
            }
        });
    }

    /**
     * Fills rv_content with a horizontal TableRowAdapter over the parent section's entries, made
     * anew on each bind, with focus taken off the nested list.
     */
    private void initTableRow(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        TableRowAdapter tableRowAdapter = new TableRowAdapter(item.getParent().getSection_datas());
        rvContent.setAdapter(tableRowAdapter);
        rvContent.setAdapter(tableRowAdapter);
        rvContent.setFocusable(false);
    }

    /**
     * Binds one news column cell. A set radius is multiplied by 100 before loading, so "8" passes
     * 800; with no radius no image is loaded. time is shown as raw text, not turned into days or a
     * countdown as the activity binders do.
     */
    private void initTableColumn(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        //列表显示最新三个数据(圆角图片)
        if (item.getRadius() != null && !item.getRadius().equals(""))
            ImageLoad.glideLoader(getContext(), (ImageView) helper.getView(org.obvaren.upload.R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        helper.setText(org.obvaren.upload.R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mTvmPrice = (TextViewPrice) helper.getView(R.id.tvmPrice);
        mTvmPrice.setmPrice(item.getPrice());
        helper.itemView.setOnClickListener(view -> {
            if (CommonUntil.onClick())
                return;
            initClick(item);
        });

    }

    /**
     * Binds the section header. The arrow shows only when section_title_arrow is exactly "1". A
     * tap goes to the section-level initClick, which routes by section_title_href rather than by
     * any entry's model.
     */
    private void initTitleView(BaseViewHolder helper, HomeEntity.ListBean.SectionBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSub = helper.getView(R.id.tv_title_sub);
        helper.setVisible(R.id.iv_arrow, item.getSection_title_arrow().equals("1"));

        tvTitle.setText(item.getSection_title_text());
        tvSub.setText(item.getSection_title_sub());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick())
                    return;
                initClick(item);
            }
        });
    }

    //模板标题
    private void initClick(HomeEntity.ListBean.SectionBean item) {
        // Routes a header tap by section_title_href. Coupon, wallet and flash_list destinations
        // open only when UserUntil.isLogin is true; product, news, company, need and apply lists
        // open without that check. An unmatched value does nothing. The checks are separate ifs,
        // but one string can equal at most one of them.
        if (item.getSection_title_href().equals("product_list")) {
            CommonUntil.StartActivity(getContext(), ActivityProduct.class);
        }
        if (item.getSection_title_href().equals("news_list")) {
            CommonUntil.StartActivity(getContext(), ActivityInformations.class);
        }
        if (item.getSection_title_href().equals("company_list")) {
            CommonUntil.StartActivity(getContext(), ActivityCompanyIndex.class);
        }
        if (item.getSection_title_href().equals("need_list")) {
            CommonUntil.StartActivity(getContext(), ActivityAskToBuyClassify.class);
        }
        if (item.getSection_title_href().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(getContext())) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class, bundle);
            }
        }
        if (item.getSection_title_href().equals("mine_wallet")) {
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityMywallet.class);
            }

        }
        if (item.getSection_title_href().equals("flash_list")) { //限时抢购
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityTimelimit.class);
            }
        }
        if (item.getSection_title_href().equals("apply_list")) {
            CommonUntil.StartActivity(getContext(), ActivityApplyClassify.class);
        }

    }

    //内容
    private void initClick(HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Routes an entry tap by href_model. For most models, href_type "2" opens the in-app
        // screen with data_id as the id, and any other href_type opens href in the web screen.
        // weburl instead uses data_id as the url. Wallet, coupon, flash_list, company_member and
        // company_apply first need UserUntil.isLogin to be true. Unmatched models do nothing.
        if (item.getHref_model().equals("weburl")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getData_id());
            // flag goes in empty; in this class only the weburl path sets it.
            bundle.putString("flag", "");
            CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
        }
        if (item.getHref_model().equals("flash_list")) {
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityTimelimit.class);
            }
        }
        if (item.getHref_model().equals("bargain")) { //限时砍价
            CommonUntil.StartActivity(getContext(), ActivityReduceList.class);
        }
        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                ClassUtils.inFormationsDetails(getContext(), item.getData_id());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("news_list")) {
            if (item.getHref_type().equals("2")) {
                CommonUntil.StartActivity(getContext(), ActivityInformations.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("artcategory_category")) { //二级分类打开news分类
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            CommonUntil.StartActivity(getContext(), ActivityInformations.class, bundle);
        }
        if (item.getHref_model().equals("news_category")) { //没有2级分类只打开news分类
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            CommonUntil.StartActivity(getContext(), ActivityInformations.class, bundle);
        }
        if(item.getHref_model().equals("circle_list")){//圈子
            CommonUntil.StartActivity(getContext(), ActivityDorviFen.class);
        }
        if (item.getHref_model().equals("need_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityAsToBuyDetail.class,bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("need_list")) {
            if (item.getHref_type().equals("2")) {
                CommonUntil.StartActivity(getContext(), ActivityAskToBuyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // An empty data_id stops here with a toast, before href_type is checked.
        if (item.getHref_model().equals("company_home")) {
            if (item.getData_id().equals("")) {
                CommonUntil.Toast(getContext(), "暂无企业");
            } else {
                if (item.getHref_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getData_id());
                    GoToActivity.gotoCompany(getContext(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getHref());
                    CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
                }
            }

        }
        if (item.getHref_model().equals("company_list")) {
            CommonUntil.StartActivity(getContext(), ActivityCompanyIndex.class);
        }
        if (item.getHref_model().equals("company_member")) {
            if (UserUntil.isLogin(getContext())) {
                // Stores onRefresh as onRefresh1 before opening shop management. company_apply and
                // company_status write the same value, and company_status does so without a login
                // check.
                LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
                CommonUntil.StartActivity(getContext(), ActivityShopManagement.class);
            }
        }
        if (item.getHref_model().equals("company_apply")) {
            if (UserUntil.isLogin(getContext())) {
                LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
                Bundle b = new Bundle();
                // ActivityApplyCompany gets the company_apply key with value company_apply here
                // and company_status below, so one screen serves both routes.
                b.putString("company_apply", "company_apply");
                CommonUntil.StartActivity(getContext(), ActivityApplyCompany.class, b);
            }
        }
        if (item.getHref_model().equals("company_status")) {
            LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
            Bundle b = new Bundle();
            b.putString("company_apply", "company_status");
            CommonUntil.StartActivity(getContext(), ActivityApplyCompany.class, b);
        }
        if (item.getHref_model().equals("product_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityProductDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_list")) {
            if (item.getHref_type().equals("2")) {
                CommonUntil.StartActivity(getContext(), ActivityProduct.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_category")) {
            if (item.getHref_type().equals("2")) {
                // Product categories pass both cid from data_id and the entry's title.
                Bundle bundle = new Bundle();
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                CommonUntil.StartActivity(getContext(), ActivityCategoryProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("category_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityClassifyProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("company_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityCompanyIndex.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }

        if (item.getHref_model().equals("apply_list")) {
            if (item.getHref_type().equals("2")) {
                CommonUntil.StartActivity(getContext(), ActivityApplyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("recharge")) {
            CommonUntil.StartActivity(getContext(), ActivityMyTopUp.class);
        }
        if (item.getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityMywallet.class);
            }
        }
        if (item.getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(getContext())) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class, bundle);
            }
        }
        if(item.getHref_model().equals("service_phone")){
            // Unlike initClickQy, this path dials at once, with no confirmation dialog and no
            // empty check.
            CommonUntil.callPhone(getContext(),item.getTime());//time 获取电话号码
        }
    }

    /**
     * 表格列数
     */
    private int getTableColumn(int position) {
        // Column count by position: 3 for any position up to 3, negatives included; 4 for
        // positions 4, 7 and 8; 3 for 6; and 5 otherwise. So position 5 gives 5 and position 9
        // gives 5.
        int column = 5;
        if (position <= 3)
            return 3;
        switch (position) {
            case 4:
            case 7:
            case 8:
                column = 4;
                break;
            case 6:
                column = 3;
                break;
        }
        return column;
    }
}
