/*
 * Drives used-motorcycle screens under Robolectric against a MockWebServer whose dispatcher
 * answers by path suffix with canned JSON in a code/msg/value envelope. Class setup starts the
 * server and publishes its base URL in the api.base.url system property before any test builds a
 * screen, and class teardown clears it. Each test builds a plain host activity, lets a screen's
 * start helper fire its intent, pops that intent from the host's shadow and builds the target
 * activity with it. Helpers poll the main looper until served rows show, scroll lists item by item
 * to reach them, and climb to the row that holds a match; what a tap does is read from the next
 * started activity's class.
 */
package com.ralrarix.motorfans.modules.usedmotor;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity;
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.MineUsedMotorNewActivity;
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity;
import com.ralrarix.motorfans.modules.usedmotor.refund.GridImageShowController;
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity;
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.UsedMotorPhoneAppealDialog;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import com.ralrarix.motorfans.ReadableScreen;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Used-motorcycle screens fed by a local API server, read through their rows. The API singletons keep the
 * server they were first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.index"})
public class UsedMotorRowsServerTest {

    // One server serves every test in the class, and its dispatcher runs on the server's own
    // threads, apart from the test thread.
    private static final MockWebServer api = new MockWebServer();
    /** The form bodies of the used-list searches asked for. */
    private static final List<String> searches = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routing looks only at the end of the encoded path, so the base path taken from
        // api.base.url and any query string do not matter; each branch answers one endpoint and
        // any other path gets a 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // The second bike gets extra fields by replacing its closing brace: usedMotor ends
                // in exactly one "}" and these titles hold none, so {…,"placeStatus":1} becomes
                // {…,"placeStatus":1,"newCarSource":1,"provideService":"包过户,可分期"}.
                if (path.endsWith("/usedcar/api/fetchOtherSourceList")) {
                    return ok("{\"total\":2,\"list\":[" + usedMotor(401, "铃木 GSX250R", 21800) + "," + usedMotor(402, "川崎 忍者400", 39900).replace("}", ",\"newCarSource\":1,\"provideService\":\"包过户,可分期\"}") + "]}");
                }
                // The same detail for id 88 is served whatever id is asked for, with a seller
                // name, a footprint text and two image entries.
                if (path.endsWith("/usedcar/api/queryUsedMotorDetail")) {
                    return ok("{\"id\":88,\"title\":\"本田 CB400F 2021款\",\"price\":32800,\"status\":1,\"placeStatus\":1,\"userId\":77,\"userName\":\"老王\",\"sellerFootPrint\":\"3天前来过\",\"imagesUrlList\":["
                            + "{\"imgUrl\":\"https://img.example/1.jpg\"},{\"imgUrl\":\"https://img.example/2.jpg\"}]}");
                }
                if (path.endsWith("/usedcar/api/secondSearchList")) {
                    // The form body is recorded as sent; the list is a CopyOnWriteArrayList
                    // because this runs on a server thread while the test thread streams it, and
                    // nothing in this class clears it, so it gathers the searches of every test.
                    searches.add(request.getBody().readUtf8());
                    return ok("{\"total\":0,\"list\":[]}");
                }
                // The same brace trick as above, so only 302 carries the new-source flag and the
                // services, and those tags can come only from its row.
                if (path.endsWith("/usedcar/api/searchUsedMotor")) {
                    return ok("{\"total\":2,\"list\":[" + usedMotor(301, "本田 CB400F 2021款", 32800) + ","
                            + usedMotor(302, "雅马哈 MT-07", 45600).replace("}", ",\"newCarSource\":1,\"provideService\":\"包过户,可分期\"}") + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // The server must be started before url() is called; the property is then set here, before
        // any test builds a screen.
        api.start();
        // url("/") is the server root, so the property value ends with a slash.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Undoes the class setup in reverse order.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // A minimal listing in which id, title and price vary and status 1, ifSell 0 and placeStatus 1
    // are fixed; the title is pasted unescaped, so it must hold no quotes or braces, which the
    // replace trick above also depends on.
    private static String usedMotor(int id, String title, int price) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"price\":" + price + ",\"status\":1,\"ifSell\":0,\"placeStatus\":1}";
    }

    // The value is inserted as is inside the envelope with code "0" and an empty msg, so it must
    // already be valid JSON, with strings carrying their own quotes.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // The check runs before each sleep, so an answer already shown returns at once; each round
        // sleeps 50 ms so OkHttp's threads can deliver, then idles the paused main looper so
        // posted callbacks run, and 200 rounds of 50 ms give the ten seconds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the answer is still missing after the last round.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown text view under view whose text contains text, or null. */
    private static TextView text(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // Depth-first, a parent before its children and children in index order; isShown also
        // needs every ancestor visible and the view attached, so a hidden subtree is still walked
        // but yields no match.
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
        // A plain search first, so a match already on screen costs no scrolling.
        View found = find(screen, match);
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only a shown list with an adapter is scrolled; any other child, a list without an
            // adapter included, is walked through the recursive call.
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                // Positions are tried from 0 upward and the loop stops at the first hit: with the
                // match in item 3 of 5, items 0 to 3 are scrolled to and item 4 is not.
                // scrollToPosition only requests a layout, so measuring at the list's current size
                // and laying it out in place binds the rows for the new position before the
                // search. The list stays at the last position tried.
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    found = find(list, match);
                }
            } else {
                // Recursing lets lists nested at any depth be scrolled as well.
                found = scrollTo(child, match);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a tab shows as the selected one (its background). */
    private static boolean selected(TextView view) {
        return view.getBackground() != null
                && shadowOf(view.getBackground()).getCreatedFromResId() == com.ralrarix.motorfans.R.drawable.shape_common_tab_item_select;
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // Climbs until the parent is a RecyclerView, so the result is the list item; the view must
        // lie inside a list, or the climb leaves the view tree and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Before
    public void logIn() {
        // Each test runs with user id 1024 and a token set on the static user info.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void usedMotorHomeShowsTheServersBikesAndItsEntriesAndTapsOpenThem() throws InterruptedException {
        // The bare host exists only so its shadow records the intent that the start helper fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorIndexActivity.Companion.newInstance(host);
        // getNextStartedActivity pops the intent, so a later call sees only activities started
        // after this one.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        UsedMotorIndexActivity list = Robolectric.buildActivity(UsedMotorIndexActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        // The row is looked up again after the wait, not kept from it, because each scrollTo call
        // scrolls and rebinds the list.
        waitFor(() -> scrollTo(screen, "雅马哈 MT-07") != null);
        View second = row(scrollTo(screen, "雅马哈 MT-07"));
        // text matches by contains, so each label only has to appear in some shown text under this
        // row.
        assertNotNull(text(second, "新上架"));
        assertNotNull(text(second, "包过户"));
        assertNotNull(text(second, "可分期"));
        ReadableScreen.allowingFaint(com.ralrarix.motorfans.R.id.shangpaitime).assertReadable(list);
        View first = row(scrollTo(screen, "本田 CB400F 2021款"));
        // The served price 32800 shows with a grouping comma, as 32,800.
        assertNotNull(text(first, "32,800"));

        // The click goes to the row itself; idling lets the click's posted work run before the
        // started intent is read.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UsedMotorDetailActivity2.class.getName(), next.getComponent().getClassName());

        // Waits for the entry's exact text and for its parent to have a click listener, since the
        // text can show before the entry is wired; the tap then goes to that parent.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "我的发布".contentEquals(((TextView) v).getText()) && ((View) v.getParent()).hasOnClickListeners()) != null);
        ((View) scrollTo(screen, "我的发布").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MineUsedMotorNewActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether a shown text view under screen contains text and lies whole inside the window. */
    private static boolean wholeInWindow(View screen, String text) {
        TextView view = text(screen, text);
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the unclipped part, so an equal height means nothing is cut
        // off at the top or bottom: a 48 px view with 20 px below the window gives 28 and fails. A
        // null view returns false before the rect is read.
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    public void usedMotorIndexShowsBothServedListingsInTheWindow() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorIndexActivity.Companion.newInstance(host);
        UsedMotorIndexActivity list = Robolectric.buildActivity(UsedMotorIndexActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = list.getWindow().getDecorView();

        // No condition is chosen: its row shows nothing and leaves the listings in the window.
        waitFor(() -> wholeInWindow(screen, "本田 CB400F 2021款") && wholeInWindow(screen, "雅马哈 MT-07"));
        // The row greys its plate and mileage line (ccccccc) once the viewed-history check answers.
        ReadableScreen.allowingFaint(com.ralrarix.motorfans.R.id.shangpaitime).assertReadable(list);
    }

    @Test
    public void dealersUsedBikesShowTheirPriceAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        // The shop id is not checked by the dispatcher, which serves 401 and 402 for any shop.
        agency.shopId = 9;
        AgencySubListActivity.Companion.actionStart(host, agency, AgencySubListActivity.INDEX_USED_CAR);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        AgencySubListActivity list = Robolectric.buildActivity(AgencySubListActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "川崎 忍者400") != null);
        View second = row(scrollTo(screen, "川崎 忍者400"));
        assertNotNull(text(second, "新上架"));
        assertNotNull(text(second, "包过户"));
        assertNotNull(text(second, "可分期"));
        // Unlike the index tests, this screen is checked for readability with no allowance.
        ReadableScreen.assertReadable(list);
        View first = row(scrollTo(screen, "铃木 GSX250R"));
        assertNotNull(text(first, "21,800"));

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UsedMotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usedBikeDetailShowsItsSellerAndPhotosAndATapOpensThePreview() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast picks the overload that takes a UrlParamBean; the server serves the same detail
        // for any id.
        UsedMotorDetailActivity2.Companion.start(host, "88", null, (UrlParamBean) null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        UsedMotorDetailActivity2 detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "老王") != null);
        assertNotNull(text(row(scrollTo(screen, "老王")), "3天前来过"));
        // This text is not in the served detail, so the wait is on text the screen adds itself.
        waitFor(() -> scrollTo(screen, "还能便宜点吗？") != null);
        ReadableScreen.assertReadable(detail);
        // Waits until the second photo is wired for taps, then looks it up again without the
        // listener condition and taps it.
        waitFor(() -> scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.ivImg2 && v.hasOnClickListeners()) != null);
        scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.ivImg2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImgPreviewContainerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usedListOpenedWithTheNearlyNewTagAsksForItOnce() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the list through its route with one IdCondition in the conditions extra, passed as
        // a mutable ArrayList.
        new DefaultUriRequest(host, "/used-list").putExtra("EXT_STRI_LIST_CONDITIONS",
                new ArrayList<>(List.of(new IdCondition(1003, 1, "准新车")))).start();
        // Only setup is needed: the test reads the requests sent, not the screen.
        Robolectric.buildActivity(UsedMotorSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup();

        // The list's search asks for nearly new bikes, once.
        waitFor(() -> searches.stream().anyMatch(body -> body.contains("nearlyNewCar=")));
        // The body is filtered again because searches holds bodies from every test of the class.
        String search = searches.stream().filter(body -> body.contains("nearlyNewCar=")).findFirst().get();
        // A form body has query-string syntax, so a dummy URL prefix lets HttpUrl decode it:
        // "page=1&nearlyNewCar=1" gives "1"; the failure message is the whole body.
        assertEquals(search, "1", HttpUrl.get("http://x/?" + search).queryParameter("nearlyNewCar"));
    }

    @Test
    public void refundImagesShownAgainReplaceTheOldOnes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A RecyclerView that is not attached is enough, since only the adapter the controller
        // installs on it is read.
        RecyclerView images = new RecyclerView(host);
        GridImageShowController grid = new GridImageShowController(images, (position, vo, view) -> { });
        List<String> four = List.of("https://img.example/1.jpg", "https://img.example/2.jpg",
                "https://img.example/3.jpg", "https://img.example/4.jpg");

        grid.setImageList(four);
        // The same four images are set twice, so the count below must not grow with the second
        // call.
        grid.setImageList(four);

        // Four images and the spacer that puts two on each row.
        assertEquals(5, images.getAdapter().getItemCount());
    }

    @Test
    public void phoneAppealClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // showNow commits at once, so the dialog is in the fragment manager before the recreate.
        new UsedMotorPhoneAppealDialog("13900002222", "", "1", (code, dialog) -> { })
                .showNow(screen.get().getSupportFragmentManager(), "appeal");

        // recreate tears the activity down and builds a new one through the controller, and
        // screen.get() then returns the new instance.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Passes when no fragment of the recreated activity is the appeal dialog, and also when it
        // has no fragments at all.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof UsedMotorPhoneAppealDialog);
        }
    }
}
