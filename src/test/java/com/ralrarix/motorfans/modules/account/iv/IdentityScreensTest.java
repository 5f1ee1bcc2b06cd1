/*
 * Opens the identity verification screen through its launcher from a plain host activity, signed
 * in as uid 1024, and checks that its form is shown with its first label.
 */
package com.ralrarix.motorfans.modules.account.iv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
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
public class IdentityScreensTest {

    /** The form asks the server for nothing until it is sent: it shows its own fields. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void identityVerificationOpensWithItsForm() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityVerificationActivity.Companion.launch(host, false);
        IdentityVerificationActivity verify = Robolectric.buildActivity(IdentityVerificationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // isShown also requires every ancestor to be visible, so this fails if any container above
        // the form is hidden.
        ViewGroup form = verify.findViewById(R.id.contentNsv);
        assertTrue(form.isShown());
        // Reads the first child of the form's first child, so it depends on layout order: that
        // first row has to begin with a TextView or the cast fails.
        assertEquals("真实姓名", ((TextView) ((ViewGroup) form.getChildAt(0)).getChildAt(0)).getText().toString());
        ReadableScreen.assertReadable(verify);
    }
}
