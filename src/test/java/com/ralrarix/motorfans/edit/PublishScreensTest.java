package com.ralrarix.motorfans.edit;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class PublishScreensTest {

    @Test
    public void emptyQuickPublishOpensTheEditorForALoggedInUser() {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuickPublishActivity.newPublishEmpty(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(QuickPublishActivity.class.getName(), next.getComponent().getClassName());
        QuickPublishActivity publish = Robolectric.buildActivity(QuickPublishActivity.class, next).setup().get();

        assertFalse(publish.isFinishing());
        assertNotNull(publish.findViewById(R.id.tv_title));
    }
}
