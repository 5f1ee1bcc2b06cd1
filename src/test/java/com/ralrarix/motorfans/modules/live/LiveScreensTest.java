package com.ralrarix.motorfans.modules.live;

import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveChannelFragment;
import com.ralrarix.motorfans.modules.live.gift.address.AddGiftAddressActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class LiveScreensTest {

    @Test
    public void liveListHostsTheLiveChannel() {
        ActivityController<LiveSubListActivity> screen =
                Robolectric.buildActivity(LiveSubListActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), LiveSubListActivity.class)).setup();

        assertFalse(screen.get().isFinishing());
        boolean hosted = false;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            hosted |= f instanceof FeedLiveChannelFragment;
        }
        org.junit.Assert.assertTrue(hosted);
    }

    @Test
    public void giftAddressOpensForTheLuckyBag() {
        // As the live gift dialog starts it: the lucky bag id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGiftAddressActivity.class)
                .putExtra(AddGiftAddressActivity.EXTRA_LUCKY_ID, "77");
        ActivityController<AddGiftAddressActivity> screen =
                Robolectric.buildActivity(AddGiftAddressActivity.class, intent).setup();

        assertFalse(screen.get().isFinishing());
        assertNotNull(screen.get().getPresenter());
    }
}
