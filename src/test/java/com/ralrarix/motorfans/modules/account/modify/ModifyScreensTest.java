/*
 * Checks that the rename screen, opened through its own starter, fills its input with the username
 * held on IUserInfoHolder.userInfo.
 */
package com.ralrarix.motorfans.modules.account.modify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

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
public class ModifyScreensTest {

    @Test
    public void renameStartsFromTheCurrentName() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // Set before launch so the name is in place when the screen is created.
        IUserInfoHolder.userInfo.setUsername("Rider Z");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyUsernameActivity.startActivity(host);
        ModifyUsernameActivity rename = Robolectric.buildActivity(ModifyUsernameActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // et_info is read as a TextView, which also covers an EditText.
        assertEquals("Rider Z", ((TextView) rename.findViewById(R.id.et_info)).getText().toString());
    }
}
