/*
 * Robolectric tests for the carbarn screens and for a few of their view holders, data sets and
 * presenters. Most tests follow one route. A bare host activity calls the screen's own static
 * starter, the test takes back the intent that the host's shadow recorded, and then it builds the
 * screen from that intent and drives it through setup(). This checks a starter and the screen's
 * reading of its extras together. Screens started for a result are read from the for-result queue
 * instead. Tests that check readability first pin a phone-sized configuration and idle the main
 * looper, so posted work has already run.
 */
package com.ralrarix.motorfans.modules.carbarn;

import com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorFilterActivity;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailSearchActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.ManualInputModelActivity;
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorConditionActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchMiddleActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorModelChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsCompareV2Activity;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.carbarn.pickhis.PickConditionHistoryActivity;
import com.ralrarix.motorfans.modules.carbarn.score.ScoreDisplayActivity;
import com.ralrarix.motorfans.modules.carbarn.neo.NewMotorListActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.entity.car.CarInfo;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HotBrandGridVH2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.MFilterDataSet;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl;
import android.widget.FrameLayout;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Robolectric runner runs these on the JVM against simulated Android classes, with native
 * graphics so real drawing and measuring happen. TestMainApplication replaces the app's
 * Application, and the listed package is added to the classes Robolectric instruments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CarbarnScreensTest {

    @Test
    public void brandDetailOpens() {
        // setup() moves the host through create, start, resume and visible. The host exists only
        // as a caller whose startActivity calls its shadow records.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MBrandDetailActivity.Companion.actionStart(from, "12");
        // getNextStartedActivity takes the next recorded intent off the queue, or returns null if
        // the starter launched nothing, which is why the result is asserted non-null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        // Building the screen from the captured intent, rather than a hand-made one, means the
        // extras the starter wrote are exactly what the screen reads during onCreate.
        MBrandDetailActivity detail = Robolectric.buildActivity(MBrandDetailActivity.class, intent).setup().get();

        // A screen that rejects its extras by calling finish() during setup() would report
        // isFinishing() as true and fail here.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void brandChooserOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandChooseActivity.Starter.start(from, "action.add", 0, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        BrandChooseActivity chooser = Robolectric.buildActivity(BrandChooseActivity.class, intent).setup().get();

        assertFalse(chooser.isFinishing());
    }

    @Test
    public void hotMotorRankingOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotMotorActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        HotMotorActivity hot = Robolectric.buildActivity(HotMotorActivity.class, intent).setup().get();

        assertFalse(hot.isFinishing());
    }

    @Test
    public void comparePoolOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CompareSelectActivity.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CompareSelectActivity pool = Robolectric.buildActivity(CompareSelectActivity.class, intent).setup().get();

        assertFalse(pool.isFinishing());
    }

    @Test
    public void carportPickOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Both trailing arguments are null, so the starter and the screen must accept their
        // absence.
        CarportPickActivity.Companion.newInstance(from, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CarportPickActivity screen = Robolectric.buildActivity(CarportPickActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void patternChooserOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChoosePatternActivity.newInstanceForResult(from, 1, "M1", "31");
        // getNextStartedActivityForResult returns null when nothing was started for a result, so
        // reading .intent would throw and fail the test even without an assertNotNull.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;

        ChoosePatternActivity screen = Robolectric.buildActivity(ChoosePatternActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // titleView is read as a field straight from the test, so it must stay reachable from this
        // package. The expected string is the screen's fixed title.
        assertEquals("全部款型", screen.titleView.getText().toString());
    }

    @Test
    public void styleConfigOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Integer> cars = new ArrayList<>();
        cars.add(5);
        // One car id is passed in a mutable list, along with plain numbers, a false flag and a
        // null final argument.
        MotorStyleConfigActivity.newInstance(from, cars, 31, 2, false, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorStyleConfigActivity screen = Robolectric.buildActivity(MotorStyleConfigActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void usedMotorFilterOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MCarportFilterActivity.Companion.actionStart(from, 1, "1", new ArrayList<>(), null);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;

        MCarportFilterActivity screen = Robolectric.buildActivity(MCarportFilterActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The cast needs the confirm view to be a TextView; a Button qualifies. The lookup goes
        // through the built layout, so a renamed id fails at compile time.
        assertEquals("确定", ((TextView) screen.findViewById(R.id.car_more_filter_btn)).getText().toString());
    }

    /**
     * The qualifiers pin the screen to 360 by 640 dp, so the readability check measures a
     * phone-sized layout rather than the default.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandModelsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandSelectDetailActivity.startActivity(from, 12, "B1", "", true);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;

        BrandSelectDetailActivity screen = Robolectric.buildActivity(BrandSelectDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertEquals("B1", screen.titleView.getText().toString());
        // Idling the main looper runs runnables queued during setup, such as list loading or
        // layout passes, so assertReadable sees the finished view tree.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReadableScreen.assertReadable(screen);
    }

    @Test
    public void brandDetailPagerOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandDetailActivity.startActivity(from, 12, "B1", "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        BrandDetailActivity screen = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void brandModelSearchOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandDetailSearchActivity.Companion.newInstance(from, "12");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        BrandDetailSearchActivity screen = Robolectric.buildActivity(BrandDetailSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void compareOpensForTwoMotors() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(1);
        ids.add(2);
        // Two ids, 1 and 2, are the least that a comparison screen is given here.
        MotorsCompareV3Activity.Companion.startByIdsForCompare(from, ids);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorsCompareV3Activity screen = Robolectric.buildActivity(MotorsCompareV3Activity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void newMotorListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewMotorListActivity.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        NewMotorListActivity screen = Robolectric.buildActivity(NewMotorListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void motorSearchOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Brand, model and pattern stages are each enabled through their builders. The same config
        // is reused by the two other search tests below.
        MotorChooseConfig config = new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build());
        BrandSearchActivity.Companion.newInstance(from, 7, 8, config);
        // The search screen is started for a result, so its intent comes from the for-result
        // queue.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;

        BrandSearchActivity screen = Robolectric.buildActivity(BrandSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void styleModelSelectOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The ids are passed as one comma-separated string, not a list.
        MotorStyleModelSelectActivity.Launcher.startActivity(from, "1,2");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorStyleModelSelectActivity screen = Robolectric.buildActivity(MotorStyleModelSelectActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void modelChooserOpensForTheBrand() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter takes the whole CarBrand object, so the id and name set here travel in the
        // intent as one value.
        CarBrand brand = new CarBrand();
        brand.setBrandId(12);
        brand.setBrandName("B1");
        MotorModelChooseActivity.Starter.start(from, brand);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertNotNull(intent);

        MotorModelChooseActivity screen = Robolectric.buildActivity(MotorModelChooseActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void manualModelInputOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ManualInputModelActivity.Launcher.start(from, 1, "B1", "");
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertNotNull(intent);

        ManualInputModelActivity screen = Robolectric.buildActivity(ManualInputModelActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void colorChooserOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Two of the arguments are null, so the colour screen must come up without them.
        MotorColorConditionActivity.Companion.start(from, 1, null, "31", null);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertNotNull(intent);

        MotorColorConditionActivity screen = Robolectric.buildActivity(MotorColorConditionActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchMiddleOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorChooseConfig config = new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build());
        BrandSearchMiddleActivity.Companion.newInstance(from, 7, 8, config);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertNotNull(intent);

        BrandSearchMiddleActivity screen = Robolectric.buildActivity(BrandSearchMiddleActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void gasolineScoresOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The score screen is opened through its gasoline-specific launcher, with two string
        // arguments.
        ScoreDisplayActivity.Companion.launchGasolineDisplay(from, "8", "S1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        ScoreDisplayActivity screen = Robolectric.buildActivity(ScoreDisplayActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReadableScreen.assertReadable(screen);
    }

    @Test
    public void pickHistoryOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PickConditionHistoryActivity.Companion.launch(from, 1);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertNotNull(intent);

        PickConditionHistoryActivity screen = Robolectric.buildActivity(PickConditionHistoryActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void styleConfigurationOpensThroughItsRoute() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorsCompareV2Activity.newInstanceByIdsForMotorStyleConfig(from, 5);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing the component's class name checks that this route resolves to the V2 compare
        // screen, not just that some intent was sent. A null intent would throw here.
        assertEquals(MotorsCompareV2Activity.class.getName(), intent.getComponent().getClassName());

        MotorsCompareV2Activity screen = Robolectric.buildActivity(MotorsCompareV2Activity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void usedMotorFilterOffersTheBrandsAndConfirmsItsConditions() {
        // The filter's starter takes a Fragment, so the host must be a FragmentActivity. The
        // fragment is added headless with commitNow so it is attached before the starter uses it.
        // The intent is then read from the host's shadow.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        from.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();
        // Two brands with ids 1 and 2 are handed to the filter. Their names must later appear on
        // screen.
        BrandEntity honda = new BrandEntity();
        honda.brandId = 1;
        honda.brandName = "本田";
        BrandEntity yamaha = new BrandEntity();
        yamaha.brandId = 2;
        yamaha.brandName = "雅马哈";
        // The brand list is copied into an ArrayList, which the starter's parameter type can hold;
        // Arrays.asList alone gives a fixed-size list. The other arguments are a number, a null
        // and an empty list.
        SecondHandMotorFilterActivity.Companion.newInstance(list, 7, null, new ArrayList<>(), new ArrayList<>(java.util.Arrays.asList(honda, yamaha)));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        SecondHandMotorFilterActivity filter = Robolectric.buildActivity(SecondHandMotorFilterActivity.class, intent).setup().get();

        // texts() gathers every non-empty TextView string in the window. containsAll checks that
        // the two fixed option labels and both brand names are present, but not their order or
        // count.
        assertTrue(texts(filter.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("不限品牌", "本田", "雅马哈", "价格不限")));
        // Clicking drawer_button must confirm the filter. It sets RESULT_OK with a serializable
        // under RESULT_BACK. If no result intent were set, getResultIntent() would be null and the
        // next line would throw.
        filter.findViewById(R.id.drawer_button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertNotNull(shadowOf(filter).getResultIntent().getSerializableExtra(SecondHandMotorFilterActivity.RESULT_BACK));
    }

    @Test
    public void removingABrandAfterItsModelRemovesTheBrand() {
        // Conditions are added as a model with id 7 and then a brand with id 3. Position 1 is
        // therefore the brand.
        MFilterDataSet filters = new MFilterDataSet();
        filters.addCondition(IdCondition.carModel(7, "X"));
        filters.addCondition(IdCondition.brand(3, "Y"));

        // Removing index 1 removes the brand. The count check then requires the model at index 0
        // to go with it, leaving 0 rather than 1.
        filters.removeCondition(1);

        assertEquals(0, filters.getCount());
    }

    @Test
    public void candidateKeepsItsModelsWhenTurnedIntoCarInfo() {
        // The candidate holds one model list entity, which holds one model info entity in a
        // mutable list.
        MotorCandidateVOImpl candidate = new MotorCandidateVOImpl();
        CarModelListEntity models = new CarModelListEntity();
        models.setCarInfoList(new ArrayList<>(Collections.singletonList(new CarModelInfoEntity())));
        candidate.carList = Collections.singletonList(models);

        CarInfo info = candidate.changeToCarInfo();

        // The first entry of the converted CarInfo must carry an equal model list, compared with
        // equals and not identity, so a copy also passes.
        assertEquals(models.carInfoList, info.getCarInfoList().get(0).getCarInfoList());
    }

    @Test
    public void hotBrandGridWithNoBrandsKeepsOneSpan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The creator is given a null argument, and the holder is inflated into a throwaway
        // FrameLayout parent. The cast fails if the creator returns another holder type.
        HotBrandGridVH2 holder = (HotBrandGridVH2) new HotBrandGridVH2.Creator(null).createViewHolder(new FrameLayout(activity));
        BrandListVo brands = new BrandListVo();
        brands.brandList = new ArrayList<>();

        holder.setData(brands);

        // An empty brand list still leaves one span. Grid layout managers reject span counts below
        // one, so the empty case must not derive zero.
        assertEquals(1, holder.layoutManager.getSpanCount());
    }

    @Test
    public void multiNumCardPutsEachOfThreeMotorsOnAPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MotorCardVO> cards = Arrays.asList(new MotorCardVO(), new MotorCardVO(), new MotorCardVO());
        // The holder is typed through its data-binding base with a wildcard binding, because only
        // setData and itemView are used.
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder<MCarMultiNumVO2, ?> holder =
                new MCarMultiNumVHCreator(null).createViewHolder(new FrameLayout(activity));

        // Three cards go in. The holder spreads them into the adapter of its inner recycler_rec
        // list.
        holder.setData(new MCarMultiNumVO2.Impl(cards));

        RvAdapter2<?> pages = (RvAdapter2<?>) holder.itemView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recycler_rec).getAdapter();
        // Three cards give three items, one card per page. Each page wraps the very same card
        // instance in input order, so item i holds cards[i], as assertSame checks.
        assertEquals(3, pages.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertSame(cards.get(i), ((HomeMotorRecDoubleVO2.Impl) pages.dataSet.getItem(i)).getMotorVO());
        }
    }

    /**
     * Walks the view tree depth first and adds a view's own text before its children's. TextView
     * subclasses such as Button count, empty texts are skipped, and each call returns a new list,
     * so nested results are merged with addAll.
     */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void newMotorListShowsSevenMonthsAsTabs() {
        // The list screen is built with no starter intent here, unlike newMotorListOpens, so
        // setup() must cope with no extras.
        NewMotorListActivity screen = Robolectric.buildActivity(NewMotorListActivity.class).setup().get();
        List<com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorExistMonthBean> months = new ArrayList<>();
        // Seven month beans, for m from 1 to 7, each get a year-month string ending in m and a
        // count of 1.
        for (int m = 1; m <= 7; m++) {
            com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorExistMonthBean month =
                    new com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorExistMonthBean();
            month.setYearMonth("2024-" + m);
            month.setNum(1);
            months.add(month);
        }

        // Seven months give eight tabs, so setupTabs adds one tab beyond the months. Selecting
        // item 7, the last of indices 0 to 7, must set selectedMonth to 7, the last bean. Idling
        // lets the page-change callback run before the checks.
        screen.setupTabs(months);
        screen.viewPager.setCurrentItem(7);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(8, screen.tabLayout.getTabCount());
        assertEquals(7, screen.selectedMonth.getMonth());
    }

    @Test
    public void maintenanceTableWithoutEntriesRefreshesTheList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added to the host's content view with commitNow, so its view exists
        // before the presenter is given it.
        com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainFragment page =
                com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainFragment.Companion.newInstance("51", "1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainPresenter presenter =
                new com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainPresenter(page, "51");
        // A standalone RecyclerView is bound, and bindContentRv must set its adapter; otherwise
        // getAdapter() returns null and registering the observer throws.
        androidx.recyclerview.widget.RecyclerView rows = new androidx.recyclerview.widget.RecyclerView(host);
        presenter.bindContentRv(rows);
        // A one-element array lets the anonymous observer change a count that the enclosing method
        // reads afterwards.
        int[] refreshes = {0};
        rows.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged fires only for a whole-data-set change. Range notifications call other
                // observer methods, so the test requires notifyDataSetChanged in particular.
                refreshes[0]++;
            }
        });

        // An empty maintenance entity, with no entries, must still make the presenter refresh the
        // list at least once.
        presenter.bindMaintainDetail(new com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MotorMaintenanceEntity());

        assertTrue(refreshes[0] > 0);
    }

    @Test
    public void motorImagePreviewMarksTheTabItOpensOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.ralrarix.motorfans.cars.vo.ImageList group = new com.ralrarix.motorfans.cars.vo.ImageList("外观", "1");
        com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl image = new com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl();
        image.tag = "正前";
        group.getImgList().add(image);
        // The model is created in the host activity's ViewModelStore and filled before the preview
        // page is added. One image group holds a single image whose tag equals the string passed
        // to newInstance.
        new androidx.lifecycle.ViewModelProvider(host).get(com.ralrarix.motorfans.cars.bean.StyleInfoModel.class)
                .submitAppearanceOriginImgList(new ArrayList<>(Collections.singletonList(group)));
        com.ralrarix.motorfans.modules.carbarn.display.compare.motor.MotorPreviewMotorF page =
                com.ralrarix.motorfans.modules.carbarn.display.compare.motor.MotorPreviewMotorF.Companion.newInstance("正前");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // refreshData is called directly, and the looper is idled so any posted tab setup has run
        // before the backgrounds are read.
        page.refreshData();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        com.flyco.tablayout.MotorSlidingTabLayout tabs = page.requireView().findViewById(R.id.ftablayout);
        // Robolectric records the resource a drawable was loaded from. The assertions expect the
        // tab at index 1, the one the page opens on, to use the stroke background, and tab 0 to
        // keep the filled one.
        assertEquals(R.drawable.bg_stroke_ffffff_radius3_w05, shadowOf(tabs.getTitleView(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_1d212a_r3, shadowOf(tabs.getTitleView(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void hireFilterOpensItsDrawerOnTheCallersConditions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The grid is added with END gravity, which makes it the drawer child that openDraw must
        // open. Arguments the test does not need are passed as null.
        androidx.drawerlayout.widget.DrawerLayout drawer = new androidx.drawerlayout.widget.DrawerLayout(activity);
        androidx.recyclerview.widget.RecyclerView grid = new androidx.recyclerview.widget.RecyclerView(activity);
        drawer.addView(grid, new androidx.drawerlayout.widget.DrawerLayout.LayoutParams(100, 100, android.view.Gravity.END));
        com.ralrarix.motorfans.modules.carbarn.activity.HireMotorFilterPresenter filter =
                new com.ralrarix.motorfans.modules.carbarn.activity.HireMotorFilterPresenter();
        filter.bindViews(activity, null, grid, new android.widget.Button(activity), new android.widget.Button(activity), null, drawer, null);

        // The condition set comes from a fresh search model, standing for the caller's conditions.
        // The drawer at END must report open right after the call.
        filter.openDraw(new com.ralrarix.motorfans.modules.rentalmotor.list.RentalConditionsDataSet(
                new com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorSearchModel()));

        assertTrue(drawer.isDrawerOpen(android.view.Gravity.END));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modelSearchShowsTheRelatedTipAndItsCancelCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorChooseConfig config = new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build());
        // This starter opens the search for models only, passing brand id "12", a name and an
        // empty string. The screen is built straight from the for-result intent.
        BrandSearchActivity.Companion.newInstanceJustModel(from, 7, 8, config, "12", "B1", "");
        BrandSearchActivity screen = Robolectric.buildActivity(BrandSearchActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A tip of type "1" whose keywords differ from the typed text "250".
        com.ralrarix.motorfans.search.entity.TipEntity tip = new com.ralrarix.motorfans.search.entity.TipEntity();
        tip.setType("1");
        tip.setKeywords("250SR");

        ((com.ralrarix.motorfans.modules.carbarn.compare.brand.search.SearchModelFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.content)).displayTipView(true, "250", tip);
        // The tip line must show the fixed prefix followed by the tip's keywords, not the typed
        // text. The cast throws if the content container holds another fragment.
        assertEquals("您要找的是不是：250SR", ((TextView) screen.findViewById(R.id.textTip)).getText().toString());
        ReadableScreen.assertReadable(screen);

        // The cancel button must close the screen at once. isFinishing() becomes true as soon as
        // finish() is called.
        screen.findViewById(R.id.id_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
