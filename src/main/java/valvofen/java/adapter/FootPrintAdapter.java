/*
 * Shows footprint entries in a RecyclerView, each with a title, short title, price and an optional
 * image, plus a delete button revealed by swiping through ItemSlideHelper and a checkbox column
 * that can be shown or hidden. Checkbox state depends on select: 1 checks every row, 0 unchecks
 * every row, and 2 follows the positions kept in selected. Clicking a checkbox switches to mode 2
 * and records both the position and the row's id. Deleting a row posts its id to the server,
 * removes it locally at once and shifts later selected positions down. setSelect, Opearable and
 * selectOfAddAll do not notify, so rows show a change only when they are rebound.
 */
package valvofen.java.adapter;

import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.ItemSlideHelper;
import com.common.UserUntil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

import valvofen.java.entity.FootPrintEntity;

public class FootPrintAdapter extends RecyclerView.Adapter<FootPrintAdapter.MyViewHolder> implements ItemSlideHelper.Callback, View.OnClickListener {
    private List<FootPrintEntity.ListBean> mList;
    private Context context;
    /**
     * Static, so ticked ids are shared by every instance of this adapter. Checkbox clicks and a
     * row's own delete change it; selectOfAddAll and selectOfRemoveAll leave it as is.
     */
    public static List<String> mDataId = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * When true, bound rows show the checkbox container; Opearable sets it.
     */
    private boolean flag = false;
    /**
     * Row positions stored as Integer values, read only when select is 2.
     */
    private LinkedList<Integer> selected = new LinkedList<Integer>();
    /**
     * Starts at 2, so rows follow selected until setSelect picks bulk mode 1 or 0.
     */
    private int select = 2;
    private RecyclerView mRecyclerView;

