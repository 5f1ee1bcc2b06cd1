/*
 * Starts ImageBrowseActivity on three ImageItems with the third one chosen. It builds the activity
 * from the intent Robolectric recorded and checks that the pager holds all three and opens on
 * index 2.
 */
package com.ralrarix.motorfans.common.ui.widget.imgbrowse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ImgBrowseScreensTest {

    @Test
    public void pictureBrowserOpensAtTheTappedPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<ImageItem> images = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            // Each item gets a path under /sdcard/DCIM and its file name; the same values are used
            // for all three apart from the name.
            images.add(new ImageItem("/sdcard/DCIM/" + name, name, 0L, false));
        }
        // Position 2 is zero-based, so it selects the last of the three items.
        ImageBrowseActivity.startActivity(host, 2, images, false);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();

        assertFalse(browse.isFinishing());
        // In this screen's layout the ViewPager has the id android.R.id.list.
        ViewPager pager = browse.findViewById(android.R.id.list);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager's current item stays zero-based, so it must equal the position given to
        // startActivity.
        assertEquals(2, pager.getCurrentItem());
    }
}
