/*
 * Runs the refit case detail screen under Robolectric against a local MockWebServer that takes the
 * place of the app's API. A @BeforeClass method starts the server and sets the api.base.url system
 * property, and an @AfterClass method clears it. A volatile flag decides whether the server
 * answers the case list and check list calls or answers 404. Check list requests record their case
 * id in a shared list, which a polling helper waits on.
 */
package com.zennerel.emotofine.refit.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.TestMainApplication;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.RefitJumpManager;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig;
import com.zennerel.emotofine.refit.parts.pk.PkScreensTest;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit.cases"})
public class CasesScreensTest {

    // One server is shared by every test in the class, so its responses depend on the static flag
    // and not on which test is running.
    private static final MockWebServer api = new MockWebServer();
    /** Set only by the case that walks two cases' check lists; the other cases get no case list. */
    private static volatile boolean answerTwoCases;
    /** The case ids whose check list was asked for, in order. */
    private static final List<String> checkListIds = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The list reply holds two cases, 88 and 89. Its haveNextPage value of "0" ends
                // the paging after one page.
                if (answerTwoCases && request.getPath().startsWith("/carport/userModifyRecord/v2/record/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"88\",\"title\":\"街车黑化改装\"},{\"id\":\"89\",\"title\":\"踏板复古改装\"}],"
                            + "\"ext\":{\"haveNextPage\":\"0\"}}");
                }
                if (answerTwoCases && request.getPath().startsWith("/carport/userModifyRecord/v2/getRecordUpdateList")) {
                    // Records the id query parameter of each request, in the order the requests
                    // arrive. This lets a test check which case the button asked about.
                    checkListIds.add(request.getRequestUrl().queryParameter("id"));
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{}}");
                }
                // Every other path gets a 404, so screens open with their requests failing, as no
                // test here depends on those answers.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Points the app at the server's root URL. The property has to be set before any screen
        // makes a request.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clears the property before the server stops, so later classes do not keep this class's
        // address.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void caseDetailOpensForTheTappedCase() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host activity only serves to launch the screen. The jump uses case id 88, and the
        // launch is checked through the intent the host started.
        RefitJumpManager.Companion.jumpToRefitCase(host, "88", "", "1", "", "2", "", "", "1", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCaseDetailActivity detail = Robolectric.buildActivity(RefitCaseDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.caseDrawerLayout));
        // the bar's title is the case's, which no server answers here
        ReadableScreen.allowingEmpty(R.id.title).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCheckListButtonAsksForTheListOfTheCaseTappedNext() throws InterruptedException {
        // The flag is turned on only for this test. The finally block turns it off and empties the
        // recorded ids, so the other tests still get 404s and start from an empty list.
        answerTwoCases = true;
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RefitJumpManager.Companion.jumpToRefitCase(host, "88", "", "1", "", "2", "", "", "2", "");
            RefitCaseDetailActivity detail = Robolectric.buildActivity(RefitCaseDetailActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            // Waits for the second case's title to appear, which shows the case list has loaded
            // before anything is clicked.
            PkScreensTest.waitFor(detail, "踏板复古改装");

            // The first click must ask for the check list of the opened case, 88.
            detail.findViewById(R.id.checkListBtn).performClick();
            waitForCheckList("88");
            RecyclerView cases = detail.findViewById(R.id.rightContent);
            // Child 1 is the second row, case 89. Tapping it should change the screen to that
            // case.
            cases.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("踏板复古改装", detail.<TextView>findViewById(R.id.title).getText().toString());
            detail.findViewById(R.id.checkListBtn).performClick();
            // After the switch, the same button must ask for 89 and not for the first case again.
            waitForCheckList("89");
        } finally {
            answerTwoCases = false;
            checkListIds.clear();
        }
    }

    // Polls up to 50 times, 100 ms apart, about 5 seconds in all. It idles the main looper on each
    // pass so that replies posted to it can run. The final assert lists the ids seen so far to
    // help explain a failure.
    private static void waitForCheckList(String id) throws InterruptedException {
        for (int i = 0; i < 50 && !checkListIds.contains(id); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("check list asked for " + checkListIds, checkListIds.contains(id));
    }
}
