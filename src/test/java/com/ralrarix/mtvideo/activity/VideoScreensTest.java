package com.ralrarix.mtvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.mtvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class VideoScreensTest {

    @Test
    public void videoPlayerStartsPlayingAtOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SimpleVideoPlayActivity.Companion.start(host, "https://video.example/clip.mp4", "https://img.example/cover.jpg");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SimpleVideoPlayActivity player = Robolectric.buildActivity(SimpleVideoPlayActivity.class, intent).setup().get();

        assertFalse(player.isFinishing());
        assertEquals(View.GONE, player.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv_cover).getVisibility());
    }
}
