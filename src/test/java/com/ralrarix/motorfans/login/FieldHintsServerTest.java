/*
 * Opens the phone sign-in form and the address edit form through the app's own starter methods,
 * and builds each form from the intent Robolectric recorded on a bare host activity. It then
 * checks that each field shows its own hint or a visible label and that the screen passes
 * ReadableScreen's check. One MockWebServer serves the whole class: startServer installs its
 * dispatcher, starts it and publishes its root URL in the api.base.url system property, and
 * stopServer undoes both.
 */
package com.ralrarix.motorfans.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.ralrarix.motorfans.modules.mine.address.AddressEditActivity;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in and address forms tell their fields apart: each field shows its hint or its label,
 * opened through the app's own starters with a local API server answering.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.login"})
public class FieldHintsServerTest {

    // Static and shared by both tests; it lives from startServer to stopServer, and its request
    // count is what the address test waits on.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the shipping-address list path gets a success body, code "0" with an empty
                // value array; startsWith still matches when a query string follows the path.
                if (request.getPath().startsWith("/uic/shippingaddress/user/list")) {
                    return new MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":[]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so that no later code in this JVM is handed the URL of a stopped
        // server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    public void signInShowsItsFieldsHintsAndAMalformedNumberGetsItsMessage() throws InterruptedException {
        // Robolectric records the intents a host starts instead of opening them, so the next
        // screen is built from the recorded intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.startLogin(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneFastLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class, next).setup().get();

        EditText phone = login.findViewById(R.id.fast_login_et_phone);
        EditText code = login.findViewById(R.id.fast_login_et_code);
        assertEquals("请输入手机号", String.valueOf(phone.getHint()));
        assertEquals("请输入验证码", String.valueOf(code.getHint()));
        ReadableScreen.assertReadable(login);

        // A seven-digit number is expected to be refused as malformed when a code is requested.
        phone.setText("1234567");
        login.findViewById(R.id.fast_login_btn_get_code).performClick();
        // The toast may be posted rather than shown at once, so the looper is advanced until one
        // exists.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The message is searched through the toast's view tree, so it matches wherever the layout
        // places the text.
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "手机号格式不正确"));
    }

    @Test
    public void addressEditShowsItsLabels() throws InterruptedException {
        // A uid and token are put in the shared user holder before the address screen starts, and
        // they stay set for later tests in the same sandbox.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressEditActivity.Companion.newInstance(host, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), next.getComponent().getClassName());
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, next).setup().get();
        // The test waits until the server has seen a request, then idles the main looper so that
        // work posted from the response has run before views are read.
        waitFor(() -> api.getRequestCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        View root = edit.getWindow().getDecorView();
        for (String label : new String[] {"收件人", "手机号", "送货地区", "详细地址"}) {
            View shown = find(root, label);
            assertNotNull(label, shown);
            // isShown also needs every ancestor to be visible, so a label inside a hidden group
            // fails here.
            assertTrue(label, shown.isShown());
        }
        assertEquals("请选择送货地区", String.valueOf(((EditText) edit.findViewById(R.id.addressEt)).getHint()));
        ReadableScreen.assertReadable(edit);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, ten seconds at most: each round gives background threads 50 ms of real
        // sleep and runs 50 ms of looper clock. The condition is checked before each round, so one
        // that is already true returns at once.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more so that a timeout fails here and not later as a null.
        assertTrue(done.getAsBoolean());
    }

    // Depth-first with the parent before its children, returning the first TextView whose text
    // equals the string character by character, or null when none does.
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
