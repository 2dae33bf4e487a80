/*
 * Registers the app with the WeChat open SDK each time this receiver gets a broadcast, creating a
 * new API object with no handler.
 */
package com.welvozo.dq.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// 将该app注册到微信
		WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WX_APP_ID");
	}
}
