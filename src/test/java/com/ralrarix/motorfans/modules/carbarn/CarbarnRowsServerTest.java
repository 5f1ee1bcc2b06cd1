/*
 * Opens catalogue screens the way the app starts them and checks what they show from a local
 * server's answers, then covers a few entity and data-set rules without any screen. A static
 * MockWebServer, started once per class, answers a fixed set of API paths matched by suffix, each
 * with two brands or two models, and gives a 404 for anything else. Its root URL goes into the
 * api.base.url system property. Screen tests record the intent a starter sends from a bare host
 * and build the target with open. They then poll with waitFor until the expected texts show, check
 * readability, tap rows with tapRowOf and read the next started intent.
 */
package com.ralrarix.motorfans.modules.carbarn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorFilterActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorModelFeedbackActivity;
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorPriceFeedbackActivity;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.neo.NewMotorListActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Catalogue screens whose rows are written bindings, fed by a local API server that answers two
 * items. The extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "h1600dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.carbarn.hot.entity"})
public class CarbarnRowsServerTest {

    // Shared by all tests of the class, like the system property that points at it.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Branches are tried in order and match on the end of the encoded path; the first match
        // answers, and anything unmatched gets a 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Brand ranking: the first brand's browse count, 900, is the number the ranking
                // test looks for.
                if (path.endsWith("/carport/brand/rank/list")) {
                    return ok("[{\"brandId\":12,\"brandName\":\"春风\",\"brandLogo\":\"\",\"browseCount\":900,\"grade\":4.5,\"gradeCount\":30},"
                            + "{\"brandId\":13,\"brandName\":\"无极\",\"brandLogo\":\"\",\"browseCount\":800,\"grade\":4.2,\"gradeCount\":20}]");
                }
                // Fuzzy model search: the rows join brand and model name with a space, which is
                // the text the feedback test waits for.
                if (path.endsWith("/carport/goods/v3/search/term/query/fuzzy/query")) {
                    return ok("[{\"brandName\":\"春风\",\"goodName\":\"250SR\",\"goodId\":\"51\",\"goodPic\":\"\"},"
                            + "{\"brandName\":\"无极\",\"goodName\":\"300RR\",\"goodId\":\"61\",\"goodPic\":\"\"}]");
                }
                if (path.endsWith("/carport/brand/v2/hot/list")) {
                    return ok("[{\"brandId\":12,\"brandName\":\"春风\",\"brandLogo\":\"\"},{\"brandId\":13,\"brandName\":\"无极\",\"brandLogo\":\"\"}]");
                }
                if (path.endsWith("/carport/goods/info/v2/compare/list")) {
                    return ok("[{\"carId\":1,\"goodId\":51,\"goodName\":\"250SR\",\"carName\":\"标准版\",\"goodPrice\":\"19980\",\"attr\":[{\"name\":\"基本参数\",\"list\":[{\"name\":\"座高\",\"value\":\"780mm\",\"show\":1}]}]},"
                            + "{\"carId\":2,\"goodId\":61,\"goodName\":\"300RR\",\"carName\":\"运动版\",\"goodPrice\":\"29980\",\"attr\":[{\"name\":\"基本参数\",\"list\":[{\"name\":\"座高\",\"value\":\"800mm\",\"show\":1}]}]}]");
                }
                // Must come before the plain car/list branch, since both paths end the same way.
                // With highLightCar=1 the answer is an empty list, the only empty answer this
                // server gives.
                if (path.endsWith("/carport/goods/info/v2/car/list") && "1".equals(request.getRequestUrl().queryParameter("highLightCar"))) {
                    return ok("[]");
                }
                // Any other car/list request gets two year groups, each holding one style.
                if (path.endsWith("/carport/goods/info/v2/car/list")) {
                    return ok("[{\"name\":\"2024款\",\"carInfoList\":[{\"carId\":1,\"carName\":\"标准版\",\"goodsCarName\":\"2024款 标准版\"}]},"
                            + "{\"name\":\"2023款\",\"carInfoList\":[{\"carId\":2,\"carName\":\"豪华版\",\"goodsCarName\":\"2023款 豪华版\"}]}]");
                }
                if (path.endsWith("/carport/brand/v2/all/list")) {
                    return ok("[{\"brandId\":12,\"brandName\":\"春风\",\"brandLogo\":\"\",\"aleph\":\"C\"},{\"brandId\":13,\"brandName\":\"无极\",\"brandLogo\":\"\",\"aleph\":\"W\"}]");
                }
                // Only the detail path for good 31, the id the pattern and config tests pass.
                if (path.endsWith("/carport/goods/info/v3/detail/31")) {
                    return ok("{\"goodId\":31,\"goodName\":\"250SR\",\"brandName\":\"春风\",\"goodPrice\":\"19980\"}");
                }
                if (path.endsWith("/carport/goods/info/new/list/title")) {
                    return ok("[{\"month\":\"2024-06\",\"num\":1},{\"month\":\"2024-05\",\"num\":1}]");
                }
                if (path.endsWith("/carport/goods/info/new/tag/list")) {
                    return ok("[{\"tagName\":\"全部\"}]");
                }
                if (path.endsWith("/carport/goods/info/v4/new/list")) {
                    return ok("[{\"goodId\":51,\"goodName\":\"250SR\",\"brandName\":\"春风\",\"goodPrice\":\"19980\"},"
                            + "{\"goodId\":61,\"goodName\":\"300RR\",\"brandName\":\"无极\",\"goodPrice\":\"29980\"}]");
                }
                // Activity goods: the same two models are given on every request, which the
                // load-more test relies on.
                if (path.endsWith("/activity/sign/up/activityInfo/ugcActRelations")) {
                    return ok("{\"activityStatus\":\"1\",\"goodsList\":[{\"goodId\":51,\"goodName\":\"250SR\",\"brandName\":\"春风\"},"
                            + "{\"goodId\":61,\"goodName\":\"300RR\",\"brandName\":\"无极\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Start binds the port, so the URL written next carries it.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so no later class sees the address of a stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Same envelope as every answer: code "0", an empty msg and the payload pasted raw under
    // value. For example, ok("[]") gives an empty list as the value.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Unlike a plain idle, idleFor moves the paused main clock on by 20 ms each round, so
        // delayed posts such as a debounced search also run. 200 rounds wait at most about ten
        // seconds of real time.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails the test if the condition never held.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown TextView under root whose text is text, or null. */
    private static TextView findText(View root, String text) {
        // isShown needs the view and every ancestor visible and attached. contentEquals wants the
        // whole text, so a brand name alone does not match a row that shows brand and model
        // together.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Depth-first in child order; the first match wins.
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

    /** Taps the row that shows text: the nearest ancestor that takes clicks. */
    private static void tapRowOf(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        // Climbs from the matched text to the first ancestor with a click listener. The decor
        // view's parent is not a View, so an unclickable chain ends at null and the assertion
        // below fails with the text in its message.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no clickable row shows " + text, view);
        view.performClick();
        // Drains what the click posted before the caller reads the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Asserts the intent first so a starter that started nothing fails here; setup() then takes
    // the screen to resumed and visible.
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Opens the brand page type with an empty second argument; the ranking must list the server's
    // brands, and a tap on one opens that brand's detail screen.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandRankingShowsTheServersBrandsAndOpensATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotMotorActivity.Companion.newInstance(from, HotMotorActivity.PAGE_TYPE_BRAND, "");
        HotMotorActivity ranking = open(HotMotorActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = ranking.getWindow().getDecorView();

        waitFor(() -> findText(decor, "春风") != null && findText(decor, "无极") != null);
        // The browse count from the answer shows as a text of its own.
        assertNotNull(findText(decor, "900"));
        ReadableScreen.assertReadable(ranking);
        tapRowOf(ranking, "无极");
        Intent next = shadowOf(ranking).getNextStartedActivity();
        assertEquals(MBrandDetailActivity.class.getName(), next.getComponent().getClassName());

        // The ranking's own tabs are rows too: a tap on the first one turns the pager to it.
        RecyclerView tabs = ranking.findViewById(R.id.rvTab);
        // Position 0 is the first tab; its holder exists because the list has already been laid
        // out at this screen size.
        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) ranking.findViewById(R.id.viewpager)).getCurrentItem());
    }

    // Needs a logged-in user; the router path opens the model feedback screen, and typed text
    // brings suggestions from the fuzzy search answer.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modelFeedbackSuggestsTheServersModelsForTheTypedName() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(from, "/feedbackModel");
        MotorModelFeedbackActivity feedback = open(MotorModelFeedbackActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = feedback.getWindow().getDecorView();

        ((EditText) feedback.findViewById(R.id.etInputModel)).setText("R");
        // the search waits 250 ms for more typing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Both suggestions join the brand and model names from the search answer.
        waitFor(() -> findText(decor, "春风 250SR") != null && findText(decor, "无极 300RR") != null);
        ReadableScreen.assertReadable(feedback);
        // Tapping a suggestion opens the model's detail screen.
        tapRowOf(feedback, "无极 300RR");
        Intent next = shadowOf(feedback).getNextStartedActivity();
        assertEquals(MotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void priceFeedbackShowsTheBrandItWasOpenedFor() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The brand and good id travel as extras on the router request, so no server answer is
        // needed for the texts checked below.
        new DefaultUriRequest(from, "/feedbackPrice").putExtra("brandsName", "春风").putExtra("goodId", "51").start();
        MotorPriceFeedbackActivity feedback = open(MotorPriceFeedbackActivity.class, shadowOf(from).getNextStartedActivity());
        // A short idle lets posted binding run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View decor = feedback.getWindow().getDecorView();

        assertNotNull(findText(decor, "春风"));
        // The screen's fixed prompt for choosing the style whose price is wrong.
        assertNotNull(findText(decor, "选择价格有问题的款型"));
        ReadableScreen.assertReadable(feedback);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void patternChooserShowsTheServersYearsAndSelectsATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes good id "31"; the chooser is started for result, so its intent comes from the
        // for-result record.
        ChoosePatternActivity.newInstanceForResult(from, 1, "M1", "31");
        ChoosePatternActivity chooser = open(ChoosePatternActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        View decor = chooser.getWindow().getDecorView();

        // The year group names come straight from the car/list answer.
        waitFor(() -> findText(decor, "2024款") != null && findText(decor, "2023款") != null);
        ReadableScreen.assertReadable(chooser);
        tapRowOf(chooser, "2023款");
        // the tapped year is marked selected
        assertEquals(R.drawable.bg_stroke_111111_radius_4,
                shadowOf(findText(decor, "2023款").getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void multiPatternChooserShowsTheServersPatternsAndChecksATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The result contract builds the chooser's intent from a config holding good id 31, so no
        // host has to start it.
        Intent intent = new PattenMultiSelectActivityResultContracts()
                .createIntent(from, new PattenMultiSelectConfig("踏板", 31, "本田", "", ""));
        PattenMultiSelectActivity chooser = open(PattenMultiSelectActivity.class, intent);
        View decor = chooser.getWindow().getDecorView();

        // The rows show each style's goodsCarName.
        waitFor(() -> findText(decor, "2024款 标准版") != null && findText(decor, "2023款 豪华版") != null);
        ReadableScreen.assertReadable(chooser);
        tapRowOf(chooser, "2023款 豪华版");
        // The checkbox sits in the text's grandparent, the row layout, so it is looked up there by
        // id.
        CheckBox box = ((ViewGroup) findText(decor, "2023款 豪华版").getParent().getParent()).findViewById(R.id.cb_selector);
        // Polled rather than read at once, as the check may land in posted work.
        waitFor(box::isChecked);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void filterShowsItsGroupsByName() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Started for result with an empty list of earlier choices.
        MCarportFilterActivity.Companion.actionStart(from, 1, "1", new ArrayList<>(), null);
        MCarportFilterActivity filter = open(MCarportFilterActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        View decor = filter.getWindow().getDecorView();

        // Neither group title appears in any server answer, so both come from the screen itself.
        waitFor(() -> findText(decor, "品牌") != null && findText(decor, "车辆类型") != null);
        ReadableScreen.assertReadable(filter);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void moreFiltersNavigationTakesTheListToTheSectionItNames() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.modules.carbarn.filter.CarMoreFilterActivity.startActivityForResult(from, new ArrayList<>(), "", false, new ArrayList<>());
        com.ralrarix.motorfans.modules.carbarn.filter.CarMoreFilterActivity filters =
                open(com.ralrarix.motorfans.modules.carbarn.filter.CarMoreFilterActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView nav = filters.findViewById(R.id.recyclerView_nav);
        RecyclerView sections = filters.findViewById(R.id.recyclerView);
        // Position 16 is scrolled into view first, so the nav item exists as a laid-out view
        // before it is searched for and clicked.
        nav.scrollToPosition(16);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Tapping a nav item scrolls the section list, and the idle that follows lets the scroll
        // settle.
        findText(nav, "传动方式").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // the section now at the top of the list is the one tapped, not the one before it
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) sections.getLayoutManager();
        View top = rows.findViewByPosition(rows.findFirstVisibleItemPosition());
        assertNotNull(findText(top, "传动方式"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void catalogueTabOfTheMainScreenShowsTheServersHotBrands() throws InterruptedException {
        // A user who has seen the home tab's message tip: it shows once, over whatever tab is open.
        FunctionLearnedDao.learn("fun_index_msg_v318");
        Thread.sleep(300);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MTMainActivity.newInstance(from);
        MTMainActivity main = open(MTMainActivity.class, shadowOf(from).getNextStartedActivity());
        // The tab views in order. The tab index list gives where tab 1 sits: with a list of [0, 1,
        // 2, 3, 4], indexOf(1) is 1 and layout2 is clicked.
        int[] tabViews = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        main.findViewById(tabViews[AppManager.getTabIndexList().indexOf(1)]).performClick();
        View decor = main.getWindow().getDecorView();

        // The brands come from the hot brand list answer.
        waitFor(() -> findText(decor, "春风") != null && findText(decor, "无极") != null);
        ReadableScreen.assertReadable(main);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void compareShowsTheServersTwoModels() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Ids 1 and 2 are the two carIds the compare answer holds.
        ArrayList<Integer> ids = new ArrayList<>(java.util.Arrays.asList(1, 2));
        MotorsCompareV3Activity.Companion.startByIdsForCompare(from, ids);
        MotorsCompareV3Activity compare = open(MotorsCompareV3Activity.class, shadowOf(from).getNextStartedActivity());
        View decor = compare.getWindow().getDecorView();

        // Waits for the parameter name and the second model's value, which shows only once both
        // models are bound.
        waitFor(() -> findText(decor, "座高") != null && findText(decor, "800mm") != null);
        // the cells' group-name line, which the table fills for some cells only, and the blank price cell
        // (the code writes a space where no price is known); and each row's trailing placeholder cell (in the row's
        // value list) under the add-model column, blank by design: ResultConfigDataSet appends it with no name and a
        // tap on it does nothing
        ReadableScreen.allowingEmpty(R.id.result_item_name, R.id.tv_label_name, R.id.result_item_recycler).assertReadable(compare);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void usedMotorFilterShowsItsConditions() throws InterruptedException {
        // The starter takes a fragment, so a plain one is committed at once into a host; the
        // intent it starts is then recorded on the host.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.fragment.app.Fragment list = new androidx.fragment.app.Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();
        SecondHandMotorFilterActivity.Companion.newInstance(list, 7, null, null, null);
        SecondHandMotorFilterActivity filter = open(SecondHandMotorFilterActivity.class, shadowOf(host).getNextStartedActivity());
        View decor = filter.getWindow().getDecorView();

        // A condition label the screen shows itself; no server answer holds it.
        waitFor(() -> findText(decor, "价格不限") != null);
        ReadableScreen.assertReadable(filter);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newModelListShowsTheServersMonthsAndModels() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewMotorListActivity.newInstance(from);
        NewMotorListActivity list = open(NewMotorListActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = list.getWindow().getDecorView();

        // The rows join the brand and model names from the new-model list answer.
        waitFor(() -> findText(decor, "春风 250SR") != null && findText(decor, "无极 300RR") != null);
        ReadableScreen.assertReadable(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newModelListWhoseMonthsArriveInTheBackgroundShowsThemOnReturn() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewMotorListActivity.newInstance(from);
        // the screen is not in front while its months load
        org.robolectric.android.controller.ActivityController<NewMotorListActivity> screen =
                Robolectric.buildActivity(NewMotorListActivity.class, shadowOf(from).getNextStartedActivity()).create().start();
        // Created and started only, so the screen stays out of front while the months load.
        NewMotorListActivity list = screen.get();

        // the upcoming tab and the server's two months
        waitFor(() -> list.tabLayout.getTabCount() == 3);
        // Only now is the screen brought to the front; the rows must show even though the months
        // arrived while it was stopped.
        screen.postCreate(null).resume().visible();
        View decor = list.getWindow().getDecorView();
        waitFor(() -> findText(decor, "春风 250SR") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void styleConfigShowsTheServersParametersUnderItsTabs() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorStyleConfigActivity.newInstance(from, new ArrayList<>(java.util.Arrays.asList(1, 2)), 31, 2, false, null);
        MotorStyleConfigActivity config = open(MotorStyleConfigActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = config.getWindow().getDecorView();

        // Waits for the values of both models, so that both columns are bound.
        waitFor(() -> findText(decor, "780mm") != null && findText(decor, "800mm") != null);
        // the cells' group-name line, which the table fills for some cells only, and the blank price cell
        // (the code writes a space where no price is known); and each row's trailing placeholder cell (in the row's
        // value list) under the add-model column, blank by design: ResultConfigDataSet appends it with no name and a
        // tap on it does nothing
        ReadableScreen.allowingEmpty(R.id.result_item_name, R.id.tv_label_name, R.id.result_item_recycler).assertReadable(config);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandChoiceListsTheServersBrandsUnderTheirLetters() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Started in add mode.
        BrandChooseActivity.Starter.start(from, "action.add", 0, false);
        BrandChooseActivity chooser = open(BrandChooseActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = chooser.getWindow().getDecorView();

        // The brands come from the all-brand answer together with their index letters.
        waitFor(() -> findText(decor, "春风") != null && findText(decor, "无极") != null);
        // the search header's layout holds texts of the brand screen that the header never fills
        ReadableScreen.allowingEmpty(R.id.bar_tv_title, R.id.id_section, R.id.tvNotRelation).assertReadable(chooser);
    }

    @Test
    public void modelWithoutStylesOrModelNameListsNoStylesAndShowsWhatItHas() {
        // A fresh entity has no styles, so its list of style ids is empty rather than null.
        MotorModelEntity model = new MotorModelEntity();
        assertTrue(model.listCarListIds().isEmpty());
        // no lowest price: the highest one shows alone, not as "-12,000"
        model.minPrice = "0";
        model.maxPrice = "12000";
        // With the lowest price at zero only the highest shows, grouped with a comma: 12000 reads
        // 12,000.
        assertEquals("12,000", model.getShowPrice());

        MotorInfoVoImpl label = new MotorInfoVoImpl();
        label.brandName = "BrandX";
        // With only the brand name set, the label is the brand alone.
        assertEquals("BrandX", label.getBrandAndMotorName());
    }

    @Test
    public void statusAndUsedPriceThatAreNotNumbersReadAsNone() {
        MotorHighlightsGoodsCarEntity style = new MotorHighlightsGoodsCarEntity();
        style.setCarId("1");
        // An empty status is not a number and reads as none, so the flag stays false.
        style.setCarSaleStatus("");
        assertFalse(style.isNotSeanSon());

        // A fresh entity's used price reads as 0.
        assertEquals(0, new CarDetailEntity().intUsedMotorPrice());
    }

    @Test
    public void swappingOneModelTypeForAnotherIsAChange() {
        MotorsQueryDTO query = new MotorsQueryDTO();
        query.setGoodType("1");
        // prepare() runs after the first type is set; then that type is removed and another is
        // added.
        query.prepare();
        query.removeGoodType("1");
        query.setGoodType("2");
        // checkChange, used as the subscribe function, must emit exactly once, meaning the swap
        // counts as a change.
        Observable.<MotorsQueryDTO>create(query::checkChange).test().assertValueCount(1);
    }

    @Test
    public void configHeaderListsAPinnedModelFirst() {
        MotorConfigEntity first = new MotorConfigEntity();
        first.carId = 1;
        MotorConfigEntity second = new MotorConfigEntity();
        second.carId = 2;
        ObservableLong stamp = new ObservableLong();
        // A config-table header data set that shares the stamp passed below.
        ResultHeadDataSet head = new ResultHeadDataSet.InConfig(stamp);
        head.initData(java.util.Arrays.asList(first, second));
        // Pins the entry at position 1, the second model, and the id list then starts with it: [1,
        // 2] becomes [2, 1].
        head.dingMotor(1, second, stamp);
        assertEquals(java.util.Arrays.asList(2, 1), head.getIdList());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void highlightStyleChooserShowsTheEmptyStateWhenTheServerHasNoStyles() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.modules.carbarn.config.highlights.style.MotorHighlightsCarStyleChooseActivity chooser =
                open(com.ralrarix.motorfans.modules.carbarn.config.highlights.style.MotorHighlightsCarStyleChooseActivity.class,
                        com.ralrarix.motorfans.modules.carbarn.config.highlights.style.MotorHighlightsCarStyleChooseActivity.Companion.newIntent(from, "51", 0));

        // Polled until the state view reports empty; of the answers above, only the car/list one
        // with highLightCar=1 is empty.
        waitFor(() -> chooser.stateView.getState() == com.zenderen.android.ui.StateView.STATE_EMPTY);
        ReadableScreen.assertReadable(chooser);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void carTypePickerKeepsOneCopyOfTheActivitysModelsOnLoadMore() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Started through its result contract with the argument "5".
        com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivity picker =
                open(com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivity.class,
                        new com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts().createIntent(from, "5"));
        // A second presenter is built over the screen and started by hand, so the test can read
        // its data set.
        com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypePresenter presenter =
                new com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypePresenter(picker);
        presenter.onCreate();
        // Loading is done when the dialog is gone and both activity models are in the set.
        waitFor(() -> !picker.isDialogShowing() && presenter.getDataset().getCount() == 2);

        // Asks for more; the server answers the same two models again.
        presenter.processRefreshOrLoadMoreAction(false);
        waitFor(() -> !picker.isDialogShowing());

        // Still two entries: the models already present were not added a second time.
        assertEquals(2, presenter.getDataset().getCount());
    }
}
