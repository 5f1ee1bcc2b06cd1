/*
 * Robolectric tests for the feedback and report screens. Most tests build a plain host activity,
 * call a screen's static launcher, take the intent it started and build the screen from that
 * intent, then check key views and run the shared readability check. One class-wide MockWebServer
 * answers the feedback-type list request with two types and every other path with 404. Its address
 * is published through the api.base.url system property before any test and cleared after all of
 * them. The last test builds the image picker directly in code.
 */
package com.ralrarix.motorfans.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.mine.feedback.report.ImageSelectView;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import android.os.Looper;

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
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.mine.feedback"})
public class FeedbackScreensTest {

    // Static so startServer and stopServer share one server across every test in the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by prefix, so a query string after this path still gets the list.
                if (request.getPath().startsWith("/forum/public/motorotherController/action-feedBackListType")) {
                    // Two types, so the list test below can wait until at least two items show.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"type\":\"1\",\"typeName\":\"功能问题\",\"describe\":\"\"},"
                            + "{\"type\":\"2\",\"typeName\":\"内容问题\",\"describe\":\"\"}]}");
                }
                // Any other path gets a 404 with no body.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set once before any test, so screens that read api.base.url reach this server.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so later classes do not see this server's address.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayReportListsItsReasons() {
        // Sets a uid and token on the static user holder before the report screen opens; the
        // values stay set for later tests in the same sandbox.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent on the host; getNextStartedActivity hands that intent
        // on, so the screen gets exactly the extras the launcher put in.
        CommitActivity.Companion.newInstance(host, new ReportParam(7, "essay_detail", "2048", "author", 1));
        CommitActivity report = Robolectric.buildActivity(CommitActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Checked first, since setup still succeeds for a screen that finished itself in onCreate.
        assertFalse(report.isFinishing());
        RecyclerView reasons = report.findViewById(R.id.reasonRv);
        assertTrue(reasons.getAdapter().getItemCount() > 0);
        assertNotNull(report.findViewById(R.id.etContent));
        ReadableScreen.assertReadable(report);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackFormOpensWithItsInput() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingCommitActivity.Companion.newInstance2(host, FeedbackTypeDto.Companion.rideNewInstance(), 109);
        SettingCommitActivity feedback = Robolectric.buildActivity(SettingCommitActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(feedback.isFinishing());
        assertNotNull(feedback.findViewById(R.id.etContent));
        assertNotNull(feedback.findViewById(R.id.commitBtn));
        ReadableScreen.assertReadable(feedback);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackTypesFromSettingsComeFromTheServer() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectTypeActivity.Companion.newInstance(host, SelectTypeActivity.FROM_SETTING);
        SelectTypeActivity types = Robolectric.buildActivity(SelectTypeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        RecyclerView list = types.findViewById(R.id.recycler);
        // Up to 50 rounds of a 100 ms real sleep plus 100 ms of main-looper time, so about 5 s at
        // most. The loop stops as soon as two items show. The sleep lets the request run off the
        // main looper, and idling runs whatever it posted back.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(list.getAdapter().getItemCount() >= 2);
        ReadableScreen.assertReadable(types);
    }

    @Test
    public void imagePickerMadeInCodeClearsOnDelete() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelectView picker = new ImageSelectView(host);
        // Made visible first so the click has a state to change.
        picker.getBinding().ivDel.setVisibility(View.VISIBLE);

        picker.getBinding().ivDel.performClick();

        assertEquals(View.GONE, picker.getBinding().ivDel.getVisibility());
    }
}
