/*
 * Registers the app's WeChat id with the WeChat open SDK each time this receiver gets a broadcast,
 * creating a fresh API instance every time.
 */
package org.obvaren.valvofen.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
	}
	
}
