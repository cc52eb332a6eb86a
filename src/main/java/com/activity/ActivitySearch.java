/*
 * Search screen with a category dropdown, a keyword field and a local history list. initView reads
 * the starting category, builds the category list and creates the popup. Because initClick
 * attaches listeners to that popup, initView must run first. The popup lists every category except
 * the one shown in tvValue, via getNewList. Searching stores the keyword and category through
 * SQLKeyWord and opens ActivitySearchEnter. Tapping a history row reopens a stored search, and the
 * footer row asks to clear the history.
 */
package com.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.adapter.AbstractSpinerAdapter;
import com.base.BaseActivity;
import com.base.BaseAdapter;
import com.common.LSharePreference;
import com.custom.CustomDialog;
import com.db.KeyWordBean;
import com.db.SQLKeyWord;
import com.view.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySearchBinding;

/**
 * 功  能：搜索
 */
public class ActivitySearch extends BaseActivity implements AbstractSpinerAdapter.IOnItemSelectListener {
    private ActivitySearchBinding mBinding;
    private SeekAdapter seekAdapter;
    private SpinerPopWindow mSpinerPopWindow;
    /**
     * Starting category passed in the extras; it is copied into tvValue.
     */
    private String id = "";//ID
    /**
     * Every category label, filled in initView according to the index template.
     */
    private List<String> list_spinner = new ArrayList<>();
    /**
     * list_spinner minus the selected category; the popup shows this list, so popup positions
     * index into it.
     */
    private List<String> mList_spinner = new ArrayList<>();
    /**
     * Saved keywords loaded from SQLKeyWord; SeekAdapter renders them, and list positions match
     * its indices.
     */
    private List<KeyWordBean> mList_history2 = new ArrayList<>();

