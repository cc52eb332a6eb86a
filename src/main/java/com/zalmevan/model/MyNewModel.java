/*
 * Fetches the member page data by GET, with the token appended to a fixed path and the request
 * tagged with code 7. responseSucceed shows the server hint and stops for any code other than
 * 40000. Otherwise it forwards the raw body to the IMyUrlData callback, for request 7 only.
 */
package com.zalmevan.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.zalmevan.view.IGetRNum;
import com.zalmevan.view.IMyUrlData;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNewModel extends BaseActivity implements IHttpRequest
{

	public Context mContext;
	private static final String URLMY = "apps/member/index?token=";
	private IMyUrlData mIMyUrlData;
	private IGetRNum mIGetRNum;

	public MyNewModel(Context context, IMyUrlData mIMyUrlData, IGetRNum mIGetRNum)
	{
		this.mContext = context;
		this.mIMyUrlData = mIMyUrlData;
		this.mIGetRNum = mIGetRNum;
	}

	public void getMyUrl(String token)
	{
		httpGetRequset(this, URLMY + token, null, null, 7);
	}

	public void getRNum()
	{
		
		
	}
	
	


	@Override
	public void responseSucceed(int requestCode, String strResponse, Object extra)
	{
		try
		{
			JSONObject obj = new JSONObject(strResponse);
			
			// optString gives an empty string when code is absent, so a missing code takes this
			// branch rather than throwing.
			if(!obj.optString("code").equals("40000"))
			{
				CommonUntil.Toast(mContext, obj.optString("hint").toString());
				return;
			}
			
			switch (requestCode)
			{
			case 7:
				mIMyUrlData.getUrlData(requestCode, strResponse);
				break;

			default:
				break;
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

}
