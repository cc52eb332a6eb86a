/*
 * Shows products in three tab pages, with a right-hand drawer where a group and a sort order can
 * be picked as tags. onCreate sends one screening request. When it succeeds, the group and sort
 * lists are filled, both tag views are built, and then the tabs are created. The picked tag ids
 * stay in the group_id and sort_id fields until confirm writes them to shared preferences under
 * "product_group_id" and "product_sort_id". Confirm then resets the current tab's fragment to page
 * 1 and asks it to reload. EventBus messages lock or unlock paging, or ask the current tab to
 * reload.
 */
package com.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.entity.ProductManageNewGroupAndScreen;
import com.quarevex.FragmentProductManageNew;
import com.dorvifen.RefreshProductManageEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductManageNewBinding;

/**
 * Both preference keys are cleared in onCreate and again in onDestroy, so a filter confirmed on
 * this screen does not last beyond it.
 */
public class ActivityProductManageNew extends BaseActivity implements IHttpRequest {
    private ActivityProductManageNewBinding binding = null;
    private List<FragmentProductManageNew> fragmentList = new ArrayList<>();
    /**
     * id holds the tab ids "1", "2" and "3" at the same index as their pages, so the pager's
     * current position selects the id.
     */
    private List<String> fragmentTitle = new ArrayList<>(), id = new ArrayList<>();
    /**
     * Group and sort ids picked in the drawer but not yet confirmed. An empty string means nothing
     * is picked.
     */
    private String group_id = "", sort_id = "";
    /**
     * grouptitle and groupid stay index-aligned, and so do sorttitle and sortid, because each pair
     * is filled from the same response entry at the same index.
     */
    private List<String> grouptitle = new ArrayList<String>();
    private List<String> groupid = new ArrayList<String>();
    private List<String> sorttitle = new ArrayList<String>();
    private List<String> sortid = new ArrayList<String>();
    private boolean flag = false;
    private ProductManageNewGroupAndScreen entity = new ProductManageNewGroupAndScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_new);
        LSharePreference.getInstance(context).setString("product_group_id", "");
        LSharePreference.getInstance(context).setString("product_sort_id", "");
        initToolBar(binding.toolbar);
        // Registered here and unregistered in onDestroy, so events are delivered only while this
        // screen exists.
        EventBus.getDefault().register(this);
        initClick();
        // Tabs are built only after this response succeeds. Until then, id and fragmentList are
        // empty, and the search and confirm handlers return early.
        requestData();
    }

    private void initClick() {
        binding.tvTest.setOnClickListener(v -> {
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The current page picks the tab id; on the second tab, for example, "2" is sent.
                // The type extra is passed as an empty string.
                bundle.putString("id", id.get(binding.viewpager.getCurrentItem()));
                bundle.putString("type", "");
                StartActivity(ActivityProductManageSearch.class, bundle);
            }
        });
        binding.linChoosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the right drawer and colors the label to show its state. The drawer
                // listener below sets the same colors when the drawer is opened or closed by a
                // swipe.
                if (binding.drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_dark));
                } else {
                    binding.drawerlayout.openDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_price));
                }
            }
        });
        binding.drawerlayout.addDrawerListener(new ActionBarDrawerToggle(context, binding.drawerlayout, binding.toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_dark));
                // These locals shadow the fields, which is why the fields below are named through
                // the outer class. A field is cleared only when nothing is stored for it. Each
                // filter with no stored value has its tag view rebuilt, which removes any
                // highlight. For example, stored group "" with stored sort "2" rebuilds only the
                // group tags, and values stored for both leave both views as they are.
                String group_id = LSharePreference.getInstance(context).getString("product_group_id");
                String sort_id = LSharePreference.getInstance(context).getString("product_sort_id");
                if (group_id.equals("")) {
                    ActivityProductManageNew.this.group_id = "";
                }
                if (sort_id.equals("")) {
                    ActivityProductManageNew.this.sort_id = "";
                }
                if (group_id.equals("") && !sort_id.equals("")) {
                    initTagListViewGroup();
                } else if (!group_id.equals("") && sort_id.equals("")) {
                    initTagListViewSort();
                } else if (group_id.equals("") && sort_id.equals("")) {
                    initTagListViewGroup();
                    initTagListViewSort();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(org.obvaren.upload.R.color.app_text_price));
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties both picks, in memory and in preferences, and rebuilds both tag
                // views. The drawer stays open, and the list is not reloaded until confirm.
                group_id = "";
                sort_id = "";
                LSharePreference.getInstance(context).setString("product_group_id", "");
                LSharePreference.getInstance(context).setString("product_sort_id", "");
                initTagListViewGroup();
                initTagListViewSort();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                // The picks are stored even before any tabs exist. The reload below runs only when
                // initFragment has built the fragments.
                LSharePreference.getInstance(context).setString("product_group_id", group_id);
                LSharePreference.getInstance(context).setString("product_sort_id", sort_id);
                if (fragmentList.isEmpty()) {
                    return;
                }
                // Sets the visible tab's fragment to fetch page 1 in replace mode, shows its
                // loader and then asks it to reload.
                fragmentList.get(binding.viewpager.getCurrentItem()).flag = false;
                fragmentList.get(binding.viewpager.getCurrentItem()).page = 1;
                fragmentList.get(binding.viewpager.getCurrentItem()).startLoad(1);
                fragmentList.get(binding.viewpager.getCurrentItem()).initData();
            }
        });
    }

    private void requestData() {
        startLoad(1);
        StringBuilder urlbuilder = new StringBuilder("apps/merchantsProduct/screening?");
        urlbuilder.append("token=");
        urlbuilder.append(UserUntil.getToken(context));
        // responseSucceed does not check request code 0, since this screening call is the only
        // request the class makes.
        httpGetRequset(this, urlbuilder.toString(), ProductManageNewGroupAndScreen.class, null, 0);
    }

    private void initFragment() {
        fragmentTitle.add(getString(R.string.tips_product_up));
        id.add("1");
        fragmentTitle.add(getString(R.string.tips_product_sold_out));
        id.add("2");
        fragmentTitle.add(getString(R.string.tips_product_warehouse));
        id.add("3");
        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragmentTitle.get(i));
            bundle.putString("id", id.get(i));
            FragmentProductManageNew fragment = new FragmentProductManageNew();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void requestFailure(okhttp3.Request request, IOException e) {
        stopLoad();
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        try {
            stopLoad();
            JSONObject object = new JSONObject(response);
            String code = object.getString("code");
            if (code.equals("40000")) {
                // On success the response is parsed again into the entity. Titles and ids are then
                // inserted at index i, which keeps each pair aligned.
                entity = com.alibaba.fastjson.JSONObject.parseObject(response, ProductManageNewGroupAndScreen.class);
                for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                    grouptitle.add(i, entity.getList().getGroup_list().get(i).getTitle());
                    groupid.add(i, entity.getList().getGroup_list().get(i).getGroup_id());
                }
                for (int i = 0; i < entity.getList().getOrder_list().size(); i++) {
                    sorttitle.add(i, entity.getList().getOrder_list().get(i).getTitle());
                    sortid.add(i, entity.getList().getOrder_list().get(i).getFlag());
                }
                initTagListViewGroup();
                initTagListViewSort();
                // Tabs are created only after both tag views are ready. A failed or non-success
                // response leaves the screen without tabs.
                initFragment();
            } else {
                Toast(object.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTagListViewGroup() {
        // Clearing first lets this run again from reset or from a drawer close without duplicating
        // tags. Each call also installs a new click listener.
        binding.tagviewGroup.clearAllTag();
        binding.tagviewGroup.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewGroup.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag entity) {
                binding.tagviewGroup.setCheckedTag(tagView, entity, R.drawable.bg_btndark, R.drawable.tagl, getResources().getColor(org.obvaren.upload.R.color.app_text_dark), getResources().getColor(org.obvaren.upload.R.color.app_btn));
                // Tag ids are ints, so the picked id is kept as its string form; tag id 12, for
                // example, becomes "12".
                group_id = entity.getId() + "";
            }
        });
        for (int i = 0; i < grouptitle.size(); i++) {
            Tag tag = new Tag();
            // Group ids must be numeric strings. Integer.parseInt throws NumberFormatException for
            // any other value, and the JSONException catch in responseSucceed does not handle that
            // exception.
            tag.setId(Integer.parseInt(groupid.get(i)));
            tag.setTitle(grouptitle.get(i));
            tag.setChecked(false);
            binding.tagviewGroup.addTag(tag);
        }
    }

    private void initTagListViewSort() {
        binding.tagviewSort.clearAllTag();
        binding.tagviewSort.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewSort.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag entity) {
                binding.tagviewSort.setCheckedTag(tagView, entity, R.drawable.bg_btndark, R.drawable.tagl, getResources().getColor(org.obvaren.upload.R.color.app_text_dark), getResources().getColor(org.obvaren.upload.R.color.app_btn));
                sort_id = entity.getId() + "";
            }
        });
        for (int i = 0; i < sorttitle.size(); i++) {
            Tag tag = new Tag();
            // Sort flags are parsed the same way, so they must also be numeric strings.
            tag.setId(Integer.parseInt(sortid.get(i)));
            tag.setTitle(sorttitle.get(i));
            tag.setChecked(false);
            binding.tagviewSort.addTag(tag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshProductManageEvent event) {
        // "VIEW_PAGER_TRUE" unlocks swiping between pages, and "VIEW_PAGER_REFRESH" reloads the
        // current tab's fragment. Any other message locks swiping and sets flag. The
        // subscription's MAIN thread mode runs this on the main thread, so views can be changed
        // directly.
        if (event.getMsg().equals("VIEW_PAGER_TRUE")) {
            setTabLayout(true);
            flag = false;
            binding.viewpager.setScrollable(true);
        } else if (event.getMsg().equals("VIEW_PAGER_REFRESH")) {
            fragmentList.get(binding.viewpager.getCurrentItem()).initData();
        } else {
            setTabLayout(false);
            flag = true;
            binding.viewpager.setScrollable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LSharePreference.getInstance(context).setString("product_group_id", "");
        LSharePreference.getInstance(context).setString("product_sort_id", "");
    }

    private void setTabLayout(Boolean b) {
    }

    /**
     * getItem returns the fragment instances built in initFragment, so the activity's fragmentList
     * refers to the fragments it created. The page count and the titles both come from the title
     * list, which therefore has to match the fragment list in length.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentProductManageNew> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentProductManageNew> fragmentList, List<String> list) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}
