/*
 * Drives the rental-motorcycle detail, list and bike-card screens against a local MockWebServer,
 * then reads what they show. The server's dispatcher answers each rental endpoint with fixed JSON
 * inside a code-0 envelope. The server starts once for the class and its URL goes into the
 * api.base.url system property before any test runs; it is cleared and shut down after all tests.
 * Tests poll a condition while idling the main looper, find shown views by walking the view tree,
 * and scroll each RecyclerView one position at a time so rows not yet bound can be read. A uid and
 * token are set before each test.
 */
package com.ralrarix.motorfans.modules.rentalmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorListActivity;
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation;
import com.ralrarix.motorfans.modules.rentalmotor.main.MotorCardSheetDialog;
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Rental-motorcycle screens fed by a local API server, read through their rows. The API singletons keep the
 * server they were first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.rentalmotor.motor"})
public class RentalMotorRowsServerTest {

    // Static and shared by every test, so the @BeforeClass and @AfterClass methods can start and
    // stop one server for the whole class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routes by path suffix, in this order. The list path with the first city's name is
        // checked before the plain list path, so that city gets only item 105 and any other city
        // gets items 102 and 103.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Matches the cityName query parameter as well as the path; placed after the plain
                // list branch it could never be reached.
                if (path.endsWith("/rental/api/cars/list") && "温州市".equals(request.getRequestUrl().queryParameter("cityName"))) {
                    // Item 105 has a goodsType but no goodsVolume, the case the type-only row test
                    // reads.
                    return ok("[{\"id\":\"105\",\"title\":\"光阳 赛艇\",\"workingDayPrice\":\"89\",\"goodsType\":\"踏板\",\"shopInfo\":{\"districtName\":\"鹿城区\"}}]");
                }
                if (path.endsWith("/rental/api/cars/goods/detail")) {
                    // Detail for card 104: a brake value and a carAge that is not a number, which
                    // the bike-card test expects to leave out the age tag.
                    return ok("{\"id\":\"104\",\"title\":\"铃木 UY125\",\"brake\":\"碟刹\",\"carAge\":\"3年\"}");
                }
                if (path.endsWith("/rental/api/cars/list")) {
                    return ok("[{\"id\":\"102\",\"title\":\"春风 250NK\",\"workingDayPrice\":\"129\",\"goodsVolume\":\"249\",\"shopInfo\":{\"districtName\":\"武侯区\"}},"
                            + "{\"id\":\"103\",\"title\":\"宝马 G310R\",\"workingDayPrice\":\"259\",\"goodsVolume\":\"313\",\"shopInfo\":{\"districtName\":\"锦江区\"}}]");
                }
                // Items 100 and 101 carry brandName, goodsName and goodsType, which the plain list
                // items lack.
                if (path.endsWith("/rental/api/cars/listOnRentalCars")) {
                    return ok("[{\"id\":\"100\",\"title\":\"本田 幼兽\",\"workingDayPrice\":\"99\",\"brandName\":\"本田\",\"goodsName\":\"幼兽\",\"goodsType\":\"踏板\"},"
                            + "{\"id\":\"101\",\"title\":\"雅马哈 XMAX\",\"workingDayPrice\":\"199\",\"brandName\":\"雅马哈\",\"goodsName\":\"XMAX\",\"goodsType\":\"踏板\"}]");
                }
                // Detail for id 99: title, working-day price 168, shop 5 with its name,
                // onRentalNum 12, and a price table with its normal and festival configs set to 1.
                // The detail tests look for these.
                if (path.endsWith("/rental/api/cars/detail/v2")) {
                    return ok("{\"id\":\"99\",\"title\":\"春风 250SR 租赁\",\"workingDayPrice\":\"168\",\"shopId\":\"5\",\"onRentalNum\":\"12\",\"shopInfo\":{\"shopId\":\"5\",\"shopName\":\"成都骑行租车\"},\"rentalCarPriceDetailVO\":{\"normalConfig\":\"1\","
                            + "\"mondayPrice\":\"150\",\"saturdayPrice\":\"180\",\"festivalConfig\":\"1\",\"springPrice\":\"200\"}}");
                }
                // Any other path gets 404, so a request the tests do not stub fails at once.
                return new MockResponse().setResponseCode(404);
            }
        });
        // url() can be read only after start, because it carries the bound port.
        api.start();
        // Must be set before any screen builds the API singletons, since they keep the first
        // server they are built with.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared so the property does not outlive this class in the test JVM.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps value in the envelope each stubbed endpoint returns: code "0", an empty msg and the
    // payload under value. The payload is spliced in unquoted, so it must already be valid JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. The sleep lets background network work finish,
        // and idle() then runs what that work posted to the main thread.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never held within the limit.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown text view under view whose text contains text, or null. */
    private static TextView text(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // Depth-first, parent before children. A view that is not shown is never returned; its
        // children are still walked, but they are not shown either.
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** As {@link #scrollTo(View, Predicate)}, for a text view whose text contains text. */
    private static TextView scrollTo(View screen, String text) {
        return (TextView) scrollTo(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /**
     * As a user scrolls: each list under screen is moved item by item until a shown view matches;
     * that view, or null.
     */
    private static View scrollTo(View screen, Predicate<View> match) {
        // A plain search first, so a view already on screen is returned without scrolling
        // anything.
        View found = find(screen, match);
        // A leaf view that did not match has nothing to scroll.
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only a shown list with an adapter is scrolled; any other child is searched
            // recursively below.
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                // Tries positions 0, 1, 2 and so on until a match is found or the items run out;
                // an empty adapter skips the loop.
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    // Measuring and laying out at the list's current size makes it bind the row
                    // for this position now, instead of on a frame the test never runs.
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    found = find(list, match);
                }
            } else {
                found = scrollTo(child, match);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // Climbs until the parent is a RecyclerView, so view must lie inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Before
    public void logIn() {
        // Each test starts logged in, with this uid and token on the shared user holder.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void rentalDetailShowsTheBikesTitlePriceAndPriceTableAndReportOpensTheForm() throws InterruptedException {
        // A bare host activity lets actionStart build its intent. The intent is read back and used
        // to build the real detail screen, so the screen gets exactly the extras the starter sets.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MRentalMotorDetailActivity.Companion.actionStart(host, "99", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MRentalMotorDetailActivity detail = Robolectric.buildActivity(MRentalMotorDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        // Waits for the detail of id 99 to arrive; the title then marks the row in which the price
        // 168 must appear.
        waitFor(() -> scrollTo(screen, "春风 250SR 租赁") != null);
        ReadableScreen.assertReadable(detail);
        assertNotNull(text(row(scrollTo(screen, "春风 250SR 租赁")), "168"));
        // The price-table labels are waited for on their own, because they can appear after the
        // title does.
        waitFor(() -> scrollTo(screen, "周末") != null);
        assertNotNull(scrollTo(screen, "工作日"));
        assertNotNull(scrollTo(screen, "节假日"));
        assertNotNull(scrollTo(screen, "达7天"));

        // Waits until the report text also has a click listener. Before that, performClick would
        // do nothing and no form would open.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "举报".contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) != null);
        scrollTo(screen, v -> v instanceof TextView && "举报".contentEquals(((TextView) v).getText())).performClick();
        // Lets the main looper deliver the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommitActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rentalDetailShowsTheStoreAndATapOnItOpensTheDealer() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MRentalMotorDetailActivity.Companion.actionStart(host, "99", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MRentalMotorDetailActivity detail = Robolectric.buildActivity(MRentalMotorDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        // Matches the shop name only once its grandparent has a click listener, which is the same
        // view the tap below goes to.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("成都骑行租车") && ((View) v.getParent().getParent()).hasOnClickListeners()) != null);
        // 12 is the onRentalNum from the stubbed detail.
        assertNotNull(scrollTo(screen, "12在租车源"));
        // the shop's bikes put their name in the row's title: its brand-and-model view stays unfilled
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.tv_tab_name_1).assertReadable(detail);
        ((View) scrollTo(screen, "成都骑行租车").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgencyDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rentalListShowsTheCitysBikesUnderItsFilters() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This city is not the one the dispatcher singles out, so the list gets items 102 and 103.
        RentalMotorListActivity.Companion.newInstance(host, new RentalLocation("杭州市", "浙江省", 0, "", "", 30.27, 120.15), 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RentalMotorListActivity list = Robolectric.buildActivity(RentalMotorListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        // Waits for the second of the two items; once it shows, the first must be there too.
        waitFor(() -> scrollTo(screen, "宝马 G310R") != null);
        assertNotNull(scrollTo(screen, "春风 250NK"));
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void aRentalRowWithATypeButNoVolumeShowsOnlyTheType() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The city the dispatcher singles out, so the list holds only item 105.
        RentalMotorListActivity.Companion.newInstance(host, new RentalLocation("温州市", "浙江省", 0, "", "", 28.0, 120.7), 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RentalMotorListActivity list = Robolectric.buildActivity(RentalMotorListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "光阳 赛艇") != null);
        // Within item 105's row, the text holding the type must be exactly the type, with nothing
        // from the missing volume added to it.
        assertEquals("踏板", text(row(scrollTo(screen, "光阳 赛艇")), "踏板").getText().toString());
    }

    @Test
    public void aRentalRowThatIsNotPinnedAndHasNoTagsShowsNoRecommendBadge() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RentalMotorListActivity.Companion.newInstance(host, new RentalLocation("温州市", "浙江省", 0, "", "", 28.0, 120.7), 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RentalMotorListActivity list = Robolectric.buildActivity(RentalMotorListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "光阳 赛艇") != null);
        // find skips views that are not shown, so null means the badge is either missing from the
        // row or hidden in it.
        assertNull(find(row(scrollTo(screen, "光阳 赛艇")), v -> v.getId() == com.ralrarix.motorfans.R.id.item_iv_recommend));
    }

    @Test
    public void aBikeCardWhoseAgeIsNotANumberIsFilledToTheEndWithoutAnAgeTag() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built directly, with no intent. Rental id 104 is the detail the dispatcher answers, and
        // setShowBottom(false) asks for the booking bar to stay hidden.
        MotorCardSheetDialog card = new MotorCardSheetDialog(host);
        card.setRentalId("104");
        card.setShowBottom(false);
        card.show();
        View sheet = card.getWindow().getDecorView();

        // The title comes from detail 104; the brake value must show and the age label must not,
        // because carAge is not a number.
        waitFor(() -> text(sheet, "铃木 UY125") != null);
        assertNotNull(text(sheet, "碟刹"));
        assertNull(text(sheet, "车龄"));
        // the booking bar, hidden as asked, is the last thing the card fills in
        assertNull(text(sheet, host.getString(com.ralrarix.motorfans.R.string.rental_book)));
    }
}
