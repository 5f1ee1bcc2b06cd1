/*
 * Launches the two short-topic screens the way the app does. Each Companion.newInstance starter is
 * called from a plain host activity, and Robolectric captures the intent it starts. That intent is
 * then used to build and set up the target activity, so the starter and the screen must agree on
 * the extras they pass.
 */
package com.ralrarix.motorfans.modules.global.widget.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CircleScreensTest {

    @Test
    public void topicDetailOpensFromItsStarter() {
        // setup() takes the host through create, start and resume, so it can act as the context
        // that starts the topic screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShortTopicDetailActivity.Companion.newInstance(host, "12", "0");

        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // returns the intent the starter produced.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("12", intent.getStringExtra(ShortTopicDetailActivity.EXTRA_TOPIC_ID));
        ActivityController<ShortTopicDetailActivity> topic =
                Robolectric.buildActivity(ShortTopicDetailActivity.class, intent).setup();

        // After setup the topic screen must still be open with its container view inflated, which
        // it only reaches by reading the extras above.
        assertFalse(topic.get().isFinishing());
        assertNotNull(topic.get().findViewById(R.id.container));
    }

    @Test
    public void topicIntroPageShowsTheIntro() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The starter carries the intro text itself rather than an id.
        ShortTopicInfoActivity.Companion.newInstance(host, "Weekend rides around the lake");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ShortTopicInfoActivity info = Robolectric.buildActivity(ShortTopicInfoActivity.class, intent).setup().get();

        TextView text = info.findViewById(R.id.textInfo);
        // The intro text handed to the starter must arrive unchanged in the textInfo view.
        assertEquals("Weekend rides around the lake", text.getText().toString());
    }
}
