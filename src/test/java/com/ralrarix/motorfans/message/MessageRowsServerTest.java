/*
 * Feeds message screens from one MockWebServer that is started once per class and exposed to the
 * app through the api.base.url system property. Its dispatcher matches three endpoints by path
 * suffix and wraps each answer in the envelope built by ok; any other path gets a 404. Each test
 * logs in first, opens a screen through its starter, and then calls waitFor. waitFor pumps the
 * main looper until textView finds the expected server text among visible views, after which tap
 * can click rows. After the last test the property is cleared and the server is shut down.
 */
package com.ralrarix.motorfans.message;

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
import com.ralrarix.motorfans.message.system.MessageSystemDetailActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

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
 * Rows of the message screens (private chat, its used-motor cards and greetings) fed by a local API server
 * answering two items. The extra instrumented package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.message.vh"})
public class MessageRowsServerTest {

    // Static, so a single server on one port answers every test in the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routing on the path suffix lets the request match whatever base path the app puts in
        // front.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Conversation 7 has two messages: pmid 2 from uid 1024, the logged-in user, and
                // pmid 1 from uid 5 with msgType 2. The chat test waits for the text of both.
                if (path.endsWith("/uic/message/fetchChatList")) {
                    return ok("{\"ucpmMessageList\":["
                            + "{\"pmid\":2,\"plid\":7,\"dateline\":1700000600,\"authorid\":1024,\"message\":\"本田 CB400 转让\",\"price\":\"32000\",\"img\":\"\",\"scene\":4,\"sourceType\":1,\"msgType\":0,\"sourceId\":88},"
                            + "{\"pmid\":1,\"plid\":7,\"dateline\":1700000000,\"authorid\":5,\"message\":\"你好，车还在吗\",\"mobile\":\"13800000000\",\"sourceType\":1,\"msgType\":2,\"sourceId\":88}],"
                            + "\"oppositeAvatar\":\"\",\"oppositeGender\":\"1\"}");
                }
                if (path.endsWith("/uic/message/getNewsPMSList")) {
                    // Two conversations, with users 5 and 6. The message centre test waits for
                    // user 5's last message and user 6's author name.
                    return ok("[{\"oppositeId\":5,\"oppositeAuthor\":\"阿骑\",\"isnew\":1,\"newCount\":\"2\",\"lastmessage\":\"周末一起骑车吗\",\"lastdateline\":1700000600},"
                            + "{\"oppositeId\":6,\"oppositeAuthor\":\"老王\",\"lastmessage\":\"车还在\",\"lastdateline\":1700000000}]");
                }
                if (path.endsWith("/uic/message/fetchSystemList")) {
                    // Two system notices; the notices test waits until both contents are visible.
                    return ok("[{\"id\":\"1\",\"title\":\"勋章到账\",\"content\":\"你获得了新勋章：百公里骑士\",\"dateline\":1699920000,\"jumpUrl\":\"\",\"url\":\"https://example.com/m\"},"
                            + "{\"id\":\"2\",\"title\":\"活动提醒\",\"content\":\"周末骑行活动报名开始\",\"dateline\":1699833600,\"jumpUrl\":\"\",\"url\":\"\"}]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // api.url("/") gives the server's root URL, including its chosen port and a trailing
        // slash.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // The value is inserted raw after code "0" and an empty msg, so the caller must pass valid
    // JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper (and its frames) until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 50 ms of real time so network answers can arrive, then advances the
        // looper clock by 50 ms so delayed posts and frames run.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Rechecks after the loop, so a timeout fails here rather than in a later lookup.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown view holding exactly this text, or null. */
    private static TextView textView(View view, String text) {
        // Searches depth-first with children in index order. Visibility is checked only on the
        // matching view itself, not on its parents.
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
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Before
    public void logIn() {
        // Runs before each test so every screen sees uid 1024, the authorid of one of the served
        // chat messages.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void systemNoticesListTheServersTwoMessages() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageSystemDetailActivity.startNotify(host);
        MessageSystemDetailActivity notices = open(MessageSystemDetailActivity.class, started(host));
        View page = notices.getWindow().getDecorView();
        waitFor(() -> textView(page, "你获得了新勋章：百公里骑士") != null && textView(page, "周末骑行活动报名开始") != null);
        ReadableScreen.assertReadable(notices);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void privateChatShowsTheServersMessagesAndATapOnTheSenderOpensTheUser() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatDetailActivity.Companion.actionStart(host, 5, null, null);
        ChatDetailActivity chat = open(ChatDetailActivity.class, started(host));
        RecyclerView rows = chat.findViewById(R.id.recyclerView);

        // Waits for the message from uid 5, then checks that the own message from 1024 is also
        // present.
        waitFor(() -> textView(rows, "你好，车还在吗") != null);
        assertNotNull(textView(rows, "本田 CB400 转让"));
        ReadableScreen.assertReadable(chat);
        // Climbs two parents from the message text to its row, which holds the sender's avatar;
        // this relies on the text sitting exactly two levels below the row root.
        View greeting = (View) textView(rows, "你好，车还在吗").getParent().getParent();
        tap(greeting.findViewById(R.id.id_avatar));
        // The avatar tap must start the user bio screen; if no intent was recorded, the next line
        // throws a NullPointerException.
        Intent user = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserBio2Activity.class.getName(), user.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void messageCentreListsTheServersConversationsUnderItsTab() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.startNotify(host);
        FragmentContainerActivity centre = open(FragmentContainerActivity.class, started(host));
        View page = centre.getWindow().getDecorView();
        waitFor(() -> textView(page, "周末一起骑车吗") != null && textView(page, "老王") != null);
        // The tab strip must carry a visible "消息" label.
        assertNotNull(textView(centre.findViewById(R.id.ftablayout), "消息"));
        ReadableScreen.assertReadable(centre);
    }
}
