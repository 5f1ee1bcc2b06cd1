/*
 * Checks that the shared ad-dialog manager turns a pending ad into a visible dialog, under
 * Robolectric with the test application. An ad is set as pending, showAd is called on a fresh
 * activity, and the main looper is run. The callback's result, the latest dialog and the emptied
 * pending slot are then checked together.
 */
package com.ralrarix.motorfans.business.ad.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.business.ad.vh.AdDialog;
import com.ralrarix.motorfans.business.bean.AdInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class GlobalWHDialogManagerTest {

    @Test
    public void aPendingOwnAdIsShownInItsDialogWhenShowAdReportsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager is a single shared instance, so the ad set as pending here stays in it until
        // showAd uses it.
        GlobalWHDialogManager manager = GlobalWHDialogManager.SingleHolder.INSTANCE.getMInstance();
        AdInfoBean ad = new AdInfoBean();
        ad.id = "5";
        ad.adName = "春季特卖";
        manager.setPendingAdInfo(ad);
        // A one-element array lets the lambda record the result, because a lambda can only capture
        // effectively final locals.
        boolean[] reported = {false};

        manager.showAd(activity, "", shown -> {
            reported[0] = shown;
            return Unit.INSTANCE;
        });
        // Runs every task posted to the main looper, so whatever showAd queued has finished before
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(reported[0]);
        // the success reported must be the own ad's dialog on screen, and the ad is used up
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog);
        assertTrue(dialog.isShowing());
        assertSame(ad, ((AdDialog) dialog).getInfoBean());
        assertNull(manager.getPendingAdInfo());
    }
}