    public FootPrintAdapter(List<FootPrintEntity.ListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * For a list of 3 rows this leaves selected as [0, 1, 2]; it changes neither select nor the
     * view.
     */
    public void selectOfAddAll() {
        selected.clear();
        for (int i = 0; i < mList.size(); i++) {
            selected.add(i);
        }
    }

    public void selectOfRemoveAll() {
        selected.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.recyclerview_foot_print_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        initData(holder, mList.get(position),position);

        // Listeners are attached only if a listener was set before binding, and getLayoutPosition
        // is read at click time so it reflects any shift since binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);

                    // Returning false leaves the long press unconsumed, so Android also performs a
                    // click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void initData(MyViewHolder holder, FootPrintEntity.ListBean bean, int position) {
        holder.tvTitle.setText(bean.getTitle());
        holder.tvShortTitle.setText(bean.getShort_title());
        holder.mPrice.setText(bean.getPrice());
        // Rows with no image hide the ImageView instead of loading an empty URL.
        if (CommonUntil.isEmpty(bean.getImg())) {
            holder.ivCollectImg.setVisibility(View.GONE);
        } else {
            holder.ivCollectImg.setVisibility(View.VISIBLE);
            LoadImage(holder.ivCollectImg, bean.getImg());
            holder.ivCollectImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }

      if(flag){
          holder.rlCbx.setVisibility(View.VISIBLE);
      }else {
          holder.rlCbx.setVisibility(View.GONE);
      }

        // Bulk modes 1 and 0 override selected; any other value checks the box only if this
        // position is in selected.
        if (select == 1){
            holder.cbx.setChecked(true);
        }else if (select == 0){
            holder.cbx.setChecked(false);
        }else {
            if (selected.contains(position)){
                holder.cbx.setChecked(true);
            }else {
                holder.cbx.setChecked(false);
            }
        }
        // The bind-time position is stored as the tag, and onClick reads it back to find the row.
        holder.cbx.setTag(position);
        holder.cbx.setOnClickListener(this);

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                String id = mList.get(position).getId();
                // The server delete is only posted; the local removal below goes ahead without
                // waiting for its reply.
                deleteDataId(id);
                mDataId.remove(id);
                selected.remove(Integer.valueOf(position));
                // Later selected positions move up by one: with selected [1, 3, 4] and position 2
                // deleted, the list becomes [1, 2, 3].
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.get(i) > position) selected.set(i, selected.get(i) - 1);
                }
                mList.remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        // The adapter itself is the slide helper's Callback, providing range, view holder lookup
        // and hit testing.
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(context, this));
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // The slide distance is the layout width of the second child of a two-child LinearLayout
        // row; any other row shape returns 0.
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            if (viewGroup.getChildCount() == 2) {
                return viewGroup.getChildAt(1).getLayoutParams().width;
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

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCollectImg;
        TextView tvTitle, tvShortTitle,tvDelete,tvTime,mPrice;
        LinearLayout llLayout;
        CheckBox cbx;
        RelativeLayout rlCbx;

        MyViewHolder(View itemView) {
            super(itemView);

            mPrice = itemView.findViewById(R.id.tvmPrice);
            rlCbx = itemView.findViewById(R.id.rl_cbx);
            cbx = itemView.findViewById(R.id.cbx);
            ivCollectImg = itemView.findViewById(R.id.iv_collect_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvShortTitle = itemView.findViewById(R.id.tv_short_title);
            llLayout = itemView.findViewById(R.id.ll_layout);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public void Opearable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cbx){
            // Any checkbox click leaves bulk mode, so from then on rows are drawn from selected.
            if (select != 2){
                select = 2;
            }
            CheckBox cbx =(CheckBox) view;
            Object tag = view.getTag();
            if (tag instanceof Integer){
                Integer position = (Integer) tag;
                // CheckBox toggles itself before the click listener runs, so isChecked is already
                // the new state.
                if (cbx.isChecked()){
                    mDataId.add(mList.get(position).getId());
                    selected.add(position);
                    Log("xxgetId="+mList.get(position).getId());
                    Log("xxposition="+position);
                    Log("xxmDataId="+mDataId);
                }else {
                    mDataId.remove(mList.get(position).getId());
                    // position is an Integer, so this calls remove(Object) and drops the value
                    // rather than the entry at that index.
                    selected.remove(position);
                    Log("xxmDataID="+mList.get(position).getId());
                    Log("xxposition="+position);
                    Log("xxmDataId="+mDataId);
                }
            }
        }
    }

    /**
     * Posts the token and id to apps/member/footprint_del with request code 1; the reply only
     * shows its hint in a toast.
     */
    private void deleteDataId(String id){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        OkHttp.PostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestCode, String responseString, Object extra) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // getString throws JSONException when code is missing, and the catch below
                    // handles it.
                    if (jsonObject.getString("code").equals("40000")){
                        Toast(jsonObject.getString("hint"));
                        Log("删除成功！");
                    }else {
                        Toast(jsonObject.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, "apps/member/footprint_del", builder, null, null, 1);
    }

    /**
     * Writes to logcat at error level only while MyApplication.isLog is true.
     */
    protected void Log(Object text) {
        if (MyApplication.isLog)
            Log.e("LOG", text + "");
    }

    protected void Log(String tag, Object text) {
        if (MyApplication.isLog)
            Log.e(tag, text + "");
    }

    /**
     * One Toast object per adapter, reused by every call to Toast(String).
     */
    private Toast toast = null;

    /**
     * A new layout is inflated on each call and set on the shared toast before it is shown.
     */
    protected void Toast(String text) {
        View toastRoot = LayoutInflater.from(context).inflate(org.obvaren.upload.R.layout.toast_layout, null);
        TextView message = (TextView) toastRoot.findViewById(org.obvaren.upload.R.id.tv_toast);
        message.setText(text);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
        }
        toast.show();
    }

    /**
     * A new ImageLoad is created on each call, with the adapter's context.
     */
    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(context).displayImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int loadingImage, int errorImage) {
        new ImageLoad(context).displayImage(imageView, url, loadingImage, errorImage);
    }
}
