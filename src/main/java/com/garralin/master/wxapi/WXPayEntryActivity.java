/*
 * Receives WeChat payment results and hands them to the React Native promise that WxpayModule.pay
 * stored. Both onCreate and onNewIntent pass the incoming intent to the WeChat API, which then
 * calls onResp. A pay response resolves the shared static promise with the error code, and any
 * other response type rejects it. The API is built with the app id saved by
 * WxpayModule.registerApp.
 */
package com.garralin.master.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
	private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, WxpayModule.APP_ID);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent returning the newest intent when this activity instance is
		// reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){ 
			WritableMap params = Arguments.createMap();
			params.putInt("errCode", resp.errCode);
			// The promise is static and shared, so this settles whichever pay call stored it last.
			WxpayModule.promise.resolve(params);
			Log.d(TAG, "onPayFinish, COMMAND_PAY_BY_WX = ");
			// Only the pay branch closes the activity; the else branch leaves it open.
			finish();
		} else {
			WxpayModule.promise.reject("error", "" + resp.errCode);
			Log.d(TAG, "onPayFinish, ELSE = ");
		}
	}
}
