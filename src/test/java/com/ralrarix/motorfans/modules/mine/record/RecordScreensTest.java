/*
 * Opens the publish-records screen for user id 1024 from a plain host activity, at a fixed 360 by
 * 640 dp size with native graphics. It checks that the screen stays open and that its pager has
 * one page for each entry in the activity's item list. It also checks that the screen passes the
 * shared readability assertion.
 */
package com.ralrarix.motorfans.modules.mine.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void publishRecordsShowOneTabPerKindOfPost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishRecordsActivity.startActivity(host, 1024);
        PublishRecordsActivity records = Robolectric.buildActivity(PublishRecordsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(records.isFinishing());
        ViewPager pager = records.findViewById(R.id.fg_post_collection_view_pager);
        // The page count is tied to itemInfos rather than a fixed number, so adding a kind of post
        // needs no change here.
        assertEquals(records.itemInfos.size(), pager.getAdapter().getCount());
        com.ralrarix.motorfans.ReadableScreen.assertReadable(records);
    }
}
