/*
 * Robolectric tests of the two payment modules reached through ReactHost. AliPay answers a
 * callback that is read from a queue, while Wxpay settles a promise whose outcomes are collected
 * in settled in call order.
 */
package com.garralin.master.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.alipay.sdk.app.PayTask;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.garralin.master.AliPay;
import com.garralin.master.ReactHost;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final ReactHost host = new ReactHost();
    private final WxpayModule wxpay = host.find("Wxpay");
    private final List<Object> settled = new ArrayList<>();
    /**
     * Records resolved values unchanged and rejections as "rejected " plus the message; the code
     * is dropped.
     */
    private final Promise promise = new Promise() {
        @Override
        public void resolve(Object value) {
            settled.add(value);
        }

        @Override
        public void reject(String code, String message) {
            settled.add("rejected " + message);
        }
    };

    /**
     * Registers a package named com.tencent.mm with Robolectric's package manager, so checks for
     * the WeChat app find it.
     */
    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(host.application.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aliPayAnswersFailureUnpaidAndSuccessPaid() throws InterruptedException {
        // Gives the context a current activity before paying.
        host.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        AliPay aliPay = host.find("AliPay");
        // A blocking queue, because answers may come from another thread; poll waits up to ten
        // seconds and returns null on timeout, which fails the assert.
        LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();

        // Without setNextPaid, PayTask reports status 6001, which the module answers with 0.
        aliPay.Pay("out_trade_no=1", answers::add);
        assertArrayEquals(new Object[]{0, "支付失败"}, answers.poll(10, TimeUnit.SECONDS));
        // Only the next payV2 call reports 9000, then the flag resets.
        PayTask.setNextPaid();
        aliPay.Pay("out_trade_no=2", answers::add);
        assertArrayEquals(new Object[]{1, "支付成功"}, answers.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void isSupportedAnswersWhetherWeChatIsInstalled() {
        wxpay.registerApp("wx01");
        wxpay.isSupported(promise);
        installWeChat();
        wxpay.isSupported(promise);

        // registerApp keeps the id in the static APP_ID.
        assertEquals("wx01", WxpayModule.APP_ID);
        assertEquals(List.of(false, true), settled);
    }

    @Test
    public void wxpayResolvesWithWeChatsErrCodeAndRejectsOtherAnswers() {
        installWeChat();
        wxpay.pay(new WritableMap(), promise);
        // Builds the activity from the intent the app last started, which pay is expected to have
        // sent.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(host.application).getNextStartedActivity()).create().get();

        // Creating the activity alone resolves the promise with errCode -2 and finishes it.
        assertEquals(Map.of("errCode", -2), settled.get(0));
        assertTrue(activity.isFinishing());
        // A response of type 1, not the pay type 5, with errCode -4 rejects with the code as its
        // message.
        activity.onResp(new BaseResp(1, -4));
        assertEquals("rejected -4", settled.get(1));
    }

    @Test
    public void wxEntryActivityFinishesOnWeChatsCallback() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    }
}
