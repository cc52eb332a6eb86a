/*
 * Runs a search screen: it reads a cached home configuration from shared preferences to build the
 * list of search categories, shows stored search keywords as clickable tags, and opens a result
 * screen for a keyword under the selected category. initIntent must run before initView, because
 * initView reads mEntity and the category label that initIntent sets. The type field is shared
 * state: it is set from the intent, changed by a popup choice, stored with new keywords and passed
 * to every result launch. initData reloads keyword history and runs again after clearing history
 * or when the result screen returns RESULT_OK.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.custom.CustomDialog;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.db.KeyWordBean;
import com.db.SQLKeyWord;
import com.entity.SearchBean;
import com.entity.WelcomeEntity;
import com.view.SearchPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySearchNewBinding;

public class ActivitySearchNew extends BaseActivity implements SearchPopWindow.IOnItemSelectListener {
    private ActivitySearchNewBinding mBinding;
    private SearchPopWindow mSearchPopWindow;
    private String type = "";
    private SQLKeyWord sqlKeyWord = null;
    /**
     * list_spinner keeps every configured category, while mList_spinner is the filtered copy shown
     * in the popup, without the category named in the current label; onItemClick indexes into
     * mList_spinner.
     */
    private List<SearchBean> list_spinner = new ArrayList<>(), mList_spinner = new ArrayList<>();
    private List<KeyWordBean> mList_history2 = new ArrayList<>();
    private WelcomeEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_new);
        initToolBar(mBinding.toolbar, "");
        initIntent();
        initView();
        initData();
        initClick();
    }

    /**
     * Queries all stored keywords and hides the history container when there are none; otherwise
     * it shows the container and appends one tag per keyword.
     */
    private void initData() {
        sqlKeyWord = new SQLKeyWord(context);
        mList_history2 = sqlKeyWord.query();
        if (mList_history2.size() == 0 || mList_history2 == null) {
            mBinding.scroll.setVisibility(View.GONE);
        } else {
            if (mBinding.scroll.getVisibility() == View.GONE) {
                mBinding.scroll.setVisibility(View.VISIBLE);
            }
            lodaTag();
        }
    }

    /**
     * Tag clicks highlight the tag and open the result screen with the tag title and the screen's
     * current type, not the category the keyword was saved with.
     */
    private void lodaTag() {
        mBinding.tagHistory.initStyle(R.layout.tag_search, R.drawable.tag_checked_pressed_search);
        mBinding.tagHistory.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView view, Tag tag) {
                mBinding.tagHistory.setCheckedTag(view, tag, R.drawable.tag_checked_pressed_search, R.drawable.tag_checked_pressed_search, getResources().getColor(org.obvaren.upload.R.color.app_text_dark), getResources().getColor(org.obvaren.upload.R.color.app_text_dark));
                Bundle bundle = new Bundle();
                bundle.putString("title", tag.getTitle());
                bundle.putString("type", type);
                StartActivity(ActivitySearchResult.class, bundle);
            }
        });
        for (int i = 0; i < mList_history2.size(); i++) {
            KeyWordBean bean = mList_history2.get(i);
            Tag tag = new Tag();
            // The tag group holds the search id the keyword was saved under.
            tag.setGroup(bean.getSearch_id());
            tag.setTitle(bean.getKeyword());
            tag.setChecked(false);
            mBinding.tagHistory.addTag(tag);
        }
    }

    /**
     * Counts taps on tvTest and is never reset, so from the eleventh tap on, each tap opens
     * TestActivity.
     */
    private int pagetest = 0;

    private void initClick() {
        mBinding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagetest++;
                if (pagetest > 10) {
                    StartActivity(TestActivity.class);
                }
            }
        });
        mBinding.ivDelete.setOnClickListener(view -> {
            // The confirm action sits in the negative-button slot; it deletes stored keywords,
            // empties the in-memory list and reruns initData to hide the history area.
            new CustomDialog.Builder(context)
                    .setMessage(getString(R.string.tips_clear_history))
                    .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sqlKeyWord.delete();
                            mList_history2.clear();
                            initData();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.tips_see_agin), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    })
                    .create()
                    .show();
        });
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.tvType.setOnClickListener(view -> {
            showPopWindow();
        });
        mBinding.edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only an Enter key-down event starts a search; editor actions that arrive without
                // a key event return false and do nothing.
                if ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    setSearchResult();
                    flag = true;
                }
                return flag;
            }
        });
        mBinding.btnSearch.setOnClickListener(view -> {
            setSearchResult();
        });
    }

    /**
     * Trims the input and ignores empty text, stores the keyword only when no history entry has
     * the exact same text under any type, then opens the result screen for REQUEST_SEARCH.
     * mList_history2 is not updated here; the new tag shows up when onActivityResult reloads the
     * history.
     */
    private void setSearchResult() {
        String keyword = mBinding.edittext.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        KeyWordBean bean = new KeyWordBean();
        boolean hasThere = false;
        if (mList_history2.size() > 0) {
            for (KeyWordBean bean1 : mList_history2) {
                if (keyword.equals(bean1.getKeyword())) {
                    hasThere = true;
                }
            }
        }
        if(!hasThere) {
            bean.setKeyword(keyword);
            bean.setSearch_id(type);
            sqlKeyWord.insert(bean);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", keyword);
        bundle.putString("type", type);
        StartActivityForResult(ActivitySearchResult.class, bundle, REQUEST_SEARCH);
    }

    private static final int REQUEST_SEARCH = 10000;

    private void showPopWindow() {
        // The popup is half the toolbar row wide and is shifted left by half the label width, so a
        // 200 px label gives xoff -100; it drops down by the popup height plus half the input
        // height.
        mSearchPopWindow.setWidth(mBinding.lltool.getWidth() / 2);
        int xoff = -mBinding.tvType.getWidth() / 2;
        mSearchPopWindow.showAsDropDown(mBinding.tvType, xoff, mSearchPopWindow.getHeight() + mBinding.edittext.getHeight() / 2);
    }

    private void initIntent() {
        // Parses the cached configuration saved under "homeurl"; initView also reads mEntity
        // without checking it.
        mEntity = JSON.parseObject(LSharePreference.getInstance(context).getString("homeurl").toString(), WelcomeEntity.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The label takes the title of the configured entry whose href equals the given type,
            // and the last match wins if several match. If none match, the label keeps its layout
            // text.
            type = bundle.getString("type");
            if (mEntity.getList().getSearch_list() != null && !mEntity.getList().getSearch_list().isEmpty()) {
                for (int i = 0; i < mEntity.getList().getSearch_list().size(); i++) {
                    String s = mEntity.getList().getSearch_list().get(i).getTitle();
                    if (mEntity.getList().getSearch_list().get(i).getHref().equals(type)) {
                        mBinding.tvType.setText(s);
                    }
                }
            }
        } else {
            // With no extras, the screen defaults to the product category.
            type = "product";
            mBinding.tvType.setText(R.string.search_product);
        }
    }

    private void initView() {
        if (mEntity.getList().getSearch_list() != null && !mEntity.getList().getSearch_list().isEmpty()) {
            for (int i = 0; i < mEntity.getList().getSearch_list().size(); i++) {
                list_spinner.add(new SearchBean(mEntity.getList().getSearch_list().get(i).getHref(), mEntity.getList().getSearch_list().get(i).getTitle()));
            }
        }
        Log("aaa " + list_spinner.size() + list_spinner.toString());
        // The filter relies on the label text set in initIntent, so the popup starts without the
        // current category.
        mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());
        mSearchPopWindow = new SearchPopWindow(context);
        mSearchPopWindow.refreshData(mList_spinner);
        mSearchPopWindow.setItemListener(this);
    }

    /*
      获取更新后的列表，不包括当前的TitleString
     */
    public List<SearchBean> getNewList(List<SearchBean> list, String titleString) {

        // Works on a copy so the full list passed in stays intact for later refiltering.
        List<SearchBean> newlist = new ArrayList<>();
        newlist.addAll(list);
        for (int i = 0; i < newlist.size(); i++) {

            // This is a substring test, so a label of "Product list" removes an entry named
            // "Product". After a removal, i-- rechecks the slot the next item shifted into: for
            // [A,B,C] with B removed at index 1, C moves to 1 and is checked next.
            if (titleString.contains(newlist.get(i).getTypeName())) {
                newlist.remove(i);
                i--;
            }
        }

        return newlist;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position > mList_spinner.size())
            return;
        // The position refers to the popup's current filtered entries, so the label and type come
        // from them. The list is then rebuilt from the full list, so the earlier category comes
        // back and the new one is hidden.
        mBinding.tvType.setText(mList_spinner.get(position).getTypeName());
        type = mList_spinner.get(position).getType();
        if (mSearchPopWindow != null) {
            mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());
            mSearchPopWindow.refreshData(mList_spinner);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            // initData only appends tags, so the tag view is cleared first to avoid showing each
            // keyword twice.
            mBinding.tagHistory.clearAllTag();
            initData();
        }
    }
}
