/*
 * Robolectric tests that each app flow records a start for its background service, and that the
 * service, once built from that intent, sends its first request. A MockWebServer for the whole
 * class serves two apk paths, one plain and one chunked and throttled, answers 404 to the rest,
 * and logs every path in asked. Each test triggers its flow on a host activity. start then checks
 * the recorded service intent and runs create and startCommand, and awaitRequest polls until the
 * expected path appears. Services are built by hand because Robolectric records starts without
 * running them.
 */
package com.ralrarix.motorfans.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.business.ad.manager.DownloadService;
import com.ralrarix.motorfans.business.ad.manager.InstallReceiver;
import com.ralrarix.motorfans.business.bean.AdThirdXDTO;
import com.ralrarix.motorfans.edit.PublishService;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.riding.RodeUploadService;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The app's background services, each started the way its caller starts it, begin their work. */
@RunWith(RobolectricTestRunner.class)
// APIs are made once a sandbox: naming this package too gives these tests a sandbox of their own,
// whose requests go to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.service"})
public class StartedServicesTest {

    // Started once for the class; its root URL is set as a property before any test runs.
    private static final MockWebServer server = new MockWebServer();
    // The full path and query of each request, in arrival order. It is written by the server's
    // thread and read by the tests, hence copy-on-write, and it is never cleared between tests.
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    // The body of the chunked apk, which is compared with what the installer is handed.
    private static final String RIDER_APK = "PK-rider-app-in-chunks";

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query, so the exact matches below only fit requests without
                // one.
                asked.add(request.getPath());
                if (request.getPath().equals("/app/motor.apk")) return new MockResponse().setBody("apk");
                // sent in chunks, slowly and with no length
                if (request.getPath().equals("/app/rider.apk")) {
                    // The 22-byte body goes out in chunks of 4 bytes, with 4 bytes let through
                    // every 100 ms, and carries no Content-Length. The download therefore spans
                    // several periods.
                    return new MockResponse().setChunkedBody(RIDER_APK, 4).throttleBody(4, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                // Every other path, including the tracker and API calls, gets a 404 but is still
                // logged.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set before any test builds a service.
        System.setProperty("api.base.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        server.shutdown();
    }

    /**
     * Each test has an app and folders of its own, but what an install keeps for the process stays: the file
     * provider's folders and the install receiver's registration. They are forgotten after each test.
     */
    @After
    public void forgetWhatAnInstallKept() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The flag is reset so the next test's install starts from an unregistered receiver.
        InstallReceiver.Companion.setHasRegister(false);
    }

    @Test
    public void aDownloadAdStartsTheServiceThatFetchesAndInstallsTheApp() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdThirdXDTO.AdEntity ad = new AdThirdXDTO.AdEntity();
        // ACTION_DOWN marks a download ad, and uploadClick is the call a tap on it makes.
        ad.action = AdThirdXDTO.ACTION_DOWN;
        ad.url = "https://cdn.ads.example/app/motor.apk";
        ad.installed_urls = Collections.singletonList("https://track.ads.example/installed");
        ad.uploadClick(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Off Wi-Fi (no network is reported here) the app asks first; the download goes on with "下载".
        assertNull(shadowOf(host).peekNextStartedService());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();

        // start consumes the one recorded service start, checks that it names DownloadService, and
        // runs it.
        start(DownloadService.class, host);
        awaitRequest("/app/motor.apk");
        Intent install = null;
        // Up to 50 polls of 50 ms. The download runs off the main thread, so each pass idles the
        // main looper to let a posted start happen.
        for (int i = 0; i < 50 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(install);
        // The installer intent is recognised by the apk MIME type, not by a component.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Once the system has installed it, the ad's install trackers hear of it.
        host.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.ads.motor")));
        // awaitRequest matches whole paths, so the tracker call must arrive as exactly /installed,
        // with no query.
        awaitRequest("/installed");
    }

    @Test
    public void aDownloadAdWhoseAppComesWithoutALengthInstallsItOnceAndWhole() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdThirdXDTO.AdEntity ad = new AdThirdXDTO.AdEntity();
        ad.action = AdThirdXDTO.ACTION_DOWN;
        ad.url = "https://cdn.ads.example/app/rider.apk";
        // No installed_urls are set here, so only the download and the install are checked.
        ad.uploadClick(host);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();

        start(DownloadService.class, host);
        awaitRequest("/app/rider.apk");
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(install);
        // the installer is handed the whole app, and only once
        try (java.io.InputStream apk = host.getContentResolver().openInputStream(install.getData())) {
            // All 22 bytes must match, so a cut-short or doubled file fails.
            assertEquals(RIDER_APK, new String(apk.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
        // Ten more passes of 50 ms, about half a second, during which no second install may start.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }

    @Test
    public void publishingAPostStartsTheServiceThatSendsIt() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublishParams post = new PublishParams();
        post.type = "moment";
        post.content.add(ContentBean.createTextBean("a ride by the lake"));
        // With a null second argument, newInstance records the service start on the host; start
        // then runs it.
        PublishService.newInstance(host, null, post);

        start(PublishService.class, host);
        // The post's request must reach the server; its answer is a 404.
        awaitRequest("/forum/public/businessEssayController/action-22001");
    }

    @Test
    public void uploadingARideStartsTheServiceThatSendsItsTrack() throws InterruptedException {
        RideData ride = new RideData();
        ride.imageUrl = "https://img.example/ride/shot.png";
        // save must return true; the point below then links to the ride through rideId, set to the
        // ride's startTime.
        assertTrue(ride.save());
        LocationData point = new LocationData();
        point.rideId = ride.startTime;
        point.lat = 30.27;
        point.lon = 120.15;
        assertTrue(point.save());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RodeUploadService.Companion.newInstance(host, ride.startTime);

        // The service is started with the ride's startTime, the same value stored in the point's
        // rideId.
        start(RodeUploadService.class, host);
        // The track goes to the storage that the upload-signing API names.
        awaitRequest("/pirate/media/aliyun/v4/sts");
    }

    // Takes the next recorded service start, so each call consumes one, and fails if that start is
    // for another service. startCommand(0, 1) passes flags 0 and start id 1, as a first start
    // would.
    private static <S extends android.app.Service> void start(Class<S> service, FragmentActivity host) {
        Intent start = shadowOf(host).getNextStartedService();
        assertNotNull(start);
        assertEquals(service.getName(), start.getComponent().getClassName());
        Robolectric.buildService(service, start).create().startCommand(0, 1);
    }

    private static void awaitRequest(String path) throws InterruptedException {
        // Up to 100 passes of 100 ms, ten seconds in all. Each pass idles the main looper first,
        // so callbacks the service posts there can send the next request.
        for (int i = 0; i < 100 && !asked.contains(path); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(path + " not in " + asked, asked.contains(path));
    }
}
