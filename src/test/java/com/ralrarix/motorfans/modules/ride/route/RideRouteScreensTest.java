/*
 * Opens the ride route screens and the ride debug screen through their own launchers and checks
 * that each one stays open with its key views. Each screen test starts from a bare host activity,
 * takes the intent the launcher recorded on that host and builds the target activity from it.
 * Screens tied to a user call logIn first. The debug test clears the stored rides, adds two
 * through the screen's buttons and polls until the list shows both. The last test drives one route
 * point row holder directly and counts how often its save callback fires.
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.ride.debug.RideDebugActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.databinding.AppVhRoutePointPublishItemBinding;
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.litepal.LitePal;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RideRouteScreensTest {

    /**
     * Reading the next started intent also takes it off the shadow's queue, so each call returns a
     * later launch, or null if nothing new has started.
     */
    private static Intent started(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Sets uid 1024 and a token on the shared static user holder, which the editor and the
     * own-rides picker need to open.
     */
    private static void logIn() {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newRouteEditorOpensWithItsPointsAndDrafts() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishRideRouteActivity.Companion.newInstance(host);
        // The editor is built from the intent its launcher started, so it gets whatever extras the
        // launcher puts in.
        PublishRideRouteActivity publish = Robolectric.buildActivity(PublishRideRouteActivity.class, started(host)).setup().get();

        assertFalse(publish.isFinishing());
        assertNotNull(publish.findViewById(R.id.startPoint));
        assertNotNull(publish.findViewById(R.id.routePointRv));
        assertNotNull(publish.findViewById(R.id.draftBtn));
        ReadableScreen.assertReadable(publish);
    }

    @Test
    public void routeListOpensWithItsFeed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No login and no screen qualifiers here: the list is only checked for staying open with
        // its list and filter views, not for readability.
        RideRouteListActivity.Companion.newInstance(host);
        RideRouteListActivity list = Robolectric.buildActivity(RideRouteListActivity.class, started(host)).setup().get();

        assertFalse(list.isFinishing());
        assertNotNull(list.findViewById(R.id.recycler));
        assertNotNull(list.findViewById(R.id.filterView));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void routeSearchOpensWithItsInput() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RideRouteSearchActivity.Companion.actionStart(host);
        RideRouteSearchActivity search = Robolectric.buildActivity(RideRouteSearchActivity.class, started(host)).setup().get();

        assertFalse(search.isFinishing());
        assertNotNull(search.findViewById(R.id.vAllSearchET));
        assertNotNull(search.findViewById(R.id.recyclerView));
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ownRidesOpenForPickingARoute() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectRideRouteActivity.Companion.actionStart(host);
        SelectRideRouteActivity select = Robolectric.buildActivity(SelectRideRouteActivity.class, started(host)).setup().get();

        assertFalse(select.isFinishing());
        assertNotNull(select.findViewById(R.id.rideRv));
        ReadableScreen.assertReadable(select);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void routeDetailOpensWithItsCommentBar() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route id "7" has no server behind it, so only views that do not wait for loaded data
        // are checked.
        RideRouteDetailActivity.Companion.newInstance(host, "7");
        RideRouteDetailActivity detail = Robolectric.buildActivity(RideRouteDetailActivity.class, started(host)).setup().get();

        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.recyclerView));
        assertNotNull(detail.findViewById(R.id.floatCommentBar));
        // the bar's comment and like counts come with the detail, which no server answers here
        ReadableScreen.allowingEmpty(R.id.tv_comment_count, R.id.tv_star).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rideDebugListsTheTestRidesItAdded() throws InterruptedException {
        // the app's database outlives a test in this JVM: the rides that other tests saved go first
        LitePal.deleteAll(RideData.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RideDebugActivity.Companion.open(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RideDebugActivity debug = Robolectric.buildActivity(RideDebugActivity.class, intent).setup().get();
        // The label is checked before any click, so a wrong view behind that id fails here and not
        // later in the polling loop.
        assertEquals("添加测试骑行数据", ((android.widget.TextView) debug.findViewById(R.id.tvAddRideDataAction)).getText().toString());

        // Each add is followed by a 50 ms sleep and a main-looper idle, so work that finishes off
        // the main thread can post its result before the next click.
        debug.findViewById(R.id.tvAddRideDataAction).performClick();
        idleAWhile();
        debug.findViewById(R.id.tvAddRideDataAction).performClick();
        idleAWhile();
        debug.findViewById(R.id.tvQueryAllRideDataAction).performClick();
        RecyclerView rides = debug.findViewById(R.id.rvContent);
        // Polls at most 200 times at 50 ms each, about ten seconds, and stops once an adapter
        // exists and holds at least two items; the next assertion then asks for exactly two.
        for (int i = 0; i < 200 && (rides.getAdapter() == null || rides.getAdapter().getItemCount() < 2); i++) idleAWhile();

        assertEquals(2, rides.getAdapter().getItemCount());
        ReadableScreen.assertReadable(debug);
    }

    @Test
    public void aRouteRowRebuiltByItsClearButtonSavesOncePerChange() {
        // A one-slot array, because the anonymous callback can only capture an effectively final
        // local and still needs to count.
        int[] saves = {0};
        RoutePointPublishItemItemInteract interact = new RoutePointPublishItemItemInteract() {
            @Override public void saveClick() { saves[0]++; }
            @Override public void upItemMove(RoutePointPublishItemVO2 dto, int position) { }
            @Override public void downItemMove(RoutePointPublishItemVO2 dto, int position) { }
            @Override public void addressSelect(RoutePointPublishItemVO2 dto, int position) { }
            @Override public void moveItem(RoutePointPublishItemVO2 dto) { }
            // Only saveClick counts; the other callbacks do nothing, and the row is told the list
            // holds a single point.
            @Override public int getDataCnt() { return 1; }
        };
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DataBindingViewHolder<RoutePointPublishItemVO2, AppVhRoutePointPublishItemBinding> row =
                new RoutePointPublishItemVHCreator(interact).createViewHolder(new FrameLayout(host));
        PublishRideRouteBean.PublishRoutePointBean bean = new PublishRideRouteBean.PublishRoutePointBean();
        bean.setContent("湖边");
        // The row wraps this same bean, so text typed into the row can be checked on the bean
        // afterwards.
        row.setData(new RoutePointPublishItemVO2.Impl(bean));
        // the clear button binds the row again, as recycling and an address change do
        row.binding.clearBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bind and the clear click may have already saved, so the count is reset here and only
        // the text change below is counted.
        saves[0] = 0;

        row.binding.content.setText("湖边观景台");
        // one change asks for one save: the first bind's watcher is gone
        assertEquals(1, saves[0]);
        assertEquals("湖边观景台", bean.getContent());
    }

    /**
     * Sleeps first so background work has time to finish, then runs what is due on the main
     * looper; on its own this one pass does not wait for later posts.
     */
    private static void idleAWhile() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
