// Stand-in for Alipay's PayTask (billing): unpaid unless a test set it paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    public static void setNextPaid() { nextPaid = true; }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextPaid ? "9000" : "6001";
        nextPaid = false;
        return Map.of("resultStatus", status, "result", "");
    }
}
