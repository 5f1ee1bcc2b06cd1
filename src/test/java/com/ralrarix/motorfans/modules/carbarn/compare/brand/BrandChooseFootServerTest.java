/*
 * Tests the brand chooser's foot against a local server that answers only the all-brands list,
 * with two brands, and returns 404 for every other path. Each test opens the chooser the way the
 * app does: a plain host activity calls the starter, and the captured intent builds the chooser.
 * The test then waits on the main looper until the list has loaded, finds the foot entries by
 * their shown text, and taps them. One test expects the manual-input and feedback screens to open.
 * The other expects a preselected brand to be cleared by reset, so that confirm returns an empty
 * list.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.ManualInputModelActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorModelFeedbackActivity;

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

/**
 * The brand picker's foot: the manual-input and feedback entries under the list in single choice,
 * and the reset and confirm buttons of multiple choice, read by their words and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.carbarn.compare.brand"})
public class BrandChooseFootServerTest {

    // One server serves the whole class: it is started once before the tests and shut down once
    // after them.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching on the end of the encoded path lets the request match whatever prefix
                // the base URL adds; the two brands, 12 and 13, carry the letters C and W.
                if (request.getRequestUrl().encodedPath().endsWith("/carport/brand/v2/all/list")) {
                    return new MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":[{\"brandId\":12,\"brandName\":\"春风\",\"brandLogo\":\"\",\"aleph\":\"C\"},"
                                    + "{\"brandId\":13,\"brandName\":\"无极\",\"brandLogo\":\"\",\"aleph\":\"W\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The URL is taken after start so that it carries the port the server was given.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clearing the property before shutdown leaves no address to this stopped server for
        // anything that reads it later in the JVM.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 50 ms of real time so the server's answer can arrive, then moves the
        // main looper's clock 20 ms so delayed posts run; 200 rounds give the ten seconds, and the
        // loop stops as soon as the condition holds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown TextView under root whose text is text, or null. */
    private static TextView findText(View root, String text) {
        // contentEquals compares the CharSequence as shown, so styled text still matches; isShown
        // drops views that are hidden themselves or under a hidden parent; the search is depth
        // first in child order.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the entry that shows text: the nearest ancestor that takes clicks. */
    private static void tap(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        // Text usually sits inside a clickable row, so the walk climbs to the first ancestor with
        // a listener; above the decor view the parent is not a View, which yields null and fails
        // the assertion below.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no clickable entry shows " + text, view);
        view.performClick();
        // Running the posted work lets the caller read the intent that the click started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BrandChooseActivity open(MotorChooseConfig.BrandChooseConfig brands, int requestCode) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandChooseActivity.Starter.start(from, "action.add", requestCode, new MotorChooseConfig(brands,
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build()));
        // The real chooser is built from the intent the starter sent, so it receives exactly the
        // extras and request code the starter put there.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(BrandChooseActivity.class, intent).setup().get();
    }

    @Test
    public void footOffersManualInputAndModelFeedbackByTheirWords() throws InterruptedException {
        // The shared static user holder gets a uid and token before the chooser opens.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        BrandChooseActivity chooser = open(MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction("action.add").withEnable(true).withEnableManual(true).build(),
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR);
        View decor = chooser.getWindow().getDecorView();

        // Waiting for the last server brand and for the manual entry means both the list and the
        // foot are in place before anything is read.
        waitFor(() -> findText(decor, "无极") != null && findText(decor, "手动输入车型") != null);
        assertNotNull(findText(decor, "反馈品牌"));
        assertNotNull(findText(decor, "反馈车型"));
        // the search header's layout holds texts of the brand screen that the header never fills
        ReadableScreen.allowingEmpty(R.id.bar_tv_title, R.id.id_section, R.id.tvNotRelation).assertReadable(chooser);

        tap(chooser, "手动输入车型");
        Intent manual = shadowOf(chooser).getNextStartedActivity();
        assertNotNull(manual);
        assertEquals(ManualInputModelActivity.class.getName(), manual.getComponent().getClassName());

        tap(chooser, "反馈车型");
        // getNextStartedActivity removes the intent it returns, so this sees only the intent
        // started by the feedback tap.
        Intent feedback = shadowOf(chooser).getNextStartedActivity();
        assertNotNull(feedback);
        assertEquals(MotorModelFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void multipleChoiceResetClearsTheChosenBrandsBeforeConfirming() throws InterruptedException {
        BrandEntity chosen = new BrandEntity();
        // Brand 12 is the first brand the server returns, so the preselection matches a listed
        // brand.
        chosen.brandId = 12;
        chosen.brandName = "春风";
        ArrayList<BrandEntity> preselected = new ArrayList<>();
        preselected.add(chosen);
        BrandChooseActivity chooser = open(MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction("action.add").withEnable(true).isMultipleSelect(true).withSelectBrandsList(preselected).build(),
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_ONLY_BRANDS);
        View decor = chooser.getWindow().getDecorView();

        waitFor(() -> findText(decor, "无极") != null);
        assertNotNull(findText(decor, "重置"));
        assertNotNull(findText(decor, "确定"));
        ReadableScreen.allowingEmpty(R.id.bar_tv_title, R.id.id_section, R.id.tvNotRelation).assertReadable(chooser);

        tap(chooser, "重置");
        // Reset must hide the view with id ll_conditions, which holds the chosen brands.
        assertFalse(chooser.findViewById(R.id.ll_conditions).isShown());
        tap(chooser, "确定");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // getSerializableExtra returns a Serializable, so the list is cast unchecked; confirm
        // after reset must finish with RESULT_OK and no brands.
        List<Object> brands = (List<Object>) shadowOf(chooser).getResultIntent()
                .getSerializableExtra(BrandChooseActivity.Starter.EXTRA_SERIALIZABLE_BRAND_DETAIL);
        assertTrue(brands.isEmpty());
    }
}
