// Stand-in for WeChat's OpenSDK (billing): answers each payment cancelled.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Never contacts WeChat, unlike the real SDK: sendReq opens this app's own WXPayEntryActivity, and
 * handleIntent then reports error code -2.
 */
public class IWXAPI {
    private final Context context;

    IWXAPI(Context context) { this.context = context; }

    public boolean isWXAppInstalled() {
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean registerApp(String appId) { return isWXAppInstalled(); }

    public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled()) {
            return false;
        }
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra("wx_type", req.getType()).putExtra("wx_errCode", -2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("wx_type")) {
            return false;
        }
        handler.onResp(new BaseResp(intent.getIntExtra("wx_type", 0), intent.getIntExtra("wx_errCode", 0)));
        return true;
    }
}
