/*
 * Covers the login entry point and three account screens, each built directly under Robolectric
 * with no mock server set up. Two tests build a WeChat screen from an intent with no extras,
 * require it to finish during setup, and then run destroy(). Another drives the phone login
 * presenter directly and checks that no loading dialog is left showing.
 */
package com.ralrarix.motorfans.modules.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.vcode.WechatCodeVerifyActivity;
import com.ralrarix.motorfans.modules.account.wx.WechatBindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.ralrarix.motorfans.common.utils.Utility;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AccountLoginScreensTest {

    @Test
    public void loginStartsWithThePhoneCodeForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startLogin has to start the phone-code form, which is checked by target class name
        // before the screen is built.
        Utility.startLogin(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneFastLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class, next).setup().get();

        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.fast_login_et_phone));
        assertNotNull(login.findViewById(R.id.fast_login_btn_get_code));
    }

    @Test
    public void wechatCodeVerifyWithoutTokenClosesAndIsDestroyed() {
        // Regression: with no token, finish()/onDestroy read the unset lateinit signInPipe and crashed.
        ActivityController<WechatCodeVerifyActivity> screen = Robolectric.buildActivity(WechatCodeVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WechatCodeVerifyActivity.class)).setup();
        // An intent holding only the component, with no token, makes the screen finish itself
        // inside setup().
        assertTrue(screen.get().isFinishing());
        // destroy() carries the lifecycle on through onDestroy; the test passes only if that
        // completes without throwing.
        screen.destroy();
    }

    @Test
    public void wechatBindPhoneWithoutTokenClosesAndIsDestroyed() {
        // Regression (the same fault in WechatBindPhoneActivity): with no token, onDestroy read the unset lateinit signInPipe.
        ActivityController<WechatBindPhoneActivity> screen = Robolectric.buildActivity(WechatBindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WechatBindPhoneActivity.class)).setup();
        // Same requirement as the previous test, for WechatBindPhoneActivity.
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }

    @Test
    public void phoneLoginWithNoEncryptedPhoneLeavesNoLoadingDialog() {
        // No aes.field.key is set here, so the phone number encrypts to null.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.startLogin(host);
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Calls the presenter directly with a sample phone and code, instead of going through the
        // form's views.
        new PhoneFastLoginPresenterImpl(login).loginViaPhoneAndCode("13800138000", "123456");

        // Any dialog the request opened has to be gone, or never shown, once the number cannot be
        // encrypted.
        assertFalse(login.isDialogShowing());
    }
}
