/*
 * Robolectric tests that open each parts screen from a bare host activity through the screen's own
 * start helper, take the Intent the host's shadow recorded, and build the target activity from
 * that Intent. One static MockWebServer is started before the first test and shut down after the
 * last. It answers requests by path prefix with canned JSON, or 404 when nothing matches, and its
 * root URL is published in the "api.base.url" system property. Screens that load data are polled
 * until an expected text or view appears, and only then are position, clicks and readability
 * checked. The last test checks how the LitePal-backed view history is trimmed.
 */
package com.zennerel.emotofine.refit.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.parts.pk.PkScreensTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.privira.PartsViewHistoryDao;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

/**
 * Native graphics mode is set for the whole class, so every test here runs under it, including
 * those that check visible rectangles and readability.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit.parts"})
public class PartsScreensTest {

    // Static, so one server with one dispatcher serves every test in the class; it is configured
    // and started in pointTheAppAtALocalServer.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Checks run top to bottom and the first matching prefix wins, so a longer, more specific
        // prefix must come before a shorter one it extends. For example,
        // ".../material/detail?carId=6" is caught at the carId=6 check and gets "Carbon end cap".
        // Any other detail request falls through to the general check and gets "Titanium slip-on".
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The parts category list, with two entries whose ids are 2 and 3.
                if (request.getPath().startsWith("/carport/modify/parts/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"2\",\"name\":\"Seats\"},{\"id\":\"3\",\"name\":\"Exhausts\"}]}");
                }
                if (request.getPath().startsWith("/carport/modify/parts/brand/hot")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"brandId\":\"41\",\"brandName\":\"Corsa Pipes\",\"num\":\"12\"},"
                            + "{\"brandId\":\"42\",\"brandName\":\"Delta Flow\",\"num\":\"8\"}]}");
                }
                // Carries the isAppearanceImage and isDetailImage fields, which the tab-click test
                // needs, so it has to stay above the general detail prefix.
                if (request.getPath().startsWith("/carport/modify/parts/material/detail?carId=6")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"carId\":\"6\",\"goodName\":\"Carbon end cap\","
                            + "\"goodPrice\":\"900\",\"modelId\":\"51\",\"imageNum\":\"4\",\"isAppearanceImage\":\"1\",\"isDetailImage\":\"1\"}}");
                }
                // Answers every other detail request with carId 5, model 51, part 3 and two attr
                // rows.
                if (request.getPath().startsWith("/carport/modify/parts/material/detail")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"carId\":\"5\",\"goodName\":\"Titanium slip-on\","
                            + "\"goodPrice\":\"4800\",\"modelId\":\"51\",\"modelName\":\"Slip-on silencer\",\"partId\":\"3\",\"imageNum\":\"2\","
                            + "\"attr\":[{\"name\":\"Material\",\"value\":\"Titanium\"},{\"name\":\"Weight\",\"value\":\"3.2 kg\"}]}}");
                }
                if (request.getPath().startsWith("/carport/modify/parts/model/info/material/list?id=7")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":[{\"carId\":\"5\",\"goodName\":\"Titanium slip-on\",\"modelId\":\"7\"}]}");
                }
                // The image URL points back at this same server under /img/, a path that no check
                // matches, so fetching it gets a 404.
                if (request.getPath().startsWith("/carport/modify/parts/img/groupByType?modelId=7")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":[{\"name\":\"外观\",\"type\":\"1\",\"imgList\":["
                            + "{\"imgId\":\"901\",\"carId\":\"5\",\"color\":\"3\",\"imgUrl\":\"" + api.url("/img/901.jpg") + "\"}]}]}");
                }
                // Model paging and search share one body of two models of part 3. "Slip-on
                // silencer" and "Full system" are the texts the warehouse and search tests wait
                // for.
                if (request.getPath().startsWith("/carport/modify/parts/pagePartModel")
                        || request.getPath().startsWith("/carport/modify/parts/search")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"modelId\":\"51\",\"modelName\":\"Slip-on silencer\",\"minPrice\":\"1200\",\"maxPrice\":\"1500\",\"num\":\"3\",\"partId\":\"3\"},"
                            + "{\"modelId\":\"52\",\"modelName\":\"Full system\",\"minPrice\":\"3200\",\"maxPrice\":\"3800\",\"num\":\"2\",\"partId\":\"3\"}]}");
                }
                // Any path not matched above gets a bare 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // The server is started before its URL is read, so the property below holds the port it is
        // actually bound to.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown, so code that runs after this class does not see the URL of a
        // stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    public void partsDetailOpensForTheTappedPart() {
        // A plain activity used only as the launcher; its shadow records each Intent passed to
        // startActivity instead of starting anything.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsDetailActivity.Companion.actionStart(host, "31");

        // Returns the Intent the helper started, or null when nothing was started, which the next
        // line turns into a failure.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The id passed to the helper must come back under the extra key that the companion
        // exposes.
        assertEquals("31", intent.getStringExtra(PartsDetailActivity.Companion.getParts_id()));
        // Building from the captured Intent runs the screen with exactly the extras the helper
        // set.
        PartsDetailActivity parts = Robolectric.buildActivity(PartsDetailActivity.class, intent).setup().get();

        assertFalse(parts.isFinishing());
        assertNotNull(parts.findViewById(R.id.clRoot));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partsWarehouseOpensOnThePart() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Part "3" matches the partId of both models in the served list.
        PartsWarehouseActivity.Companion.newInstance(host, "3");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsWarehouseActivity screen = Robolectric.buildActivity(PartsWarehouseActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The part asked for (3) is selected, so its models are the ones served.
        View model = null;
        // Polls up to 50 times at 100 ms, about 5 seconds in all. The sleep gives the network call
        // time to finish, and idle() runs the work it posted to the main thread.
        for (int i = 0; i < 50 && model == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            model = withText(screen.getWindow().getDecorView(), "Slip-on silencer");
        }
        assertNotNull(model);
        Rect box = new Rect();
        // The rectangle must be non-empty and end within the decor view's height, so at 360x640dp
        // the model name is on screen and not pushed below it.
        assertTrue(model.getGlobalVisibleRect(box) && box.bottom <= screen.getWindow().getDecorView().getHeight());
        ReadableScreen.assertReadable(screen);
    }

    // Depth-first search of the view tree that returns the first TextView whose text equals the
    // given text exactly, or null when none does. Visibility is not checked here, so a hidden view
    // can still be returned.
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partsStyleDetailOpensForTheStyle() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Id 5 does not match the carId=6 prefix, so the general detail body answers and the
        // screen shows "Titanium slip-on".
        PartsStyleDetailActivity.Companion.actionStart(host, "5");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsStyleDetailActivity screen = Robolectric.buildActivity(PartsStyleDetailActivity.class, intent).setup().get();

        // Uses the polling helper from PkScreensTest, so readability is checked only after the
        // served name has been found.
        PkScreensTest.waitFor(screen, "Titanium slip-on");
        // the bar's title fades in as the header collapses: with the header open it is clear by design
        ReadableScreen.allowingFaint(R.id.id_title_black).assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tappingTheStyleDetailTabOpensThePhotosOnDetailsUnderTheGoodsName() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Id 6 selects the detail body that carries the appearance and detail image flags.
        PartsStyleDetailActivity.Companion.actionStart(host, "6");
        PartsStyleDetailActivity screen = Robolectric.buildActivity(PartsStyleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PkScreensTest.waitFor(screen, "Carbon end cap");

        screen.getBinding().textXjNum.performClick();

        // Read from the style screen's shadow rather than the host's, because the photos page is
        // started by the style screen.
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertNotNull(photos);
        // The tag must be "细节", and the title must be the served goods name.
        assertEquals("细节", photos.getStringExtra(PartsPhotosPagerActivity.KEY_TAG));
        assertEquals("Carbon end cap", photos.getStringExtra(PartsPhotosPagerActivity.KEY_GOOD_TITLE));
    }

    @Test
    public void partsPhotosOpenForTheMotor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Model 4 with an empty tag; only the modelId=7 image route is served, so this test checks
        // only that the screen stays open and has inflated content.
        PartsPhotosPagerActivity.Companion.actionStartForMotor(host, 4, "M1", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsPhotosPagerActivity screen = Robolectric.buildActivity(PartsPhotosPagerActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // Any child in the content frame means a layout was set on the screen.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTappedPartsPhotoShowsItsPreviewWhoseTopBarTapHidesTheOperateArea() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Model 7 makes the groupByType route return its single image group, with image 901.
        PartsPhotosPagerActivity.Companion.actionStartForMotor(host, 7, "Titanium slip-on", "外观");
        PartsPhotosPagerActivity screen = Robolectric.buildActivity(PartsPhotosPagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View photo = null;
        // Unlike the text polls, this loop also requires isShown(), because clicking a photo view
        // that exists but is not yet shown would not prove the preview opens from a visible photo.
        for (int i = 0; i < 50 && (photo == null || !photo.isShown()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            photo = screen.findViewById(R.id.iv);
        }
        assertNotNull(photo);

        photo.performClick();
        // Idled so the preview fragment's transaction is committed before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        com.zennerel.emotofine.refit.parts.preview.PartsImagePreviewFragment preview =
                (com.zennerel.emotofine.refit.parts.preview.PartsImagePreviewFragment) screen.getSupportFragmentManager()
                        .findFragmentByTag("PartsImagePreviewFragment");
        assertNotNull(preview);
        assertTrue(preview.getView().isShown());
        View topBar = preview.getBinding().vTopOperatorLL;
        assertEquals(View.VISIBLE, topBar.getVisibility());

        // A tap on the top operator bar must hide it completely (GONE, not INVISIBLE).
        topBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, topBar.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partsSearchOpens() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsSearchActivity.Companion.actionStart(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsSearchActivity screen = Robolectric.buildActivity(PartsSearchActivity.class, intent).setup().get();

        // Typing alone does not search; the IME search action on the next line is what sends the
        // query to the search route.
        screen.getBinding().vAllSearchET.setText("silencer");
        screen.getBinding().vAllSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "Full system" is the second model in the search body, so finding it means the list was
        // filled.
        PkScreensTest.waitFor(screen, "Full system");
        ReadableScreen.assertReadable(screen);
    }

    @Test
    public void partsHistoryAboveFortyKeepsTheTwentyNewest() {
        // LitePal is initialised on the Robolectric application before any database call, and the
        // table is emptied so rows left by earlier tests do not count.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        LitePal.deleteAll(PartsHistoryPO.class);
        // 41 parts viewed one after another, part 141 last
        long last = 0;
        // 101 through 141 inclusive makes 41 rows, one more than forty.
        for (int carId = 101; carId <= 141; carId++) {
            PartsHistoryPO po = new PartsHistoryPO(carId);
            while (po.timeMillis <= last) po = new PartsHistoryPO(carId); // each view a millisecond later
            last = po.timeMillis;
            assertTrue(po.save());
        }

        // With 41 rows saved, the expected result is the 20 newest, 141 down to 122 (141 - 122 + 1
        // = 20), listed newest first.
        List<PartsHistoryPO> shown = new PartsViewHistoryDao().queryAll();

        List<Integer> newest = new ArrayList<>();
        for (int carId = 141; carId >= 122; carId--) newest.add(carId);
        assertEquals("history shown", newest, carIds(shown));
        // The table is read back with no order, so the ids are sorted in descending order before
        // they are compared with the same 20 ids.
        List<Integer> kept = carIds(LitePal.findAll(PartsHistoryPO.class));
        kept.sort((a, b) -> b - a);
        assertEquals("history kept in the table", newest, kept);
    }

    // Maps the rows to their carId values, keeping the list's order.
    private static List<Integer> carIds(List<PartsHistoryPO> list) {
        List<Integer> ids = new ArrayList<>();
        for (PartsHistoryPO po : list) ids.add(po.carId);
        return ids;
    }
}
