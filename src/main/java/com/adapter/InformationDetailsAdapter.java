/*
 * Binds a list of comments into RecyclerView rows. Each row shows the author, the comment text,
 * reply and praise counts, a praise toggle, a delete action and a nested list of replies inflated
 * into a LinearLayout. Praise and delete taps post a form request through OkHttp. The response
 * callbacks run off the main thread, so they store the parsed reply in jsonObject and send a
 * message code to mHandler, which changes mData and notifies the adapter on the handler's thread.
 * The tapped row's position waits in indexs or indexPraise between the tap and the message, and
 * every row shares these fields.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityCompany;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.MoreTextView;
import com.entity.InformationDetailsEntity;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

public class InformationDetailsAdapter extends RecyclerView.Adapter<InformationDetailsAdapter.MyViewHolder> {
    private LayoutInflater mInfater;
    private List<InformationDetailsEntity.ListBean.CommentBean> mData;
    protected Context context;
    /**
     * The last parsed praise response. The network callback writes it before sending a message,
     * and the handler reads its "hint" text for the toast.
     */
    JSONObject jsonObject;
    /**
     * Adapter position of the comment whose delete was tapped most recently; message 1 removes
     * this index from mData.
     */
    private int indexs;
    /**
     * Adapter position saved by addpraise or delpraise; messages 2 and 4 read it.
     */
    private int indexPraise;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Written for each reply in initReply and used as that reply view's id.
     */
    private int index;
    /**
     * Message codes: 1 removes the deleted row. 2 marks the row praised and adds one to its count.
     * 4 marks it unpraised and takes one away. 3 only shows the server hint and rebinds all rows.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mData.remove(indexs);
                notifyItemRemoved(indexs);
            }
            if (msg.what == 2) {
                InformationDetailsEntity.ListBean.CommentBean commentBean = mData.get(indexPraise);
                // Counts are stored as strings, so the update parses, adjusts and writes back
                // text: "12" becomes "13". The icon switches on the next bind because the code is
                // now "40008".
                int count = Integer.parseInt(commentBean.getPraise_count());
                commentBean.setPraise_code("40008");
                commentBean.setPraise_count((count + 1) + "");
                Toast.makeText(context, jsonObject.optString("hint").toString(), Toast.LENGTH_SHORT).show();
                notifyItemChanged(indexPraise);
                Log.e("123", "下标" + indexPraise + "当前数据点赞代码" + commentBean.getPraise_code() + "点赞数" + commentBean.getPraise_count());
            }
            if (msg.what == 3) {
                Toast.makeText(context, jsonObject.optString("hint").toString(), Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }
            if (msg.what == 4) {
                InformationDetailsEntity.ListBean.CommentBean commentBean = mData.get(indexPraise);
                int count = Integer.parseInt(commentBean.getPraise_count());
                commentBean.setPraise_code("40007");
                commentBean.setPraise_count((count - 1) + "");
                Toast.makeText(context, jsonObject.optString("hint").toString(), Toast.LENGTH_SHORT).show();
                notifyItemChanged(indexPraise);
                Log.e("123", "下标" + indexPraise + "当前数据点赞代码" + commentBean.getPraise_code() + "点赞数" + commentBean.getPraise_count());
            }
        }
    };

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInfater.inflate(R.layout.listview_information_item, parent, false));
        return holder;
    }

    public InformationDetailsAdapter(Context context, List<InformationDetailsEntity.ListBean.CommentBean> data) {
        this.context = context;
        mInfater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // All per-row setup, including the praise and delete listeners, is done in initData.
        initData(holder, position, mData.get(position));
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's layout position is read at click time, not the bound position,
                    // so the callback gets the current index after rows above have been removed.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    /**
     * Binds the row's own fields first, then attaches the delete and praise listeners, then
     * rebuilds the replies.
     */
    private void initData(final MyViewHolder holder, final int position, final InformationDetailsEntity.ListBean.CommentBean listsBean) {
        List<InformationDetailsEntity.ListBean.CommentBean.ReplyBean> reply = mData.get(position).getReply();
        initData(holder, listsBean);
        delete(holder, position, listsBean);
        holder.ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise taps from a logged-out user do nothing. The bean's current code picks the
                // request: "40007" adds a praise and any other value removes one. The handler
                // changes the code on the same bean in mData, so a second tap sends the opposite
                // request.
                if (UserUntil.isLogin(context)) {
                    if (listsBean.getPraise_code().equals("40007")) {
                        addpraise(holder.getLayoutPosition(), listsBean);
                    } else {
                        delpraise(holder.getLayoutPosition(), listsBean);
                    }
                }
            }
        });
        initReply(holder, reply);
    }

    /**
     * Rebuilds the nested reply views from scratch on every bind. removeAllViews runs first so
     * replies from a recycled row are not kept. A null list leaves the layout empty.
     */
    private void initReply(MyViewHolder holder, final List<InformationDetailsEntity.ListBean.CommentBean.ReplyBean> reply) {
        holder.mLinearLayout.removeAllViews();
        //先判断里面有没有评论内容
        if (reply != null) {
            for (int i = 0; i < reply.size(); i++) {
                final View[] vi = new View[reply.size()];
                vi[i] = mInfater.inflate(R.layout.listview_information_item_item, null);
                ImageView mImageView = (ImageView) vi[i].findViewById(R.id.iv_head);
                TextView mTvUserName = (TextView) vi[i].findViewById(R.id.tvUserName);
                TextView mTvCompany = (TextView) vi[i].findViewById(R.id.tvCompany);
                TextView mTvLine = (TextView) vi[i].findViewById(R.id.tvLine);
                final ClickShowMoreLayout mClickShowMoreLayout = (ClickShowMoreLayout) vi[i].findViewById(R.id.tvContent);
                mClickShowMoreLayout.setmClickTextBackgroundColor();
                TextView mTvTime = (TextView) vi[i].findViewById(R.id.tvTime);
                // The avatar loads only for a non-empty picture string.
                if (!reply.get(i).getHead_pic().equals("")) {
                    LoadImage(mImageView, reply.get(i).getHead_pic());
                }
                mTvUserName.setText(reply.get(i).getUsername());
                // Replies with a company name get the blue name colour, and a tap on the name
                // opens ActivityCompany with that company's id under "id". Replies without one get
                // the dark colour, and the tap does nothing.
                if (!reply.get(i).getCompany_name().equals("")) {
                    mTvUserName.setTextColor(context.getResources().getColor(R.color.app_text_blue));
                } else {
                    mTvUserName.setTextColor(context.getResources().getColor(R.color.app_text_dark));
                }
                // Copied into a final local so the click listener reads this reply's index.
                final int finalI = i;
                mTvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!reply.get(finalI).getCompany_name().equals("")) {
                            Bundle b = new Bundle();
                            b.putString("id", reply.get(finalI).getCompany_id());
                            StartActivity(ActivityCompany.class, b);
                        }
                    }
                });
                mClickShowMoreLayout.setText(reply.get(i).getContent());
                mTvTime.setText(reply.get(i).getCtime());
                index = i;
                // Each reply view takes its index in the reply list as its view id, so the third
                // reply gets id 2.
                vi[i].setId(index);
                holder.mLinearLayout.addView(vi[i]);
            }
        }
    }

    /**
     * Fills the row's own widgets from one comment. A praise code other than "40007" or "40008"
     * leaves the icon as it was.
     */
    private void initData(MyViewHolder holder, InformationDetailsEntity.ListBean.CommentBean listsBean) {
        if (listsBean.getHead_pic().equals("")) {
            holder.iv_head.setBackgroundResource(R.mipmap.ic_pic);
        } else {
            LoadImage(holder.iv_head, listsBean.getHead_pic());
        }
        if (listsBean.getPraise_code().equals("40007")) {
            holder.ivPraise.setBackgroundResource(R.mipmap.praisefalse);
        } else if (listsBean.getPraise_code().equals("40008")) {
            holder.ivPraise.setBackgroundResource(R.mipmap.praisetrue);
        }
        holder.tvUserName.setText(listsBean.getUsername());
        if (listsBean.getCompany_name().equals("")) {
            holder.tvLine.setVisibility(View.GONE);
        }
        holder.mClickShowMoreLayout.setText(listsBean.getContent());
        holder.tvCompany.setText(listsBean.getCompany_name());
        holder.tvTime.setText(listsBean.getCtime());
        // "40009" hides the delete action and "40010" shows and labels it. Other codes leave it
        // unchanged.
        if (listsBean.getDelect_code().equals("40009")) {
            holder.tvDelete.setVisibility(View.GONE);
        } else if (listsBean.getDelect_code().equals("40010")) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setText(context.getString(R.string.delete));
        }
        // Counts arrive as strings and are parsed here, so a non-numeric value throws
        // NumberFormatException. Values from 1 to 999 show as they are, and anything above 999
        // shows as "999+" (1500 gives "999+"). Zero or below shows empty text with the view still
        // visible.
        int count = Integer.parseInt(listsBean.getReply_count());
        if (count > 0 && count <= 999) {
            holder.tvCommentCount.setVisibility(View.VISIBLE);
            holder.tvCommentCount.setText(count + "");
        } else if (count > 999) {
            holder.tvCommentCount.setVisibility(View.VISIBLE);
            holder.tvCommentCount.setText("999+");
        } else {
            holder.tvCommentCount.setVisibility(View.VISIBLE);
            holder.tvCommentCount.setText("");
        }
        // Uses the same bands as the reply count, except that zero or negative praise counts make
        // the view INVISIBLE, which keeps its space in the layout.
        int praiseCount = Integer.parseInt(listsBean.getPraise_count());
        if (praiseCount > 0 && praiseCount <= 999) {
            holder.tvPraiseCount.setVisibility(View.VISIBLE);
            holder.tvPraiseCount.setText(praiseCount + "");
        } else if (praiseCount > 999) {
            holder.tvPraiseCount.setVisibility(View.VISIBLE);
            holder.tvPraiseCount.setText("999+");
        } else {
            holder.tvPraiseCount.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Saves the tapped position for the handler, then posts the comment id as "pid" with the
     * user's token to the praise-add endpoint. A response code of "40000" sends message 2, and any
     * other code sends message 3. A network failure or a body that won't parse sends nothing, so
     * the row keeps its state.
     */
    private void addpraise(int position, InformationDetailsEntity.ListBean.CommentBean listsBean) {
        this.indexPraise = position;
        Log.e("123", indexPraise + "");
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("pid", listsBean.getComment_id());
        builder.add("token", UserUntil.getToken(context));
        Log.e("tag", listsBean.getComment_id());
        Call call = getHttpCall("apps/news/commentPraiseAdd", builder);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read once here, on OkHttp's callback thread; view changes wait for
                // the handler.
                String s = response.body().string();
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("40000")) {
                        mHandler.sendEmptyMessage(2);
                    } else {
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Mirrors addpraise against the praise-delete endpoint; success sends message 4, which lowers
     * the count and sets the code back to "40007".
     */
    private void delpraise(int position, InformationDetailsEntity.ListBean.CommentBean listsBean) {
        this.indexPraise = position;
        Log.e("123", indexPraise + "");
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("pid", listsBean.getComment_id());
        builder.add("token", UserUntil.getToken(context));
        Log.e("tag", listsBean.getComment_id());
        Call call = getHttpCall("apps/news/commentPraiseDel", builder);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String s = response.body().string();
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("40000")) {
                        mHandler.sendEmptyMessage(4);
                    } else {
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Attaches the delete listener, which posts the comment id as "id" with the token. Any HTTP
     * response, whatever its body, sends message 1 and removes the row; only a network failure
     * leaves the row in place.
     */
    private void delete(MyViewHolder holder, final int position, final InformationDetailsEntity.ListBean.CommentBean listsBean) {
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time: a removal above leaves the bound position behind.
                indexs = holder.getLayoutPosition();
                FormEncodingBuilder builder = new FormEncodingBuilder();
                builder.add("id", listsBean.getComment_id());
                builder.add("token", UserUntil.getToken(context));
                Call call = getHttpCall("apps/news/commentDel", builder);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        mHandler.sendEmptyMessage(1);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Creates a new ImageLoad with the adapter's context for each call.
     */
    protected void LoadImage(final ImageView mImageView, final String id) {
        ImageLoad mLoad = new ImageLoad(context);
        mLoad.displayImage(mImageView, id);
    }

    /**
     * Starts cls from the adapter's context, passing b as the extras.
     */
    protected void StartActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Each request uses a new OkHttpClient and POSTs the form to url appended to a fixed base
     * address.
     */
    protected Call getHttpCall(String url, FormEncodingBuilder builder) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("https://app.example/" + url).post(builder.build()).build();
        return client.newCall(request);
    }

    /**
     * Looks up every row widget once, when the holder is created, so each bind only sets values.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        MoreTextView tvContent;
        TextView tvUserName;
        TextView tvCompany;
        TextView tvTime;
        TextView tvCommentCount;
        TextView tvDelete, tvLine;
        TextView tvPraiseCount;
        ImageView ivPraise;
        LinearLayout mLinearLayout;
        ClickShowMoreLayout mClickShowMoreLayout;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivPraise = (ImageView) itemView.findViewById(R.id.ivPraise);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llContent);
            mClickShowMoreLayout = (ClickShowMoreLayout) itemView.findViewById(R.id.item_text_field);
            // The comment body's click-text background is set once per holder, not on each bind.
            mClickShowMoreLayout.setmClickTextBackgroundColor();
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvCompany = (TextView) itemView.findViewById(R.id.tvCompany);
            tvContent = (MoreTextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            tvPraiseCount = (TextView) itemView.findViewById(R.id.tvPraiseCount);
            tvLine = (TextView) itemView.findViewById(R.id.tvLine);
        }
    }

    //define interface
    public interface OnItemClickLitener {
        /**
         * position is the holder's layout position at the moment of the click.
         */
        void OnItemClick(View view, int position);

        void OnItemLongClick(View view, int position);
    }
}
