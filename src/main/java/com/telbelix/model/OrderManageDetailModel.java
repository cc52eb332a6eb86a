/*
 * Performs merchant actions on an order as form POSTs carrying the order id and the user token.
 * The actions are refund approval, refund completion with an amount, delivery, remark, price
 * change, close with a reason, and a reminder. Every action method stores the caller's type and
 * position, sets the path, builds the form and passes type as the request code. Replies arrive in
 * responseSucceed, which shows the server hint and asks the view to reload when the code is 40000.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.view.OrderManageDetailView;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderManageDetailModel extends BaseActivity implements IHttpRequest
{

	private Context context;
	private String url = "";
	private OrderManageDetailView mView;
	/**
	 * Caller-chosen code for the current action, echoed back as the request code. responseSucceed
	 * here ignores it and treats every reply the same way.
	 */
	private int type;
	private int position;

	public OrderManageDetailModel(Context context, OrderManageDetailView mView)
	{
		this.context = context;
		this.mView = mView;
	}

	public void agree(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/refundAgree";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	/**
	 * Completes a refund for the given amount. money is sent as the caller's string, without
	 * parsing or checks.
	 */
	public void agreeEdit(int type, int position, String id, String money)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/refundComplete";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("money", money);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void delivery(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void edit(int type, int position, String id, String mark)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/remark";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("remark", mark);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	/**
	 * Sends the new paid price and the freight price as two separate form fields, both passed
	 * through as strings.
	 */
	public void changePrice(int type, int position, String id, String price, String shipPrice)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/editPrice";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("pay_price", price);
		formEncoding.add("freight_price", shipPrice);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	/**
	 * The reason text is forwarded unchanged alongside the order id.
	 */
	public void close(int type, int position, String id, String reason)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/close";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("reason", reason);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void tips(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsOrder/remind";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	@Override
	public void responseSucceed(int requestCode, String strResponse, Object extra)
	{

		try
		{
			JSONObject obj = new JSONObject(strResponse);
			// getString throws JSONException when code or hint is absent, so the catch swallows it
			// and no toast appears.
			if (obj.getString("code").equals("40000"))
			{
				CommonUntil.Toast(context, obj.getString("hint"));
				// Only the success path reloads the view. A failure code just shows the hint and
				// leaves the list as it was.
				mView.refreshData();
			}
			else
			{
				CommonUntil.Toast(context, obj.getString("hint"));
			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
