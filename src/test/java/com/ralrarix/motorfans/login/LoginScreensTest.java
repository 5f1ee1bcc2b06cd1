/*
 * Opens login-related screens from a bare host activity through each screen's static starter,
 * builds the real activity from the recorded intent, and checks that it stays open and holds its
 * input views. Two tests follow a tap from the find-password route page to the phone or email
 * reset form. Another checks that the chain-login launch gives the same token to the login intent,
 * the latest-token holder and the screen. No server is involved.
 */
package com.ralrarix.motorfans.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.zenderen.android.LoginActionToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScreensTest {

    @Test
    public void phoneRouteOfFindPasswordOpensThePhoneResetForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter only records an intent on the host; the route page is built from that intent
        // on the next line.
        FindPassWayActivity.newInstance(host);
        FindPassWayActivity way = Robolectric.buildActivity(FindPassWayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The click happens on the route page, so the next intent is read from that page, not from
        // the host.
        way.findViewById(R.id.reset_pwd_ll_via_phone).performClick();
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(PassPhoneActivity.class.getName(), next.getComponent().getClassName());
        PassPhoneActivity phone = Robolectric.buildActivity(PassPhoneActivity.class, next).setup().get();

        // Not finishing after setup shows the form did not close itself while it was being
        // created.
        assertFalse(phone.isFinishing());
        assertNotNull(phone.findViewById(R.id.et_phone));
        assertNotNull(phone.findViewById(R.id.tvGetCode));
    }

    @Test
    public void bindPhoneOpensWithPhoneAndCodeInputs() {
        // A uid and token are placed in the shared user holder before the bind screen starts.
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BindPhoneActivity.newInstance(host, false);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(bind.isFinishing());
        assertNotNull(bind.findViewById(R.id.et_account));
        assertNotNull(bind.findViewById(R.id.btn_getcode));
    }

    /**
     * A fixed phone-sized screen is used only here, in the one test of this class that runs the
     * readability check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void emailRouteOfFindPasswordOpensTheEmailForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FindPassWayActivity.newInstance(host);
        FindPassWayActivity way = Robolectric.buildActivity(FindPassWayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        way.findViewById(R.id.reset_pwd_ll_via_email).performClick();
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordActivity email = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();

        assertFalse(email.isFinishing());
        assertNotNull(email.findViewById(R.id.et_email));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(email);
    }

    @Test
    public void chainLoginKeepsOneTokenForTheScreenThePipeAndTheLatestLogin() {
        // Regression: startLogin(ctx, pipe) minted a second token, so the latest login token no longer matched the pipe's.
        IUserInfoHolder.userInfo.setUid(0);
        // Uid 0 and an empty token reset the shared holder, which other tests leave filled, before
        // the chain launch.
        IUserInfoHolder.userInfo.setToken("");
        FindPassWayActivity screen = Robolectric.buildActivity(FindPassWayActivity.class).setup().get();
        LoginChainLaunch.INSTANCE.launch1(screen, () -> { }, "", "", null);
        // The token the launch put in the login intent's extra.
        String pipeToken = shadowOf(screen).getNextStartedActivity().getStringExtra(PhoneFastLoginActivity.EXTRA_TOKEN);
        assertEquals(pipeToken, LoginActionToken.sLastLoginActionToken.getToken());
        // The screen must accept that same token, so a single token is shared by all three.
        assertTrue(screen.onCheckLoginToken(pipeToken));
    }
}
