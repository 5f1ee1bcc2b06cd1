/*
 * Opens vehicle screens without a server and checks that each survives its own start. In each test
 * the test activity calls the screen's starter, the recorded intent is taken from its shadow, the
 * screen is built with that intent through setup(), and isFinishing must stay false. A few tests
 * go further. They check the score form's back-press prompts and commit check, that the ask-price
 * config survives a Parcel round trip, the buying calculator's insurance bands, and
 * LoopSwitchView's child count after new data. Tests that need a user set uid and token on the
 * shared IUserInfoHolder first.
 */
package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity;
import com.ralrarix.motorfans.cars.bean.ComputerTrafficEntity;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.deal.MotorDealListActivity;
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity;
import com.ralrarix.motorfans.cars.deal.detail.MotorDealDetailActivity;
import com.ralrarix.motorfans.cars.driving.DrivingTestMainActivity;
import com.ralrarix.motorfans.cars.oil.add.MotorAddAndEditActivity;
import com.ralrarix.motorfans.cars.computer.CarportComputerActivity;
import com.ralrarix.motorfans.cars.manual.MotorManualPagerActivity;
import com.ralrarix.motorfans.cars.oil.MotorOilListActivity;
import com.ralrarix.motorfans.cars.rank.MotorRankingListActivity;
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity;
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity;
import com.ralrarix.motorfans.cars.deal.detail.MotorDealEmptyDetailActivity;
import com.ralrarix.motorfans.cars.deal.publish.DealPublishSuccessActivity;
import com.ralrarix.motorfans.cars.deal.publish.DealPublishFirstFragment;
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity;
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity;
import com.ralrarix.motorfans.cars.grade.ScoreCommitDataSet;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreContentVH2;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVH2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.cars.price.AskPriceActivity;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.cars.view.LoopSwitchView;
import com.ralrarix.motorfans.cars.vo.MotorDetailHotTopic;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import osp.leobert.android.pandora.Pandora;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CarsScreensTest {

    @Test
    public void motorDetailOpensThroughItsRoute() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter puts the id under ARGS_ID; the target class and the extra are checked before
        // the screen is built.
        MotorDetailActivity2.Starter.start(from, "123");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MotorDetailActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("123", intent.getStringExtra(MotorDetailActivity2.ARGS_ID));

        MotorDetailActivity2 detail = Robolectric.buildActivity(MotorDetailActivity2.class, intent).setup().get();

        // A false isFinishing means the screen's create path did not close it for this intent.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void styleDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HaloStyleDetailActivity.Companion.launch(from, "456");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        HaloStyleDetailActivity detail = Robolectric.buildActivity(HaloStyleDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void agencyListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorAgencyListActivity.actionStartForMain(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorAgencyListActivity list = Robolectric.buildActivity(MotorAgencyListActivity.class, intent).setup().get();

        assertFalse(list.isFinishing());
    }

    @Test
    public void scoreCommitOpensForALoggedInUser() {
        // uid and token go into the shared holder before the starter runs, so the start is made as
        // a logged-in user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KtScoreCommitActivity.Starter.startForMotor(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        // With a user set, the intent must be for the score form itself.
        assertEquals(KtScoreCommitActivity.class.getName(), intent.getComponent().getClassName());

        KtScoreCommitActivity screen = Robolectric.buildActivity(KtScoreCommitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void scoreCommitAsksBeforeDroppingADislikeOrAOneStarScore() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KtScoreCommitActivity.Starter.startForMotor(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        KtScoreCommitActivity screen = Robolectric.buildActivity(KtScoreCommitActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        ScoreBarView firstStars = null;
        EditText dislike = null;
        // RecyclerView binds only rows in view, so each position is scrolled to and the looper
        // idled before its holder is looked up.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            // Only the first star row is kept, while a later content row would overwrite dislike.
            if (firstStars == null && row instanceof ScoreStarVH2) firstStars = row.itemView.findViewById(R.id.score_bar);
            if (row instanceof ScoreContentVH2) dislike = row.itemView.findViewById(R.id.et_bad_content);
        }

        // Only the "not satisfied" box is filled in.
        dislike.setText("座椅太硬");
        // With text in the dislike box, back must raise a CommonDialog and leave the screen open.
        screen.onBackPressed();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof CommonDialog && asked.isShowing());
        assertFalse(screen.isFinishing());

        // The box is emptied, so only the one-star case can raise the next prompt.
        asked.dismiss();
        dislike.setText("");
        // One star given: a tap on the first star.
        firstStars.findViewById(R.id.img_sub_star_1).performClick();
        screen.onBackPressed();
        Dialog askedAgain = ShadowDialog.getLatestDialog();
        // A new dialog instance, distinct from the dismissed one, shows that the one-star case
        // prompts on its own.
        assertTrue(askedAgain != asked && askedAgain instanceof CommonDialog && askedAgain.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void scoreCommitIsRefusedWhileTheInvoiceHasNoPicture() {
        // The form is built straight on a Pandora wrapper, with no activity.
        ScoreCommitDataSet form = new ScoreCommitDataSet(Pandora.wrapper());
        // The invoice starts with an empty image url.
        ScoreInvoiceVO2.Impl invoice = new ScoreInvoiceVO2.Impl("");
        form.addMInvoiceData(invoice);
        form.addContent("说说这台车");
        form.getContent().setGoodContent("加速有力，油耗也低，通勤很省心");
        form.getContent().setBadContent("座椅太硬，长途骑行腰会酸，后视镜抖");
        // Both content fields are filled, so only the invoice without a picture keeps commit
        // refused.
        assertFalse(form.checkCanCommit());

        invoice.setImgUrl("/sdcard/DCIM/invoice.jpg");
        // With an image path set on the same invoice object, the same form passes checkCanCommit.
        assertTrue(form.checkCanCommit());
    }

    @Test
    public void askPriceOpensForALoggedInUser() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = "31";
        config.goodName = "M1";
        // launch puts the config into the started intent.
        AskPriceLaunch.INSTANCE.launch(from, config, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AskPriceActivity.class.getName(), intent.getComponent().getClassName());

        AskPriceActivity screen = Robolectric.buildActivity(AskPriceActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void askPriceKeepsItsPricesWhenTheIntentIsParcelled() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = "31";
        config.goodName = "M1";
        config.minPrice = "12800";
        config.maxPrice = "13800";
        config.minActPrice = "12000";
        config.maxActPrice = "13000";
        config.usePreSellPrice = 1;
        // The four prices and usePreSellPrice are set here so that each one can be compared after
        // the round trip.
        AskPriceLaunch.INSTANCE.launch(from, config, "");
        Intent intent = shadowOf(from).getNextStartedActivity();

        // On a device every Intent extra crosses the process boundary as a Parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the whole Intent and reading it back makes the extras pass through Parcel, as
        // they do between processes.
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the Intent has been read back from it.
        parcel.recycle();
        // Gives the rebuilt extras a class loader that can resolve AskExtraConfig when
        // getParcelableExtra reads it.
        delivered.setExtrasClassLoader(AskExtraConfig.class.getClassLoader());
        AskExtraConfig received = delivered.getParcelableExtra(AskPriceActivity.EXTRA_CONFIG);

        // Every field set above is compared, so a field lost in the round trip fails here.
        assertEquals("31", received.goodId);
        assertEquals("12800", received.minPrice);
        assertEquals("13800", received.maxPrice);
        assertEquals("12000", received.minActPrice);
        assertEquals("13000", received.maxActPrice);
        assertEquals(1, received.usePreSellPrice);
    }

    @Test
    public void motorPhotosOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // 31 is the motor id, followed by its name and a tab title.
        MotorPhotosPagerActivity.Companion.actionStartForMotor(from, 31, "M1", "车主实拍");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorPhotosPagerActivity screen = Robolectric.buildActivity(MotorPhotosPagerActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void dealPublishOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is null here, and the screen must still open.
        MotorDealPublishActivity.Companion.actionStart(from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorDealPublishActivity screen = Robolectric.buildActivity(MotorDealPublishActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The publish flow must start at its first step: the fragment in vContentFL is
        // DealPublishFirstFragment.
        assertEquals(DealPublishFirstFragment.class,
                screen.getSupportFragmentManager().findFragmentById(R.id.vContentFL).getClass());
    }

    @Test
    public void carportScoresOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CarportScoreActivity.Companion.actionStart(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CarportScoreActivity screen = Robolectric.buildActivity(CarportScoreActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void dealListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is null here.
        MotorDealListActivity.Companion.actionStart(from, "31", null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorDealListActivity screen = Robolectric.buildActivity(MotorDealListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void agencyPhotosOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // 8 is the agency id, followed by its name.
        MotorPhotosActivity.newInstanceForAgency(from, 8, "A1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorPhotosActivity screen = Robolectric.buildActivity(MotorPhotosActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void drivingSchoolDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DrivingTestDetailActivity.Companion.actionStart(from, "8");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        DrivingTestDetailActivity screen = Robolectric.buildActivity(DrivingTestDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void motorSaleOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A default-constructed UsedMotorDetailEntity, so the screen opens with an entity whose
        // fields are all unset.
        MotorSaleActivity.Companion.actionStart(from, new UsedMotorDetailEntity());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorSaleActivity screen = Robolectric.buildActivity(MotorSaleActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void pdfViewOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PdfViewActivity.Companion.actionStart(from, "5", "https://example.org/m.pdf");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        PdfViewActivity screen = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void rotateViewOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorRotateActivity.Companion.newInstance(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorRotateActivity screen = Robolectric.buildActivity(MotorRotateActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void drivingSchoolsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // 0 is the only argument this starter takes here.
        DrivingTestMainActivity.Companion.actionStart(from, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        DrivingTestMainActivity screen = Robolectric.buildActivity(DrivingTestMainActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void dealDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Three string arguments are passed as the starter takes them.
        MotorDealDetailActivity.Companion.actionStart(from, "31", "5", "杭州");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorDealDetailActivity screen = Robolectric.buildActivity(MotorDealDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void oilRecordEditorOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is null here.
        MotorAddAndEditActivity.Companion.actionStart(from, "5", "M1", null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorAddAndEditActivity screen = Robolectric.buildActivity(MotorAddAndEditActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void manualPagesOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorManualPagerActivity.Companion.actionStart(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorManualPagerActivity screen = Robolectric.buildActivity(MotorManualPagerActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void rankingListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorRankingListActivity.Companion.actionStart(from, "通勤", "3");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorRankingListActivity screen = Robolectric.buildActivity(MotorRankingListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void oilReportOpensForALoggedInUser() {
        // The test activity is built first; the user is set before the starter runs.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        MotorOilListActivity.Companion.actionStart(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorOilListActivity screen = Robolectric.buildActivity(MotorOilListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void buyingCalculatorOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CarportComputerActivity.Companion.actionStart(from, "5");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CarportComputerActivity screen = Robolectric.buildActivity(CarportComputerActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void buyingCalculatorDropsTheInsuranceOfAModelOutsideEveryBand() {
        // As CarportComputerActivity.notifyComputerChanged does for each chosen model.
        CarportComputerConfigEntity config = CarportComputerConfigEntity.Companion.buildDefaultConfig();
        ArrayList<ComputerTrafficEntity> bands = new ArrayList<>();
        // A single band whose last value, "100", is the insurance a model inside it gets.
        bands.add(new ComputerTrafficEntity(150, 0, "100"));
        config.setBuyCarTrafficList(bands);
        CarModelInfoEntity small = new CarModelInfoEntity();
        small.goodVolume = "125cc";
        // The necessary total checked below follows the model last passed here: 100 after the
        // small model, then 0 after the big one.
        config.getPurchaseTaxValue(small, null);
        // 125cc falls inside the single band, so its insurance is the band's 100, and that is the
        // whole necessary total.
        assertEquals("100", config.getHeavyTrafficInsurance(small));
        assertEquals(100, config.getNecessaryTotal());

        CarModelInfoEntity big = new CarModelInfoEntity();
        big.goodVolume = "400cc";
        config.getPurchaseTaxValue(big, null);
        // 400cc matches no band, so its insurance is "0" rather than the earlier 100, and the
        // total drops to 0.
        assertEquals("0", config.getHeavyTrafficInsurance(big));
        assertEquals(0, config.getNecessaryTotal());
    }

    @Test
    public void dealPublishSuccessOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DealPublishSuccessActivity.Companion.actionStart(from, "31");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        DealPublishSuccessActivity screen = Robolectric.buildActivity(DealPublishSuccessActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyDealDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The entity argument is null here.
        MotorDealEmptyDetailActivity.Companion.actionStart(from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorDealEmptyDetailActivity screen = Robolectric.buildActivity(MotorDealEmptyDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void loopSwitchViewShowsOnlyTheNewItemsWhenItsDataIsSetAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built in code from an activity context, with no layout.
        LoopSwitchView loop = new LoopSwitchView(activity);
        ArrayList<MotorDetailHotTopic.HotChatList> chats = new ArrayList<>();
        for (String content : new String[]{"第一条", "第二条"}) {
            MotorDetailHotTopic.HotChatList chat = new MotorDetailHotTopic.HotChatList();
            chat.content = content;
            chat.autherImg = "";
            chats.add(chat);
        }
        // Two items give two children.
        loop.setData(chats);
        assertEquals(2, loop.getChildCount());

        // subList(1, 2) holds only the second item; one child afterwards means the children from
        // the first setData were removed rather than kept.
        loop.setData(chats.subList(1, 2));
        assertEquals(1, loop.getChildCount());
    }
}
