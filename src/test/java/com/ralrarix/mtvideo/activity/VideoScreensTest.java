package com.ralrarix.mtvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.mtvideo.R;
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager;
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;
import com.aliyun.svideo.recorder.RecorderConfig;
import com.aliyun.svideo.editor.bean.EditResultBean;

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

    @Test
    public void recordingRaisesTheLimitAndTheStandInRecorderClosesWithoutAVideo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taken = new ArrayList<>();
        new TakePicOrVideoManager().startTake(host, new TakePicOrVideoManager.TakeCallback() {
            @Override
            public void takeVideo(EditResultBean bean) {
                taken.add("video");
            }

            @Override
            public void takePhoto(String path) {
                taken.add(path);
            }
        }, 60_000);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AUIVideoRecorderActivity.class.getName(), intent.getComponent().getClassName());
        // A one-minute request still gets the five-minute floor.
        assertEquals(300_000, RecorderConfig.getInstance().maxDuration);

        AUIVideoRecorderActivity recorder = Robolectric.buildActivity(AUIVideoRecorderActivity.class, intent).setup().get();

        assertTrue(recorder.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(recorder).getResultCode());
        assertTrue(taken.isEmpty());
    }
}
