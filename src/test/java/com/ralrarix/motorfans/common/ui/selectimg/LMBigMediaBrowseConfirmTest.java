/*
 * Fills BigViewerDataCache, asks a host activity to start the big viewer for a result, then builds
 * the viewer from the intent Robolectric recorded, since Robolectric does not launch started
 * activities itself. The confirm button is found by its visible label in the decor view and
 * clicked. Both tests expect the viewer to finish with KEY_FINISH set in its result, one with an
 * empty cache and one with a single picture.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The big picture browser of the picker: its confirm button reads its word and ends the pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid",
        qualifiers = "w360dp-h640dp")
public class LMBigMediaBrowseConfirmTest {

    /**
     * Depth-first search from root, children in index order, returning the first TextView that is
     * shown and whose text equals the given string exactly. It returns null when nothing matches,
     * so a caller that clicks the result without a check fails with a NullPointerException rather
     * than an assertion message.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmWithNoPicturesEndsThePick() {
        // Regression: confirm with an empty cache crashed on allImages.get(currentPosition).
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The cache is filled before the viewer is built because the viewer takes its pictures
        // from it; here both lists are empty, so the viewer has no picture to show.
        BigViewerDataCache.Companion.registerCache(new ArrayList<>(), new ArrayList<>());
        // The host only records this start; the next statement builds the viewer from the recorded
        // intent so it runs with the same extras.
        LMBigMediaBrowseActivity.startActivityForResult(host, 3, 9, 0, false);
        LMBigMediaBrowseActivity viewer = Robolectric.buildActivity(LMBigMediaBrowseActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // No null check here, so a missing confirm label shows up as a NullPointerException on
        // this line.
        findText(viewer.getWindow().getDecorView(), "确定").performClick();

        assertTrue(viewer.isFinishing());
        // KEY_FINISH true in the result is what tells the caller that the pick is over.
        assertTrue(shadowOf(viewer).getResultIntent().getBooleanExtra(LMBigMediaBrowseActivity.KEY_FINISH, false));
    }

    @Test
    public void confirmReadsItsWordAndReturnsTheShownPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ISelectMediaVO> images = new ArrayList<>();
        images.add(new SelectImageVO("/sdcard/DCIM/a.jpg"));
        // One picture is enough for the viewer to have a current page when confirm is clicked.
        BigViewerDataCache.Companion.registerCache(images, new ArrayList<>());
        LMBigMediaBrowseActivity.startActivityForResult(host, 3, 9, 0, false);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        LMBigMediaBrowseActivity viewer = Robolectric.buildActivity(LMBigMediaBrowseActivity.class, started.intent).setup().get();

        // The readability check runs before the click, while the viewer is still showing.
        ReadableScreen.assertReadable(viewer);
        TextView confirm = findText(viewer.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();

        assertTrue(viewer.isFinishing());
        // Unlike the empty-cache case, this test also pins the result code to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(shadowOf(viewer).getResultIntent().getBooleanExtra(LMBigMediaBrowseActivity.KEY_FINISH, false));
    }
}
