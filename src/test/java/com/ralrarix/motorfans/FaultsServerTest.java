package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.zenderen.android.util.EncryptHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

/**
 * Jobs of issue 22 that talk to the API, against a local server. The API singletons keep the server
 * they were first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.account.login"})
public class FaultsServerTest {

    /** A Base64 AES-128 key: the deployment setting that field encryption reads. */
    private static final String FIELD_KEY = "MDEyMzQ1Njc4OWFiY2RlZg==";

    private static final MockWebServer api = new MockWebServer();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/uic/account/sendVerifyCodeV2")) {
                    return ok("\"\"");
                }
                if (path.endsWith("/uic/account/loginViaPhoneCode")) {
                    return ok("{\"uid\":2048,\"token\":\"t-2048\",\"username\":\"阿骑\",\"mobile\":\"13800138000\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty("aes.field.key", FIELD_KEY);
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty("aes.field.key");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecordedRequest request(String pathEnd) {
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().endsWith(pathEnd)) return r;
        }
        return null;
    }

    private static String field(RecordedRequest request, String name) {
        return okhttp3.HttpUrl.get("http://x/?" + request.getBody().clone().readUtf8()).queryParameter(name);
    }

    @Test
    public void phoneSignInAsksACodeSignsInAndKeepsTheUser() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.startLogin(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PhoneFastLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class, intent).setup().get();

        ((EditText) login.findViewById(R.id.fast_login_et_phone)).setText("13800138000");
        login.findViewById(R.id.fast_login_btn_get_code).performClick();
        waitFor(() -> request("/uic/account/sendVerifyCodeV2") != null);
        String sent = field(request("/uic/account/sendVerifyCodeV2"), "mobile");
        assertEquals("13800138000", EncryptHelper.AesHelper.decrypt(sent, EncryptHelper.AesHelper.getKey(FIELD_KEY)));

        ((EditText) login.findViewById(R.id.fast_login_et_code)).setText("6789");
        login.findViewById(R.id.vPrivacyLL).performClick();
        login.findViewById(R.id.fast_login_tv).performClick();
        waitFor(() -> IUserInfoHolder.userInfo.getUid() == 2048 && login.isFinishing());
        RecordedRequest signIn = request("/uic/account/loginViaPhoneCode");
        assertEquals("6789", field(signIn, "code"));
        assertEquals("13800138000", EncryptHelper.AesHelper.decrypt(field(signIn, "mobile"), EncryptHelper.AesHelper.getKey(FIELD_KEY)));
        assertEquals(2048, (int) SharePrefrenceUtil.getInstance().read("uid", 0));
        assertEquals("t-2048", SharePrefrenceUtil.getInstance().read("token", ""));
    }
}
