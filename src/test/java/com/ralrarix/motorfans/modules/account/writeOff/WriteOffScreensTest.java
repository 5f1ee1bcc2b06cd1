package com.ralrarix.motorfans.modules.account.writeOff;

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
public class WriteOffScreensTest {

    @Test
    public void accountWriteOffOpensOnItsNotice() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountWriteOffActivity.Companion.launch(host);
        AccountWriteOffActivity writeOff = Robolectric.buildActivity(AccountWriteOffActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(writeOff.isFinishing());
        assertTrue(((ViewGroup) writeOff.findViewById(R.id.stub)).getChildCount() > 0);
    }
}
