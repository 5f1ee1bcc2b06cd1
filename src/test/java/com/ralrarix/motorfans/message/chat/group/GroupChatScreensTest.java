/*
 * Robolectric tests for the group-chat detail and member screens, fed by a MockWebServer. The
 * server answers the chat detail and member-list paths with fixed JSON and returns 404 for every
 * other path. It starts once for the class, and its URL goes into the api.base.url system property
 * before any activity is built; both are undone after the class. Each screen test sets a signed-in
 * user and has a plain host activity call the screen's launcher. It then builds the recorded
 * intent into the real activity and steps the main looper until the loaded text appears.
 */
package com.ralrarix.motorfans.message.chat.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.message.chat.group"})
public class GroupChatScreensTest {

    // Static so that the static @BeforeClass and @AfterClass hooks can start and stop it. One
    // server serves every test in the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching is by path prefix, so a query string after the path still matches.
                String path = request.getPath();
                // The detail body's groupName and chatUserNum are what the title test expects,
                // joined as name then count in parentheses: "周末约骑" and "12" give "周末约骑(12)".
                if (path.startsWith("/carport/group/chat/detail")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"groupId\":\"5\","
                            + "\"groupName\":\"周末约骑\",\"chatUserNum\":\"12\",\"businessType\":\"1\",\"businessId\":\"9\",\"inGroup\":\"1\"}}");
                }
                // Two members, and only the first has isGroupLeader true. The leader test expects
                // that one in the header and only the other in the list.
                if (path.startsWith("/carport/group/chat/members")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"userId\":\"7\",\"userName\":\"领队\",\"isGroupLeader\":true},"
                            + "{\"userId\":\"8\",\"userName\":\"车友\",\"isGroupLeader\":false}]}");
                }
                // Any other request gets a 404, so the screen sees a failed call rather than a
                // hang.
                return new MockResponse().setResponseCode(404);
            }
        });
        // start() must come before url(), because url() needs the port the server bound.
        api.start();
        // Set before any test builds an activity, so the screens' requests go to this server.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared so that a later class in the same JVM does not read this class's address after
        // the server stops.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Polls at most 50 times. Each round sleeps 100 ms of real time for the network thread, then
    // advances the main looper by 100 ms so posted callbacks run, for about five seconds of real
    // time in all. On timeout it returns quietly and leaves the caller's assertion to fail.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void groupChatTitleShowsTheGroupAndItsSize() throws InterruptedException {
        // Set on the shared user holder before the activity is built, so the screen starts with a
        // signed-in user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // The launcher calls startActivity on the host, and the shadow records the intent instead
        // of starting it. getNextStartedActivity pops that intent, and setup() drives the new
        // activity through create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatDetailActivity.Companion.newInstance(host, "5");
        GroupChatDetailActivity chat = Robolectric.buildActivity(GroupChatDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        TextView title = chat.findViewById(R.id.title);
        // The title stays empty until the detail answer is applied, so the test waits for any text
        // before comparing.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("周末约骑(12)", title.getText().toString());
        ReadableScreen.assertReadable(chat);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void groupMembersShowTheLeaderApartFromTheOthers() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatPeopleActivity.Companion.newInstance(host, "5");
        GroupChatPeopleActivity people = Robolectric.buildActivity(GroupChatPeopleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        TextView leader = people.findViewById(R.id.groupLeaderName);
        // The leader's name only shows once the member answer has arrived.
        waitFor(() -> leader.getText().length() > 0);
        assertEquals("领队", leader.getText().toString());
        RecyclerView members = people.findViewById(R.id.peopleRv);
        // the one member who is not the leader, and the load-more footer
        assertEquals(2, members.getAdapter().getItemCount());
        ReadableScreen.assertReadable(people);
    }

    // A camera RESULT_OK with no photo file (e.g. after the activity was recreated) must not crash
    @Test
    public void cameraResultWithoutAPhotoFileDoesNotCrash() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatDetailActivity.Companion.newInstance(host, "5");
        GroupChatDetailActivity chat = Robolectric.buildActivity(GroupChatDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // RESULT_OK with the camera request code and null data. The only check is that the
        // activity did not finish because of it.
        chat.onActivityResult(GroupChatDetailActivity.REQUEST_CODE_CAMERA, Activity.RESULT_OK, null);
        assertFalse(chat.isFinishing());
    }
}
