/*
 * Opens the account write-off screen through its launcher, signed in as uid 1024, and checks that
 * its notice is shown and readable before anything is sent.
 */
package com.ralrarix.motorfans.modules.account.writeOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class WriteOffScreensTest {

    /** The notice is the app's own: the server is asked only once the user applies. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void accountWriteOffOpensOnItsNotice() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountWriteOffActivity.Companion.launch(host);
        AccountWriteOffActivity writeOff = Robolectric.buildActivity(AccountWriteOffActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        TextView orders = writeOff.findViewById(R.id.b1);
        assertTrue(orders.isShown());
        // Compared against the string resource rather than a literal, so rewording
        // write_off_notice_orders does not break the test, but binding the wrong text does.
        assertEquals(writeOff.getString(R.string.write_off_notice_orders), orders.getText().toString());
        ReadableScreen.assertReadable(writeOff);
    }
}
