package com.ralrarix.motorfans.map.riding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.map.RidingCountActivity;
import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A ride as a user takes it: the traces page's start-ride entry, the riding permission page, the countdown, then
 * the riding screen's pause and end entries, tapped by their words. A local API server answers the traces page's
 * two rides. The extra instrumented package gives this class a sandbox of its own, with this class's server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.map.riding.data"})
public class RideFromTracesServerTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/carport/lbs/trace/user/data")) {
                    return ok("[{\"traceId\":1,\"nickname\":\"阿骑\",\"sumDistance\":\"12.5\",\"sumTime\":\"3600\",\"maxSpeed\":80.0,\"createTime\":1765000000000},"
                            + "{\"traceId\":2,\"nickname\":\"阿骑\",\"sumDistance\":\"30.2\",\"sumTime\":\"7200\",\"maxSpeed\":90.0,\"createTime\":1765100000000}]");
                }
                if (path.endsWith("/carport/lbs/trace/user/info")) {
                    return ok("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty(LocationClient.SETTING, "31.2304,121.4737");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty(LocationClient.SETTING);
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the value is there, for at most ten seconds. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T got = value.get();
        for (int i = 0; i < 200 && (got == null || Boolean.FALSE.equals(got)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            got = value.get();
        }
        assertNotNull(got);
        return got;
    }

    private static TextView shownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown word: the text view when it is clickable, else its nearest clickable parent. */
    private static void tap(View root, String word) {
        TextView text = shownText(root, word);
        assertNotNull("'" + word + "' is shown", text);
        View target = text;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue("'" + word + "' is tappable", target.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRideStartedFromTheTracesPagePausesAndEndsAsTooShortToKeep() throws Exception {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
        Application app = RuntimeEnvironment.getApplication();
        // what the riding permission page checks: GPS on, location (also in the background), notices, overlay
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowSettings.setCanDrawOverlays(true);
        // The recorder runs in the app's process: binding it hands back its own binder.
        ServiceController<LocationSameProcessService> recorder = Robolectric.buildService(LocationSameProcessService.class).create();
        Intent bind = new Intent(app, LocationSameProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LocationSameProcessService.class), recorder.get().onBind(bind));
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TracesNewActivity.Companion.newInstance(host, "0");
            TracesNewActivity traces = Robolectric.buildActivity(TracesNewActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            waitFor(() -> shownText(traces.getWindow().getDecorView(), "开始骑行"));

            // the ride entry opens the riding permission page (its first open)
            tap(traces.getWindow().getDecorView(), "开始骑行");
            Intent toSetting = waitFor(() -> shadowOf(traces).getNextStartedActivity());
            assertEquals(RidingSettingActivity.class.getName(), toSetting.getComponent().getClassName());
            RidingSettingActivity setting = Robolectric.buildActivity(RidingSettingActivity.class, toSetting).setup().get();
            ReadableScreen.assertReadable(setting);

            // every permission is on: its start entry opens the countdown, which opens the riding screen
            tap(setting.getWindow().getDecorView(), "开始骑行");
            Intent toCount = shadowOf(setting).getNextStartedActivity();
            assertEquals(RidingCountActivity.class.getName(), toCount.getComponent().getClassName());
            RidingCountActivity count = Robolectric.buildActivity(RidingCountActivity.class, toCount).setup().get();
            Intent toRiding = waitFor(() -> shadowOf(count).getNextStartedActivity());
            assertEquals(UserRidingActivity.class.getName(), toRiding.getComponent().getClassName());
            assertTrue(count.isFinishing());
            UserRidingActivity riding = Robolectric.buildActivity(UserRidingActivity.class, toRiding).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View screen = riding.getWindow().getDecorView();
            RidingMemoryCache cache = RidingMemoryCache.getInstance();
            assertTrue(cache.isRiding());
            assertFalse(cache.isPause());

            // the bar's entries and the values' labels read as words
            for (String word : new String[] {"数据", "暂停", "地图", "里程(km)", "时长", "极速(km/h)", "速度(km/h)"}) {
                assertNotNull("'" + word + "' is shown", shownText(screen, word));
            }
            ReadableScreen.assertReadable(riding);

            // pause: the ride pauses and the bar offers to go on or to end
            tap(screen, "暂停");
            assertTrue(cache.isPause());
            assertNotNull(shownText(screen, "继续"));
            assertNotNull(shownText(screen, "结束"));
            assertEquals(null, shownText(screen, "暂停"));
            ReadableScreen.assertReadable(riding);

            // end: a ride this short can't be kept, and the dialog says so
            tap(screen, "结束");
            Dialog tooShort = ShadowDialog.getLatestDialog();
            assertTrue(tooShort.isShowing());
            View dialog = tooShort.getWindow().getDecorView();
            assertNotNull(shownText(dialog, "本次骑行距离太短，无法保存，继续骑吗？"));
            // ending it anyway ends the ride, closes the riding screen and opens the user's traces
            tap(dialog, "结束骑行");
            assertFalse(cache.isRiding());
            assertTrue(riding.isFinishing());
            Intent toTraces = shadowOf(riding).getNextStartedActivity();
            assertEquals(TracesNewActivity.class.getName(), toTraces.getComponent().getClassName());
        } finally {
            RidingMemoryCache.getInstance().location = null;
            RidingMemoryCache.getInstance().killRiding();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
