/*
 * Checks that the fragment container started through startNotify shows the message page. The
 * intent the starter records on a host is built into the container, and the looper is drained. The
 * fragment in fl_container must then be a MessagePageFragment.
 */
package com.ralrarix.motorfans.modules.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.message.MessagePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class BaseScreensTest {

    @Test
    public void containerShowsTheMessagePageItIsStartedFor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentContainerActivity.startNotify(host);

        // Null here would mean startNotify started nothing.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        FragmentContainerActivity container =
                Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // The fragment may be added by posted work, so the looper is drained before the fragment
        // manager is asked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(container.isFinishing());
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                instanceof MessagePageFragment);
    }
}
