/*
 * Drives two catalogue screens under Robolectric against an in-process MockWebServer whose
 * dispatcher answers a few API paths with canned JSON and returns 404 for the rest. Before any
 * test runs, the server is started and its URL is published through the api.base.url system
 * property. Both are torn down after the class. Each test hosts a fragment in a bare
 * FragmentActivity and pumps the main looper until server-fed views appear. It then checks
 * readability and what a click opens: the maintenance hint dialog, or the model detail activity
 * reached from a recommended model cell.
 */
package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainFragment;
import com.ralrarix.motorfans.modules.carbarn.home.CarportHomeFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Catalogue rows fed by a local API server. The API singletons keep the server they were first
 * built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.vovh"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintenanceAndRecommendedRowsServerTest {

    // Static, so one server and the URL published from it serve every test in the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The dispatcher is set before start and matches on the end of the encoded path, so any
        // prefix in front of these routes still matches.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/carport/brand/v2/hot/list")) {
                    return ok("[]");
                }
                if (path.endsWith("/advert/public/find/details")) {
                    // Only a request whose clientPages parameter is exactly 197 gets the two ads;
                    // any other value, or none, gets an empty object, since equals is called on
                    // the literal.
                    if (!"197".equals(request.getRequestUrl().queryParameter("clientPages"))) {
                        return ok("{}");
                    }
                    // The first ad has newCarMark 1 and the second 0, which the second test
                    // expects to show and hide the new-car label.
                    return ok("{\"197\":[" + ad(31, "450SR", "春风", "1") + "," + ad(32, "CM300", "本田", "0") + "]}");
                }
                // Detail for goods 31, the model opened from the first ad's cell; it lists two
                // trims, and the second test waits for the first trim's name.
                if (path.endsWith("/carport/goods/info/v3/detail/31")) {
                    return ok("{\"goodId\":31,\"goodName\":\"450SR\",\"brandInfo\":{\"brandName\":\"春风\"},\"minPrice\":\"30000\",\"maxPrice\":\"33000\",\"carList\":[{\"carInfoList\":["
                            + "{\"carId\":5,\"goodsCarName\":\"2024款 标准版\",\"goodPrice\":\"30000\",\"saleStatus\":1},{\"carId\":6,\"goodsCarName\":\"2024款 运动版\",\"goodPrice\":\"33000\",\"saleStatus\":1}]}]}");
                }
                // Year list with car 5 on sale (saleStatus 1) and car 6 not (saleStatus 0); the
                // first test opens goods 31 with car 5.
                if (path.endsWith("/carport/car/maintenance/car/list")) {
                    return ok("[{\"id\":\"2024\",\"name\":\"2024款\",\"carInfoList\":[{\"carId\":5,\"saleStatus\":1},{\"carId\":6,\"saleStatus\":0}]}]");
                }
                if (path.endsWith("/carport/car/maintenance/detail")) {
                    return ok("{\"carId\":\"5\",\"carMaintenanceVOS\":[{\"name\":\"机油\"},{\"name\":\"机滤\"}],\"maintenanceRemark\":\"以手册为准\"}");
                }
                // Unlisted routes fail fast with 404, so the screens get an error for anything the
                // tests do not feed.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set after start, because url() needs the bound port.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    // Builds one ad entry as JSON text, with goodsId filling id, linkUrl and the recommended goods
    // id, so ad(31, ...) links to detail 31. Name and brand are pasted in unescaped, so they must
    // not contain quotes or backslashes.
    private static String ad(int goodsId, String name, String brand, String newCarMark) {
        return "{\"id\":\"" + goodsId + "\",\"linkTypeDetail\":\"car_detail\",\"linkUrl\":\"" + goodsId + "\",\"newCarMark\":\""
                + newCarMark + "\",\"recommendGoodsVO\":{\"goodsId\":" + goodsId + ",\"goodsName\":\"" + name
                + "\",\"brandName\":\"" + brand + "\",\"minPrice\":\"30000\",\"maxPrice\":\"33000\"}}";
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so later test classes in the same JVM do not read this server's
        // URL.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // Wraps a value in the response envelope; for example, ok("[]") yields
        // {"code":"0","msg":"","value":[]}.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Runs up to 200 rounds of a 50 ms sleep plus a main-looper idle: the sleep lets network
        // threads deliver, and the idle runs the callbacks they posted. The final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The recommended model cell whose name view shows the text, or null. */
    private static View cellNamed(View root, String text) {
        // A cell is the View parent of a name view with this id whose subtree holds the exact
        // text. The search is depth-first and returns the first such parent, or null when the
        // parent is not a View.
        if (root.getId() == R.id.vBrandCarNameTV && withText(root, text) != null) {
            return root.getParent() instanceof View ? (View) root.getParent() : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = cellNamed(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView withText(View root, String text) {
        // Depth-first, first match wins; the whole text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static FragmentActivity host(Fragment page) {
        // setup() drives the activity through create, start and resume, so commitNow attaches the
        // page to a live view hierarchy at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        return host;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void maintenanceTableShowsItsHeaderAndTheHintOpensFromIt() throws InterruptedException {
        // Goods 31 and car 5 match the canned maintenance routes.
        FragmentActivity host = host(MotorConfigMaintainFragment.Companion.newInstance("31", "5"));
        View root = host.getWindow().getDecorView();

        waitFor(() -> root.findViewById(R.id.vChangeTV) != null);
        ReadableScreen.assertReadable(host);
        root.findViewById(R.id.vChangeTV).performClick();
        // Idles so the dialog opened by the click is shown before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保养周期与项目仅供参考，请以车辆保养手册和门店实际为准。"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void catalogueHomeShowsTheRecommendedModelsWithTheirNewCarMarkAndOpensOne() throws InterruptedException {
        FragmentActivity host = host(CarportHomeFragment.newInstance());
        View root = host.getWindow().getDecorView();

        // Both cells must exist, one for each ad in the 197 response.
        waitFor(() -> cellNamed(root, "450SR") != null && cellNamed(root, "CM300") != null);
        View newModel = cellNamed(root, "450SR");
        View oldModel = cellNamed(root, "CM300");
        // Each cell holds its own new-car label; it is visible for the mark-1 ad and gone for the
        // mark-0 ad.
        assertEquals(View.VISIBLE, withText(newModel, "新车").getVisibility());
        assertEquals(View.GONE, withText(oldModel, "新车").getVisibility());

        newModel.findViewById(R.id.viewGroup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back and used to build the detail screen by hand.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MotorDetailActivity2.class.getName(), next.getComponent().getClassName());

        // The detail screen is built from the recorded intent; the wait ends when the first trim
        // name from the goods 31 route shows.
        MotorDetailActivity2 detail = Robolectric.buildActivity(MotorDetailActivity2.class, next).setup().get();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "2024款 标准版") != null);
        // the model has no one-page guide or manual: MotorSubKingVHCreator greys those entries (#CCCCCC)
        ReadableScreen.allowingFaint(R.id.vKingSub1).assertReadable(detail);
    }
}
