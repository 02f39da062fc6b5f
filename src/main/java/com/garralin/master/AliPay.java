/*
 * Exposes an Alipay payment call to React Native as the module AliPay. Pay hands the order string
 * to the Alipay SDK on a new thread. It then reports back through the JS callback with a code and
 * a message: 1 when the SDK's result status is 9000, and 0 for any other status.
 */
package com.garralin.master;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Map;

public class AliPay extends ReactContextBaseJavaModule {
    private Context context;

    public AliPay(ReactApplicationContext reactContext) {
        super(reactContext);
        // 传递上下文
        context = reactContext;
    }

    @Override
    public String getName() {
        return "AliPay";
    }

    @ReactMethod
    public void Pay(final String orderInfo, final Callback payCallback) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getCurrentActivity());
                // payV2 blocks until the payment flow finishes, which is why this runs on its own
                // thread; true asks the SDK to show its loading UI while it works.
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Log.i("msp", result.toString());

                PayResult payResult = new PayResult(result);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 回调
                if (TextUtils.equals(resultStatus, "9000")) {
                    payCallback.invoke(1, "支付成功");
                } else {
                    payCallback.invoke(0, "支付失败");
                }
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
