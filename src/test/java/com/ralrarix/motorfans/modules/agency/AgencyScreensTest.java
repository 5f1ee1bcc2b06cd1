package com.ralrarix.motorfans.modules.agency;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AgencyScreensTest {

    @Test
    public void agencyDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyDetailActivity.Companion.actionStart(from, "77");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyDetailActivity detail = Robolectric.buildActivity(AgencyDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void agencySubListOpensForTheAgency() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        agency.shopId = 77;
        AgencySubListActivity.Companion.actionStart(from, agency, 3);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencySubListActivity list = Robolectric.buildActivity(AgencySubListActivity.class, intent).setup().get();

        assertFalse(list.isFinishing());
    }

    @Test
    public void testDriveModelsOpenForTheAgency() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        agency.shopId = 77;
        BookTestDriveActivity.actionStart(from, agency);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        BookTestDriverModelActivity models = Robolectric.buildActivity(BookTestDriverModelActivity.class, intent).setup().get();

        assertFalse(models.isFinishing());
    }
}
