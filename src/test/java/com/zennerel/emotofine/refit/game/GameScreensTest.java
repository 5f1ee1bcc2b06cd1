/*
 * Opens the refit game screens under Robolectric against a local MockWebServer. Its dispatcher
 * answers each challenge, rank, user, medal and part API path with fixed JSON and sends a 404 for
 * anything else. A @BeforeClass method starts the server and sets api.base.url, and an @AfterClass
 * method clears it. Each test launches a screen from a plain host activity through the screen's
 * own starter, then builds the screen from the intent that was started. It then waits, polling the
 * main looper, for server data to show before checking the layout. One volatile flag turns on
 * paged car answers for the record tab test only.
 */
package com.zennerel.emotofine.refit.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zennerel.emotofine.refit.parts.PartsDetailActivity;
import com.zennerel.emotofine.refit.parts.pk.PkScreensTest;

import java.io.IOException;

import kotlin.Unit;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit.game"})
public class GameScreensTest {

    // One server is shared by all the tests in the class. Its paths are matched by prefix, and the
    // case with paged car answers depends on the static flag.
    private static final MockWebServer api = new MockWebServer();
    /** Set only by the case that pages through the record tab's cars; the other cases get no car list. */
    private static volatile boolean answerCarPages;

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/carport/modify/challenge/user/task/home")) {
                    // A remaining challenge count of 2 means the user has tries left, which the
                    // game start test relies on.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"remainChallengeCnt\":2}}");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/getCityInfo")) {
                    return ok("{\"city\":\"杭州市\",\"province\":\"浙江省\"}");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/updateCityInfo")) {
                    return ok("{}");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/user/rank")) {
                    // The rank, last challenge and user info replies all name the same user, 1024.
                    // The poster tests wait for that user's name.
                    return ok("{\"uid\":1024,\"userName\":\"骑士阿杰\",\"rank\":3,\"mileage\":\"820\",\"city\":\"杭州市\",\"province\":\"浙江省\"}");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/rank")) {
                    // The first name in this rank list is what the game screen test waits for.
                    return ok("[{\"uid\":11,\"userName\":\"老王改装\",\"mileage\":\"1350\",\"title\":\"城市车神\"},"
                            + "{\"uid\":12,\"userName\":\"小林骑行\",\"mileage\":\"990\"}]");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/last/challenge")) {
                    return ok("{\"uid\":1024,\"userName\":\"骑士阿杰\",\"distance\":\"1200\",\"goodsName\":\"春风 450SR\","
                            + "\"lastRank\":\"城市车神\",\"startTime\":\"1700000000000\",\"modifyId\":\"8\"}");
                }
                // Gives one car per page, with maxDistance set to 1100 + 101 × page. Page 1 gives
                // 1201, page 2 gives 1302 and page 3 gives 1403. The haveNextPage value is "1" for
                // every page except "3", so paging stops after the third page.
                if (answerCarPages && request.getPath().startsWith("/carport/modify/challenge/user/modify/summary")) {
                    // One car a page, each with its own distance; pages 1 and 2 say another follows.
                    String page = request.getRequestUrl().queryParameter("page");
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"total\":\"3\",\"listData\":[{\"id\":\"" + page
                            + "\",\"maxDistance\":\"" + (1100 + 101 * Integer.parseInt(page)) + "\",\"totalScreenings\":\"2\"}]},"
                            + "\"ext\":{\"haveNextPage\":\"" + ("3".equals(page) ? "0" : "1") + "\"}}");
                }
                if (request.getPath().startsWith("/carport/modify/challenge/user/info")) {
                    return ok("{\"uid\":\"1024\",\"userName\":\"骑士阿杰\",\"title\":\"城市车神\",\"showCity\":\"杭州市\",\"rankCity\":3,"
                            + "\"topNum\":\"5\",\"totalScreenings\":\"12\",\"maxDistance\":\"1350\"}");
                }
                if (request.getPath().startsWith("/coins/medal/achievement/detail/modify/unReceive")) {
                    return ok("0");
                }
                if (request.getPath().startsWith("/carport/modify/parts/modelDetail")) {
                    // The part has two materials, so the style list gets two rows. The parts
                    // detail test waits for those two rows.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"id\":\"31\",\"modelName\":\"Akrapovic 排气 S-H4SO\","
                            + "\"minPrice\":\"4800\",\"maxPrice\":\"5200\",\"brandId\":\"9\",\"brandName\":\"Akrapovic\",\"totalImgs\":\"2\",\"exteriorImgCnt\":\"1\",\"detailImgCnt\":\"1\","
                            + "\"materialList\":[{\"id\":\"1\",\"name\":\"钛合金款\",\"price\":\"4800\",\"attr\":[{\"材质\":\"钛合金\"}]},"
                            + "{\"id\":\"2\",\"name\":\"碳纤维款\",\"price\":\"5200\",\"attr\":[{\"材质\":\"碳纤维\"}]}],"
                            + "\"goodImg\":[\"http://127.0.0.1:1/a.jpg\"]}}");
                }
                // Any path not handled above gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    // Wraps a value in the envelope the replies use, with code "0" and an empty msg. It is used
    // for replies that need no extra fields.
    private static MockResponse ok(String value) {
        return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aChallengeWithTriesLeftOpensTheGamePageForTheUser() throws InterruptedException {
        // Sets the uid and token so that the game page URL can be checked to carry them.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The activity is started asynchronously, so the loop polls for the intent up to 50 times,
        // 100 ms apart. It idles the main looper on each pass so that posted work can run.
        new RefitGameManager().startGame(host, "7", () -> Unit.INSTANCE);

        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(RefitGameWebActivity.class.getName(), intent.getComponent().getClassName());
        RefitGameWebActivity game = Robolectric.buildActivity(RefitGameWebActivity.class, intent).setup().get();

        assertFalse(game.isFinishing());
        // While the web page is still loading, only the progress bar is showing.
        assertEquals(View.VISIBLE, game.progressBar.getVisibility());
        String page = shadowOf(game.webView).getLastLoadedUrl();
        // The loaded URL must start with the game's index URL and carry the challenge id, the
        // token and the uid set above.
        assertTrue(page, page.startsWith(RefitGameWebActivity.Companion.getIndexUrl()));
        assertTrue(page, page.contains("id=7") && page.contains("token=token") && page.contains("uid=1024"));
        ReadableScreen.assertReadableWithoutText(game,
                "the game is a local web page; while it loads the window shows only its progress bar, and the result texts show when the game ends");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partsDetailShowsThePartAndItsStyles() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsDetailActivity.Companion.actionStart(host, "31");
        PartsDetailActivity parts = Robolectric.buildActivity(PartsDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until both styles from the part reply are showing as rows, about 5 seconds at
        // most.
        for (int i = 0; i < 50 && parts.getBinding().styleRv.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Akrapovic 排气 S-H4SO", parts.getBinding().textTitle.getText().toString());
        // the bar's title fades in as the header collapses: with the header open it is clear by design;
        // the tabs' layout holds texts of the picture browser that a tab never fills
        ReadableScreen.allowingFaint(com.zennerel.emotofine.R.id.id_title_black).allowingEmpty(
                com.zennerel.emotofine.R.id.image_price, com.zennerel.emotofine.R.id.tv_ask_price,
                com.zennerel.emotofine.R.id.tv_ask_tips, com.zennerel.emotofine.R.id.tv_desc,
                com.zennerel.emotofine.R.id.tv_index,
                com.zennerel.emotofine.R.id.tv_index_all, com.zennerel.emotofine.R.id.tv_photo_remark,
                com.zennerel.emotofine.R.id.tv_title, com.zennerel.emotofine.R.id.vAgencyTV).assertReadable(parts);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void refitGameOpens() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the screen with no position given. The wait below ends once the rank list's first
        // name is shown.
        RefitGameActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitGameActivity screen = Robolectric.buildActivity(RefitGameActivity.class, intent).setup().get();

        PkScreensTest.waitFor(screen, "老王改装");
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void refitGameOpenedAtPosition1ShowsTheRecordTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Position "1" asks for the screen to open on its second tab. The asserts below check that
        // tab and its title.
        RefitGameActivity.Companion.newInstance(host, "1");

        RefitGameActivity screen = Robolectric.buildActivity(RefitGameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals(1, screen.getBinding().tabLayout.getCurrentTab());
        assertEquals("我的战绩", screen.getBinding().tabLayout.getTitleView(1).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRecordTabLoadsPage2AndThenPage3OfCarsWhileTheServerHasMore() throws InterruptedException {
        // Turns car paging on for this test only. The finally block turns it off again, so the
        // other tests get 404s for the summary path.
        answerCarPages = true;
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RefitGameActivity.Companion.newInstance(host, "1");
            RefitGameActivity screen = Robolectric.buildActivity(RefitGameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // 1201 is page 1's distance, which shows the first page has loaded.
            PkScreensTest.waitFor(screen, "1201");

            View cars = screen.findViewById(com.zennerel.emotofine.R.id.carRv);
            // Each swipe pulls the list towards its end, which should load the next page. Page 2's
            // distance is 1302 and page 3's is 1403.
            swipeUp(cars);
            PkScreensTest.waitFor(screen, "1302");
            swipeUp(cars);
            PkScreensTest.waitFor(screen, "1403");
        } finally {
            answerCarPages = false;
        }
    }

    /** Drags a finger up the list, as a user pulling it towards its end. */
    private static void swipeUp(View list) {
        // The gesture starts in the middle of the list.
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // All the events share the same down time, so the list sees them as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart and 20 px higher each time, carry the finger 200 px up by the
            // tenth move.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        // The finger lifts at 110 ms, 200 px above where it started.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y - 200, 0));
        // Idles the main looper so that work posted by the gesture runs before the caller starts
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void gameSharePosterOpens() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameSharePosterActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GameSharePosterActivity screen = Robolectric.buildActivity(GameSharePosterActivity.class, intent).setup().get();

        // The poster shows the user's name from the server, so its appearing means the data has
        // loaded.
        PkScreensTest.waitFor(screen, "骑士阿杰");
        ReadableScreen.assertReadable(screen);
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void gameTitleSharePosterOpens() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameTitleSharePosterActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GameTitleSharePosterActivity screen = Robolectric.buildActivity(GameTitleSharePosterActivity.class, intent).setup().get();

        // The title poster also waits for the user's name before checking that the screen is
        // readable.
        PkScreensTest.waitFor(screen, "骑士阿杰");
        ReadableScreen.assertReadable(screen);
    }
}
