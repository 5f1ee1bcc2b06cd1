/*
 * Runs the won-prize starter against a local MockWebServer that answers only the win-pop-info
 * path, then finds the dialog fragment the starter adds, checks its prize text and share targets,
 * taps save and finally the close mark. The server starts and its URL is published as a system
 * property once before the tests, and both are undone after them. waitFor pumps the main looper
 * while the answer travels, and shownText searches the dialog's visible view tree for an exact
 * text.
 */
package com.ralrarix.motorfans.mine.sign.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The prize a user has won, as the app's starter shows it once the server answers: the dialog's share targets show
 * a picture over each word, and 保存相册 saves the card to the album. The extra instrumented package gives this class a
 * sandbox of its own, with this class's server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.mine.sign.reward"})
public class RewardGotServerTest {

    // One server for the class, static so the class-level setup and teardown hooks can reach it.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by path suffix, so any base prefix still reaches this answer; the body
                // is the code/msg/value envelope holding the prize fields, such as 头盔一顶, that the
                // test then looks for.
                if (request.getRequestUrl().encodedPath().endsWith("/mall/snatch/userWinPopInfo")) {
                    return new MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"userName\":\"阿骑\",\"level\":3,"
                                    + "\"prizeName\":\"头盔一顶\",\"slogan\":\"签到好礼\",\"prizeTitle\":\"连续签到七天\",\"appGot\":0}}");
                }
                // Every other request gets a 404, so an unexpected call fails instead of returning
                // data.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set after start so the URL carries the port the server is bound to.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is JVM-wide, so it is cleared before the server goes away.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    /** Runs the main looper until the value is there, for at most ten seconds. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T got = value.get();
        // The loop continues while the value is null or Boolean.FALSE, so one helper serves both
        // object lookups and boolean checks; each of at most 200 rounds sleeps 50 ms for the
        // network threads and advances the looper clock 50 ms so delayed posts fire too.
        for (int i = 0; i < 200 && (got == null || Boolean.FALSE.equals(got)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            got = value.get();
        }
        assertNotNull(got);
        return got;
    }

    // Depth-first search in child order that returns the first visible TextView whose text equals
    // the given text exactly, or null.
    private static TextView shownText(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text under a gone or invisible
        // parent is never found.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theWonPrizeShowsItsShareTargetsAndSavesItsCard() throws Exception {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog fragment appears only after the starter's request is answered, hence the
        // waits that follow.
        new RewardGotStarter(host.getSupportFragmentManager()).start();
        // Yields null, and so another round, until a RewardGotTipDialog has been added to the
        // host's fragment manager.
        DialogFragment shown = waitFor(() -> (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RewardGotTipDialog).findFirst().orElse(null));
        // getDialog stays null until the fragment has created its dialog, so a second wait follows
        // the first.
        Dialog dialog = waitFor(shown::getDialog);
        // A last idle lets the dialog lay out and bind its texts before its view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View window = dialog.getWindow().getDecorView();
        assertNotNull(shownText(window, "头盔一顶"));

        // each share target shows its picture over its word
        for (String word : new String[] {"保存相册", "微信", "朋友圈", "QQ"}) {
            TextView text = shownText(window, word);
            assertNotNull(word, text);
            // Each word is expected to sit in a parent whose first child is the picture.
            assertTrue(word, ((ViewGroup) text.getParent()).getChildAt(0) instanceof ImageView);
        }
        ReadableScreen.assertReadable(dialog);

        // 保存相册 captures the card and hands the saved picture to the album's scanner
        View save = (View) shownText(window, "保存相册").getParent();
        // performClick returns true only if a click listener ran, so this also checks that the
        // save target is wired.
        assertTrue(save.performClick());
        // The saved picture shows up as a media-scanner broadcast recorded on the application's
        // shadow, polled until one appears.
        Intent scan = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().orElse(null));
        // The scanned file's name must begin with MotorFanReward_; the whole data URI is the
        // failure message.
        assertTrue(scan.getData().toString(), scan.getData().getLastPathSegment().startsWith("MotorFanReward_"));

        // the close mark closes it
        window.findViewById(R.id.imageClose).performClick();
        // Runs pending main-looper work so the dismissal has taken effect before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
