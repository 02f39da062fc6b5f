/*
 * Exposes WeChat Pay to JavaScript as the native module named Wxpay. registerApp stores the app id
 * in a static field that WXPayEntryActivity reads. pay keeps its promise in a static field so that
 * activity can settle it when WeChat reports back.
 */
package com.garralin.master.wxapi;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxpayModule extends ReactContextBaseJavaModule {

	private static final String TAG = "WXPayEntryActivity";
	
	private IWXAPI api;
	static String APP_ID = "";

	static Promise promise;
	
	public WxpayModule(ReactApplicationContext context) {
		super(context);

		Log.d(TAG, "in createWXAPI");
		// The API is created with a null app id, and registerApp supplies the id later.
		api = WXAPIFactory.createWXAPI(context, null);
	}

	@ReactMethod
	public void registerApp(String appId) {
		APP_ID = appId;
		Log.d(TAG, "in registerApp " + APP_ID);
		api.registerApp(appId);
	}

	@ReactMethod
	public void pay(ReadableMap map, Promise promise) {

		// Each call overwrites the stored promise, so an earlier unsettled promise can no longer
		// be reached from here.
		WxpayModule.promise = promise;
		
		PayReq request = new PayReq();
		request.appId = map.getString("appid");
		request.partnerId = map.getString("partnerid");
		request.prepayId = map.getString("prepayid");
		// The package value is fixed, while the other request fields are read from the map keys
		// shown.
		request.packageValue = "Sign=WXPay";
		request.nonceStr = map.getString("noncestr");
		request.timeStamp = ""+map.getString("timestamp");
		request.sign = map.getString("sign");
		api.sendReq(request);
		Log.d(TAG, "pay END");
	}

	@ReactMethod
	public void isSupported(Promise promise) {
		// Resolves with a boolean that is true when the WeChat app is installed.
		promise.resolve(api.isWXAppInstalled());
	}

	@Override
	public String getName() {
		return "Wxpay"; 
	}
}
