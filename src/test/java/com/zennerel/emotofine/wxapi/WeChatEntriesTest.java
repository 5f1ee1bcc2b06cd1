/*
 * Builds the intent that the WeChat SDK's MMessageActV2 channel would send to one of the app's
 * entry activities, creates that activity from it, and checks what it passes on. A sign-in answer
 * must reach the callback stored in WxShareAndLoginUtils.oauthCallbacks under the answer's
 * transaction and leave that map. A cancelled payment must be posted as a PayEvent on the default
 * EventBus. In both tests the entry activity must be finishing once create() returns.
 */
package com.zennerel.emotofine.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.wxutil.PayEvent;
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** WeChat's answers (sign-in, payment) reach the app's entry screens, which hand them on and close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class WeChatEntriesTest {

    /** The intent WeChat sends back: the SDK's own channel writes the checksum and the answer's fields. */
    private static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        // A plain activity stands in for the sender; Robolectric records what MMessageActV2.send
        // starts from it.
        Activity weChat = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to this test app's own package and the given entry class.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = answer;
        MMessageActV2.send(weChat, args);
        Intent intent = shadowOf(weChat).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void signInAnswerHandsTheCodeToTheWaitingSignIn() {
        // A one-slot array lets the anonymous callback hand the code back.
        String[] code = new String[1];
        // Keyed by the same string as resp.transaction below, which is what the answer must match
        // to reach this callback.
        WxShareAndLoginUtils.oauthCallbacks.put("wx_oauth_7", new WxShareAndLoginUtils.WechatOAuthCallback.Impl(
                new WxShareAndLoginUtils.WxLifecycleCallback.Adapter() {
                    @Override
                    public void onFetchCode(String fetched) {
                        code[0] = fetched;
                    }
                }));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.transaction = "wx_oauth_7";

        // Only create() runs, so the answer must be handled and finish() called during onCreate.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).create().get();

        assertEquals("wx-code-1", code[0]);
        assertFalse(WxShareAndLoginUtils.oauthCallbacks.containsKey("wx_oauth_7"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledPaymentIsPostedAsAPayEvent() {
        PaySubscriber subscriber = new PaySubscriber();
        // Unregistered in finally so a failed assert doesn't leave this subscriber on the shared
        // default bus for later tests.
        EventBus.getDefault().register(subscriber);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx-prepay-1";
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).create().get();

            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        // Checked after unregistering: a @Subscribe method with the default thread mode runs in
        // the posting thread, so posted is already set by the time create() returned.
        assertNotNull(subscriber.posted);
        assertFalse(subscriber.posted.isSuccess);
        // ERR_USER_CANCEL, set above, must come back unchanged as payResult.
        assertEquals(-2, subscriber.posted.payResult);
        assertEquals("支付取消", subscriber.posted.payInfo);
    }

    public static class PaySubscriber {
        PayEvent posted;

        @Subscribe
        public void onPay(PayEvent event) {
            posted = event;
        }
    }
}
