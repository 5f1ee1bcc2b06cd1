/*
 * Opens the account security screen as a logged-in user and checks what it shows and where its
 * entries lead. Both tests set login state on the shared user-info holder, start the screen
 * through its own helper from a host activity and build it from the recorded intent. The second
 * test calls the entry callbacks directly and reads each activity they start, in turn.
 */
package com.ralrarix.motorfans.modules.mine.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import static org.junit.Assert.assertNotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SecurityScreensTest {

    @Test
    public void accountSecurityShowsTheBoundPhoneMasked() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // With this number the screen is expected to keep the first three and the last four digits
        // and mask the four digits in between.
        IUserInfoHolder.userInfo.setMobile("13812345678");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSecurityActivity.startActivity(host);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(security.isFinishing());
        TextView mobile = security.findViewById(R.id.account_security_tv_mobile);
        assertEquals("138****5678", mobile.getText().toString());
    }

    @Test
    public void accountSecurityOpensCardBindingAndThirdPartyLogins() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSecurityActivity.startActivity(host);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // the data-bound entries' callbacks
        security.onBackCardClicked();
        // getNextStartedActivity consumes the intent, so the card-binding launch must be checked
        // before the next callback starts another activity.
        assertEquals(com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity.class.getName(),
                shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        security.onBind3rdAccountLoginClicked();
        // The third-party login screen is built from its intent to confirm that it opens and has
        // its wechat view.
        ThirdLoginBindActivity logins = Robolectric.buildActivity(ThirdLoginBindActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        assertFalse(logins.isFinishing());
        assertNotNull(logins.findViewById(R.id.wechat));
    }
}