    private SQLKeyWord sqlKeyWord = null;//本地存储

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initToolBar(mBinding.toolbar);
        initView();
        initData();
        initClick();
        initFocusChangeView();
    }

    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initData() {
        sqlKeyWord = new SQLKeyWord(context);
        // Reloads the stored history each time, including after it is cleared.
        mList_history2 = sqlKeyWord.query();

        // With no history the list is hidden and no footer is added, so a footer row exists only
        // when there is history.
        if (mList_history2.size() == 0 || mList_history2 == null) {
            mBinding.lvHistory.setVisibility(View.GONE);
        } else {
            // The footer is always the last row, which the item click listener treats as "clear
            // history".
            View view = View.inflate(context, R.layout.listview_history_item_footview, null);
            mBinding.lvHistory.addFooterView(view);
            seekAdapter = new SeekAdapter();
            mBinding.lvHistory.setAdapter(seekAdapter);
        }
    }

    private void showSpinnerWindow() {
        // Matches the popup width to the trigger row so it drops down flush beneath it.
        mSpinerPopWindow.setWidth(mBinding.rlSearchId.getWidth());
        mSpinerPopWindow.showAsDropDown(mBinding.rlSearchId);
    }

    private void initClick() {
        mBinding.rlSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpinnerWindow();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim_down);
                // fillAfter keeps the arrow at its end rotation; the dismiss listener plays the
                // opposite rotation.
                animation.setFillAfter(true);
                mBinding.ivArrowDropdown.startAnimation(animation);
            }
        });

        // Needs mSpinerPopWindow, which initView creates, so it relies on the call order in
        // onCreate.
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim_top);
                animation.setFillAfter(true);
                mBinding.ivArrowDropdown.startAnimation(animation);
            }
        });

        mBinding.btnEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edittext.translationLeft(true);
                mBinding.btnEdittext.setVisibility(View.GONE);
                // Swaps the placeholder button for the real edit area.
                mBinding.editSearch.setVisibility(View.VISIBLE);
            }
        });

        mBinding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    mBinding.tvEditWatch.setText("");
                    mBinding.tvEditWatch.setVisibility(View.GONE);

                } else {
                    mBinding.tvEditWatch.setVisibility(View.VISIBLE);
                    // For example, typing pump shows the tips_search_head text followed by 'pump'.
                    mBinding.tvEditWatch.setText(getString(R.string.tips_search_head) + "'" + s + "'");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String name = mBinding.edittext.getText().toString().trim();

                KeyWordBean keyword = new KeyWordBean();
                keyword.setKeyword(name);
                // The current tvValue text is stored with the keyword, so a history tap reopens
                // the same category.
                keyword.setSearch_id(mBinding.tvValue.getText().toString().trim());
                // The entry is saved before navigating, so it shows up the next time the history
                // is queried.
                sqlKeyWord.insert(keyword);

                Bundle bundle = new Bundle();
                bundle.putString("title", name);
                bundle.putString("id", mBinding.tvValue.getText().toString().trim());
                StartActivity(ActivitySearchEnter.class, bundle);

            }
        });

        mBinding.lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // the footer (last row) clears the history
                if (position == parent.getCount() - 1) {
                    new CustomDialog.Builder(ActivitySearch.this)
                            .setMessage(getString(R.string.tips_clear_history))
                            .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The database is cleared first, then the in-memory list;
                                    // initData then queries the now-empty store and hides the
                                    // list.
                                    sqlKeyWord.delete();
                                    mList_history2.clear();
                                    seekAdapter.notifyDataSetChanged();
                                    initData();
                                    Log("xx清除所有历史记录");
                                    dialog.dismiss();
                                }
                            }).setPositiveButton(getString(R.string.tips_see_agin), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                } else {
                    // No header is added, so positions before the footer map directly onto
                    // mList_history2.
                    KeyWordBean bean = mList_history2.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getKeyword());
                    bundle.putString("id", bean.getSearch_id());
                    StartActivity(ActivitySearchEnter.class, bundle);
                }
            }
        });
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            Log(id);
            mBinding.tvValue.setText(id);
        }

        // Product and news are always entries 0 and 1.
        list_spinner.add(0, getString(R.string.tips_search_product));
        list_spinner.add(1, getString(R.string.tips_search_news));
        if (LSharePreference.getInstance(context).getString("index_template").equals("1") || LSharePreference.getInstance(context).getString("index_template").equals("2")) {
            // Both template checks are identical, so shop and circle are added together, which
            // keeps the positional adds at 2 and 3 in range.
            list_spinner.add(2, getString(R.string.tips_search_shop));
        }
        if (LSharePreference.getInstance(context).getString("index_template").equals("1") || LSharePreference.getInstance(context).getString("index_template").equals("2")) {
            list_spinner.add(3, getString(R.string.tips_search_cicle));
        }
        // For example, if tvValue holds the news label, the popup offers product and, for
        // templates "1" or "2", shop and circle.
        mList_spinner = getNewList(list_spinner, mBinding.tvValue.getText().toString().trim());
        mSpinerPopWindow = new SpinerPopWindow(context);
        mSpinerPopWindow.refreshData(mList_spinner, 0);
        mSpinerPopWindow.setItemListener(this);
    }

    class ViewHodler {
        TextView mTextView;
    }

    class SeekAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList_history2!=null?mList_history2.size():0;
        }

        @Override
        public Object getItem(int position) {
            return mList_history2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each row is inflated fresh without reusing convertView, so the holder is only
            // attached as a tag.
            ViewHodler hodler = new ViewHodler();
            View view = View.inflate(ActivitySearch.this, R.layout.listview_seek_item, null);
            hodler.mTextView = (TextView) view.findViewById(R.id.tv_seek);
            view.setTag(hodler);

            KeyWordBean bean = mList_history2.get(position);
            hodler.mTextView.setText(bean.getKeyword());

            return view;
        }
    }

    /**
     * 删除前者存在的
     *
     * @param t
     */
    public List<String> getNewList(List<String> list1, String t) {

        // Works on a copy, so the caller's list is left unchanged.
        List<String> list = new ArrayList<>();
        list.addAll(list1);

        for (int i = 0; i < list.size(); i++) {
            // Removes an entry when t contains its text; for example, [A, B, C] with t = "B"
            // returns [A, C].
            if (t.contains(list.get(i))) {
                list.remove(i);
            }
        }
        return list;
    }

    @Override
    public void onItemClick(int pos) {

        if (pos >= 0 && pos <= mList_spinner.size()) {
            // Shows the chosen label, then rebuilds the popup list without it, so the current
            // category is never offered again.
            mBinding.tvValue.setText(mList_spinner.get(pos));
            if (mSpinerPopWindow != null) {
                mList_spinner = getNewList(list_spinner, mBinding.tvValue.getText().toString().trim());
                mSpinerPopWindow.refreshData(mList_spinner, 0);
            }
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim_top);
            animation.setFillAfter(true);
            // Plays the upward rotation to reset the arrow after a choice.
            mBinding.ivArrowDropdown.startAnimation(animation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the popup if it is still showing, so it is not left attached to the destroyed
        // activity's window.
        if (mSpinerPopWindow.isShowing()) {
            mSpinerPopWindow.dismiss();
        }
    }
}
