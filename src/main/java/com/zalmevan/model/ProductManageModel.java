/*
 * Runs merchant product actions as form POSTs carrying the product id and the user token. The
 * actions are shelving, taking off sale, deleting, moving to a group, moving to the store house
 * and adding stock. Each action records the caller's type and position, then sends type as the
 * request code. On a 40000 reply the hint is shown and the view gets the request code and stored
 * position so it can update that row. Other codes show only the hint.
 */
package com.zalmevan.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.zalmevan.presenter.ProductManagePresenter;
import com.zalmevan.view.ProductManageView;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManageModel extends BaseActivity implements IHttpRequest
{

	private Context context;
	private String url = "";
	private ProductManageView mView;
	private int type;
	/**
	 * Shared by all actions and read in responseSucceed. A second action started before the first
	 * reply changes which row the first refresh targets.
	 */
	private int position;
	private ProductManagePresenter mPresenter;

	public ProductManageModel(Context context, ProductManagePresenter mPresenter, ProductManageView mView)
	{
		this.mView = mView;
		this.context = context;
		this.mPresenter = mPresenter;
	}

	public void upSale(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsProduct/shelves";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void downSale(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsProduct/discarded";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void delete(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		url = "apps/company/productDel";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void addGroup(int type, int position, String id, String groupId)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsProduct/moveGroup";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("token", UserUntil.getToken(context));
		formEncoding.add("id", id);
		formEncoding.add("group_id", groupId);
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void moveStoreHouse(int type, int position, String id)
	{
		this.type = type;
		this.position = position;
		// Posts the same form to the same path as downSale.
		url = "apps/merchantsProduct/discarded";
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(context));
		httpPostRequset(this, url, formEncoding, null, null, this.type);
	}

	public void addStock(int type, int position, String id, String num)
	{
		this.type = type;
		this.position = position;
		url = "apps/merchantsProduct/stockAdd";
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("id", id);
		builder.add("token", UserUntil.getToken(context));
		// num is sent as the caller's string, and no numeric check happens here.
		builder.add("num", num);
		httpPostRequset(this, url, builder, null, null, this.type);

	}

	@Override
	public void responseSucceed(int requestCode, String strResponse, Object extra)
	{

		try
		{
			JSONObject obj = new JSONObject(strResponse);
			// getString throws when code or hint is missing. The catch only prints the trace, so
			// neither a toast nor a refresh happens.
			if (obj.getString("code").equals("40000"))
			{
				CommonUntil.Toast(context, obj.getString("hint"));
				// Example: a successful addStock(5, 3, id, "10") calls refreshData(5, 3).
				mView.refreshData(requestCode, position);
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

	public void refreshAdapter(boolean view)
	{
		// Passes the flag straight to the view; the model keeps no state for it.
		mView.refreshAdapter(view);
	}
};
