package com.ralrarix.motorfans.modules.mine.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
