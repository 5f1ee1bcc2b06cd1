/*
 * Robolectric tests of Mine-section screens that need no local API server: settings, profile, QR
 * card, minors' mode, fans list, dark mode, push and privacy settings, and the code scanner. Each
 * test has a plain host activity call the screen's launcher, builds the recorded intent with
 * setup(), and then checks views, taps, dialogs and the next started intent. One helper finds a
 * shown TextView by exact text and another taps it or its nearest clickable parent. A third posts
 * a decoded barcode to the scanner's own result handler, the way the camera's decoder thread
 * would.
 */
package com.ralrarix.motorfans.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.map.MotorServiceNewListActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsShowTheirEntries() {
        // The launcher starts from this host, and its shadow keeps the intent for the next line to
        // build.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.startActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // A screen that finishes during setup would show that here, before any view lookups.
        assertFalse(setting.isFinishing());
        assertNotNull(setting.findViewById(R.id.layoutYoung));
        assertNotNull(setting.findViewById(R.id.tvAbout));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(setting);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void profileShowsTheUsersName() {
        // The profile reads the shared user holder, so the name must be set before the activity is
        // built to appear in tv_user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setUsername("Rider Z");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserCenter.startActivity(host);
        UserCenter profile = Robolectric.buildActivity(UserCenter.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("Rider Z", ((TextView) profile.findViewById(R.id.tv_user)).getText().toString());
        com.ralrarix.motorfans.ReadableScreen.assertReadable(profile);

        // the gender row, tapped by its word, opens the gender sheet, whose 取消 closes it
        tapWord(profile.getWindow().getDecorView(), "性别");
        // getLatestDialog returns the dialog most recently created in this sandbox, so this is the
        // sheet raised by the tap just made.
        android.app.Dialog gender = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(gender instanceof com.ralrarix.motorfans.mine.sign.dialog.GenderSelectDialog);
        assertTrue(gender.isShowing());
        com.ralrarix.motorfans.ReadableScreen.assertReadable(gender);
        tapWord(gender.getWindow().getDecorView(), "取消");
        // The cancel tap's posted work already ran inside tapWord's idle, so the dialog is checked
        // straight after.
        assertFalse(gender.isShowing());
        // the address row opens the address list
        tapWord(profile.getWindow().getDecorView(), "收货地址");
        // getNextStartedActivity pops the intent. A missing start gives null and a
        // NullPointerException rather than a plain assertion failure.
        assertEquals(com.ralrarix.motorfans.modules.mine.address.AddressManageActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the shown word: its text view when clickable, else its nearest clickable parent. */
    private static void tapWord(android.view.View root, String word) {
        // Fails with the word in its message if no shown TextView carries exactly that text.
        TextView text = shownText(root, word);
        assertNotNull("'" + word + "' is shown", text);
        android.view.View target = text;
        // Climbs while the view is not clickable. It stops at the root, whose parent is not a
        // View, and then performClick on an unclickable view returns false and the next assertion
        // fails.
        while (!target.isClickable() && target.getParent() instanceof android.view.View) {
            target = (android.view.View) target.getParent();
        }
        assertTrue("'" + word + "' is tappable", target.performClick());
        // Runs whatever the click posted, such as a dialog dismissal or an activity start, before
        // the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView shownText(android.view.View view, String word) {
        // A view that is not shown ends its whole subtree, so hidden rows with the same word are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // Exact match only, in depth-first order, so the first shown match wins.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void qrCodeCardShowsTheUsersName() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setUsername("Rider Z");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The card reads the username from the shared holder set just above.
        MyQrCodeActivity.startActivity(host);
        MyQrCodeActivity card = Robolectric.buildActivity(MyQrCodeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(card.isFinishing());
        assertEquals("Rider Z", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        com.ralrarix.motorfans.ReadableScreen.assertReadable(card);
    }

    @Test
    public void youngModeWhileOffLeadsToTurningItOn() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.mine.young.YoungModeSettingActivity.Companion.newInstance(host);
        Activity young = Robolectric.buildActivity(com.ralrarix.motorfans.mine.young.YoungModeSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView state = young.findViewById(R.id.textState);
        // The state text is filled after setup. The loop runs at most 50 rounds of 100 ms sleep
        // and 100 ms of looper time, then compares whatever it holds.
        for (int i = 0; i < 50 && state.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Nothing in this test turned the mode on, so the off state is expected.
        assertEquals("未成年人模式未开启", state.getText().toString());

        // Confirming while the mode is off must lead to the screen that turns it on, which asks
        // for a phone number.
        young.findViewById(R.id.textConfirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = shadowOf(young).getNextStartedActivity();
        assertEquals(com.ralrarix.motorfans.mine.young.YoungOpenActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(com.ralrarix.motorfans.mine.young.YoungOpenActivity.class, open)
                .setup().get().findViewById(R.id.editPhone));
    }

    @Test
    public void youngLockTellsWhyAndLeadsToClosingTheMode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The text given to the launcher is expected back unchanged in textDesc.
        com.ralrarix.motorfans.mine.young.YoungLockActivity.Companion.newInstance(host, "累计使用时长已经超过40分钟");
        Activity lock = Robolectric.buildActivity(com.ralrarix.motorfans.mine.young.YoungLockActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("累计使用时长已经超过40分钟", ((TextView) lock.findViewById(R.id.textDesc)).getText().toString());

        // Closing leads to the close screen, which is built from the lock's next started intent.
        lock.findViewById(R.id.textClose).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity close = Robolectric.buildActivity(com.ralrarix.motorfans.mine.young.YoungCloseActivity.class,
                shadowOf(lock).getNextStartedActivity()).setup().get();
        // From the close screen, the find entry must lead to a screen with a phone field.
        close.findViewById(R.id.textFind).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent find = shadowOf(close).getNextStartedActivity();
        assertEquals(com.ralrarix.motorfans.mine.young.YoungFindActivity.class.getName(), find.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(com.ralrarix.motorfans.mine.young.YoungFindActivity.class, find)
                .setup().get().findViewById(R.id.editPhone));
    }

    @Test
    public void fansListOpensTitled() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the list opens titled with the fans word, checked below.
        MyFollowActivity.startActivity(host, 1024, 1);
        MyFollowActivity fans = Robolectric.buildActivity(MyFollowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("粉丝", ((TextView) fans.findViewById(R.id.id_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void darkModeSettingOpensWithItsChoices() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DarkModeSettingActivity.Companion.newInstance(host);
        DarkModeSettingActivity dark = Robolectric.buildActivity(DarkModeSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(dark.isFinishing());
        // Only presence is checked: the follow-system switch and the normal-mode row exist after
        // setup.
        assertNotNull(dark.findViewById(R.id.switchFollowSystem));
        assertNotNull(dark.findViewById(R.id.normalModeLayout));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(dark);
    }

    @Test
    public void cancellingFollowSystemKeepsTheAppsOwnDayTheme() {
        // the system is dark while the app shows its day theme, so following the system asks for a restart
        ((android.app.UiModeManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.UI_MODE_SERVICE)).setNightMode(android.app.UiModeManager.MODE_NIGHT_YES);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DarkModeSettingActivity.Companion.newInstance(host);
        DarkModeSettingActivity dark = Robolectric.buildActivity(DarkModeSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The box is expected off at the start so that the click turns it on and raises the
        // restart dialog.
        android.widget.CheckBox follow = dark.findViewById(R.id.switchFollowSystem);
        assertFalse(follow.isChecked());

        // The click runs the box's listener, and the idle lets the dialog appear before
        // getLatestDialog reads it.
        follow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog restart = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        // Cancelling must both untick the box and leave the app's default night mode untouched.
        tapWord(restart.getWindow().getDecorView(), "取消");

        assertFalse(follow.isChecked());
        // follow-system is off again, so the app stays in its manual day mode, not the dark system's
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO,
                androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pushAndPrivacySettingsOpenEachOfTheirPages() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.startActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // This settings row must open the push settings. The popped intent is built to check that
        // the page stays open.
        setting.findViewById(R.id.linear_message).performClick();
        Intent push = shadowOf(setting).getNextStartedActivity();
        assertEquals(com.ralrarix.motorfans.mine.push.PushSettingActivity.class.getName(), push.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(com.ralrarix.motorfans.mine.push.PushSettingActivity.class, push).setup().get().isFinishing());
        // In the settings screen this row opens the location-share privacy page, which the loop
        // below walks.
        setting.findViewById(R.id.linear_privacy).performClick();
        PositionShareSettingActivity privacy = Robolectric.buildActivity(PositionShareSettingActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // the empty space below the rows is a hidden developer switch (seven taps turn off the proxy
        // interception, onProxyToggleClick): blank on purpose, it stands for no entry
        com.ralrarix.motorfans.ReadableScreen.allowingEmpty(R.id.vEmptyView).assertReadable(privacy);

        // Parallel arrays matched by index. R.id.linear_privacy here is the privacy page's own
        // row, and it leads to AuthoritySettingActivity.
        int[] entries = {R.id.linearRecommend, R.id.linear_privacy, R.id.linear_message_setting, R.id.linear_black_list};
        Class<?>[] pages = {FeedPrivacySettingActivity.class, AuthoritySettingActivity.class,
                UserMsgSettingActivity.class, com.ralrarix.motorfans.mine.autoreply.BlacklistManagerActivity.class};
        Activity page = null;
        for (int i = 0; i < entries.length; i++) {
            privacy.findViewById(entries[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Each click is idled and its intent popped before the next, so every page is matched
            // to the row just tapped.
            Intent next = shadowOf(privacy).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) pages[i];
            page = Robolectric.buildActivity(type, next).setup().get();
            assertFalse(pages[i].getName(), page.isFinishing());
            // Only the first two pages get the readability check.
            if (i <= 1) {
                com.ralrarix.motorfans.ReadableScreen.assertReadable(page);
            }
        }
        // the blacklist, opened last, holds one page for users and one for shops
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.vpContent)).getAdapter().getCount());
    }

    /**
     * The scanner as the mine page opens it (camera granted), each decoded code handed to it as the
     * camera's decoder does: a look-alike of the app's site is refused and scanning goes on; the
     * app's own page opens through the router and the scanner closes.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scanningACodeHandsItOn() throws Exception {
        // Granted before the launch, so the permission request answers as granted and the scanner
        // intent is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.startActivity(host);
        Intent open = null;
        // the permission library checks the grant again off the main thread before it answers
        for (int i = 0; i < 100 && (open = shadowOf(host).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(open);
        // the scan line's animation loops for as long as the screen is open: its frames wait for the
        // clock instead of running at once, so each idle ends
        ShadowChoreographer.setPaused(true);
        // Built after the clock is paused so the scan line's animation never drains the looper.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        assertEquals("将二维码放入框内，即可自动扫描", ((TextView) scan.findViewById(R.id.tvTip)).getText().toString());
        // a frame or two so the paused clock lets the screen lay out before it is read
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(scan);

        // A code whose host only resembles the app's site. It must show the center toast with the
        // refusal words, keep the scanner open and start nothing.
        decoded(scan, "https://emotofine.com.example/service/list");
        assertEquals("内容无法识别，请重试！", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_center_toast)).getText().toString());
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(scan).getNextStartedActivity());

        String page = "https://m.emotofine.com/service/list?from=qr";
        // The app's own page with a query. It must open the service list screen with the full
        // text, query included, as originUrl, and then close the scanner.
        decoded(scan, page);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(MotorServiceNewListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("originUrl"));
        assertTrue(scan.isFinishing());
    }

    /** Hands the scanner a decoded code the way the camera's decoder thread does. */
    private static void decoded(ScanActivity scan, String text) throws ReflectiveOperationException {
        // The inner BarcodeView owns the handler that the decoder thread posts its results to.
        BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.view_scan)).getBarcodeView();
        // resultHandler is private in BarcodeView, so it is read by reflection. A rename inside
        // the library would make getDeclaredField throw.
        Field results = BarcodeView.class.getDeclaredField("resultHandler");
        results.setAccessible(true);
        // The message uses the library's decode-succeeded id and a BarcodeResult whose Result
        // carries only the text and QR format, with no raw bytes, points or source data.
        // sendToTarget queues it on the main looper.
        Message.obtain((Handler) results.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // a few frames: what the answer posts waits behind the next layout pass
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
