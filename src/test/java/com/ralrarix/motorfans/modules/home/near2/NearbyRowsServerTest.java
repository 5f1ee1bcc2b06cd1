/*
 * Drives several discovery and nearby screens against a local MockWebServer and checks what they
 * render and where their taps lead. A class-wide dispatcher answers four API paths with canned
 * JSON inside the app's code/msg/value envelope and returns 404 for everything else. The server
 * address and a fixed location go into system properties before any test runs, and both are
 * cleared afterward. Each test logs a user in, hosts a screen, and polls the main looper until the
 * expected text appears. It then checks readability and clicks a row to inspect the intent
 * Robolectric recorded.
 */
package com.ralrarix.motorfans.modules.home.near2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.modules.index.feed.equipment.EquipmentFragment;
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.index.feed.trial.FeedTrialChannelFragment;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.net.NetDiagnoActivity;
import com.ralrarix.motorfans.cars.MotorAgencyListActivity;
import com.ralrarix.motorfans.map.BeforeMapSearchPeopleActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Rows of the nearby page fed by a local API server, in a sandbox of their own (the API singletons
 * keep the first server they were built with).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.home.near2"})
public class NearbyRowsServerTest {

    // Static because the class-level setup and teardown start and stop it; every test in the class
    // shares its dispatcher and address.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The response is chosen only by how the encoded path ends, so any prefix from the base
        // URL and any query string are ignored, as are method and request order.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Each request URL is printed, so a test that times out shows which calls the
                // screens actually made.
                System.out.println("NearbyRowsServerTest request " + request.getRequestUrl());
                if (path.endsWith("/carport/lbs/nearby/list")) {
                    // Two riders with totalNums 2, which the nearby page turns into the riders
                    // count text its tests wait for.
                    return ok("{\"totalNums\":2,\"list\":[{\"uid\":5,\"username\":\"阿骑\",\"avatar\":\"\"},"
                            + "{\"uid\":6,\"username\":\"小明\",\"avatar\":\"\"}]}");
                }
                if (path.endsWith("/shop/query/list")) {
                    // Two shops; the nearby test waits on the stores header that comes with them
                    // before clicking it.
                    return ok("[{\"shopId\":31,\"shopName\":\"浦东摩托店\",\"address\":\"浦东大道1号\"},"
                            + "{\"shopId\":32,\"shopName\":\"黄浦车行\",\"address\":\"中山东路2号\"}]");
                }
                if (path.endsWith("/uic/account/recommendVUser")) {
                    // Two recommended trialers; the trial channel test looks for both names and
                    // the first one's brief.
                    return ok("[{\"autherid\":41,\"auther\":\"试车人甲\",\"autherimg\":\"\",\"brief\":\"跑过十台车\"},"
                            + "{\"autherid\":42,\"auther\":\"试车人乙\",\"autherimg\":\"\",\"brief\":\"只骑街车\"}]");
                }
                if (path.endsWith("/forum/public/hoopController/action-22099")) {
                    // Two zones for the equipment channel; memberCnt 12 becomes the "12 圈友" label
                    // that test checks.
                    return ok("{\"hoopVOList\":[{\"hoopId\":71,\"name\":\"踏板圈\",\"logo\":\"\",\"memberCnt\":12},"
                            + "{\"hoopId\":72,\"name\":\"复古圈\",\"logo\":\"\",\"memberCnt\":30}]}");
                }
                // Every other path is answered 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Starting the server binds its port, which url("/") then reports in the base address.
        api.start();
        // Requests from the screens reach this server through this property, so it is set before
        // any activity or fragment is built.
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location, as comma-separated coordinates and place names, for the screens that
        // ask where the user is.
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Both properties are cleared before the server stops, so a later test class in the same
        // JVM does not inherit this address or location.
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // The value is pasted in as raw JSON after code "0" and an empty msg, so the caller must
        // pass a valid object or array.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps so network threads can answer, then idles the main looper to run what
        // they posted. The closing assert fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    // Depth-first search of the view tree for a TextView whose text equals the string exactly. It
    // returns the first match in child order, or null. Visibility is not checked, so hidden views
    // are searched too.
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static FragmentActivity host(Fragment page) {
        // The fragment goes into a plain activity's content view with commitNow, so its views
        // exist when this returns; setUserVisibleHint(true) then marks it as the visible page, as
        // a pager would.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        return host;
    }

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void netDiagnosisShowsItsSectionsAndTheAppInfo() throws InterruptedException {
        // A phone's active network names its type; Robolectric's default one has no name.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is written straight into the mTypeName field by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(wifi);
        FragmentActivity starter = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The launch helper starts an intent from the starter; that recorded intent is then used
        // to build the diagnosis screen.
        NetDiagnoActivity.Companion.launch(starter);
        Intent intent = shadowOf(starter).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<NetDiagnoActivity> controller = Robolectric.buildActivity(NetDiagnoActivity.class, intent).setup();
        NetDiagnoActivity diagnosis = controller.get();
        View page = diagnosis.getWindow().getDecorView();

        // Both section titles must be on screen before the basic-info text block is looked up.
        waitFor(() -> findText(page, "基本信息") != null && findText(page, "网络环境") != null);
        TextView basicInfo = findText(page, "基本信息");
        // The section's text is taken as the second child of the title's grandparent, so this
        // lookup depends on that nesting in the layout.
        TextView basicInfoText = (TextView) ((ViewGroup) basicInfo.getParent().getParent()).getChildAt(1);
        // The text fills in after the screen opens; it counts as ready once it begins with its
        // first diagnosis line.
        waitFor(() -> basicInfoText.getText().toString().startsWith("诊断域名"));
        ReadableScreen.assertReadable(diagnosis);
        // Leaving the page stops the diagnosis' worker.
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void trialChannelShowsTheRecommendedTrialersAndOpensOne() throws InterruptedException {
        // The trial channel fills its list from the recommendVUser answer.
        FragmentActivity host = host(new FeedTrialChannelFragment());
        View page = host.getWindow().getDecorView();

        waitFor(() -> findText(page, "试车人甲") != null && findText(page, "试车人乙") != null);
        assertNotNull(findText(page, "跑过十台车"));
        ReadableScreen.assertReadable(host);
        ((View) findText(page, "试车人乙").getParent()).performClick();
        // Clicking the parent of the second trialer's name opens that trialer; idling lets the
        // click's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        // The click must lead to the user bio screen.
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void equipmentChannelShowsTheRecommendedZonesAndOpensThem() throws InterruptedException {
        FragmentActivity host = host(new EquipmentFragment());
        View page = host.getWindow().getDecorView();

        waitFor(() -> findText(page, "踏板圈") != null && findText(page, "复古圈") != null);
        // The member count appears with a space before its unit.
        assertNotNull(findText(page, "12 圈友"));
        ReadableScreen.assertReadable(host);
        ((View) findText(page, "复古圈").getParent().getParent()).performClick();
        // The zone's row sits two levels above its name, and clicking it must open the zone
        // detail.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());

        ((ViewGroup) findText(page, "推荐圈子").getParent()).getChildAt(1).performClick();
        // The second child beside the recommended zones title opens the page of all zones.
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AllZonePageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyPageShowsTheRidersCountAndStoresHeaderAndOpensThem() throws InterruptedException {
        // The compose-based nearby page is hosted the same way as the fragments above.
        FragmentActivity host = host(NearbyComposeFragment.Companion.newInstance());
        View page = host.getWindow().getDecorView();

        // The count text comes from totalNums 2 in the nearby list answer.
        waitFor(() -> findText(page, "2摩友在附近") != null);
        assertNotNull(findText(page, "附近摩友"));
        // the shop rows' recommend mark and an unpaid shop's two hints: no code gives them a word
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.tv_recommend, com.ralrarix.motorfans.R.id.vImgAuthorTV,
                com.ralrarix.motorfans.R.id.vNotMemberHintTV).assertReadable(host);
        TextView info = findText(page, "2摩友在附近");
        ((View) info.getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BeforeMapSearchPeopleActivity.class.getName(), next.getComponent().getClassName());

        // The quality stores' header opens the dealer list.
        waitFor(() -> findText(page, "更多") != null);
        // findText returns the first "更多" in tree order, which has to be the stores header's
        // entry.
        findText(page, "更多").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        // The stores header's entry must open the dealer list.
        assertEquals(MotorAgencyListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyActivitiesTabGivesItsListToTheClickReporting() throws InterruptedException {
        Fragment nearby = NearbyComposeFragment.Companion.newInstance();
        FragmentActivity host = host(nearby);
        // The nearby page finishes its first load before the activities tab is added under it.
        waitFor(() -> findText(host.getWindow().getDecorView(), "2摩友在附近") != null);

        NearbySubFragment.NearbyActivitiesFg activities = new NearbySubFragment.NearbyActivitiesFg();
        // The tab is added as a child fragment by tag alone, with no container, under the nearby
        // page.
        nearby.getChildFragmentManager().beginTransaction().add(activities, "activities").commitNow();

        // The activities' presenter builds its click and exposure reporting on the tab's list.
        Contract.SubPresenter presenter = ReflectionHelpers.getField(activities, "presenter");
        assertNotNull(presenter.getCtrPresenter());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void equipmentDislikeOfAVideoWithoutAnAuthorOffersNoReport() throws InterruptedException {
        // Regression: the dislike read the author id of a video that has no author and crashed.
        EquipmentFragment equipment = new EquipmentFragment();
        // The zone names only show once the equipment page's data has loaded, so the dislike waits
        // for them.
        FragmentActivity host = host(equipment);
        waitFor(() -> findText(host.getWindow().getDecorView(), "踏板圈") != null);
        // feedPresenter is private, so it is read by reflection.
        DiscoveryFeedDvPresenter feed = ReflectionHelpers.getField(equipment, "feedPresenter");

        // The dislike of a small video in the feed's video block; the video came without its author.
        feed.handleDislikeMiniVideo(findText(host.getWindow().getDecorView(), "踏板圈"), new ModuleEntity(), null);
        // Runs the posts that show the dislike popup.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric keeps the most recently shown popup window, which here is the dislike menu
        // anchored on the zone name.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // With no author on the video, the report entry is still in the menu but set to GONE.
        assertEquals(View.GONE, findText(popup.getContentView(), "举报").getVisibility());
    }
}
