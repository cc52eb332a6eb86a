package com.zalmevan.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.zalmevan.OnLoadCompleteListener;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.HashMap;

/**
 * Loads product detail as request code 0 and adds to the cart as request code 1. Both replies go
 * to the same listener.
 */
public class ProductDetailModel extends BaseActivity implements BaseModel, IHttpRequest, AddProductToShop
{
	OnLoadCompleteListener onLoadCompleteListener;
	private Context context;
	private String mProductId = "";

	public ProductDetailModel(Context context, String id)
	{
		this.context = context;
		this.mProductId = id;
	}

	@Override
	public void loadData(OnLoadCompleteListener onLoadCompleteListener)
	{
		this.onLoadCompleteListener = onLoadCompleteListener;

		String url = "apps/product/detail?id=" + mProductId + "&token=" + UserUntil.getToken(context);
		Log("url------" + url);
		httpGetRequset(this, url, null, null, 0);
	}

	@Override
	public void LoadAllOrder(OnLoadCompleteListener listener)
	{
	}

	@Override
	public void responseSucceed(int requestCode, String strResponse, Object extra)
	{
		Log("productdetailmodel===" + strResponse);
		switch (requestCode)
		{
		case 0:
			onLoadCompleteListener.onLoadRequest(strResponse);
			break;
		// Case 1 falls through to default, which only breaks, so both codes end the same way.
		case 1:
			onLoadCompleteListener.onLoadRequest(strResponse);
		default:
			break;
		}
	}

	@Override
	public void addShop(OnLoadCompleteListener listener, HashMap<String, String> map)
	{
		// Replaces the detail listener, so a reply of either code that arrives later goes to this
		// listener.
		this.onLoadCompleteListener = listener;
		FormEncodingBuilder formEncoding = new FormEncodingBuilder();
		formEncoding.add("token", UserUntil.getToken(context));
		formEncoding.add("id", map.get("id"));
		formEncoding.add("nums", map.get("nums"));
		// The map key is "spec_id" while the form field is "specid".
		formEncoding.add("specid", map.get("spec_id"));
		httpPostRequset(this, "apps/cart/add", formEncoding, null, null, 1);
	}
}
