/*
 * Opens the collections screen through its own static start helpers, as a calling screen would,
 * and checks its pages and its tab strip. Each test first puts a uid and token on the shared
 * user-info holder and builds a plain host activity. It then calls the starter on the host and
 * builds the page from the intent Robolectric recorded as the host's next started activity. The
 * second test also takes the page out of manage mode and runs delayed main-looper work before it
 * checks again.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CollectScreensTest {

    @Test
    public void collectionsOpenWithOneTabPerKind() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionsPageActivity.startActivity(host);
        CollectionsPageActivity page = Robolectric.buildActivity(CollectionsPageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(page.isFinishing());
        ViewPager pager = page.findViewById(R.id.mine_collection_view_pager);
        // More than one page means the adapter holds a page for each kind rather than one single
        // list.
        assertTrue(pager.getAdapter().getCount() > 1);
    }

    @Test
    public void likesKeepTheirTabStripHiddenAfterLeavingManageMode() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionsPageActivity.startActivityWithType(host, CollectionsPageActivity.EXTRA_FROM_LIKE);
        CollectionsPageActivity page = Robolectric.buildActivity(CollectionsPageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, page.tabLayout.getVisibility());

        page.back2NormalState();
        // Runs main-looper tasks posted up to half a second ahead, so any delayed visibility
        // change from leaving manage mode has already happened before the second check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(View.GONE, page.tabLayout.getVisibility());
    }
}
