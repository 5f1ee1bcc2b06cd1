/*
 * Robolectric tests of how the cover editor reacts to the media picker's result. Each test opens
 * the activity with CoverCreatedARC's intent and calls onActivityResult directly. It then checks
 * whether the activity finishes and, through the same ARC's parseResult, what result it set.
 */
package com.calverex.covercreated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CoverCreatedActivityTest {

    /** The editor's own request code, which onSelectMediaClick hands to the media picker. */
    private static final int PICK = 91101;

    /**
     * setup() drives the activity through create, start and resume, so it is ready to receive
     * results.
     */
    private static CoverCreatedActivity open() {
        Intent intent = new CoverCreatedARC().createIntent(RuntimeEnvironment.getApplication(), "/sdcard/ride.mp4");
        return Robolectric.buildActivity(CoverCreatedActivity.class, intent).setup().get();
    }

    private static Intent picked(boolean useDefault) {
        // A true boolean under the selected-media key is what the first test treats as choosing
        // the default cover.
        return new Intent().putExtra(CoverCreatedConfig.INSTANCE.obtainKeySelectedMediaResult(), useDefault);
    }

    @Test
    public void choosingTheDefaultCoverFinishesWithAnEmptyPath() {
        CoverCreatedActivity activity = open();
        activity.onActivityResult(PICK, Activity.RESULT_OK, picked(true));

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        CoverCreatedResult result = new CoverCreatedARC().parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertTrue(result.getUseFirstFrame());
        assertEquals("", result.getCoverImageFilePath());
    }

    @Test
    public void otherRequestsAndAnEmptySelectionKeepTheEditorOpen() {
        CoverCreatedActivity activity = open();
        // isFinishing is checked only once, after all three calls: a foreign request code, a
        // cancelled result and an empty parcelable list. So none of them may finish the activity.
        activity.onActivityResult(1, Activity.RESULT_OK, picked(true));
        activity.onActivityResult(PICK, Activity.RESULT_CANCELED, picked(true));
        activity.onActivityResult(PICK, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                CoverCreatedConfig.INSTANCE.obtainKeySelectedMediaResult(), new ArrayList<Parcelable>()));
        assertFalse(activity.isFinishing());
    }
}
