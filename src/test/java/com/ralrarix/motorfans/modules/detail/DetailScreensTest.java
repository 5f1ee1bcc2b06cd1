/*
 * Smoke tests for how the detail module's screens start, plus three small checks that need no
 * screen. Most tests call a screen's static starter on a plain host activity and take the intent
 * Robolectric recorded instead of launching. They build the target activity from that intent
 * through setup() and assert it did not finish at once, which would mean it rejected its extras.
 * The rest check how a link's post data gives the sort order, how a feed item without author data
 * is routed to the detail screen, and that small-video pages without ids get distinct item ids.
 */
package com.ralrarix.motorfans.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil;
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity;
import com.ralrarix.motorfans.modules.detail.video.SmallVideoViewPagerAdapter;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class DetailScreensTest {

    @Test
    public void articleDetailOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The type string chooses what kind of detail the screen loads; here it is an article
        // rather than the moment type used elsewhere.
        DetailActivity2.newInstance(host, 123, "essay_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        // setup() takes the activity through create, start and resume, so a finish() in any of
        // those steps shows up in the check below.
        ActivityController<DetailActivity2> detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup();

        assertFalse(detail.get().isFinishing());
    }

    @Test
    public void commentListOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The extra null arguments go into the intent as they are; the test checks the screen
        // still opens without them.
        CommentListActivity.newInstance(host, 123, 5, null, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<CommentListActivity> comments = Robolectric.buildActivity(CommentListActivity.class, intent).setup();

        assertFalse(comments.get().isFinishing());
    }

    @Test
    public void commentRepliesOpen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The short form of the starter, with only the comment id and the post id.
        CommentHistoryActivity.Starter.start(host, "456", "123");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<CommentHistoryActivity> replies = Robolectric.buildActivity(CommentHistoryActivity.class, intent).setup();

        assertFalse(replies.get().isFinishing());
    }

    @Test
    public void smallVideoOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SmallVideoDetailBean video = new SmallVideoDetailBean();
        video.setId("789");
        // The bean carries only an id, and the source string is empty.
        SmallVideoDetailActivity.Companion.newInstance(host, video, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<SmallVideoDetailActivity> player = Robolectric.buildActivity(SmallVideoDetailActivity.class, intent).setup();

        assertFalse(player.get().isFinishing());
    }

    @Test
    public void imagePreviewInItsContainerOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageInfo> list = new ArrayList<>();
        // One ImageInfo with no URLs set, so the preview must cope with an image it cannot load.
        list.add(new ImageInfo());
        ImgPreviewContainerActivity.Companion.startSimple(host, AllImagesDto.newBuilder().images(list).build(), 0, null, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ImgPreviewContainerActivity preview = Robolectric.buildActivity(ImgPreviewContainerActivity.class, intent).setup().get();

        assertFalse(preview.isFinishing());
        // The container hosts its preview in a fragment, looked up by the tag
        // "ImagePreviewFragment" after setup has run.
        assertNotNull(preview.getSupportFragmentManager().findFragmentByTag("ImagePreviewFragment"));
    }

    @Test
    public void imagePreviewOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageInfo image = new ImageInfo();
        image.setImgUrl("https://img.ridehub.example/1.jpg");
        image.setImgOrgUrl("https://img.ridehub.example/1.jpg");
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(image);
        AllImagesDto images = AllImagesDto.newBuilder().images(list).build();
        ImagePreviewActivity.newInstance(host, images, 0, true, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();

        assertFalse(preview.get().isFinishing());
    }

    @Test
    public void aLinkWithOnlyAnOrderReadsThatOrder() {
        UrlParamBean params = new UrlParamBean();
        // The post data is in query form with a single key, and no other link fields are set.
        params.setPostData("orderBy=1");

        // The order value comes back as the string "1", not as a number.
        assertEquals("1", params.getOrderByStr());
    }

    @Test
    public void aFeedItemWithoutItsAuthorOpensItsDetail() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IndexDTO item = new IndexDTO();
        // Only id and type are set; the author fields stay at their defaults.
        item.id = 123;
        item.type = "essay_detail";

        // Despite the method name, an item of type essay_detail is routed to DetailActivity2,
        // whose intent carries a DetailJumpConfig.
        DetailIntentUtil.INSTANCE.toVideoDetail(item, host, false, false, false);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The cast fails the test if the extra under KEY_CONFIG is some other Serializable.
        DetailJumpConfig config = (DetailJumpConfig) intent.getSerializableExtra(DetailActivity2.KEY_CONFIG);
        assertEquals(123, config.getDetailId());
        // No speak status is given, so the config must hold 0.
        assertEquals(0, config.getSpeakStatus());
    }

    @Test
    public void smallVideoPagesWithoutIdsKeepApart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmallVideoViewPagerAdapter pages = new SmallVideoViewPagerAdapter(host, "list");
        // Both beans are new and have no id set, so nothing but their position tells them apart.
        pages.getFragmentList().add(new SmallVideoDetailBean());
        pages.getFragmentList().add(new SmallVideoDetailBean());

        // Equal item ids would make the two pages indistinguishable by id.
        assertNotEquals(pages.getItemId(0), pages.getItemId(1));
        // containsItem must recognise an id that getItemId produced, or a page the adapter still
        // holds would be treated as gone.
        assertTrue(pages.containsItem(pages.getItemId(0)));
    }
}
