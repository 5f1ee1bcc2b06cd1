/*
 * Opens the topic and comment screens under Robolectric and checks how they behave across activity
 * recreation. Screens are started from a bare host and built from the intent it recorded. The
 * recreation tests keep an ActivityController so recreate() can destroy the screen and rebuild it
 * from saved state. The main looper is then idled or polled until restored fragments are in place.
 * The helpers poll the pager until a MotorCircleFragment is among the fragment manager's
 * fragments.
 */
package com.ralrarix.motorfans.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.group.fragment.MotorCircleFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class GroupScreensTest {

    @Test
    public void topicChoiceForAPostOpensInSelectModeAndSearches() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 7 and a null third argument open the list in select mode, which the "选择话题"
        // title then confirms.
        AllCircleActivity.Companion.newInstanceForSelectForResult(host, 7, null);
        AllCircleActivity topics = Robolectric.buildActivity(AllCircleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("选择话题", ((TextView) topics.findViewById(R.id.tv_title)).getText().toString());
        // The view pager's adapter must offer at least one page right after setup.
        assertTrue(((ViewPager) topics.findViewById(R.id.view_pager)).getAdapter().getCount() > 0);

        topics.findViewById(R.id.iv_search).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The search screen is started by the topic screen, so the intent is read from topics.
        android.content.Intent search = shadowOf(topics).getNextStartedActivity();
        assertEquals(SearchCircleActivity.class.getName(), search.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SearchCircleActivity.class, search).setup().get().isFinishing());
    }

    @Test
    public void followedShortTopicsOpenTitled() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter gets uid 1024 and a list key string. The title must then read "关注".
        com.ralrarix.motorfans.group.list.KtShortTopicFollowListActivity.Starter.start(host, 1024, "shortTopic_attentions");
        Activity follows = Robolectric.buildActivity(com.ralrarix.motorfans.group.list.KtShortTopicFollowListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("关注", ((TextView) follows.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void commentInputClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The dialog gets a JSON type string and a no-op callback. showNow commits synchronously
        // under the tag "comment", so the dialog is in the manager before recreate.
        new CommentInputDialog("{\"type\":\"personal\"}", (comment, dialog) -> { })
                .showNow(screen.get().getSupportFragmentManager(), "comment");

        // recreate builds a new activity from saved state, where dialog fragments are normally
        // restored. The null lookup below shows this one is not.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("comment"));
    }

    @Test
    public void allTopicsWithItsModelTopicsPageSurvivesBeingRecreated() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllCircleActivity.Companion.newInstanceForView(host);
        ActivityController<AllCircleActivity> screen = Robolectric.buildActivity(AllCircleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // The page must exist before recreation, so that recreation has it to restore.
        waitForModelTopicsPage(screen.get());

        // the framework builds the restored pages through their no-argument constructors
        screen.recreate();
        // The pager restores its pages after recreate, so the same wait is needed again.
        waitForModelTopicsPage(screen.get());

        assertFalse(screen.get().isFinishing());
    }

    /** Lets the pager lay out its pages until the model topics page is among them. */
    private static void waitForModelTopicsPage(AllCircleActivity screen) {
        // The loop makes up to 40 tries. Each requests a pager layout and advances looper time by
        // 50 ms, about 2 s in all. It stops as soon as the page appears, and the assert fails if
        // it never does.
        for (int i = 0; i < 40 && !holdsModelTopicsPage(screen); i++) {
            screen.findViewById(R.id.view_pager).requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(holdsModelTopicsPage(screen));
    }

    private static boolean holdsModelTopicsPage(AllCircleActivity screen) {
        // Only fragments held directly by the activity's manager are scanned, and the first
        // MotorCircleFragment ends the scan.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof MotorCircleFragment) return true;
        }
        return false;
    }
}
