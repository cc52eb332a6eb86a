/*
 * Lets the user pick a product category from a list built out of a JSON response passed in the
 * intent, then returns the choice to the caller. initData restores categories chosen earlier from
 * the id and name lists in the extras, parses the response and posts message 2 so mHandler fills
 * the image and list. Each list tap goes through addCategoryName, which toggles an entry in
 * saveIdAndName and keeps categoryId, productCategory and the tv2 text in step. The OK button
 * accepts at most one selected category and returns its id and name as one-element lists.
 */
package com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adapter.AskToBuyListSortAdapter;
import com.adapter.ThreeLevelExpandableAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.entity.EditNeddEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAsktobuySelectionsortBinding;

public class ActivityAsktobuySelectionSort extends BaseActivity {

    private ActivityAsktobuySelectionsortBinding binding;
    private String urlString = "";
    /**
     * Replaced by the parsed response only when its code is 40000; the list gets an adapter only
     * after that, so taps index the parsed categories.
     */
    private EditNeddEntity mEditNeddEntity = new EditNeddEntity();
    private AskToBuyListSortAdapter adapter;

    private String productCategory = "";//产品分类
    private String categoryId = "";//产品分类ID

    private static final int REQUEST_ID = 0x03;

    private HashMap<String, String> saveIdAndName = new HashMap<>();//保存分类id和名称
    //分类id列表(传值用)
    private ArrayList<String> listClassId = new ArrayList<>();
    //分类名称列表(传值用)
    private ArrayList<String> listClassName = new ArrayList<>();
    private ThreeLevelExpandableAdapter.GridOnItemClickListener gridOnItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_asktobuy_selectionsort);
        initToolBar();
        initData();
        initOnClick();
    }

    private void initToolBar() {
        binding.toolbars.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_bar));
        binding.toolbars.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbars.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initOnClick() {
        /**
         * 设置分类操作点击事件
         * */
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty productCategory means nothing was chosen, so the screen closes without
                // a result.
                if (productCategory.length() != 0) {
                    // With two or more selected, the user is told to choose one and the screen
                    // stays open for deselecting.
                    if (saveIdAndName.size() > 1) {
                        Toast(getString(R.string.tips_choose_one_category));
                        return;
                    }
                    // Rebuilt from the map so the returned lists hold the current selection rather
                    // than what arrived in the extras.
                    listClassId = new ArrayList<>();
                    listClassName = new ArrayList<>();
                    Iterator iterator = saveIdAndName.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        listClassId.add((String) entry.getKey());
                        listClassName.add((String) entry.getValue());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("id", listClassId);
                    bundle.putStringArrayList("name", listClassName);
                    SetResult(REQUEST_ID, bundle);
                    finish();
                } else {
                    finish();
                }
            }
        });
        binding.listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions line up because the adapter in mHandler was built from this same
                // category list.
                addCategoryName(mEditNeddEntity.getList().getCategory().get(position).getName(), mEditNeddEntity.getList().getCategory().get(position).getCid());
            }
        });

    }

    private void initData() {
        urlString = getIntent().getExtras().getString("urlString");
        try {
            listClassId = getIntent().getExtras().getStringArrayList("mClassId");
            listClassName = getIntent().getExtras().getStringArrayList("mClassName");
            // The two lists are read by the same index; a missing extra throws
            // NullPointerException, which the empty catch swallows, leaving nothing preselected.
            for (int i = 0; i < listClassId.size(); i++) {
                categoryId = categoryId + listClassId.get(i);
                productCategory = productCategory + listClassName.get(i);
                saveIdAndName.put(listClassId.get(i), listClassName.get(i));
            }
            binding.tv2.setText(productCategory);
        } catch (NullPointerException e) {
        }

        try {
            JSONObject object = new JSONObject(urlString);
            // Any other code shows the server's hint text and leaves the list empty.
            if (object.optString("code").equals("40000")) {//请求成功
                mEditNeddEntity = JSON.parseObject(urlString, EditNeddEntity.class);
                // mHandler is bound to the main looper, so message 2 fills the views on a later
                // pass of the UI thread.
                mHandler.sendEmptyMessage(2);
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles one category: id 12 named Valves is stored as key 12, with value "Valves" plus a
     * trailing space. The first tap appends both to categoryId and productCategory, and a second
     * tap with the same id removes them.
     */
    private void addCategoryName(String name, String id) {
        String categoryName = "\"" + name + "\" ";
        String category_id = id + ",";
        try {
            if (!saveIdAndName.containsKey(category_id)) {//点击分类时增加
                saveIdAndName.put(category_id, categoryName);
                categoryId = categoryId + category_id;
                productCategory = productCategory + categoryName;
                binding.tv2.setText(productCategory);
            } else {//取消分类时删除
                saveIdAndName.remove(category_id);
                categoryId = categoryId.replaceAll(category_id, "");

                // Removal edits the text currently shown, deleting the quoted form of the name
                // built above.
                productCategory = binding.tv2.getText().toString().replace(categoryName, "");
                binding.tv2.setText(productCategory);
            }
        } catch (NullPointerException e) {
        }
    }

    //刷新
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // Binds the same category list that item taps index into.
                    LoadImage(binding.img, mEditNeddEntity.getList().getDetail().getCategory_pic());
                    adapter = new AskToBuyListSortAdapter(context, mEditNeddEntity.getList().getCategory());
                    binding.listviews.setAdapter(adapter);
                    break;

            }
        }
    };
}
