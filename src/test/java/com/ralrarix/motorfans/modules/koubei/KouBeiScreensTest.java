/*
 * Runs the motor choice screen against a local MockWebServer that answers the driver licence list
 * with two motors of different status. The server starts before the class, and its URL goes into
 * the api.base.url property. The test logs a user in and builds the screen from its result
 * contract's intent. It then polls until the list has two items and checks that the screen is
 * readable.
 */
package com.ralrarix.motorfans.modules.koubei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.koubei.post.target.Contract;
import com.ralrarix.motorfans.modules.koubei.post.target.TargetKouBeiMotorChooseActivity;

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
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.koubei"})
public class KouBeiScreensTest {

    // Static and shared by the class-level setup and teardown that start and stop it.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes any query string, so the match is a prefix test on the path and
                // tolerates parameters after it.
                if (request.getPath().startsWith("/carport/driver/license/user/list/v2")) {
                    // The body uses the code/msg/value envelope with code "0"; the list holds two
                    // motors whose status values are 1 and 0.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"carId\":3,\"status\":1,\"brandName\":\"春风\",\"goodName\":\"250SR\"},"
                            + "{\"carId\":4,\"status\":0,\"brandName\":\"本田\",\"goodName\":\"CB400F\"}]}");
                }
                // Every other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The screen's list request reaches this server through this property, so it is set before
        // the activity is built.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown, so a later test class does not pick up this address.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motorChoiceListsCertifiedMotorsAndTheCreateEntry() throws InterruptedException {
        // A user id and token are set before the screen is built, ahead of its list request.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent comes from the same activity result contract a caller would use, with null as
        // the contract's input, so the screen receives the extras it would really get.
        TargetKouBeiMotorChooseActivity choose = Robolectric.buildActivity(TargetKouBeiMotorChooseActivity.class,
                new Contract.MotorCertifyTargetResultContract().createIntent(host, null)).setup().get();

        // The list is found by walking the window's views rather than by id.
        RecyclerView list = findList(choose.getWindow().getDecorView());
        // Polls up to 50 times. Sleeping lets the network answer arrive, and idleFor advances the
        // main looper 100 ms to run posted work; the loop stops as soon as two items are there.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the certified motor (the one under review is left out) and the "create" entry
        assertEquals(2, list.getAdapter().getItemCount());
        // Readability is checked only after the list has filled, so the motor row and the create
        // entry are both covered.
        ReadableScreen.assertReadable(choose);
    }

    // Depth-first search that returns the first RecyclerView in child order, or null when there is
    // none.
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
