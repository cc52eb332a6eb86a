/*
 * Shows one category's news as a paged list with an optional image carousel, loaded by GET from
 * "apps/news/index" using the type, flags and id arguments. The fragment lifecycle runs
 * onViewCreated before onActivityCreated, so those arguments are set before the first initData.
 * responseSucceed turns each reply into a Handler message: 1 replaces the list and rebuilds
 * carousel and adapter, 2 appends a page, and 3 marks an empty page. The shared page and flag
 * fields tell a reply whether it answers a refresh (flag false, page 1) or a load-more (flag true,
 * page raised by one).
 */
package com.quarevex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.activity.ActivityInformationsDetails;
import com.adapter.InformationAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.ClassUtils;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleView;
import com.entity.InformationEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentInformationBinding;

public class FragmentInformation extends BaseFragment implements IHttpRequest {

    private FragmentFragmentInformationBinding mBinding = null;

    /**
     * The bundle must not be null, because onViewCreated calls getString on getArguments() for
     * "type", "id", "flags" and "name".
     */
    public static Fragment FragmentInformation(Bundle bundle) {
        FragmentInformation newsFragment = new FragmentInformation();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_information, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initRefresh();
    }
    /**
     * 判断是否是下拉或上拉
     */
    private Boolean flag = false;
    private void initRefresh() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // flag is set before the request so the reply is appended rather than replacing
                // the list. page rises first, so a load-more after page 1 asks for page 2.
                flag = true;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                flag = false;
                page = 1;
                if (list != null) {
                    list.clear();
                    // The adapter shows this same list, so it is told at once.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                initData();
            }
        });
    }

    private void initClick() {
        mAdapter.setOnItemClickLitener(new InformationAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                StartActivity(ActivityInformationsDetails.class, bundle);
            }

            @Override
            public void OnItemLongClick(View v, int position) {

            }
        });
    }

    private void initView() {

    }

    private ArrayList<Map<String, String>> listMap;
    private String flags ="";
    private String id = "";
    private String type = "";
    private String name = "";
    private int page = 1;
    private InformationEntity mEntity = new InformationEntity();
    private InformationAdapter mAdapter = null;

    private void initData() {
        // Values are joined into the query as they stand. For example, after one load-more the
        // query carries page=2 between the flags and categoryid values, with the user's token
        // last. The request id is 0.
        httpGetRequset(this,"apps/news/index?type="+type+"&flags="+flags+"&page="+page+"&categoryid="+id+"&token="+ UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These values feed every later initData call, the first one included.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        flags = getArguments().getString("flags");
        name = getArguments().getString("name");

    }

    /**
     * 轮播
     */
    private void initCycles() {
        if (mEntity.getList().getCarousel().size() == 0){
            mBinding.iamgeCycleView.setVisibility(View.GONE);
        }else {
            mBinding.iamgeCycleView.setVisibility(View.VISIBLE);
        }
        listMap = new ArrayList<>();
        // This local list of names shadows the news field list and only feeds the carousel.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> listCarouse = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> mapData = new HashMap<>();
            // Each map keeps the item's url under "id" and its thumbnail under "image", in the
            // same order as the two lists, so a click position in the cycle view matches its map
            // in listMap.
            mapData.put("id", mEntity.getList().getCarousel().get(i).getUrl());
            mapData.put("image", mEntity.getList().getCarousel().get(i).getThumbnail());
            listCarouse.add(mEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(mEntity.getList().getCarousel().get(i).getName());
            // The view is set up again on each pass with the lists built so far. With three
            // carousel items it is set three times, with one, two and then three entries, and the
            // last call holds them all.
            initCarsuelView(list, listCarouse);
            listMap.add(mapData);
        }
    }

    public void initCarsuelView(ArrayList<String> linksClickUrl, ArrayList<String> picUrls) {
        ImageCycleView.ImageCycleViewListener imageCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                ClassUtils.ivCarousel(context, listMap, position);
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }
        };
        // Names go in as the first list and thumbnails as the second; displayImage hands each
        // thumbnail URL to LoadImage.
        mBinding.iamgeCycleView.setImageResources(linksClickUrl, picUrls, imageCycleViewListener);
        mBinding.iamgeCycleView.startImageCycle();
    }
    /**
     * 列表
     */
    private void initRecyclerView() {
        // A new adapter is built on every replacing reply. It is given the same newslist object
        // that responseSucceed has just stored in list, and click handling is attached again.
        mAdapter = new InformationAdapter(context, mEntity.getList().getNewslist());
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
        initClick();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment reloads page 1, which replaces the list rather than appending
        // to it. The first load is already on its way from onActivityCreated.
        page = 1;
        flag = false;
        // mAdapter exists only after a message 1 has built it, so this reload waits until a first
        // page with items has arrived.
        if (mAdapter != null) {
            initData();
        }
    }


    @Override
    public void responseSucceed(int requestId, String response, Object tag) {
        stopLoad();
        try {
            // A body that isn't JSON, or that has no integer "code", ends in the catch, which only
            // prints the trace; neither finish call runs in that case.
            JSONObject jsonObject = new JSONObject(response);
            // 40000 is the success code; any other code shows the server's "hint" and ends the
            // pull or load-more as a failure does.
            if (jsonObject.getInt("code") == 40000) {
                mEntity = JSON.parseObject(response, InformationEntity.class);
                if (mEntity.getList().getNewslist().size() == 0) {
                    // An empty page switches load-more off until a later reply with items switches
                    // it back on. The list keeps whatever it held, which is nothing after a pull.
                    mBinding.refresh.setEnableLoadMore(false);
                    mHandler.sendEmptyMessage(3);

                } else {
                    mBinding.refresh.setEnableLoadMore(true);
                    if (flag) {
                        list.addAll(mEntity.getList().getNewslist());
                        mHandler.sendEmptyMessage(2);
                    } else {
                        // On a refresh or first load, list takes the parsed newslist itself, and
                        // message 1 rebuilds the views around it.
                        list = mEntity.getList().getNewslist();
                        mHandler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject.getString("hint"));
                requestFailure(null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<InformationEntity.ListBean.NewslistBean> list = new ArrayList<>();

    /**
     * The no-argument Handler is tied to the Looper of the thread that creates the fragment.
     * responseSucceed only posts message codes to it, so the view and adapter work below runs on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initCycles();
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
            } else {
                if (msg.what == 2) {
                    mBinding.refresh.finishRefresh();
                    mBinding.refresh.finishLoadMore();
                    mAdapter.notifyDataSetChanged();
                } else if (msg.what == 3) {
                    initCycles();
                    mBinding.refresh.finishRefresh();
                    mBinding.refresh.finishLoadMore();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };


    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // A failed load-more steps page back so the next attempt asks for the same page. For
        // example, a failure at page 3 returns page to 2, and the next load-more requests 3 again;
        // page 1 is never lowered.
        if (flag && page > 1) {
            page--;
        }
    }


    public void getData() {
        startLoad(1);
        page = 1;
        flag = false;
    }

}
