/*
 * Opens three medal screens in a Robolectric sandbox on a 360x640 dp configuration. Each is
 * launched through its own starter from a bare host activity and then built from the intent the
 * host recorded. The medal helper builds the one entity that the detail and share tests pass in,
 * and its name "Ten rides" is the text the share card is checked to display. Beyond that, the
 * checks cover only that each screen stays open, has its key views and passes the readability
 * check.
 */
package com.ralrarix.motorfans.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.medal.vo.MedalEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MedalScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void medalWallOpensForAUser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 1024 is the user whose medal wall is opened; the wall must stay open and contain its
        // total view.
        MedalListActivity.newInstance(host, 1024);
        MedalListActivity medals = Robolectric.buildActivity(MedalListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(medals.isFinishing());
        assertNotNull(medals.findViewById(R.id.tv_total));
        ReadableScreen.assertReadable(medals);
    }

    /**
     * Returns a new entity on each call, so the detail and share tests never share one object;
     * only the fields set here are filled.
     */
    private static MedalEntity medal() {
        MedalEntity medal = new MedalEntity();
        medal.achvId = 3;
        medal.name = "Ten rides";
        medal.content = "Ride ten times";
        medal.status = 1;
        medal.rank = "12";
        return medal;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void medalDetailShowsTheMedal() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MedalDetailNewActivity.Companion.newInstance(host, "1024", medal());
        MedalDetailNewActivity detail = Robolectric.buildActivity(MedalDetailNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.tvMedalName));
        assertNotNull(detail.findViewById(R.id.btnGet));
        // the button's word comes with the medal's progress, which no server answers here
        ReadableScreen.allowingEmpty(R.id.btnGet).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void medalShareCardShowsTheMedal() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MedalShareActivity.Companion.newInstance(host, medal());
        MedalShareActivity share = Robolectric.buildActivity(MedalShareActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(share.isFinishing());
        // The share card must copy the medal's name into tvMedalName unchanged.
        assertEquals("Ten rides", ((android.widget.TextView) share.findViewById(R.id.tvMedalName)).getText().toString());
        assertNotNull(share.findViewById(R.id.llShareWechat));
        ReadableScreen.assertReadable(share);
    }
}
