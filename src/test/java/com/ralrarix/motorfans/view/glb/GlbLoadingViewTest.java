/*
 * Checks that GlbLoadingView starts loading only while it is attached under a window the window
 * manager reports as shown, with every ancestor visible. It stops loading, and drops its request
 * manager, as soon as an ancestor goes GONE or the view is removed; showing the ancestor again
 * restarts loading.
 */
package com.ralrarix.motorfans.view.glb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class GlbLoadingViewTest {

    @Test
    public void loadsOnlyWhileShownInAWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // the window manager's word that the app's window is shown
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        // Runs the pending visibility work on the main looper before the view is created, so that
        // the window already counts as shown.
        shadowOf(Looper.getMainLooper()).idle();
        GlbLoadingView view = new GlbLoadingView(activity);
        // The view is not attached yet, so nothing has started.
        assertFalse(view.getLoadingStarted());

        parent.addView(view);
        shadowOf(Looper.getMainLooper()).idle(); // the next frame
        assertTrue(view.getLoadingStarted());

        parent.setVisibility(View.GONE); // a hidden ancestor hides it too
        // Hiding the parent takes effect at once, with no looper idle in between.
        assertFalse(view.getLoadingStarted());
        // The request manager is released together with the stop.
        assertNull(view.getRequestManager());

        parent.setVisibility(View.VISIBLE);
        // Making the parent visible again restarts loading immediately, without waiting for
        // another frame.
        assertTrue(view.getLoadingStarted());

        parent.removeView(view);
        // Detaching from the parent stops loading as well.
        assertFalse(view.getLoadingStarted());
    }
}
