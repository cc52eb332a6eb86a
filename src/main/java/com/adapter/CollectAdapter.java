/*
 * Shows a user's collected items in a RecyclerView, with one row layout per collect category, an
 * optional check box on each row for picking several rows, and a delete button revealed by swiping
 * a row left. getItemViewType picks a row kind from favorite_category and from whether the item
 * has an image; onCreateViewHolder inflates the matching holder, and onBindViewHolder calls its
 * update to fill the row and wire its controls. The rows share the adapter's list, the ticked
 * positions in selected, the select mode and the flag that shows the boxes. Box taps go to
 * onClick, which updates selected and posts a CheckEntity on EventBus. Delete taps send the id to
 * the server through deleteDataId and drop the row locally.
 */
package com.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.common.ImageLoad;
import com.common.ItemSlideHelper;
import com.common.UserUntil;
import com.entity.CheckEntity;
import com.entity.CollectEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * Serves as the ItemSlideHelper.Callback, so the swipe helper can ask for a row's slide range and
 * the row under a touch. It is also the single click listener that every row's rl_cbx container is
 * given.
 */
public class CollectAdapter
        extends RecyclerView.Adapter<CollectAdapter.MyViewHolder>
        implements ItemSlideHelper.Callback, View.OnClickListener {

    /**
     * The adapter keeps this list object itself and removes items from it when a row is deleted,
     * so the caller's list shrinks along with it.
     */
    private List<CollectEntity.ListBean.CollectBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Only decides whether each row's rl_cbx is VISIBLE or GONE on the next bind; it is set
     * through Opearable.
     */
    private boolean flag = false;//是否显示CkeckBox
    /**
     * Positions that are ticked while select is 2. Values are removed by value, not by index, and
     * are shifted down by removeSelected when a row above them is deleted.
     */
    private LinkedList<Integer> selected = new LinkedList<>();
    /**
     * Each holder reads this as it binds: 1 checks every box, 0 clears every box, and 2 checks
     * only the positions in selected.
     */
    private int select = 2;//0 为全不选 1 为全选 2 为自定义
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Chooses which family of row kinds getItemViewType returns; every value outside 1 to 4 falls
     * through to the circle kinds.
     */
    private int favorite_category;//新闻资讯 1 产品信息 2  企业名录 3 商家身边 4 商贸圈 5

    /**
     * Keeps the inflater built from the given context, and every row layout is created through it.
     */
    public CollectAdapter(List<CollectEntity.ListBean.CollectBean> mList,
                          Context c, int favorite_category) {
        super();
        this.mList = mList;
        this.context = c;
        this.favorite_category = favorite_category;
        mLayoutInflater = LayoutInflater.from(c);
    }

    /**
     * Neither this nor the select helpers below notify the RecyclerView, so boxes already on
     * screen change only when the caller refreshes the rows.
     */
    public void setSelect(int i) {
        this.select = i;
    }

    /**
     * Fills selected with every current index; for a list of 3 items the result is [0, 1, 2]. This
     * keeps the ticks in place if onClick later switches select to 2.
     */
    public void selectOfAddAll() {
        selected.clear();
        for (int i = 0; i < mList.size(); i++) {
            selected.add(i);
        }
    }

    /**
     * Clears only the list of ticked positions; the mode in select is left as it was.
     */
    public void selectOfRemoveAll() {
        selected.clear();
    }

    /**
     * Receives taps and long presses on whole rows; onBindViewHolder attaches these only when a
     * listener is set.
     */
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Base holder for every row kind. Its update does nothing, so a row built directly from this
     * class shows its inflated layout unfilled.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void update(int position) {

        }
    }

    /**
     * View-type ids returned by getItemViewType and matched by onCreateViewHolder; both methods
     * must use the same values.
     */
    private int news_normal_type = 1;//有图新闻资讯
    private int news_only_char_type = 2;//无图新闻资讯
    private int product_type = 3;//产品信息
    private int company_type = 4;//企业名录
    private int willbuy_type = 5;//商家身边
    private int circle_type = 6;//有图商贸圈
    private int circle_only_char_type = 7;//无图商贸圈

    /**
     * Maps each view type to a holder and layout. Category 4 rows get a base MyViewHolder over the
     * news layout. The final else branch catches type 7 and any other value.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == news_normal_type) {
            MyViewHolder mViewHolder = new NewsNormalViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_news_nomal, parent, false));
            return mViewHolder;
        } else if (viewType == news_only_char_type) {
            MyViewHolder mViewHolder = new NewsNormalOnlyCharViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_news_only_char, parent, false));
            return mViewHolder;
        } else if (viewType == product_type) {
            MyViewHolder mViewHolder = new ProductViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_product_nomal, parent, false));
            return mViewHolder;
        } else if (viewType == willbuy_type) {
            MyViewHolder mViewHolder = new MyViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_news_nomal, parent, false));
            return mViewHolder;
        } else if (viewType == company_type) {
            MyViewHolder mViewHolder = new CompanyViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_company_nomal, parent, false));
            return mViewHolder;
        } else if (viewType == circle_type) {
            MyViewHolder mViewHolder = new CircleNormalViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_circle_nomal, parent, false));
            return mViewHolder;
        } else {
            MyViewHolder mViewHolder = new CircleOnlyCharViewHolder(
                    mLayoutInflater.inflate(R.layout.recyclerview_item_collect_circle_only_char, parent, false));
            return mViewHolder;
        }
    }

    /**
     * Category 1 and every category above 4 split on whether the item's image string is empty. For
     * example, with category 5 an item whose image is "" returns 7, and onCreateViewHolder then
     * builds a CircleOnlyCharViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
        if (favorite_category == 1) {
            if (!(item.getImg().isEmpty())) {
                return news_normal_type;
            } else {
                return news_only_char_type;
            }
        } else if (favorite_category == 2) {
            return product_type;
        } else if (favorite_category == 3) {
            return company_type;
        } else if (favorite_category == 4) {
            return willbuy_type;//商家身边
        } else {
            if (!(item.getImg().isEmpty())) {
                return circle_type;
            } else {
                return circle_only_char_type;
            }
        }
    }

    /**
     * Set in onAttachedToRecyclerView. getChildViewHolder and findTargetView read it, so those two
     * need the adapter to be attached first.
     */
    private RecyclerView mRecyclerView;
    /**
     * Hooks ItemSlideHelper onto the RecyclerView as a touch listener, with this adapter as its
     * callback. The helper then uses getHorizontalRange, getChildViewHolder and findTargetView to
     * decide how far a row can slide.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        //初始化ItemSlideHelper，实现item左滑操作
        this.mRecyclerView.addOnItemTouchListener((new ItemSlideHelper(mRecyclerView.getContext(), this)));
    }

    /**
     * Stores whether rows show their check box. Nothing is redrawn here, so the caller has to
     * refresh for rows on screen to change.
     */
    public void Opearable(boolean bl) {
        this.flag = bl;
    }

    /**
     * Fills the row through the holder's update first, then adds whole-row listeners only if a
     * listener was registered before binding.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.update(position);
        if (mOnItemClickLitener != null) {
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it follows rows that have moved since they were bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
            //长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returns false, so the long press is not reported as consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Handles taps on any row's rl_cbx; the container's tag holds the row position that update
     * stored in it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cbx:
            // Switches to per-row mode, so from here on each bound box follows selected rather
            // than the all or none setting.
            if(this.select!=2)
            {
                this.select=2;
            }
            // Relies on the tapped view being the rl_cbx RelativeLayout with its CheckBox as the
            // first child. The tap toggles the box, and its new state is what gets reported.
            CheckBox rb = (CheckBox) ((RelativeLayout) v).getChildAt(0);
            rb.setChecked(!rb.isChecked());
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                // Passing the Integer object to remove below deletes it by value. Passing an int
                // would delete by index instead.
                Integer position = (Integer) tag;//记录的是位置
                if(rb.isChecked())
                {
                    // Subscribers get the item's collect id with its new ticked state; selected is
                    // updated in the same step so the box keeps that state when the row is bound
                    // again.
                    EventBus.getDefault().post(new CheckEntity(true,mList.get(position).getCollect_id()));
                    selected.add(position);
                }
                else{
                    EventBus.getDefault().post(new CheckEntity(false,mList.get(position).getCollect_id()));
                    selected.remove(position);
                }
            }
                break;
            default:
                break;
        }
    }

    private Toast toast = null;


    /**
     * Sends the token and collect id as a form POST to the collectDel endpoint and returns at
     * once. The answer arrives on OkHttp's worker thread, while the caller has already removed the
     * row from the list.
     */
    private void deleteDataId(String id) {
        RequestBody body;
        FormEncodingBuilder fm = new FormEncodingBuilder();
        fm.add("token", UserUntil.getToken(context));
        fm.add("id", id);
        Log("xxtoken ***  id"+id);
        body = fm.build();
        OkHttpClient allClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(com.common.Constant.APP_BASE_URL + "apps/member/collectDel")
                .post(body)
                .build();
        Call friendCall = allClient.newCall(request);
        friendCall.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log("failure:" + request);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String RESPONSE = response.body().string();
                try {
                    JSONObject jo = new JSONObject(RESPONSE);
                    // A code of "40000" is treated as success and shows the server's hint. Any
                    // other code also shows the hint, read with optString so a missing hint does
                    // not throw. A body that is not JSON only prints a stack trace.
                    String code = jo.getString("code");
                    if (code.equals("40000")) {
                        Toast(jo.getString("hint"));
                        Log("删除成功！");
                    } else {
                        Toast(jo.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Drops a removed row from the ticked positions and moves the ones below it up by one, so the
     * boxes stay on the same items.
     */
    private void removeSelected(int position) {
        // The cast makes this a removal by value; the row's own index goes away before the others
        // are shifted.
        selected.remove((Integer) position);
        // Example: with selected [1, 4, 6] and row 4 removed, 4 is dropped and 6 becomes 5, giving
        // [1, 5].
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i) > position) {
                selected.set(i, selected.get(i) - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup itemView = (ViewGroup) holder.itemView;
            if (itemView.getChildCount() == 2) {
                return itemView.getChildAt(1).getLayoutParams().width;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public View findTargetView(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    /**
     * Row for category 2. It fills an image, titles and a price block, then wires the check box
     * and delete button like the other holders.
     */
    class ProductViewHolder extends MyViewHolder {
        LinearLayout mLinearLayout;
        ImageView iv_img;
        TextView tv_title;
        TextView tv_short_title;
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_delete;
        TextView mTvPrice;
        TextView mTvPrice1;
        TextView mTvPrice2;
        TextView mTvPrice3;
        TextView mTvPrice4;

        public ProductViewHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_short_title);
            iv_img = (ImageView) itemView.findViewById(R.id.ivImage);
            tv_title = (TextView) itemView.findViewById(R.id.tvTitle);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            mTvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);

        }

        @Override
        public void update(final int position) {
            super.update(position);
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            String price = item.getPrice();
            LoadImage(iv_img, item.getImg());
            tv_title.setText(item.getTitle());
            tv_short_title.setText(item.getShort_title());

            // The price is either "old,new" or a single value. Only the first two comma parts are
            // used. For example, "12.50,9.90" shows "12" ".50" and "9" ".90". A single price
            // hides the range views that a recycled row may still show.
            mLinearLayout.setVisibility(View.GONE);
            // Only a price containing a comma shows the llPrice block; otherwise it stays GONE
            // from the line above.
            if (price.contains(",")) {
                mLinearLayout.setVisibility(View.VISIBLE);
                String[] sourcePrice = price.split(",");
                String oldPrice = sourcePrice[0];
                String newPrice = sourcePrice[1];
                if (oldPrice.contains(".")) {
                    // The dot is escaped because split takes a regular expression. Only the whole
                    // part and the first fraction part are shown.
                    String[] strings = oldPrice.split("\\.");
                    mTvPrice1.setText(strings[0]);
                    mTvPrice2.setText("." + strings[1]);
                    mTvPrice2.setVisibility(View.VISIBLE);
                } else {
                    // Hidden here and shown again by the branches that fill it, as the holder is
                    // recycled.
                    mTvPrice2.setVisibility(View.GONE);
                    mTvPrice1.setText(oldPrice);
                }

                if (newPrice.contains(".")) {
                    String[] strings = newPrice.split("\\.");
                    mTvPrice3.setText(strings[0]);
                    mTvPrice4.setText("." + strings[1]);
                    mTvPrice4.setVisibility(View.VISIBLE);
                } else {
                    mTvPrice4.setVisibility(View.GONE);
                    mTvPrice3.setText(newPrice);
                }
            } else {

                // A single price uses the same first pair of views. For example, "12" shows "12"
                // and hides the fraction view, while "12.5" shows "12" and ".5".
                if (price.contains(".")) {
                    String[] strings = price.split("\\.");
                    mTvPrice1.setText(strings[0]);
                    mTvPrice2.setText("." + strings[1]);
                    mTvPrice2.setVisibility(View.VISIBLE);
                } else {
                    mTvPrice2.setVisibility(View.GONE);
                    mTvPrice1.setText(price);
                }
            }

            // The holder looks up its check box and delete button like the other collect
            // holders, and they are wired the same way, so product collections can be deleted.
            rl_cbx.setVisibility(CollectAdapter.this.flag ? View.VISIBLE : View.GONE);
            // Example: with select 2 and selected [0, 3], row 3 is checked and row 1 is not. With
            // select 1 every row is checked whatever selected holds.
            cbx.setChecked(CollectAdapter.this.select == 1
                    || CollectAdapter.this.select != 0 && CollectAdapter.this.selected.contains(position));
            // The position in the tag is how the shared onClick knows which row's box was tapped,
            // since one listener serves every row.
            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);
            // The handler keeps the position from this bind. notifyDataSetChanged afterwards
            // rebinds the visible rows, so their tags and handlers pick up the shifted positions.
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read before removing the item; after the removal this position
                    // refers to the next item.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    //商家新闻---不含图
    class NewsNormalOnlyCharViewHolder extends MyViewHolder {
        /**
         * Row for category 1 items without an image: text fields, the check box and the delete
         * button.
         */
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_delete;
        TextView tv_short_title;
        TextView tv_title;
        TextView tv_ctime;
        TextView tv_comment_count;
        ImageView iv_img;

        public NewsNormalOnlyCharViewHolder(View itemView) {
            super(itemView);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            tv_comment_count = (TextView) itemView.findViewById(R.id.tv_collect_comment_count);
            tv_ctime = (TextView) itemView.findViewById(R.id.tv_collect_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_collect_title);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_collect_short_title);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void update(final int position) {
            super.update(position);

            // Binds title, short title, comment count and time from the item at this position of
            // the shared list.
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            tv_title.setText(item.getTitle());
            tv_short_title.setText((item.getShort_title()));
            tv_comment_count.setText(item.getComment_count());
            tv_ctime.setText(item.getCtime());
            if (CollectAdapter.this.flag) {
                rl_cbx.setVisibility(View.VISIBLE);
            } else {
                rl_cbx.setVisibility(View.GONE);
            }
            // The same three-way check as in the product holder: select 1 checks, select 0 clears,
            // and any other value looks up selected.
            if (CollectAdapter.this.select == 1) {
                cbx.setChecked(true);
            } else if (CollectAdapter.this.select == 0) {
                cbx.setChecked(false);
            } else {
                if (CollectAdapter.this.selected.contains(position)) {
                    cbx.setChecked(true);
                } else {
                    cbx.setChecked(false);
                }
            }

            // Updated on every bind, because a recycled holder may now be showing a different
            // position.
            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the id, starts the server delete, then removes the item locally and
                    // fixes the ticked positions before notifying. This order keeps selected
                    // pointing at the same items.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    //    商家新闻 --含图
    class NewsNormalViewHolder extends MyViewHolder {
        /**
         * Row for category 1 items that have an image. It matches the text-only news row and adds
         * the collect image.
         */
        TextView tv_comment_count;
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_title;
        TextView tv_short_title;
        TextView tv_ctime;
        ImageView iv_img;
        TextView tv_delete;

        public NewsNormalViewHolder(View itemView) {
            super(itemView);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            tv_comment_count = (TextView) itemView.findViewById(R.id.tv_collect_comment_count);
            tv_ctime = (TextView) itemView.findViewById(R.id.tv_collect_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_collect_title);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_collect_short_title);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_collect_img);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void update(final int position) {
            super.update(position);
            // Fills the texts, loads the image through LoadImage and logs the collect id when
            // logging is on.
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            tv_title.setText(item.getTitle());
            tv_short_title.setText(item.getShort_title());
            tv_comment_count.setText(item.getComment_count());
            tv_ctime.setText(item.getCtime());
            LoadImage(iv_img, item.getImg());
            Log("xx收藏id:"+item.getCollect_id());
            // rl_cbx follows the adapter flag on every bind, so a recycled row never keeps the
            // state of its last item.
            if (CollectAdapter.this.flag) {
                rl_cbx.setVisibility(View.VISIBLE);
            } else {
                rl_cbx.setVisibility(View.GONE);
            }
            if (CollectAdapter.this.select == 1) {
                cbx.setChecked(true);
            } else if (CollectAdapter.this.select == 0) {
                cbx.setChecked(false);
            } else {
                if (CollectAdapter.this.selected.contains(position)) {
                    cbx.setChecked(true);
                } else {
                    cbx.setChecked(false);
                }
            }

            // Tag and listener feed the shared onClick, which toggles the box and records this
            // position.
            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same delete sequence as the other rows: server request first, then the local
                    // list, the ticked positions and the notifications.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    //企业名录
    class CompanyViewHolder extends MyViewHolder {
        /**
         * Row for category 3: a logo loaded from the item's image, two titles, the check box and
         * the delete button.
         */
        ImageView iv_logo;
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_delete;
        TextView tv_name;
        TextView tv_short_title;
        TextView tv_title;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_short_title);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void update(final int position) {
            super.update(position);
            // Fills the short title, title and logo from the item at this position.
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            tv_short_title.setText(item.getShort_title());
            tv_title.setText(item.getTitle());
            LoadImage(iv_logo, item.getImg());
            Log("xx企业:"+item.getCollect_id());

            if (CollectAdapter.this.flag) {
                rl_cbx.setVisibility(View.VISIBLE);
            } else {
                rl_cbx.setVisibility(View.GONE);
            }
            // Box state is decided from select and selected on every bind, not kept in the holder.
            if (CollectAdapter.this.select == 1) {
                cbx.setChecked(true);
            } else if (CollectAdapter.this.select == 0) {
                cbx.setChecked(false);
            } else {
                if (CollectAdapter.this.selected.contains(position)) {
                    cbx.setChecked(true);
                } else {
                    cbx.setChecked(false);
                }
            }

            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing by position shifts later items up by one. removeSelected moves
                    // their ticks the same way before the redraw.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }


    //无图 商贸圈
    class CircleOnlyCharViewHolder extends MyViewHolder {
        /**
         * Row for category 5 and above when the item's image string is empty, as chosen in
         * getItemViewType.
         */
        TextView tv_collect_comment_count;
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_title;
        TextView tv_short_title;
        TextView tv_time;
        TextView tv_delete;

        public CircleOnlyCharViewHolder(View itemView) {
            super(itemView);
            tv_collect_comment_count = (TextView) itemView.findViewById(R.id.tv_collect_comment_count);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            tv_time = (TextView) itemView.findViewById(R.id.tvTime);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_short_title);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void update(final int position) {
            super.update(position);
            // The item's short title is written into tv_collect_comment_count, and the creation
            // time goes into tv_time.
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            tv_title.setText(item.getTitle());
            tv_collect_comment_count.setText(item.getShort_title());
            tv_time.setText(item.getCtime());

            if (CollectAdapter.this.flag) {
                rl_cbx.setVisibility(View.VISIBLE);
            } else {
                rl_cbx.setVisibility(View.GONE);
            }
            // With select 2 a box is checked only if its position is in selected; modes 1 and 0
            // ignore that list.
            if (CollectAdapter.this.select == 1) {
                cbx.setChecked(true);
            } else if (CollectAdapter.this.select == 0) {
                cbx.setChecked(false);
            } else {
                if (CollectAdapter.this.selected.contains(position)) {
                    cbx.setChecked(true);
                } else {
                    cbx.setChecked(false);
                }
            }

            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes this position on the server and locally, keeping the ticked
                    // positions in step with the shortened list.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Row for category 5 and above when the item has an image; it matches the text-only circle row
     * and adds the image.
     */
    class CircleNormalViewHolder extends MyViewHolder {

        TextView tv_collect_comment_count;
        RelativeLayout rl_0;
        RelativeLayout rl_cbx;
        CheckBox cbx;
        TextView tv_title;
        TextView tv_short_title;
        TextView tv_time;
        ImageView iv_img;
        TextView tv_delete;

        public CircleNormalViewHolder(View itemView) {
            super(itemView);

            tv_collect_comment_count = (TextView) itemView.findViewById(R.id.tv_collect_comment_count);
            rl_0 = (RelativeLayout) itemView.findViewById(R.id.rl_0);
            rl_cbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            tv_time = (TextView) itemView.findViewById(R.id.tvTime);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_short_title = (TextView) itemView.findViewById(R.id.tv_short_title);
            iv_img = (ImageView) itemView.findViewById(R.id.ivImage);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void update(final int position) {
            super.update(position);
            // Loads the image, then fills title, short title and time from the same item.
            final CollectEntity.ListBean.CollectBean item = (CollectEntity.ListBean.CollectBean) mList.get(position);
            LoadImage(iv_img, item.getImg());
            tv_title.setText(item.getTitle());
            tv_collect_comment_count.setText(item.getShort_title());
            tv_time.setText(item.getCtime());

            if (CollectAdapter.this.flag) {
                rl_cbx.setVisibility(View.VISIBLE);
            } else {
                rl_cbx.setVisibility(View.GONE);
            }
            // The same rule as the other rows, so every row kind shows the same ticks for a given
            // select and selected.
            if (CollectAdapter.this.select == 1) {
                cbx.setChecked(true);
            } else if (CollectAdapter.this.select == 0) {
                cbx.setChecked(false);
            } else {
                if (CollectAdapter.this.selected.contains(position)) {
                    cbx.setChecked(true);
                } else {
                    cbx.setChecked(false);
                }
            }

            rl_cbx.setTag(position);
            rl_cbx.setOnClickListener(CollectAdapter.this);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the id before the removal, then the list, selected and the adapter are
                    // updated in that order.
                    String id = mList.get(position).getCollect_id();
                    deleteDataId(id);
                    mList.remove(position);
                    removeSelected(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Writes at error level under the given tag only when MyApplication.isLog is set.
     * Concatenating with "" turns a null object into the text "null" instead of throwing.
     */
    protected void Log(String tag,Object o)
    {
        if(MyApplication.isLog)
        {
            Log.e(tag,o+"");
        }
    }
    /**
     * Same as the two-argument form, always under the tag "LOG".
     */
    protected void Log(Object o)
    {
        if(MyApplication.isLog)
        {
            Log.e("LOG",o+"");
        }
    }

    protected void Toast(final String str) {
        // deleteDataId answers on OkHttp's worker thread, where a Toast can't be made: hand it to
        // the main thread, as BaseActivity's Toast does.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast(str));
            return;
        }
        // A fresh view is inflated for each message, and one Toast object is kept and reused with
        // it, so a new message replaces the view of the previous one.
        View TOAST_VIEW = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView tv_toast = (TextView) TOAST_VIEW.findViewById(R.id.tv_toast);
        tv_toast.setText(str);
        if (toast == null) {
            // Built from the application context rather than the adapter's context.
            toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(TOAST_VIEW);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(TOAST_VIEW);
        }
        toast.show();
    }
    /**
     * Creates a new ImageLoad for each call and passes it the path unchanged.
     */
    protected void LoadImage(ImageView iv,String path)
    {
        new ImageLoad(context).displayImage(iv, path);
    }
    /**
     * Same as the two-argument form, with the target width and height passed on to displayImage.
     */
    protected void LoadImage(ImageView iv,String path, int width, int height)
    {
        new ImageLoad(context).displayImage(iv, path, width, height);
    }
}
