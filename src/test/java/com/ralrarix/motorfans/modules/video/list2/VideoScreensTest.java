/*
 * Two Robolectric tests for the mini video screens. One opens MiniSingleVideoListActivity with the
 * extras its callers pass: a moment wrapping one video, a car name and a tag. It then checks that
 * the car name appears in the description view. The other builds MiniVideoView2 in code on a bare
 * activity and starts it on a URL resource. It then runs the host through a lifecycle delegate's
 * pause and resume and checks the view is still playing.
 */
package com.ralrarix.motorfans.modules.video.list2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;
import com.ralrarix.motorfans.modules.video.mini.AbsMiniVideoViewLifecycleDelegate;
import com.ralrarix.motorfans.modules.video.mini.MiniVideoView2;
import com.ralrarix.mtvideo.res.StringUrlRes;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class VideoScreensTest {

    @Test
    public void singleVideoOpensOnTheTappedVideo() {
        // As the motor video book starts it: one video wrapped as a moment, the car's name, the video's tag.
        VodInfoEntity video = new VodInfoEntity();
        video.link = "http://127.0.0.1/v.mp4";
        video.img = "http://127.0.0.1/v.jpg";
        // The moment carries only this one video and id 31; of the video, only the link and the
        // cover image are filled.
        DyMiniMomentVoImpl moment = new DyMiniMomentVoImpl.Builder()
                .vodInfo(Collections.singletonList(video)).id(31).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniSingleVideoListActivity.class)
                .putExtra(MiniSingleVideoListActivity.EXTRA_SERI_PLAY_TARGET, moment)
                .putExtra(MiniSingleVideoListActivity.EXTRA_CARNAME, "春风 450SR")
                .putExtra(MiniSingleVideoListActivity.EXTRA_VIDEO_TAG, "试驾");
        ActivityController<MiniSingleVideoListActivity> screen =
                Robolectric.buildActivity(MiniSingleVideoListActivity.class, intent).setup();

        assertFalse(screen.get().isFinishing());
        assertEquals("春风 450SR", ((TextView) screen.get().findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void aMiniVideoBuiltInCodeKeepsPlayingAfterItsScreenIsPausedAndResumed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MiniVideoView2 video = new MiniVideoView2(host);
        video.setVideoRes(new StringUrlRes("http://127.0.0.1/v.mp4"));
        // start() must succeed first; otherwise the final isPlaying check would say nothing about
        // the pause and resume.
        assertTrue(video.start());
        // Both context hooks are left empty, so whatever keeps playback going through pause and
        // resume comes from the base delegate itself.
        AbsMiniVideoViewLifecycleDelegate<MiniVideoView2> delegate = new AbsMiniVideoViewLifecycleDelegate<MiniVideoView2>(video) {
            @Override
            public void onContextPause(Context ctx, AliPlayer player) {
            }

            @Override
            public void onContextResume(Context ctx, AliPlayer player) {
            }
        };

        // Pause then resume, with the host as context, in the order a screen going away and coming
        // back would give.
        delegate.onPause(host);
        delegate.onResume(host);

        assertTrue(video.isPlaying());
    }
}
