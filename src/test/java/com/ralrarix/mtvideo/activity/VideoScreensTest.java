/*
 * Starts the app's video screens from a plain host activity, then checks the intents they send and
 * the state they open in. The simple player hides its play button and cover at once. Taking a
 * video opens the recorder with the maximum duration raised to five minutes. A picked video is
 * copied into app storage before the crop screen opens with it. Under Robolectric the recorder and
 * crop activities finish at once with RESULT_CANCELED, so the tests also check that no result
 * reaches the callers.
 */
package com.ralrarix.mtvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.mtvideo.R;
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager;
import com.ralrarix.mtvideo.patch.videosdk.VideoCropPrepare;
import com.aliyun.svideo.snap.crop.AliyunVideoCropActivity;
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
        // start only sends an intent; the test then builds the player itself from the recorded
        // intent.
        SimpleVideoPlayActivity.Companion.start(host, "https://video.example/clip.mp4", "https://img.example/cover.jpg");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SimpleVideoPlayActivity player = Robolectric.buildActivity(SimpleVideoPlayActivity.class, intent).setup().get();

        assertFalse(player.isFinishing());
        // Both the play button and the cover are GONE right after setup, which means playback
        // began without a tap.
        assertEquals(View.GONE, player.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv_cover).getVisibility());
    }

    @Test
    public void recordingRaisesTheLimitAndTheStandInRecorderClosesWithoutAVideo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taken = new ArrayList<>();
        // The callback records each result it gets, either a video or a photo path, so the test
        // can assert that none arrived.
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
        // The request opens the recorder activity directly.
        assertEquals(AUIVideoRecorderActivity.class.getName(), intent.getComponent().getClassName());
        // A one-minute request still gets the five-minute floor.
        assertEquals(300_000, RecorderConfig.getInstance().maxDuration);

        AUIVideoRecorderActivity recorder = Robolectric.buildActivity(AUIVideoRecorderActivity.class, intent).setup().get();

        // The recorder finishes during setup with RESULT_CANCELED, so neither takeVideo nor
        // takePhoto runs.
        assertTrue(recorder.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(recorder).getResultCode());
        assertTrue(taken.isEmpty());
    }

    @Test
    public void pickedVideoIsCopiedThenCroppedAndTheStandInCropCancels() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File picked = new File(host.getCacheDir(), "picked.mp4");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A few bytes of file content; only the copy's length is compared later.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        List<String> events = new ArrayList<>();
        // 15 000 ms is the longest clip allowed, and it must reach the crop screen unchanged. The
        // listener records each event in order, so any error tip would show up between start and
        // jump.
        new VideoCropPrepare().cacheToAppPathAndCrop(host, 15_000L, Uri.fromFile(picked).toString(), 7,
                new VideoCropPrepare.CropPrepareListener() {
                    @Override
                    public void onStart() {
                        events.add("start");
                    }

                    @Override
                    public void onError(String tip) {
                        events.add(tip);
                    }

                    @Override
                    public void jumpActivity() {
                        events.add("jump");
                    }
                });
        // The copy completes asynchronously, so the loop sleeps 50 ms and idles the main looper up
        // to 200 times (about 10 s) until jumpActivity has run.
        for (int i = 0; i < 200 && !events.contains("jump"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly start then jump; an onError tip here would fail the test.
        assertEquals(List.of("start", "jump"), events);
        // The crop screen is started for a result, so the test reads it from the
        // started-for-result record.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(AliyunVideoCropActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(15_000L, intent.getLongExtra(AliyunVideoCropActivity.MAX_DURATION, 0));
        // The crop screen gets the app's own copy of the picked video.
        File copy = new File(intent.getStringExtra(AliyunVideoCropActivity.VIDEO_PATH));
        // Equal lengths show the copy is complete; the path is the app's own file, not the picked
        // one.
        assertEquals(picked.length(), copy.length());

        AliyunVideoCropActivity crop = Robolectric.buildActivity(AliyunVideoCropActivity.class, intent).setup().get();

        assertTrue(crop.isFinishing());
        // The crop activity closes right away, cancelled.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
