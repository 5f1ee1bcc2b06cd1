/*
 * Shows a CommonDialog built with cancelOnTouchOuter(true) over an activity set up by Robolectric,
 * then sends it an outside touch and expects it to close. The event goes straight to onTouchEvent,
 * so the test covers the dialog's own handling of ACTION_OUTSIDE and not any window dispatch.
 */
package com.ralrarix.motorfans.common.patch.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CommonDialogTest {

    @Test
    public void aTapOutsideClosesADialogBuiltToCancelOnIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonDialog dialog = CommonDialog.newBuilder(host).title("提示").content("请授权开启").cancelOnTouchOuter(true).build();
        dialog.showDialog();
        assertTrue(dialog.isShowing());

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; all but the
        // action are zero because only ACTION_OUTSIDE decides whether the dialog cancels.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));

        assertFalse(dialog.isShowing());
    }
}
