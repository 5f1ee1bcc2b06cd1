/*
 * Launches the praise list for essay id 77 and waits until it shows the two users that a local
 * mock server returns. The server is started once for the class and answers only the praise list
 * endpoint, with two authors; everything else gets 404. It reaches the app through the
 * api.base.url system property, which is cleared and the server shut down after the class.
 */
package com.ralrarix.motorfans.modules.praise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;

import java.io.IOException;
import java.time.Duration;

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
// The app's API singletons keep the server address of the first test in a sandbox: naming this
// package too gives the class a sandbox of its own, with this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.praise"})
public class PraiseScreensTest {

    // The field is static so the class-level start and stop methods share one server.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/forum/public/motorthreadController/action-20074")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"autherid\":7,\"auther\":\"车友甲\"},{\"autherid\":8,\"auther\":\"车友乙\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The property is set before the first activity is built, so the app's API singletons,
        // created in this class's own sandbox, take this server's address.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void praiseListShowsWhoLikedTheEssay() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PraiseListActivity.Companion.launch(host, "77");
        PraiseListActivity praise = Robolectric.buildActivity(PraiseListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        RecyclerView list = praise.findViewById(R.id.praise_list_rv);
        // Waits at most 50 rounds, each of 100 ms real sleep plus 100 ms of main-looper time. This
        // gives the response time to arrive off the main thread and fill the adapter with both
        // authors. The adapter may still be null until then.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // The shared readability check runs over the whole activity only once the list holds data.
        ReadableScreen.assertReadable(praise);
    }
}
