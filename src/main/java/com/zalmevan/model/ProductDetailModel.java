/*
 * Loads one product's detail by GET and adds items to the cart by POST, both through the inherited
 * HTTP helpers with this object as the callback. Request code 0 marks the detail load, whose raw
 * body goes to the listener, and code 1 marks the cart add. Each entry point replaces the stored
 * listener, so replies and failures go to whichever listener was set last.
 */
package com.zalmevan.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ShopNumberEntity;
import com.zalmevan.OnLoadCompleteListener;

import org.obvaren.valvofen.R;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Request;

public class ProductDetailModel extends BaseActivity implements BaseModel, IHttpRequest, AddProductToShop
{
	OnLoadCompleteListener onLoadCompleteListener;
	private Context context;
	/**
	 * Product id fixed at construction and appended to every detail URL.
	 */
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
		// Case 1 is the add-to-cart reply, handed on parsed.
		case 1:
			onLoadCompleteListener.onLoadComplete(JSON.parseObject(strResponse, ShopNumberEntity.class));
		default:
			break;
		}
	}

	@Override
	public void addShop(OnLoadCompleteListener listener, HashMap<String, String> map)
	{
		this.onLoadCompleteListener = listener;
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("token", UserUntil.getToken(context));
		// The map must hold id, nums and spec_id. The spec_id entry is posted under the field name
		// specid.
		formEncoding.add("id", map.get("id"));
		formEncoding.add("nums", map.get("nums"));
		formEncoding.add("specid", map.get("spec_id"));
		httpPostRequset(this, "apps/cart/add", formEncoding, null, null, 1);
	}

	@Override
	public void requestFailure(Request request, IOException e)
	{
		// Network failures from either request report the same string resource to the stored
		// listener.
		onLoadCompleteListener.onLoadError(context.getString(R.string.tips_net_error));
	}
}
