/*
 * Drives the publishing screens under Robolectric. Each test starts a screen through its static
 * starter from a bare host activity. It reads the intent the host recorded and builds the target
 * activity from that intent, so the starter's real extras reach the screen. Tests that need a
 * signed-in user first set a uid and token on the shared IUserInfoHolder.userInfo. The settings
 * tests follow clicks further and idle the main looper after each tap, so posted work runs before
 * the next started intent is read. findWord and tapWord find shown text in a view tree and click
 * its nearest ancestor that has a click listener.
 */
package com.ralrarix.motorfans.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.edit.po.VideoPublishData;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;

import java.util.ArrayList;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric loads the named package through its instrumenting class loader. Native graphics mode
 * makes views measure and draw through real rendering instead of no-op shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishScreensTest {

    @Test
    public void emptyQuickPublishOpensTheEditorForALoggedInUser() {
        // Login state is written to the shared user holder before the starter runs, since this
        // test covers the logged-in path.
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        // The plain activity only serves as the context whose startActivity calls the shadow
        // records.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuickPublishActivity.newPublishEmpty(host);
        // getNextStartedActivity removes and returns the oldest recorded intent, so this is the
        // one the starter just sent. If nothing was started it returns null, and getComponent then
        // throws.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(QuickPublishActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent runs create, start and resume with exactly the extras
        // the starter put in.
        QuickPublishActivity publish = Robolectric.buildActivity(QuickPublishActivity.class, next).setup().get();

        // A screen that rejected its input and called finish during setup would fail here.
        assertFalse(publish.isFinishing());
        assertNotNull(publish.findViewById(R.id.tv_title));
    }

    @Test
    public void recordedVideoOpensThePublishFormWithItsCover() {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The clip is portrait, 720 by 1280 with 5000 ms duration and orientation 0. The two paths
        // are only strings, and the test writes nothing to them.
        VideoBean video = VideoBean.newBuilder().videoWidth(720).videoHeight(1280).videoMSDuration(5000)
                .mHomeOrientation(0).videoPath("/sdcard/v.mp4").coverPath("/sdcard/v.jpg").build();
        // The Kotlin starter is reached from Java through its Companion object, with an empty list
        // as the third argument.
        PublishVideoActivity.Companion.newVideoPublish(host, new VideoPublishData(video), new ArrayList<>());
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(publish.isFinishing());
        // Both the cover image view and the content field must be in the inflated layout.
        assertNotNull(publish.findViewById(R.id.img_video_cover));
        assertNotNull(publish.findViewById(R.id.etContent));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newArticleOpensTheRichEditorWithItsBlocks() {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The article starter is given an empty string as its second argument.
        RichPublishActivity.newArticlePublish(host, "");
        RichPublishActivity editor = Robolectric.buildActivity(RichPublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(editor.isFinishing());
        RecyclerView blocks = editor.findViewById(R.id.recycler);
        // The adapter must hold at least one block right after setup, before any typing.
        assertTrue(blocks.getAdapter().getItemCount() > 0);
        // focus_view is the empty space under the blocks, blank by design: a tap there puts the
        // cursor back into the text (presenter.setFocus), as a page's empty writing area does.
        com.ralrarix.motorfans.ReadableScreen.allowingEmpty(R.id.focus_view).assertReadable(editor);
    }

    @Test
    public void activityChoiceOpensWithItsList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchCreateActivityActivity.Companion.newInstance(host);
        SwitchCreateActivityActivity choose = Robolectric.buildActivity(SwitchCreateActivityActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(choose.isFinishing());
        assertNotNull(choose.findViewById(R.id.recyclerView));
    }

    @Test
    public void zoneAndAgencyChoicesOpenWithTheirLists() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The zone starter takes "3", and the agency starter takes "1", a city name and "2". Both
        // record on the same host, so each read that follows its starter directly returns that
        // starter's intent.
        PublishChooseZoneActivity.Companion.actionStart(host, "3");
        PublishChooseZoneActivity zones = Robolectric.buildActivity(PublishChooseZoneActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PublishChooseAgencyActivity.Companion.actionStart(host, "1", "杭州", "2");
        PublishChooseAgencyActivity agencies = Robolectric.buildActivity(PublishChooseAgencyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Both lists use the lower-case id recyclerview, not the recyclerView id of the
        // activity-choice screen.
        assertNotNull(zones.findViewById(R.id.recyclerview));
        assertNotNull(agencies.findViewById(R.id.recyclerview));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoPublishSettingsOpenTheirPages() {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoBean video = VideoBean.newBuilder().videoWidth(720).videoHeight(1280).videoMSDuration(5000)
                .mHomeOrientation(0).videoPath("/sdcard/v.mp4").coverPath("/sdcard/v.jpg").build();
        PublishVideoActivity.Companion.newVideoPublish(host, new VideoPublishData(video), new ArrayList<>());
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The click handler may post its work, so the looper is idled before the started intent is
        // read.
        publish.findViewById(R.id.layoutStatement).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The intent is read from publish, not host, because the publish screen starts the
        // settings page.
        Intent source = shadowOf(publish).getNextStartedActivity();
        assertEquals(AISourceSettingActivity.class.getName(), source.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(AISourceSettingActivity.class, source).setup().get().isFinishing());

        publish.findViewById(R.id.layoutAdvanced).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PublishAdvancedSettingActivity advanced = Robolectric.buildActivity(PublishAdvancedSettingActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup().get();
        com.ralrarix.motorfans.ReadableScreen.assertReadable(advanced);
        // For a video, the advanced page must show the "允许下载" text.
        assertNotNull(findWord(advanced.getWindow().getDecorView(), "允许下载"));
        // tapWord clicks the nearest ancestor of the "评论设置" text that has a click listener, which
        // here starts the comment access page.
        tapWord(advanced.getWindow().getDecorView(), "评论设置");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent comment = shadowOf(advanced).getNextStartedActivity();
        assertEquals(SwitchCommentAccessActivity.class.getName(), comment.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SwitchCommentAccessActivity.class, comment).setup().get().isFinishing());
        tapWord(advanced.getWindow().getDecorView(), "下载设置");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The advanced screen's recorded intents are removed one per read. The first read returned
        // the comment page, so this second read returns the download page.
        Intent download = shadowOf(advanced).getNextStartedActivity();
        assertEquals(SwitchDownloadAccessActivity.class.getName(), download.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SwitchDownloadAccessActivity.class, download).setup().get().isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void articleSettingsShowNoDownloadRow() throws InterruptedException {
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RichPublishActivity.newArticlePublish(host, "");
        RichPublishActivity editor = Robolectric.buildActivity(RichPublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The editor first shows the self-regulation notice (read off the main thread); the user closes it.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            // The loop polls up to 200 times at 50 ms, about 10 s. Sleeping lets the background
            // read finish, and idling lets the dialog it posts be shown. The loop stops as soon as
            // a dialog exists.
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // If the close text is not shown, tapWord fails with the word as its message.
        tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        android.widget.EditText title = editor.findViewById(R.id.et_title);
        // Each field gets focus before its text is set, in the order a user would type.
        title.requestFocus();
        title.setText("周末骑行去千岛湖");
        android.widget.EditText body = editor.findViewById(R.id.tv_edit);
        body.requestFocus();
        body.setText("沿湖公路风景很好");
        // The publish tap shows a further dialog, and the "高级设置" entry is then tapped from the
        // latest dialog.
        editor.findViewById(R.id.tv_publish).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高级设置");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The settings page is started by the editor, so its intent is read from the editor.
        PublishAdvancedSettingActivity advanced = Robolectric.buildActivity(PublishAdvancedSettingActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertNotNull(findWord(advanced.getWindow().getDecorView(), "评论设置"));
        // findWord matches only shown text. The null therefore means the "下载设置" row is absent or
        // hidden for an article, while the comment row is shown.
        assertNull(findWord(advanced.getWindow().getDecorView(), "下载设置"));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(advanced);
    }

    @Test
    public void titleEditorStartsFromTheGivenTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter gets request code 1, the starting title and the hint. The title field must
        // hold "周末骑行" after setup.
        TitleEditActivity.newInstanceForResult(host, 1, "周末骑行", "请输入标题");
        TitleEditActivity title = Robolectric.buildActivity(TitleEditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("周末骑行", ((android.widget.TextView) title.findViewById(R.id.et_title)).getText().toString());
    }

    @Test
    public void emptyTextBlockIsAddedAfterAnImageAtTheEnd() {
        // RichPublishDataSet.checkAddEmptyContext: a last image block must not make it read past the end.
        com.ralrarix.motorfans.edit.po.RichPublishDataSet blocks =
                new com.ralrarix.motorfans.edit.po.RichPublishDataSet(osp.leobert.android.pandora.Pandora.wrapper());
        // The list is built as a text block of type "1" with content "a", followed by an image
        // block as the last entry.
        com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix text =
                new com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix();
        text.type = "1";
        text.content = "a";
        com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix image =
                new com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix();
        image.img = "https://img.example/1.jpg";
        blocks.dataSet.add(text);
        blocks.dataSet.add(image);

        blocks.checkAddEmptyContext();

        // Two blocks, text then image, go in. One block must be appended, taking the count from 2
        // to 3, and the new block at index 2 has type "1", the same type as the plain text block.
        assertEquals(3, blocks.dataSet.getDataCount());
        assertEquals("1", ((com.ralrarix.motorfans.modules.detail.bean.ContentBean) blocks.dataSet.getDataByIndex(2)).type);
    }

    /** Taps the row that shows word: the shown text's nearest parent that takes a click. */
    private static void tapWord(android.view.View root, String word) {
        android.view.View at = findWord(root, word);
        // The search finds no match and fails with the word as its message.
        assertNotNull(word, at);
        // A matched view that has its own listener is clicked directly. Otherwise parents are
        // climbed until one has a listener.
        while (!at.hasOnClickListeners()) {
            at = (android.view.View) at.getParent();
        }
        at.performClick();
    }

    /**
     * Depth-first, pre-order search returning the first shown TextView, EditText included, whose
     * whole text equals word, or null. Text that only contains the word does not match. isShown
     * also needs every ancestor to be visible.
     */
    private static android.view.View findWord(android.view.View view, String word) {
        if (view instanceof android.widget.TextView && view.isShown()
                && word.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched in index order, and the first match found in any subtree ends the
        // search.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findWord(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
