package com.ralrarix.motorfans.modules.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ralrarix.motorfans.common.utils.Utility;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AccountLoginScreensTest {

    @Test
    public void loginStartsWithThePhoneCodeForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.startLogin(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneFastLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class, next).setup().get();

        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.fast_login_et_phone));
        assertNotNull(login.findViewById(R.id.fast_login_btn_get_code));
    }
}
