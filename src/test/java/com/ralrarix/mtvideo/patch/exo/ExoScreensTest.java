/*
 * Opens ExoSimpleVideoPlayActivity against a local MockWebServer on a 360 by 640 dp screen. It
 * checks that the player requests the exact path it was given, hides its cover and play button,
 * and passes ReadableScreen's check. The server answers 404, so the test relies only on the
 * request being made, not on any playback.
 */
package com.ralrarix.mtvideo.patch.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.mtvideo.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ExoScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void simplePlayerFetchesTheVideoAndHidesItsCover() throws IOException, InterruptedException {
        MockWebServer media = new MockWebServer();
        // A single queued 404 is enough, because only the first request is inspected.
        media.enqueue(new MockResponse().setResponseCode(404));
        media.start();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // Passes the server URL as the video and an empty cover URL.
            ExoSimpleVideoPlayActivity.Companion.start(host, media.url("/ride.mp4").toString(), "");
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertNotNull(intent);
            ExoSimpleVideoPlayActivity player = Robolectric.buildActivity(ExoSimpleVideoPlayActivity.class, intent).setup().get();

            RecordedRequest asked = null;
            // The fetch needs main-looper work and time to arrive. Each round therefore idles the
            // looper, then waits up to 100 ms for a request, for at most 100 rounds (about 10 s).
            for (int i = 0; i < 100 && asked == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                asked = media.takeRequest(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(asked);
            // The player must request exactly the path it was given.
            assertEquals("/ride.mp4", asked.getPath());
            assertEquals(View.GONE, player.findViewById(R.id.iv_cover).getVisibility());
            assertEquals(View.GONE, player.findViewById(R.id.iv_play).getVisibility());
            ReadableScreen.assertReadable(player);
        } finally {
            // Runs in finally so that the server is stopped even when an assertion fails.
            media.shutdown();
        }
    }
}
