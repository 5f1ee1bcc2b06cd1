/*
 * Robolectric tests that open the catalogue screens against a local MockWebServer, which answers
 * five endpoints by path suffix and returns 404 for everything else. The server starts once before
 * all tests, and its base URL, with the port chosen at start, is put in the api.base.url system
 * property until stopServer clears it. Each test builds a throwaway host activity, calls the
 * screen's starter, takes the intent the host recorded, and builds the screen from it. It then
 * polls the main looper with waitFor until the server's rows appear, finds rows by id or text with
 * the recursive view walkers, and taps them to check which activity or fragment comes next.
 */
package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.driving.DrivingTestMainActivity;
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVHCreator;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolMainItemBinding;
import com.ralrarix.motorfans.rn.dto.DrivingServiceTypeVo;
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO;
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerF;
import com.ralrarix.motorfans.cars.img.MotorPhotoGridFragment;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.ralrarix.motorfans.modules.video.list2.MiniSingleVideoListActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Catalogue screens whose rows are bound by the written bindings, fed by a local API server that
 * answers two items. The API singletons keep the server they were first built with, so this class
 * names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.driving.school"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolsPhotosAndLightingRowsServerTest {

    // Static, so the dispatcher, the bound port and the URL in the system property stay the same
    // for every test in the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Matching is on the end of the encoded path, so any prefix in front of the endpoint still
        // matches. The first branch that matches answers, and a path no branch names gets 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/shop/drivingTest/v2/list")) {
                    // Two schools in one city. The list test waits for the second name and then
                    // checks that the first is there too.
                    return ok("[{\"shopId\":\"71\",\"shopName\":\"城东驾校\",\"city\":\"杭州市\"},"
                            + "{\"shopId\":\"72\",\"shopName\":\"西湖驾校\",\"city\":\"杭州市\"}]");
                }
                if (path.endsWith("/carport/goods/info/v2/car/list")) {
                    return ok("[{\"id\":\"1\",\"name\":\"2024款\",\"carInfoList\":[{\"carId\":501,\"brandId\":\"7\",\"brandName\":\"本田\",\"goodName\":\"M1\",\"goodsCarName\":\"标准版\",\"goodPrice\":\"8000\",\"saleStatus\":1}]}]");
                }
                // Two groups. Type "2" holds two pictures whose URLs point at this same server.
                // Type "22" holds two entries with the video tab word "静态", video URLs and empty
                // imgUrl; the photos tests wait for that word and for a list of exactly these 2
                // entries.
                if (path.endsWith("/carport/goods/v2/imgs/groupByType")) {
                    return ok("[{\"name\":\"细节\",\"type\":\"2\",\"imgList\":["
                            + "{\"carId\":\"501\",\"imgUrl\":\"" + api.url("/img/1.jpg") + "\"},"
                            + "{\"carId\":\"501\",\"imgUrl\":\"" + api.url("/img/2.jpg") + "\"}]},"
                            + "{\"name\":\"视频书\",\"type\":\"22\",\"imgList\":["
                            + "{\"carId\":\"501\",\"videoTab\":\"静态\",\"imgDesc\":\"绕车介绍\",\"videoUrl\":\"v1.mp4\",\"imgUrl\":\"\"},"
                            + "{\"carId\":\"501\",\"videoTab\":\"静态\",\"imgDesc\":\"座桶容量\",\"videoUrl\":\"v2.mp4\",\"imgUrl\":\"\"}]}]");
                }
                // The detail for good 31 lists one car, 601, marked as having measured data. The
                // measured endpoint below answers for that same id.
                if (path.endsWith("/carport/goods/info/v3/detail/31")) {
                    return ok("{\"goodId\":31,\"goodName\":\"M1\",\"brandInfo\":{\"brandName\":\"本田\"},\"minPrice\":\"8000\",\"maxPrice\":\"9000\",\"carList\":[{\"carInfoList\":["
                            + "{\"carId\":601,\"goodsCarName\":\"标准版\",\"containMeasuredInfo\":\"1\"}]}]}");
                }
                // The low beam is 120 and the high beam is 300. The lighting test expects 120 on
                // first show and 300 after the "远光" tab is tapped.
                if (path.endsWith("/carport/goods/car/measured/V2/601")) {
                    return ok("{\"carName\":\"标准版\",\"lightingVO\":{\"userName\":\"测评组\","
                            + "\"lowBeamAvgBright\":\"120\",\"highBeamAvgBright\":\"300\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set only after start(), so the URL carries the port the server actually bound.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown, so no later test class reads a URL for a stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // The value is inserted raw into the envelope with code "0" and an empty msg, so callers pass
    // JSON text, such as an array or an object, rather than a Java string.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep, about ten seconds of wall time. The sleep lets the
        // network threads deliver, and idle() then runs whatever they posted to the main thread.
        // The condition is checked once more in the assert, so the test fails if it never held.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        // Only TextViews are collected, but a non-text view's children are still searched. Texts
        // come out in depth-first order.
        if (root.getId() == id && root instanceof TextView) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The list item view that holds the text, or null. */
    private static View rowShowing(RecyclerView list, int id, String text) {
        // Only the list's current children are searched, so a row that is not laid out, for
        // example one scrolled off screen, is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), id).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    // Depth-first, so the outermost RecyclerView that holds any text view with the id is returned,
    // even when the rows sit in a nested list.
    private static RecyclerView listHolding(View root, int id) {
        if (root instanceof RecyclerView && !texts(root, id).isEmpty()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listHolding(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingSchoolsListTheServersSchoolsAndOpenOne() throws InterruptedException {
        // A bare activity exists only to call the starter. Its shadow records the intent that the
        // screen is then built from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DrivingTestMainActivity.Companion.actionStart(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DrivingTestMainActivity screen = Robolectric.buildActivity(DrivingTestMainActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        // Waits for the second school and only then checks the first, so both rows from the server
        // are known to have bound.
        waitFor(() -> texts(root, R.id.vShopNameTV).contains("西湖驾校"));
        assertTrue(texts(root, R.id.vShopNameTV).contains("城东驾校"));
        // a non-member school's line: no code gives it a word
        ReadableScreen.allowingEmpty(R.id.vNotVipTV).assertReadable(screen);
        RecyclerView list = listHolding(root, R.id.vShopNameTV);
        View row = rowShowing(list, R.id.vShopNameTV, "西湖驾校");
        assertNotNull(row);

        // Tapping the row is expected to start the detail screen. The shadow of the list screen,
        // not of the host, records that start.
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DrivingTestDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingSchoolTagListReportsATapAsARowTap() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        List<String> opened = new ArrayList<>();
        // The click callback records the shopId of the row's item, so every reported tap shows up
        // in opened.
        DataBindingViewHolder<DrivingSchoolMainItemVO2, AppVhDrivingSchoolMainItemBinding> holder =
                new DrivingSchoolMainItemVHCreator(vo -> opened.add(vo.getItem().shopId), true).createViewHolder(parent);
        // a member school, whose row shows its service tags
        ExamEnrollDTO school = new ExamEnrollDTO();
        school.shopId = "73";
        school.shopName = "北山驾校";
        school.vipStyle = 1;
        // One service type, so exactly one tag is expected in the tag list.
        school.drivingServiceTypeVO = Collections.singletonList(new DrivingServiceTypeVo("", "1", "科一包过"));
        holder.setData(new DrivingSchoolMainItemVO2.Impl(school, false));
        parent.addView(holder.itemView);
        RecyclerView tags = holder.itemView.findViewById(R.id.vTagRV);
        // The tag list lays out its child only after the looper runs, so the test waits for
        // exactly that one child.
        waitFor(() -> tags.getChildCount() == 1);

        // a tap on the tag
        tags.getChildAt(0).performClick();
        assertEquals(List.of("73"), opened);

        // a tap on the tag list beside the tag
        float x = tags.getWidth() - 1;
        float y = tags.getHeight() / 2f;
        assertTrue(x > tags.getChildAt(0).getRight());
        // A DOWN and an UP at the same point, 50 ms apart, make a tap. idle() then runs the click
        // the list posts, which must report the row's shopId a second time.
        long down = SystemClock.uptimeMillis();
        tags.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("73", "73"), opened);
    }

    /** The views with this id under root, in layout order. */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        // Unlike texts, any view type with the id is collected.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** True when some TextView under root shows exactly this text. */
    private static boolean shows(View root, String text) {
        // Exact match on the whole text, and the search stops at the first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls every list under root down by a screen, so the rows below its header are laid out. */
    private static void scrollLists(View root) {
        // Scrolls by 400 pixels, then keeps descending, so lists nested inside this one are
        // scrolled as well.
        if (root instanceof RecyclerView) {
            root.scrollBy(0, 400);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motorPhotosShowTheServersPicturesAndVideoBook() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Good 31 with the tab name "外观". The screen's requests are answered by the car list and
        // image group endpoints above.
        MotorPhotosPagerActivity.Companion.actionStartForMotor(host, 31, "M1", "外观");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MotorPhotosPagerActivity screen = Robolectric.buildActivity(MotorPhotosPagerActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        // The video book list must exist and hold exactly the 2 entries of group type "22" before
        // scrolling, so the scroll acts on laid-out content.
        waitFor(() -> !views(root, R.id.vbook_recycler).isEmpty()
                && ((RecyclerView) views(root, R.id.vbook_recycler).get(0)).getAdapter().getItemCount() == 2);
        scrollLists(root);
        // After the scroll, at least two picture views and the video tab word must show.
        waitFor(() -> views(root, R.id.iv).size() >= 2 && shows(root, "静态"));
        ReadableScreen.assertReadable(screen);
        // Every picture view must hold a drawable once the rows have bound.
        for (View picture : views(root, R.id.iv)) {
            assertNotNull(((ImageView) picture).getDrawable());
        }

        // The first picture opens the preview container as a fragment of this screen, not as a new
        // activity. A tap on the first video container then starts the single-video list.
        views(root, R.id.iv).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MotorImgPreviewContainerF));
        views(root, R.id.container).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertNotNull(video);
        assertEquals(MiniSingleVideoListActivity.class.getName(), video.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motorPhotosKeepTheirPicturesWhenAnotherPhotoScreenCloses() throws InterruptedException {
        // Checks that closing a second photo screen with the same tab names leaves the first
        // screen's pictures able to bind again.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MotorPhotosPagerActivity.Companion.actionStartForMotor(host, 31, "M1", "外观");
        MotorPhotosPagerActivity screen = Robolectric.buildActivity(MotorPhotosPagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> !views(root, R.id.vbook_recycler).isEmpty()
                && ((RecyclerView) views(root, R.id.vbook_recycler).get(0)).getAdapter().getItemCount() == 2);
        scrollLists(root);
        waitFor(() -> views(root, R.id.iv).size() >= 2);

        // a second photo screen, with tabs of the same names, opens and closes
        MotorPhotosPagerActivity.Companion.actionStartForMotor(host, 31, "M1", "外观");
        ActivityController<MotorPhotosPagerActivity> other = Robolectric.buildActivity(MotorPhotosPagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        View otherRoot = other.get().getWindow().getDecorView();
        waitFor(() -> !views(otherRoot, R.id.vbook_recycler).isEmpty()
                && ((RecyclerView) views(otherRoot, R.id.vbook_recycler).get(0)).getAdapter().getItemCount() == 2);
        // Drives the second screen through to destroy, so whatever it tears down happens before
        // the first screen reloads.
        other.pause().stop().destroy();

        // the first screen's tabs build their rows again, as on a colour pick
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // Only grid pages whose view exists are reloaded. Pages not yet created have nothing
            // to rebuild.
            if (page instanceof MotorPhotoGridFragment && page.getView() != null) {
                ((MotorPhotoGridFragment) page).reloadData();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen must again show at least two pictures after the reload.
        waitFor(() -> views(root, R.id.iv).size() >= 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void measuredLightingTabsSwitchTheFigures() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the measured screen through the router path with the good id as a string. idle()
        // lets the router deliver the start before the recorded intent is read.
        new DefaultUriRequest(host, "/garage/moto-measured").putExtra(MotoMeasuredActivity.KEY_GOOD_ID, "31").start();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MotoMeasuredActivity screen = Robolectric.buildActivity(MotoMeasuredActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        // The first figure shown is the low beam, 120, while the "远光" tab title is already on
        // screen.
        waitFor(() -> shows(root, "远光") && shows(root, "120"));
        ReadableScreen.assertReadable(screen);
        View farTab = null;
        // The click goes to the title's parent, the tab's container. If more than one title reads
        // "远光", the last one found wins.
        for (View tab : views(root, R.id.tvTitle)) {
            if ("远光".equals(((TextView) tab).getText().toString())) {
                farTab = (View) tab.getParent();
            }
        }
        assertNotNull(farTab);
        farTab.performClick();
        // After the tab switch, the high beam figure, 300, must show.
        waitFor(() -> shows(root, "300"));
    }

}
