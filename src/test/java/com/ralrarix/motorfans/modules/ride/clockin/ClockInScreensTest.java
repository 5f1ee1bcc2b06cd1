/*
 * Opens the clock-in screens (publish form, list, search and detail) through their starters, with
 * no local server, and checks what each one shows. One test uses the list's sort menu to trigger a
 * load that fails, then checks the error row and its retry. The helpers poll while advancing the
 * looper clock, collect shown views by text, look for a shown view by id, and tap the nearest
 * ancestor that listens for clicks.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ClockInScreensTest {

    private static Intent started(Activity host) {
        // Unlike the other test classes, this does not assert; it returns null when nothing was
        // started.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Runs the main looper and its clock until shown holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Moves the looper clock 50 ms each round, so delayed posts such as click debounce
            // timers fire while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The shown views under root whose text contains text. */
    private static ArrayList<View> shownTexts(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with this flag matches text containing the string, ignoring case;
        // hidden views are dropped afterwards.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found;
    }

    /** Whether a view with id is shown under root. */
    private static boolean shows(View root, int id) {
        // Depth-first over the whole tree; the first shown view with the id ends the search.
        if (root.getId() == id && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps view, or the nearest view holding it that listens for taps. */
    private static void tap(View view) {
        // Climbs from view to its parents, so view must sit under some view that listens for
        // clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newClockInFormOpensBlank() {
        // The class has no @Before login, so this test sets the uid and token itself.
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty argument opens a new, blank form.
        PublishClockInActivity.Companion.newInstance(host, "");
        PublishClockInActivity publish = Robolectric.buildActivity(PublishClockInActivity.class, started(host)).setup().get();

        assertFalse(publish.isFinishing());
        assertNotNull(publish.findViewById(R.id.editName));
        assertNotNull(publish.findViewById(R.id.tvPublish));
        ReadableScreen.assertReadable(publish);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clockInListOpensWithItsFeed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockInListActivity.Companion.newInstance(host);
        ClockInListActivity list = Robolectric.buildActivity(ClockInListActivity.class, started(host)).setup().get();

        assertFalse(list.isFinishing());
        assertNotNull(list.findViewById(R.id.recycler));
        // Sorted by distance (the default sort) without location permission, the list asks for it;
        // the prompt lies over the empty view's words.
        ArrayList<View> prompt = new ArrayList<>();
        // Searches the whole window, because the prompt lies over the list's empty view and not
        // inside the recycler.
        list.getWindow().getDecorView().findViewsWithText(prompt, "为了展示距离终点最近", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, prompt.size());
        // getGlobalVisibleRect returns true only when part of the prompt lies inside the window
        // and is not clipped away.
        assertTrue(prompt.get(0).isShown() && prompt.get(0).getGlobalVisibleRect(new Rect()));
        ReadableScreen.assertReadable(list, R.id.layout);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aClockInListWhoseFirstPageFailsShowsOneErrorRowWhoseRetryLoadsTheFirstPageAgain() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockInListActivity.Companion.newInstance(host);
        ClockInListActivity list = Robolectric.buildActivity(ClockInListActivity.class, started(host)).setup().get();
        View recycler = list.findViewById(R.id.recycler);
        String failed = list.getString(R.string.glb_load_failed_retry);

        // sorted by popularity the list needs no location; no server answers it
        tap(shownTexts(list.findViewById(R.id.filterView), "距离优先").get(0));
        // the menu's rows take a tap only half a second after the last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sort menu is the popup window the application showed most recently.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Switches to the popularity sort, which needs no location, so a load starts at once and
        // fails.
        tap(shownTexts(sort.getContentView(), "热度最高").get(0));
        // With no server the first page fails and exactly one error row must appear.
        waitFor(() -> shownTexts(recycler, failed).size() == 1);

        // Tapping the error row starts the retry.
        tap(shownTexts(recycler, failed).get(0));
        // only the first page shows the page's loading view
        assertTrue(shows(list.findViewById(R.id.fl_statview), R.id.state_loading_progress));
        waitFor(() -> !shows(list.findViewById(R.id.fl_statview), R.id.state_loading_progress));
        // After the loading view goes away, the list still holds one error row, not two.
        assertEquals(1, shownTexts(recycler, failed).size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clockInSearchOpensWithItsInput() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockInSearchActivity.Companion.actionStart(host);
        ClockInSearchActivity search = Robolectric.buildActivity(ClockInSearchActivity.class, started(host)).setup().get();

        assertFalse(search.isFinishing());
        assertNotNull(search.findViewById(R.id.vAllSearchET));
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clockInDetailOpensWithItsComments() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail is opened for id 7, which no server answers here.
        ClockInDetailActivity.Companion.newInstance(host, "7");
        ClockInDetailActivity detail = Robolectric.buildActivity(ClockInDetailActivity.class, started(host)).setup().get();

        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.commentRv));
        // the bar's comment and like counts come with the detail, which no server answers here
        ReadableScreen.allowingEmpty(R.id.tv_comment_count, R.id.tv_star).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clockInDetailsPictureButtonOpensTheImagePicker() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockInDetailActivity.Companion.newInstance(host, "7");
        ClockInDetailActivity detail = Robolectric.buildActivity(ClockInDetailActivity.class, started(host)).setup().get();

        // The click goes straight to the button, and the idle lets its posted work start the
        // picker before the started activity is read.
        detail.findViewById(R.id.picBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity.class.getName(),
                started(detail).getComponent().getClassName());
    }
}
