/*
 * Opens a used bike's detail page and its photo preview against a local MockWebServer and checks
 * their bottom bars. The dispatcher logs every path with its query and answers only the detail and
 * mobile paths, wrapping the value in an envelope with code "0"; every other path gets 404.
 * openDetail starts the detail page, then polls until the seller name from the detail answer is
 * shown. The tests find entries by their exact words, click through the nearest clickable
 * ancestor, and check what the app did by reading the request log or the started intents.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.message.ChatDetailActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The used bike's bottom bars, on its detail page and on its photo preview, with a local API server: their
 * entries show their words, and the phone and chat entries do what the code says. The API singletons keep
 * the server they were first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.checker"})
public class UsedBikeBottomBarServerTest {

    // One server for the whole class, started before any test and shut down after all of them,
    // with its URL set as a system property and cleared again at the end.
    private static final MockWebServer api = new MockWebServer();
    /** The paths with query that the app asked the server for. */
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // The log keeps the path with its query, while matching below uses only the
                // encoded path, so askedFor can check query parameters that do not affect routing.
                asked.add(request.getPath());
                if (path.endsWith("/usedcar/api/queryUsedMotorDetail")) {
                    // userId 77 here is the value the chat test expects in the chat intent, and
                    // the userName is the word openDetail waits for.
                    return ok("{\"id\":88,\"title\":\"本田 CB400F 2021款\",\"price\":32800,\"status\":1,\"placeStatus\":1,\"userId\":77,\"userName\":\"老王\",\"wechatName\":\"laowang\",\"imagesUrlList\":["
                            + "{\"imgUrl\":\"https://img.example/1.jpg\"},{\"imgUrl\":\"https://img.example/2.jpg\"}]}");
                }
                if (path.endsWith("/usedcar/api/getMobile")) {
                    // The value is a JSON string, so the number is quoted; the preview test
                    // expects it back as tel:13900001111.
                    return ok("\"13900001111\"");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps any JSON value, object or quoted string, in the same code "0" envelope.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
        // The log is cleared last, so requests from the previous test cannot meet a later askedFor
        // check.
        asked.clear();
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // About ten seconds at most: 200 rounds of a 50 ms sleep and a main-looper idle, then a
        // plain assertion that the condition holds.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under view that reads exactly word, or null. */
    private static TextView word(View view, String word) {
        // Matches the whole text exactly, so an entry whose words only contain the given word is
        // not a match.
        return (TextView) find(view, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()));
    }

    /** The nearest clickable view that holds view. */
    private static View entry(View view) {
        // The word's view need not be clickable itself; the climb stops at the first ancestor with
        // a click listener, and one must exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    // Substring match on path and query, so the caller can pass a path with its query parameters.
    private static boolean askedFor(String path) {
        return asked.stream().anyMatch(p -> p.contains(path));
    }

    private UsedMotorDetailActivity2 openDetail() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorDetailActivity2.Companion.start(host, "88", null, (UrlParamBean) null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        UsedMotorDetailActivity2 detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The seller name comes only from the detail answer, so seeing it means the page has
        // loaded its data.
        waitFor(() -> word(screen, "老王") != null);
        return detail;
    }

    @Test
    public void detailBottomBarShowsItsWordsAndPhoneAndChatDoWhatTheyAre() throws InterruptedException {
        UsedMotorDetailActivity2 detail = openDetail();
        View screen = detail.getWindow().getDecorView();

        for (String w : new String[]{"收藏", "电话", "微信", "立即购买", "在线咨询"}) {
            assertNotNull(w, word(screen, w));
        }
        ReadableScreen.assertReadable(detail);

        // The phone entry asks the server for the seller's relay number for this bike.
        entry(word(screen, "电话")).performClick();
        // Only the request is checked: the server has no answer for this path and returns 404.
        waitFor(() -> askedFor("/usedcar/api/getUsedMotorVirtualMobile?getUsedMotorId=88"));

        // The chat entry opens the chat with the seller.
        entry(word(screen, "在线咨询")).performClick();
        waitFor(() -> {
            // peek leaves the intent in the queue, so the getNextStartedActivity call after the
            // wait still returns it.
            Intent next = shadowOf(detail).peekNextStartedActivity();
            return next != null && ChatDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // 0 is the fallback, so a missing extra fails the check against the seller's userId of 77.
        assertEquals(77, shadowOf(detail).getNextStartedActivity().getIntExtra(ChatDetailActivity.INTENT_USER_ID, 0));
    }

    @Test
    public void photoPreviewBottomBarShowsItsWordsAndItsPhoneEntryDialsTheSeller() throws InterruptedException {
        UsedMotorDetailActivity2 detail = openDetail();
        View screen = detail.getWindow().getDecorView();
        // Waits until a view with this id has a click listener, since clicking it before it is
        // bound would start nothing.
        waitFor(() -> find(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.ivImg2 && v.hasOnClickListeners()) != null);
        find(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.ivImg2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click is handled on the main looper, so the started intent is only read after the
        // idle above.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImgPreviewContainerActivity.class.getName(), open.getComponent().getClassName());
        ImgPreviewContainerActivity preview = Robolectric.buildActivity(ImgPreviewContainerActivity.class, open).setup().get();
        View window = preview.getWindow().getDecorView();

        waitFor(() -> word(window, "电话") != null);
        for (String w : new String[]{"收藏", "电话", "微信", "在线咨询"}) {
            assertNotNull(w, word(window, w));
        }
        ReadableScreen.assertReadable(preview);

        // The phone entry fetches the seller's number and opens the dialer with it.
        entry(word(window, "电话")).performClick();
        // Waits for any started activity, since getting the number means a round trip to the
        // server before the dialer can open.
        waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent dial = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number from the getMobile answer, not the signed-in user's
        // own mobile set in logIn.
        assertEquals("tel:13900001111", dial.getDataString());
    }
}
