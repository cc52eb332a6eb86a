/*
 * Sends comment actions for a news item as form-encoded POSTs through the inherited
 * httpPostRequset, with this object as the response callback. Each action tags its request with
 * its own code: 0 for a new comment, 1 and 2 for adding and removing praise, 3 for deleting a
 * comment. The list actions first record the item position in a shared field. On any successful
 * reply the code and that stored position go to the optional refresh listener, and failures are
 * ignored.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.telbelix.view.IInformationsRefesh;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

public class InformationsModel extends BaseActivity implements IHttpRequest
{
	private Context mContext;
	private IInformationsRefesh mRefesh = null;
	private static final String URLCOMMENT = "apps/news/comment";
	private static final String URLPRAISEADD = "apps/news/commentPraiseAdd";
	private static final String URLPRAISEEDL = "apps/news/commentPraiseDel";
	private static final String URLCOMMENTDEL = "apps/news/commentDel";
	/**
	 * Row index from the latest praise or delete call. One field serves all requests, so a second
	 * call made before the first reply arrives overwrites it.
	 */
	private int mPosition;

	public InformationsModel(Context context)
	{
		this.mContext = context;
	}

	public InformationsModel(Context context, IInformationsRefesh mRefesh)
	{
		this.mContext = context;
		this.mRefesh = mRefesh;
	}

	public void sendComment(String str, String pid)
	{

		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("pid", pid);
		formEncoding.add("token", UserUntil.getToken(mContext));
		formEncoding.add("content", str);

		httpPostRequset(this, URLCOMMENT, formEncoding, null, null, 0);
	}

	public void praiseAdd(String strPid, int position)
	{
		this.mPosition = position;

		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("pid", strPid);
		formEncoding.add("token", UserUntil.getToken(mContext));

		httpPostRequset(this, URLPRAISEADD, formEncoding, null, null, 1);
	}

	public void praiseDel(String strPid, int position)
	{
		this.mPosition = position;

		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("pid", strPid);
		formEncoding.add("token", UserUntil.getToken(mContext));

		httpPostRequset(this, URLPRAISEEDL, formEncoding, null, null, 2);

	}

	public void commentDel(String id, int position)
	{
		this.mPosition = position;
		FormBody.Builder formEncoding = new FormBody.Builder();
		formEncoding.add("id", id);
		formEncoding.add("token", UserUntil.getToken(mContext));

		httpPostRequset(this, URLCOMMENTDEL, formEncoding, null, null, 3);

	}

	@Override
	public void responseSucceed(int requestCode, String strResponse, Object extra)
	{
		
		// Example: praiseDel(pid, 4) ends here with requestCode 2 and position 4. The response
		// body is never examined, and a model built with the one-argument constructor does nothing
		// here.
		if (mRefesh != null) mRefesh.onRefeshs(requestCode, mPosition);
	}

	@Override
	public void requestFailure(Request request, IOException e)
	{
	}
}
