/*
 * Opens map screens, most from a bare host activity, and checks how each behaves after
 * Robolectric's setup. The ride countdown finishes and starts both the riding screen and the
 * location recorder, and the place picker returns its no-place row as a result. Input tips offer
 * the typed text, the people-nearby intro stays open for a logged-in user, and the service list
 * opens through the router with three pages. Each test that runs ReadableScreen first fixes a
 * phone-sized screen.
 */
package com.ralrarix.motorfans.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.map.riding.UserRidingActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MapScreensTest {

    /**
     * Each call takes the oldest intent the host started off Robolectric's list, so a second call
     * returns the next one or null.
     */
    private static Intent started(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rideCountdownStartsTheRecorderThenTheRidingScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RidingCountActivity.newInstance(host);
        RidingCountActivity count = Robolectric.buildActivity(RidingCountActivity.class, started(host)).setup().get();

        // By the end of setup alone the countdown already shows GO and the screen is finishing,
        // with no looper advanced in between.
        assertEquals("GO", count.countText.getText().toString());
        assertTrue(count.isFinishing());
        // One countdown must lead to two starts: the riding screen from the count screen, and the
        // location recorder service, read from the application's shadow.
        assertEquals(UserRidingActivity.class.getName(), shadowOf(count).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LocationSameProcessService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void placePickerHandsBackTheNoPlaceRowToThePost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectLocationActivity.newInstanceForResult(host, 103);
        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class, started(host)).setup().get();
        RecyclerView rows = select.findViewById(R.id.rvSelectLocation);
        // The list has no child views until it is measured and laid out; an exact 480 by 800 pixel
        // box lets it bind at least the first row, which getChildAt(0) reads.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);

        TextView first = rows.getChildAt(0).findViewById(R.id.tvSelectLocationName);
        assertEquals(SelectLocationActivity.NO_LOCATION, first.getText().toString());
        // Tapping that row is expected to close the picker at once with a result, which is read
        // back from the picker's shadow.
        rows.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        assertEquals(SelectLocationActivity.RESULT_LOCATION, shadowOf(select).getResultCode());
        assertEquals(SelectLocationActivity.NO_LOCATION, shadowOf(select).getResultIntent().getStringExtra("adress"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void inputTipsOfferTheTypedPlaceWhenTheSearchFindsNone() {
        InputTipsActivity tips = Robolectric.buildActivity(InputTipsActivity.class).setup().get();
        tips.searchEditText.setText("Bund 18");
        tips.searchButton.performClick();
        // Drains the main looper so anything the search posted has run before the list is read.
        ShadowLooper.idleMainLooper();

        // Exactly one suggestion, whose key is the text as typed.
        assertEquals(1, tips.tipsListView.getAdapter().getCount());
        SuggestionResult.SuggestionInfo row = (SuggestionResult.SuggestionInfo) tips.tipsListView.getAdapter().getItem(0);
        assertEquals("Bund 18", row.getKey());
        ReadableScreen.assertReadable(tips);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void peopleNearbyIntroOpensForALoggedInUser() {
        // The intro is opened for a logged-in user, so the shared holder gets a uid and token
        // first.
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeforeMapSearchPeopleActivity.Companion.newInstance(host, new LatLng(31.23, 121.47));
        BeforeMapSearchPeopleActivity before = Robolectric.buildActivity(BeforeMapSearchPeopleActivity.class, started(host)).setup().get();

        assertFalse(before.isFinishing());
        assertNotNull(before.findViewById(R.id.btnNext));
        ReadableScreen.assertReadable(before);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void serviceListOpensThroughTheRouterWithItsPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the garage home page asks for it
        new DefaultUriRequest(host, "/service/list").start();
        MotorServiceNewListActivity services = Robolectric.buildActivity(MotorServiceNewListActivity.class, started(host)).setup().get();

        assertFalse(services.isFinishing());
        ViewPager pages = services.findViewById(R.id.vp_content);
        assertEquals(3, pages.getAdapter().getCount());
        ReadableScreen.assertReadable(services);
    }
}
