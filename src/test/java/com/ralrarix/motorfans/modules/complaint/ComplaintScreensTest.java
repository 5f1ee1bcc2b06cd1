/*
 * Opens three screens of the complaint flow, each through its own starter from a plain host
 * activity, and checks that each lays out in a readable way. One screen is the post screen with
 * its first step, one is the agency chooser with its search and list, and one is the
 * complaint-type picker. The local server answers only the type-list path, with two reasons, so
 * only the type picker depends on the network.
 */
package com.ralrarix.motorfans.modules.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.complaint.post.agency.AgencyChooseActivity;
import com.ralrarix.motorfans.modules.complaint.post.type.TypeSelectActivity;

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
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.complaint"})
public class ComplaintScreensTest {

    // The server is shared by every test in the class and lives from the BeforeClass method to the
    // AfterClass method.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query string, so startsWith still matches when parameters
                // follow the path.
                if (request.getPath().startsWith("/shop/complain/typeList")) {
                    return new MockResponse().setBody(
                            "{\"code\":\"0\",\"msg\":\"\",\"value\":[{\"id\":1,\"name\":\"价格不符\"},{\"id\":2,\"name\":\"服务态度\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The address is set only after start, so it carries the port the server was bound to.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void complaintOpensOnItsFirstStep() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PostComplaintActivity.Companion.start(host);
        // visible() attaches the window, without which isShown stays false for every view.
        PostComplaintActivity post = Robolectric.buildActivity(PostComplaintActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first step asks the server for nothing until a choice is tapped: it shows its choices.
        android.view.View type = withHint(post.findViewById(R.id.container), post.getString(R.string.complaint_choose_type));
        assertTrue(type != null && type.isShown());
        ReadableScreen.assertReadable(post);
    }

    // Searches depth first for a TextView whose hint equals the given hint, and does not check
    // visibility; the null check comes first because contentEquals throws on a null argument.
    private static android.view.View withHint(android.view.View view, String hint) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getHint() != null && hint.contentEquals(((android.widget.TextView) view).getHint())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void agencyChoiceOpensWithSearchAndList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyChooseActivity.launch(host);
        AgencyChooseActivity choose = Robolectric.buildActivity(AgencyChooseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The chooser must stay open after setup instead of finishing at once.
        assertFalse(choose.isFinishing());
        assertNotNull(choose.findViewById(R.id.etAgencySearch));
        assertNotNull(choose.findViewById(R.id.rvAgency));
        ReadableScreen.assertReadable(choose);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void complaintTypesShowTheServersReasons() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TypeSelectActivity.Companion.start(host, 1, null);
        TypeSelectActivity types = Robolectric.buildActivity(TypeSelectActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ViewGroup reasons = types.findViewById(R.id.reasonsView);
        // Waits at most 50 rounds of 100 ms real sleep; each round also moves the looper clock 100
        // ms, and the loop stops as soon as a reason view appears.
        for (int i = 0; i < 50 && reasons.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Two views, one for each reason the server sent.
        assertEquals(2, reasons.getChildCount());
        ReadableScreen.assertReadable(types);
    }
}
