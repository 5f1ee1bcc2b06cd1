/*
 * Checks that EssayVideoVO2.Impl turns a duration string that is not a whole number, such as
 * "12.5", into the placeholder text for a missing duration instead of throwing while formatting
 * it.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import static org.junit.Assert.assertEquals;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class EssayVideoVO2Test {

    @Test
    public void aVideoWithAFractionalDurationShowsNoDurationInsteadOfCrashing() {
        ContentBean video = new ContentBean();
        video.duration = "12.5";

        assertEquals("暂无", new EssayVideoVO2.Impl(video).getDurationStr());
    }
}
