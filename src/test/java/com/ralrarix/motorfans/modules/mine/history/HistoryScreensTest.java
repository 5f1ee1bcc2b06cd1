/*
 * Covers the view-history screen and the motor history table behind it. Two tests open the screen
 * from a host activity, with login state set on the shared user-info holder. They check that the
 * screen has several pages and that turning on manage mode with an empty list leaves the tab strip
 * showing. The other test fills the table through LitePal and checks both what the history dao
 * returns and what stays stored.
 */
package com.ralrarix.motorfans.modules.mine.history;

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
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.privira.DbViewHistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class HistoryScreensTest {

    @Test
    public void viewHistoryOpensWithOneTabPerKind() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyViewHistoryActivity.startActivity(host);
        MyViewHistoryActivity page = Robolectric.buildActivity(MyViewHistoryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(page.isFinishing());
        ViewPager pager = page.findViewById(R.id.history_view_pager);
        assertTrue(pager.getAdapter().getCount() > 1);
    }

    @Test
    public void motorHistoryAboveFortyKeepsTheTwentyNewest() {
        // LitePal must be initialized with the application before any table call, and the delete
        // starts from an empty table so rows left by other tests can't change the counts.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        LitePal.deleteAll(MotorHistoryPO.class);
        // 41 motors viewed one after another, motor 141 last
        long last = 0;
        for (int carId = 101; carId <= 141; carId++) {
            MotorHistoryPO po = new MotorHistoryPO(carId);
            while (po.timeMillis <= last) po = new MotorHistoryPO(carId); // each view a millisecond later
            last = po.timeMillis;
            assertTrue(po.save());
        }

        // 41 rows are more than forty, so the expected outcome is the twenty newest, cars 141 down
        // to 122 with the newest first, both in the returned list and in the table itself.
        List<MotorHistoryPO> shown = new DbViewHistoryDao().queryAll();

        List<Integer> newest = new ArrayList<>();
        for (int carId = 141; carId >= 122; carId--) newest.add(carId);
        assertEquals("history shown", newest, carIds(shown));
        List<Integer> kept = carIds(LitePal.findAll(MotorHistoryPO.class));
        // findAll promises no order, so the stored ids are sorted in descending order before they
        // are compared with the expected list.
        kept.sort((a, b) -> b - a);
        assertEquals("history kept in the table", newest, kept);
    }

    private static List<Integer> carIds(List<MotorHistoryPO> list) {
        List<Integer> ids = new ArrayList<>();
        for (MotorHistoryPO po : list) ids.add(po.carId);
        return ids;
    }

    @Test
    public void manageOnAnEmptyHistoryKeepsTheTabs() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyViewHistoryActivity.startActivity(host);
        MyViewHistoryActivity page = Robolectric.buildActivity(MyViewHistoryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the screen finish loading before the empty data set is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, page.dataSet.getCount());

        // Clicking the title bar's right text on an empty list must leave the tabs visible.
        page.titleBar.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.tabLayout.getVisibility());
    }
}
