/*
 * Checks the praise list screen against a local MockWebServer that answers one path with two users
 * and every other path with 404. The server starts once for the class, and its root URL is
 * published as the system property api.base.url; both are undone after the last test. Each test
 * calls the screen's own launcher on a plain host activity and builds the list from the intent
 * that launcher started. It then polls the main looper until the rows appear before asserting on
 * them.
 */
package com.ralrarix.motorfans.modules;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.praise.PraiseListActivity;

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
 * Rows of the people screens (praise list, rankings, complaints, account) fed by a local API server
 * answering two items. The extra instrumented package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.praise.widget"})
public class PeopleRowsServerTest {

    // One server shared by every test in the class; being static, it has to be started in the
    // @BeforeClass method before any activity sends a request.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Matches on the end of the encoded path, so any prefix before the action path
                // still matches.
                if (path.endsWith("/motorthreadController/action-20074")) {
                    // The two users differ only in id, name and gender (1 and 2), which the
                    // gender-icon test relies on.
                    return ok("[{\"autherid\":5,\"auther\":\"阿骑\",\"autherimg\":\"\",\"gender\":1},"
                            + "{\"autherid\":6,\"auther\":\"老王\",\"autherimg\":\"\",\"gender\":2}]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set after start() because api.url needs the bound port; asking for the root path gives
        // the trailing slash.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps a JSON value in the envelope each answer uses, with code "0" and an empty msg; for
    // example ok("[]") yields {"code":"0","msg":"","value":[]}. The value goes in unescaped, so it
    // must already be valid JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper (and its frames) until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each turn sleeps 50 ms of real time so network threads can deliver, then advances the
        // paused main looper's clock by 50 ms and runs what became due; 200 turns cap the wait at
        // about ten seconds. The condition is tested before the first sleep, so an answer already
        // on screen costs nothing.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown view holding exactly this text, or null. */
    private static TextView textView(View view, String text) {
        // Depth-first in child order, so the first match wins; only the view's own visibility is
        // checked, so a visible label inside a hidden parent still matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.getVisibility() == View.VISIBLE) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper deliver the (debounced) click. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity host) {
        // Takes and removes the oldest intent the host started, so a second call returns the one
        // after it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Before
    public void logIn() {
        // Runs before every test, so each screen opens as uid 1024 with a token whatever an
        // earlier test left behind.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void praiseListShowsThePraisingUsersAndATapOpensTheUser() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PraiseListActivity.Companion.launch(host, "123");
        PraiseListActivity list = open(PraiseListActivity.class, started(host));
        RecyclerView rows = list.findViewById(R.id.praise_list_rv);

        // Waits on the second user's name; the first is then checked without waiting, since both
        // come in the same answer.
        waitFor(() -> textView(rows, "老王") != null);
        assertNotNull(textView(rows, "阿骑"));
        // The first attached child is expected to be the row of the first user in the answer
        // (autherid 5), and its click must start the bio screen.
        tap(rows.getChildAt(0));
        Intent user = shadowOf(list).getNextStartedActivity();
        assertEquals(UserBio2Activity.class.getName(), user.getComponent().getClassName());
        ReadableScreen.assertReadable(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void praiseListShowsTheGenderIconOnlyOnTheWomansRow() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PraiseListActivity.Companion.launch(host, "123");
        PraiseListActivity list = open(PraiseListActivity.class, started(host));
        RecyclerView rows = list.findViewById(R.id.praise_list_rv);

        waitFor(() -> textView(rows, "老王") != null && textView(rows, "阿骑") != null);
        // 老王 has gender 2, 阿骑 gender 1.
        View woman = textView(rows, "老王");
        while (!(woman instanceof MotorAuthorCertifyView3)) woman = (View) woman.getParent();
        // Climbs from the name label to the enclosing MotorAuthorCertifyView3, whose binding holds
        // the gender icon; the loop relies on the label sitting inside one.
        View man = textView(rows, "阿骑");
        while (!(man instanceof MotorAuthorCertifyView3)) man = (View) man.getParent();
        // Gender 2 shows the icon, while gender 1 hides it with GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, ((MotorAuthorCertifyView3) woman).getBinding().homeFeedAuthorGender.getVisibility());
        assertEquals(View.GONE, ((MotorAuthorCertifyView3) man).getBinding().homeFeedAuthorGender.getVisibility());
    }
}
