/*
 * Robolectric tests for the used-motor publish screen, each reaching it the way the app does. A
 * test logs in by setting a uid and token on the shared user info, stores an empty detail entity
 * in the UsedMotorPublishHelper singleton, then lets checkHasIntentData start the screen for
 * result from a bare host activity. Robolectric records that start instead of performing it, so
 * the recorded intent is replayed into UsedMotorPublishActivity. The checks cover the dialogs the
 * screen shows: the rules dialog on opening, the push dialog closing on an outside touch, and the
 * max/min dialog's right button leading into the form check.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class UsedMotorPublishScreensTest {

    @Test
    public void prefilledPublishOpensForALoggedInUser() {
        // Login comes first, so the uid and token are in place before the helper runs and before
        // the screen is created.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The entity is stored before checkHasIntentData is called; an empty one is enough for the
        // launch and for the screen's setup here.
        UsedMotorPublishHelper.INSTANCE.setUsedMotorDetailEntity(new UsedMotorDetailEntity());
        UsedMotorPublishHelper.INSTANCE.checkHasIntentData(host);
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(UsedMotorPublishActivity.class.getName(), next.getComponent().getClassName());

        // setup() drives create, start and resume, so any dialog shown while opening is already up
        // when the asserts run.
        UsedMotorPublishActivity publish = Robolectric.buildActivity(UsedMotorPublishActivity.class, next).setup().get();

        assertFalse(publish.isFinishing());
        // getLatestDialog gives the most recently shown dialog, so the rules dialog has to be the
        // last one opened during setup.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        assertEquals("发布前请阅读二手车发布规则，虚假信息将受到处罚",
                ((TextView) rules.findViewById(R.id.tv_dialog_content)).getText().toString());
    }

    @Test
    public void pushOfferClosesOnATapOutside() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UsedMotorPublishHelper.INSTANCE.setUsedMotorDetailEntity(new UsedMotorDetailEntity());
        UsedMotorPublishHelper.INSTANCE.checkHasIntentData(host);
        UsedMotorPublishActivity publish = Robolectric.buildActivity(UsedMotorPublishActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        publish.showPushDialog();
        Dialog push = ShadowDialog.getLatestDialog();
        assertTrue(push.isShowing());
        // An ACTION_OUTSIDE event stands for a tap beyond the dialog's window; the dialog has to
        // dismiss itself on it.
        push.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));

        assertFalse(push.isShowing());
    }

    @Test
    public void confirmingABigPriceChangeGoesOnToPublish() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UsedMotorPublishHelper.INSTANCE.setUsedMotorDetailEntity(new UsedMotorDetailEntity());
        UsedMotorPublishHelper.INSTANCE.checkHasIntentData(host);
        UsedMotorPublishActivity publish = Robolectric.buildActivity(UsedMotorPublishActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        publish.showMaxMinDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();
        // Idling the main looper runs the work the click posted, so the toast exists before the
        // assert reads the shown toasts.
        shadowOf(Looper.getMainLooper()).idle();

        // Publishing checks the form first, and the empty price is the first thing it asks for.
        assertTrue(shadowOf(publish.getApplication()).getShownToasts().stream().anyMatch(toast -> "请输入转让价格".equals(
                ((TextView) toast.getView().findViewById(R.id.tv_center_toast)).getText().toString())));
    }
}
