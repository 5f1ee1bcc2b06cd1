/*
 * Opens the two bank-card screens through their own launchers from a plain host activity, with a
 * signed-in user on the shared IUserInfoHolder.userInfo. It checks what each shows on opening,
 * with no server involved.
 */
package com.ralrarix.motorfans.modules.account.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
public class BankCardScreensTest {

    /** The first step asks the server for nothing: it fills in the account's real name and locks it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bankCardBindingOpensOnItsFirstStep() {
        // The uid, token and realName are set before launch so they are in place when the screen
        // is set up; realName is assigned as a field rather than through a setter.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.realName = "张三";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BankCardBindActivity.Companion.launch(host);
        BankCardBindActivity bind = Robolectric.buildActivity(BankCardBindActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs work posted to the main looper during setup, so anything the screen queued to fill
        // its fields has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TextView name = bind.findViewById(R.id.vNameET);
        assertTrue(name.isShown());
        assertEquals("张三", name.getText().toString());
        // The field has to show the account's name while refusing edits.
        assertFalse(name.isEnabled());
        ReadableScreen.assertReadable(bind);
    }

    @Test
    public void bankCardReviewOpensWithItsStateView() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BankCardReviewActivity.Companion.launch(host);
        BankCardReviewActivity review = Robolectric.buildActivity(BankCardReviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Opened with only what the launcher puts in the intent, the screen has to stay open
        // rather than finish during setup.
        assertFalse(review.isFinishing());
        assertNotNull(review.findViewById(R.id.state_view_stub));
    }
}
