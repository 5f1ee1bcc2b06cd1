/*
 * Smoke-tests the dealer screens with no mock server set up. Most tests call the starter the app
 * uses on a plain host activity, build the screen from the intent that starter left, and require
 * the screen not to be finishing after setup. Two tests call code directly instead: the ad-area
 * check with an unknown location, and a trial-run row holder bound twice as if reused.
 */
package com.ralrarix.motorfans.modules.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.agency.AgencyOnSaleModelsActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.agency.detail.AgencyOtherInfoActivity;
import com.ralrarix.motorfans.modules.agency.detail.map.AgencyMapActivity;
import com.ralrarix.motorfans.modules.agency.detail.sub.school.AgencySchoolListActivity;
import com.ralrarix.motorfans.modules.agency.detail.sub.zone.AgencyZoneListActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity;
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVHCreator;
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2;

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
        // This starter takes the shop id as a string rather than an Agency.
        AgencyDetailActivity.Companion.actionStart(from, "77");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyDetailActivity detail = Robolectric.buildActivity(AgencyDetailActivity.class, intent).setup().get();

        // setup() runs create through resume, so a finish() called anywhere while starting shows
        // up here.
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

        // The intent left by the agency-only overload is used to build the model picker screen.
        BookTestDriverModelActivity models = Robolectric.buildActivity(BookTestDriverModelActivity.class, intent).setup().get();

        assertFalse(models.isFinishing());
    }

    @Test
    public void testDriveBookingOpensForAModelAtTheAgency() {
        // The booking screen is opened signed in, unlike the other screens in this class.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        agency.shopId = 77;
        MotorModelEntity model = new MotorModelEntity();
        model.goodId = 31;
        model.goodName = "M1";
        model.brandId = "12";
        model.minPrice = "9000";
        BookTestDriveActivity.actionStart(from, model, agency, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        // With a model, an agency and an empty string, the starter has to target
        // BookTestDriveActivity itself, which is checked by class name.
        assertEquals(BookTestDriveActivity.class.getName(), intent.getComponent().getClassName());

        BookTestDriveActivity booking = Robolectric.buildActivity(BookTestDriveActivity.class, intent).setup().get();

        assertFalse(booking.isFinishing());
    }

    @Test
    public void agencyZoneListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyZoneListActivity.Companion.newInstance(from, "77");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyZoneListActivity screen = Robolectric.buildActivity(AgencyZoneListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencySchoolListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // agencyOf77 supplies both shopId and shopName for starters that take a whole Agency.
        AgencySchoolListActivity.Companion.newInstance(from, agencyOf77());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencySchoolListActivity screen = Robolectric.buildActivity(AgencySchoolListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencyMapOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyMapActivity.Companion.actionStart(from, agencyOf77());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyMapActivity screen = Robolectric.buildActivity(AgencyMapActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencyOnSaleModelsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyOnSaleModelsActivity.Companion.launch(from, agencyOf77(), "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyOnSaleModelsActivity screen = Robolectric.buildActivity(AgencyOnSaleModelsActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencyOtherInfoOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyOtherInfoActivity.Companion.start(from, agencyOf77(), "77");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyOtherInfoActivity screen = Robolectric.buildActivity(AgencyOtherInfoActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencyScoresOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyScoreListActivity.Companion.actionStart(from, agencyOf77());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        AgencyScoreListActivity screen = Robolectric.buildActivity(AgencyScoreListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void adAgencyOfAnotherAreaIsNotInAnUnknownLocation() {
        Agency ad = new Agency();
        ad.adProvinceAddress = "广东省";
        ad.adCityAddress = "广州市";

        // With both location arguments null, an ad agency set for a province and a city must not
        // count as being in the ad area.
        assertFalse(AgencyHelper.INSTANCE.isAgencyInAdArea(ad, null, null));
    }

    @Test
    public void trialRunRowReusedForAPricedModelLosesTheNoPriceGrey() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds one row holder directly, with null for the creator's argument and a bare
        // FrameLayout as parent, so binding is tested without a list or adapter.
        DataBindingViewHolder<AgencyTrialRunVO2, ?> row = new AgencyTrialRunVHCreator(null).createViewHolder(new FrameLayout(host));
        TextView price = row.itemView.findViewById(R.id.vMotorPriceTV);
        // The colour before any binding is the baseline that the reused row has to return to.
        int plain = price.getCurrentTextColor();
        // A default model with no minPrice is bound first, as the earlier content of a reused row.
        row.setData(new AgencyTrialRunVO2.Impl(new MotorModelEntity()));
        MotorModelEntity priced = new MotorModelEntity();
        priced.minPrice = "9000";

        // Binding the same holder a second time mirrors a RecyclerView reusing it for another
        // item.
        row.setData(new AgencyTrialRunVO2.Impl(priced));

        // Worked case: minPrice 9000 is shown with a ¥ prefix as ¥9000.
        assertEquals("¥9000", price.getText().toString());
        // the row showed a model with no price first; the guide price is not drawn in its grey
        assertEquals(plain, price.getCurrentTextColor());
    }

    /**
     * The agency most starters here take: shopId 77 and shopName A1, with every other field left
     * at its default.
     */
    private static Agency agencyOf77() {
        Agency agency = new Agency();
        agency.shopId = 77;
        agency.shopName = "A1";
        return agency;
    }
}
