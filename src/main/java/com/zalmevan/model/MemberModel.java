/*
 * Loads the signed-in member's profile with a GET that carries the token in the query string. The
 * network callback runs off the main thread, so it stores the raw body in mResponse and posts a
 * code to mHander. handleMessage then calls the listener or sends the user to login. loadData sets
 * the listener the handler uses, so it must run before any reply arrives.
 */
package com.zalmevan.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.activity.ActivityLogin;
import com.base.BaseActivity;
import com.common.UserUntil;
import com.zalmevan.OnLoadCompleteListener;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

public class MemberModel extends BaseActivity implements BaseModel
{
	OnLoadCompleteListener onListener;
	private String url, mResponse;
	private Context context;

	public MemberModel(Context context)
	{
		this.context = context;
	}

	@Override
	public void loadData(OnLoadCompleteListener onListener)
	{
		this.onListener = onListener;
		getHttpCall("apps/member/index?token=" + UserUntil.getToken(context)).enqueue(new com.squareup.okhttp.Callback()
		{
			@Override
			public void onResponse(Response response) throws IOException
			{
				// Kept in a field because the handler message carries no payload, and
				// handleMessage reads it later.
				mResponse = response.body().string();
				JSONObject obj;
				try
				{
					obj = new JSONObject(mResponse);
					if (obj.optString("code").equals("40000"))
					{
						mHander.sendEmptyMessage(1);
					}
					else if (obj.optString("code").equals("40004"))
					{
						mHander.sendEmptyMessage(2);
					}
					else
					{
						// Any other code shows the hint directly and posts no message, so the
						// listener gets no call.
						Toast(obj.getString("hint"));
					}

				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Request request, IOException e)
			{
				mHander.sendEmptyMessage(3);
			}
		});
	}

	@Override
	public void LoadAllOrder(OnLoadCompleteListener listener)
	{
	}

	// 1: data loaded, 2: token expired, back to login, 3: the request failed
	private Handler mHander = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			if (msg.what == 1)
			{
				onListener.onLoadRequest(mResponse);
			}
			if (msg.what == 2)
			{
				// Clears the stored login before opening the login screen.
				UserUntil.OutLogin(context);
				StartActivity(ActivityLogin.class);
			}
			if (msg.what == 3)
			{
				onListener.onLoadError(context.getString(R.string.tips_net_error));
			}
		}

	};

}
