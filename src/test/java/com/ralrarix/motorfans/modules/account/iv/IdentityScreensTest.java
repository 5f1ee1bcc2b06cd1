package com.ralrarix.motorfans.modules.account.iv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class IdentityScreensTest {

    @Test
    public void identityVerificationOpensWithItsForm() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityVerificationActivity.Companion.launch(host, false);
        IdentityVerificationActivity verify = Robolectric.buildActivity(IdentityVerificationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(verify.isFinishing());
        ViewGroup content = verify.findViewById(R.id.content_stub);
        assertTrue(content.getChildCount() > 0);
    }
}
