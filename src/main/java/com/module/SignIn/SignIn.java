/*
 * Posts the sign-in with the member token and takes the reply through its own IHttpRequest
 * methods. On code "40000" the reply is read twice: once as a JSONObject for the code and hint,
 * and once through fastjson into WyqHomeEntity for the rules. relBottom is then hidden and the
 * dialog is built. Only one dialog is kept, in mDialog, and the binding is used only to hide that
 * bar.
 */
package com.module.SignIn;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.activity.ActivityScoreProductList;
import com.module.SignIn.adapter.WyqHomeAdapter;
import com.module.SignIn.entity.WyqHomeEntity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.Fragment1Binding;

/**
 * The daily sign-in of the home page. initData signs the logged-in member in (POST
 * apps/member/signIn [token]); the reply's hint and its sign-in rules (one circle per day of the
 * week's run, drawn by WyqHomeAdapter) are shown in a dialog that leads on to my points and to the
 * points mall. A refused sign-in shows the server's hint.
 */
public class SignIn implements IHttpRequest {

    private static final String URL_SIGN_IN = "apps/member/signIn";

    private final Context mContext;
    private final Fragment1Binding mBinding;
    private Dialog mDialog;

    public SignIn(Context context, Fragment1Binding binding) {
        this.mContext = context;
        this.mBinding = binding;
    }

    public void initData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(mContext));
        // Passes itself as the IHttpRequest, so the reply arrives in responseSucceed or
        // requestFailure below.
        OkHttp.PostRequset(this, URL_SIGN_IN, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object object) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Any code other than "40000" is treated as a refusal. A reply that is not JSON throws
            // JSONException, which is printed and shows nothing to the member.
            if (jsonObject.optString("code").equals("40000")) {
                WyqHomeEntity entity = JSON.parseObject(result, WyqHomeEntity.class);
                // Signed in: the home page's reminder bar has done its job.
                mBinding.relBottom.setVisibility(View.GONE);
                showDialog(jsonObject.optString("hint"), entity);
            } else {
                CommonUntil.Toast(mContext, jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }

    private void showDialog(String hint, WyqHomeEntity entity) {
        // Closes a dialog still open from an earlier reply, so repeated sign-ins do not stack
        // dialogs.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_sign_in);
        ((TextView) mDialog.findViewById(R.id.tv_sign_hint)).setText(hint);

        RecyclerView rvRule = mDialog.findViewById(R.id.rv_sign_rule);
        ArrayList<WyqHomeEntity.ListBean.SignInBean.RuleListBean> rules = new ArrayList<>();
        // Each nesting level may be null, and a gap at any level leaves the rule list empty
        // instead of failing.
        if (entity.getList() != null && entity.getList().getSignIn() != null
                && entity.getList().getSignIn().getRuleList() != null) {
            rules.addAll(entity.getList().getSignIn().getRuleList());
        }
        // All rules go in one row because the column count equals the rule count; for example, 7
        // rules give 7 columns. Math.max keeps the count at 1 for an empty list, since
        // GridLayoutManager rejects a span count below 1.
        rvRule.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, rules.size())));
        rvRule.setAdapter(new WyqHomeAdapter(mContext, rules));

        // Both links close the dialog before opening their screen, so it is not left open behind
        // that screen.
        mDialog.findViewById(R.id.tv_my_score).setOnClickListener(v -> {
            mDialog.dismiss();
            CommonUntil.StartActivity(mContext, ActivityMyScore.class);
        });
        mDialog.findViewById(R.id.tv_score_mall).setOnClickListener(v -> {
            mDialog.dismiss();
            CommonUntil.StartActivity(mContext, ActivityScoreProductList.class);
        });
        mDialog.findViewById(R.id.tv_close).setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }
}
