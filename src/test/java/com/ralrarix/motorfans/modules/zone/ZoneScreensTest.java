/*
 * Robolectric tests that check the zone screens open from their launch helpers and that a few of
 * them behave as expected. Most tests pass a launch helper to open(). It runs the helper against a
 * host activity, takes the intent Robolectric recorded, checks where that intent points, and then
 * builds the target screen with it through the full lifecycle. The other tests check specific
 * behaviour: the swipe-back lock, the verification-code prompt, the QR code file being written,
 * the mute dialog's commit intent, and a zone row's unread badge. Several tests write to the
 * static IUserInfoHolder.userInfo before they open a screen, and nothing in this class resets it.
 */
package com.ralrarix.motorfans.modules.zone;

import android.os.Looper;
import com.ralrarix.motorfans.modules.zone.profile.ZoneQrCodeActivity;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import java.io.File;
import android.widget.EditText;
import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.function.Consumer;

import com.ralrarix.motorfans.R;
import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.all.ZoneSearchActivity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessDetailsActivity;
import com.ralrarix.motorfans.modules.zone.detail.license.LicensePublishActivity;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZonePersonRankActivity;
import com.ralrarix.motorfans.modules.zone.index.search.SearchZoneActivity;
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity;
import com.ralrarix.motorfans.modules.zone.main.EditZoneArrangementActivity;
import com.ralrarix.motorfans.modules.zone.main.ZoneMainActivity;
import com.ralrarix.motorfans.modules.zone.motor.PublishMotorModelZonesActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneEnergyRedActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneMoreActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneNewMoreActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZonemangerSearchActivity;
import com.ralrarix.motorfans.modules.zone.manage.ZoneDeleteActivity;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam;
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.modules.zone.motor.MotorModelZonesActivity;
import com.ralrarix.motorfans.modules.zone.profile.ZoneIntroduceActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRidePublishActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneMemberListActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneTopManagerMentActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneAllCircleFriendsActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneAdminLogActivity;
import com.ralrarix.motorfans.modules.zone.member.ZoneMembersActivity;
import com.ralrarix.motorfans.modules.zone.growth.ZoneGrowthTipsActivity;
import com.ralrarix.motorfans.modules.zone.recommend.RecommendHistoryActivity;
import com.ralrarix.motorfans.modules.zone.topic.ZoneTopicManagerActivity;
import com.ralrarix.motorfans.modules.zone.topic.TopicMangerSearchActivity;
import com.ralrarix.motorfans.modules.zone.topic.search.TopicSearchActivity;
import com.ralrarix.motorfans.modules.zone.ride.MyDateRideActivity;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessListActivity;
import com.ralrarix.motorfans.modules.zone.search.ZoneInsideSearchActivity;
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearByMotoFriendDetailActivity;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.databinding.AppVhZoneNewListBinding;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVHCreator;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2;
import androidx.recyclerview.widget.RecyclerView;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs every test on Robolectric with TestMainApplication as the Application, and also loads the
 * named package through Robolectric's instrumenting class loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ZoneScreensTest {

    /** Starts the screen through its caller's starter from a host activity and sets up the intent it started. */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> starter) {
        // The plain host goes through setup(), which runs create, start and resume, so the starter
        // gets a live activity context to launch from.
        return open(screen, starter, Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * The host can be passed in for starters that launch through something other than the host
     * itself, such as a fragment attached to it. Those starters may ignore the activity they are
     * handed.
     */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> starter, Activity host) {
        starter.accept(host);
        // getNextStartedActivity removes the oldest recorded intent from the host's queue, so two
        // open() calls on one host read their launches in order.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // A null intent means the starter launched nothing through this host.
        assertNotNull(intent);
        // Comparing the component's class name fails the test if the helper builds an explicit
        // intent to a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the recorded intent hands it exactly the extras the launch
        // helper put in, then runs it through the full lifecycle.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A screen that finishes itself during setup, for example on an extra it cannot use, fails
        // the test here.
        assertFalse(activity.isFinishing());
        return activity;
    }

    /**
     * Gives both red-packet tests the same fixed value, with its arguments passed by position.
     */
    private static RedPacketDetailActivity.RedPacketInfo redPacket() {
        return new RedPacketDetailActivity.RedPacketInfo("7", "开圈红包", null, 1, "", "10", "1.5", "3", "8");
    }

    @Test
    public void zoneDetailOpensAndLocksSwipeBackOffItsFirstPage() {
        ZoneDetailActivity zone = open(ZoneDetailActivity.class, host -> ZoneDetailActivity.Companion.launch(host, "12"));

        // What the zone's content pager asks once it leaves its first page.
        zone.canSwipeBack(false);
        // The container is cast to BaseGestureFrameLayout, so this checks that canSwipeBack(false)
        // reaches that layout and that its getter reads back false.
        assertFalse(((BaseGestureFrameLayout) zone.findViewById(R.id.fragment_container)).getCanSwipeBack());
    }

    @Test
    public void zoneHomeOpens() {
        // Builds the screen with no intent at all, so it must set up without any extras.
        ActivityController<ZoneMainActivity> zones = Robolectric.buildActivity(ZoneMainActivity.class).setup();

        assertFalse(zones.get().isFinishing());
    }

    @Test
    public void rideDetailOpensWithItsCommentBar() {
        DateRideDetailsActivity ride = open(DateRideDetailsActivity.class, host -> DateRideDetailsActivity.Companion.newInstance(host, "34"));

        // The input and commit views are looked up inside the comment bar, so both must be laid
        // out as descendants of floatCommentBar and not just anywhere in the screen.
        View bar = ride.findViewById(R.id.floatCommentBar);
        assertNotNull(bar.findViewById(R.id.input_comment));
        assertNotNull(bar.findViewById(R.id.id_commit));
    }

    @Test
    public void allZonesOpenOnTheHotTab() {
        open(AllZonePageActivity.class, host -> AllZonePageActivity.Companion.actionStart(host, "热门"));
    }

    @Test
    public void myZoneListOpens() {
        open(ZoneListActivity.class, host -> ZoneListActivity.Companion.newInstance(host, "56", "我的摩友圈"));
    }

    @Test
    public void redPacketDetailOpens() {
        open(RedPacketDetailActivity.class, host -> RedPacketDetailActivity.Companion.launch(host, "9", "7", redPacket(), false, "12"));
    }

    @Test
    public void redPacketCommentsOpen() {
        open(RedPacketCommentsActivity.class, host -> RedPacketCommentsActivity.Companion.launch(host, "9", redPacket(), false, "12"));
    }

    @Test
    public void ridePublishOpens() {
        open(DateRidePublishActivity.class, host -> DateRidePublishActivity.Companion.newInstance(host, ""));
    }

    @Test
    public void rideListOpens() {
        open(DateRideActivity.class, host -> DateRideActivity.Companion.newInstance(host));
    }

    @Test
    public void energyRedPacketsOpen() {
        open(UserZoneEnergyRedActivity.class, host -> UserZoneEnergyRedActivity.Companion.newInstence(host, "10", "12"));
    }

    @Test
    public void personRankOpens() {
        open(ZonePersonRankActivity.class, host -> ZonePersonRankActivity.Companion.newInstance(host, new ZoneInfo(), "0"));
    }

    @Test
    public void postRemovalOpens() {
        open(ZoneDeleteActivity.class, host -> ZoneDeleteActivity.Companion.newInstance(host, new ZoneMotionDeleteParam("8", "骑士", "9", "12", 0, null)));
    }

    @Test
    public void zoneManageMenusOpen() {
        // The two menus get the same arguments except the last one, "2" in one case and "0" in the
        // other.
        open(UserZoneNewMoreActivity.class, host -> UserZoneNewMoreActivity.Companion.newInstance(host, "12", "8", "10", new ZoneInfo(), "2"));
        open(UserZoneMoreActivity.class, host -> UserZoneMoreActivity.Companion.newInstance(host, "12", "8", "10", new ZoneInfo(), "0"));
    }

    @Test
    public void licenseScreensOpen() {
        open(LicensePublishActivity.class, host -> LicensePublishActivity.Companion.newInstance(host, ""));
        open(LicenseBusinessDetailsActivity.class, host -> LicenseBusinessDetailsActivity.Companion.newInstance(host, "5"));
    }

    @Test
    public void licenseCodeWithTheNumberClearedAsksForTheNumber() {
        // The mobile number is stored before the screen opens, so that clearing the field
        // afterwards changes it away from a known number.
        IUserInfoHolder.userInfo.setMobile("13800000000");
        LicensePublishActivity publish = open(LicensePublishActivity.class, host -> LicensePublishActivity.Companion.newInstance(host, ""));

        // clearing the known number shows the code row
        ((EditText) publish.findViewById(R.id.phoneNum)).setText("");
        // The row is checked right after setText with no looper idle in between, so the field's
        // listener has to show it synchronously.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.verifyCodeLayout).getVisibility());
        TextView code = publish.findViewById(R.id.codeBtn);
        // Clicking with an empty field should refuse to send a code; idling the main looper runs
        // any work the click posted, including the toast.
        code.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The label is unchanged, so no countdown started.
        assertEquals("获取验证码", code.getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
        // The toast uses a custom layout, so its message is read from tv_center_toast through
        // getView() and not from the toast's own text.
        assertEquals("请先填写手机号", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_center_toast)).getText().toString());
    }

    @Test
    public void publishZonePickerOpens() {
        open(PublishAllZonePageActivity.class, host -> PublishAllZonePageActivity.Companion.newInstanceForResult(host, new ArrayList<>()));
    }

    @Test
    public void zoneIntroductionOpens() {
        open(ZoneIntroduceActivity.class, host -> ZoneIntroduceActivity.Companion.newInstance(host, "12", "8", new ZoneInfo()));
    }

    @Test
    public void modelZonesOpen() {
        open(MotorModelZonesActivity.class, host -> MotorModelZonesActivity.Companion.start(host, "3", "本田"));
    }

    @Test
    public void memberSearchOpens() {
        open(UserZonemangerSearchActivity.class, host -> UserZonemangerSearchActivity.Companion.newInstance(host, "12", "8", "2", "2"));
    }

    @Test
    public void zoneSearchesOpen() {
        open(SearchZoneActivity.class, host -> SearchZoneActivity.Companion.newInstance(host, ""));
        open(ZoneSearchActivity.class, host -> ZoneSearchActivity.Companion.actionStart(host, "1", ""));
    }

    @Test
    public void zoneAdminScreensOpen() {
        open(UserZoneMemberListActivity.class, host -> UserZoneMemberListActivity.Companion.newInstence(host, "12", "8", "0"));
        open(UserZoneTopManagerMentActivity.class, host -> UserZoneTopManagerMentActivity.Companion.newInstance(host, "12"));
        open(UserZoneAllCircleFriendsActivity.class, host -> UserZoneAllCircleFriendsActivity.Companion.newInstance(host, "12"));
        open(UserZoneAdminLogActivity.class, host -> UserZoneAdminLogActivity.Companion.newInstance(host, "12"));
        open(ZoneMembersActivity.class, host -> ZoneMembersActivity.Companion.newInstance(host, "12", new ZoneInfo()));
        open(ZoneGrowthTipsActivity.class, host -> ZoneGrowthTipsActivity.Companion.newInstance(host, "12"));
        open(RecommendHistoryActivity.class, host -> RecommendHistoryActivity.Companion.newInstance(host, "12"));
    }

    @Test
    public void zoneTopicScreensOpen() {
        open(ZoneTopicManagerActivity.class, host -> ZoneTopicManagerActivity.Companion.newInstance(host, "12"));
        open(TopicMangerSearchActivity.class, host -> TopicMangerSearchActivity.Companion.newInstance(host, "12"));
        open(TopicSearchActivity.class, host -> TopicSearchActivity.Companion.newInstance(host));
    }

    @Test
    public void rideAndLicenseListsOpen() {
        open(MyDateRideActivity.class, host -> MyDateRideActivity.Companion.newInstance(host, 0));
        open(LicenseBusinessListActivity.class, host -> LicenseBusinessListActivity.Companion.newInstance(host));
        open(ZoneInsideSearchActivity.class, host -> ZoneInsideSearchActivity.Companion.actionStart(host, "3", "12"));
    }

    @Test
    public void nearbyRiderDetailsOpenForALoggedInUser() {
        // A uid and a token are set so the screen sees a logged-in user when it sets up.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // newInstance takes only the activity, so a method reference serves as the starter.
        open(NearByMotoFriendDetailActivity.class, NearByMotoFriendDetailActivity.Companion::newInstance);
    }

    @Test
    public void screensStartedFromAZonePageOpen() {
        // Uses a FragmentActivity host because the two helpers below take a Fragment and not an
        // Activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // commitNow attaches the headless fragment synchronously, so it already has a host when
        // the helpers launch from it. A launch from the fragment is then recorded on the host,
        // which is where open() reads it.
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // The starter ignores the host it is handed and launches through the fragment. This
        // overload is passed the host explicitly so that open() reads the intent from it.
        open(EditZoneArrangementActivity.class, ignored -> EditZoneArrangementActivity.Companion.newInstance(page, new ArrayList<>()), host);
        open(PublishMotorModelZonesActivity.class, ignored -> PublishMotorModelZonesActivity.Companion.newInstanceForResult(page, "3", "本田", new ArrayList<>()), host);
    }

    @Test
    public void zoneQrCodeShowsTheUserAndDrawsTheCode() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setUsername("阿骑");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the QR screen directly from an explicit intent that carries only EXTRA_CONTENT,
        // with no launch helper involved.
        ZoneQrCodeActivity qr = Robolectric.buildActivity(ZoneQrCodeActivity.class,
                new Intent(host, ZoneQrCodeActivity.class).putExtra(ZoneQrCodeActivity.EXTRA_CONTENT, "https://zone.example/12")).setup().get();

        // The name shown is the username set above, so the screen reads it from the shared user
        // info.
        assertEquals("阿骑", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        // The expected file name ends in 1024, the uid set above, and the test looks for it
        // through StoragePathManager's data file path.
        File code = new File(StoragePathManager.getInstance().getDataFilePath("MQ1024"));
        // The code may be written off the main thread, so the test polls: at most 100 rounds of 50
        // ms, about 5 seconds. Each round idles the main looper so that any callbacks posted back
        // to it can run.
        for (int i = 0; i < 100 && !code.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The file must exist and be non-empty; a zero-length file fails.
        assertTrue(code.exists() && code.length() > 0);
    }

    @Test
    public void aZoneManagerGetsTheManagerRoleNotTheSuperUsers() {
        // user type 4 is what the server sends for a zone's manager
        assertEquals(UserRole.Manager, ZoneJurisdiction.INSTANCE.roleOf(1024, 4));
    }

    /**
     * Submitting without picking a duration should carry the first choice into the commit screen's
     * parameter.
     */
    @Test
    public void muteDurationSubmitOpensTheMuteCommitWithTheFirstDuration() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // muteUser shows a dialog, and ShadowDialog.getLatestDialog returns the most recent one,
        // which is the dialog checked here.
        ZoneJurisdiction.INSTANCE.muteUser(host, "12", "8", "老王");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView submit = dialog.findViewById(R.id.btn_submit);
        assertEquals("确定", submit.getText().toString());
        submit.performClick();
        // The looper is idled after the click so that any work it posted, including the launch,
        // has run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent commit = shadowOf(host).getNextStartedActivity();
        assertEquals(CommitActivity.class.getName(), commit.getComponent().getClassName());
        // The extra is compared to a freshly built MuteZoneUserParam using that class's equals, so
        // every field has to match, including "1天" and the zeros.
        assertEquals(new MuteZoneUserParam("12", "8", "老王", 0, "1天", 0, null), commit.getSerializableExtra(CommitActivity.EXTRA_PARAM));
    }

    @Test
    public void aZoneRowsUnreadBadgeFollowsANewCount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The RecyclerView with a LinearLayoutManager serves only as the parent createViewHolder
        // inflates into; it is never given an adapter.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        DataBindingViewHolder<ZoneNewListVO2, AppVhZoneNewListBinding> row =
                new ZoneNewListVHCreator(null, new BuryPointContextWrapper()).createViewHolder(list);
        ZoneEntity entity = new ZoneEntity();
        // With news set to 5 on the entity, the badge is expected to read "5" after binding.
        entity.setNews(5);
        ZoneNewListVO2.MineImpl zone = new ZoneNewListVO2.MineImpl(entity);
        // as the list's adapter puts a row's data into its holder
        DataSet.helpSetToViewHolder(zone, row);
        // The badge text is read through the row's generated binding, tvNews.
        assertEquals("5", row.binding.tvNews.getText().toString());

        // the zone is read: its bound row's badge empties
        zone.setNew(0);
        assertEquals("", row.binding.tvNews.getText().toString());
    }
}
