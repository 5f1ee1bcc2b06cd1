package com.ralrarix.motorfans.modules.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;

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

/**
 * The feed's moment rows (images, videos, complaints) on the screens that show them, fed by a
 * local API server that answers two items. The extra instrumented package gives this class a
 * sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.feed.widget"})
public class FeedRowsServerTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/shortTopicController/action-201005")) {
                    return ok("{\"id\":\"12\",\"title\":\"周末骑行\",\"view\":30,\"fans\":4}");
                }
                if (path.endsWith("/shortTopicController/queryPopularContentList")
                        || path.endsWith("/shortTopicController/queryLatestContentList")) {
                    // a moment with two photos and one with a video
                    return ok("[" + moment(301, "山路两张图", "\"imageInfo\":[{\"imgUrl\":\"\"},{\"imgUrl\":\"\"}]") + ","
                            + moment(302, "一段视频", "\"videoFlag\":1,\"duration\":\"125\",\"vodType\":\"1280x720\"") + "]");
                }
                if (path.endsWith("/businessEssayController/action-22007")) {
                    // the user's own moments, each with the complaint that it files
                    return ok("[" + moment(401, "刹车异响", complaint("某品牌踏板车", "质量问题", "处理中")) + ","
                            + moment(402, "漏油", complaint("某品牌街车", "售后服务", "已解决")) + "]");
                }
                if (path.endsWith("/hoopController/action-22038")) {
                    return ok("{\"hoopId\":12,\"id\":12,\"name\":\"本田摩友圈\",\"joinStatus\":1,\"memberCnt\":30,\"momentNum\":5}");
                }
                if (path.endsWith("/hoopController/action-22103")) {
                    // the zone's picked posts: a moment with one photo and one with two
                    return ok("[" + moment(501, "圈里一张图", "\"imageInfo\":[{\"imgUrl\":\"\"}]") + ","
                            + moment(502, "圈里两张图", "\"imageInfo\":[{\"imgUrl\":\"\"},{\"imgUrl\":\"\"}]") + "]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static String moment(int id, String content, String media) {
        return "{\"id\":" + id + ",\"type\":\"moment_detail\",\"content\":\"" + content + "\",\"context\":\"feed\"," + media + ","
                + "\"userInfo\":{\"autherid\":" + (id + 100) + ",\"auther\":\"骑手" + id + "\"}}";
    }

    private static String complaint(String goods, String type, String status) {
        return "\"complainData\":{\"id\":9,\"status\":2,\"statusName\":\"" + status + "\",\"typeName\":\"" + type
                + "\",\"goodsFullName\":\"" + goods + "\"}";
    }

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Every text shown under this view. */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The first row (a child of a list) below view whose texts hold text. */
    private static View rowShowing(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof RecyclerView && texts(child, new ArrayList<>()).contains(text)) {
                    return child;
                }
                View row = rowShowing(child, text);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static View withId(View view, int id) {
        return view == null ? null : view.findViewById(id);
    }

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void ownMomentsShowTheirComplaintsAndAComplaintOpensItsMoment() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublishRecordsActivity.startActivity(host, 1024);
        Intent start = shadowOf(host).getNextStartedActivity();
        assertNotNull(start);
        Activity records = Robolectric.buildActivity(PublishRecordsActivity.class, start).setup().get();
        View root = records.getWindow().getDecorView();

        waitFor(() -> rowShowing(root, "某品牌街车") != null);
        List<String> row = texts(rowShowing(root, "某品牌踏板车"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("投诉类型：质量问题") && row.contains("处理中"));
        row = texts(rowShowing(root, "某品牌街车"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("投诉类型：售后服务") && row.contains("已解决"));

        // The complaint's header opens the moment.
        ((View) withId(rowShowing(root, "某品牌街车"), R.id.tv_status).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void zoneFeedShowsAMomentsPhotoAndThePhotoOpensThePreview() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZoneDetailActivity.Companion.launch(host, "12");
        Intent start = shadowOf(host).getNextStartedActivity();
        assertNotNull(start);
        Activity zone = Robolectric.buildActivity(ZoneDetailActivity.class, start).setup().get();
        View root = zone.getWindow().getDecorView();

        // The first post of the list shows its photo; a tap opens the preview at it.
        waitFor(() -> withId(rowShowing(root, "圈里一张图"), R.id.img1Zone) != null);
        withId(rowShowing(root, "圈里一张图"), R.id.img1Zone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(zone).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImgPreviewContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(ImagePreviewActivity.ARGS_POSITION, -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicShowsAMomentsPhotosAndAPhotoOpensThePreviewAtIt() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShortTopicDetailActivity.Companion.newInstance(host, "12", "0");
        Intent start = shadowOf(host).getNextStartedActivity();
        assertNotNull(start);
        Activity topic = Robolectric.buildActivity(ShortTopicDetailActivity.class, start).setup().get();
        View root = topic.getWindow().getDecorView();

        waitFor(() -> rowShowing(root, "骑手302") != null);
        assertTrue(texts(rowShowing(root, "骑手302"), new ArrayList<>()).contains("一段视频"));

        // The second photo of the other moment opens the preview at that photo.
        waitFor(() -> withId(rowShowing(root, "山路两张图"), R.id.iwgtView2) != null);
        withId(rowShowing(root, "山路两张图"), R.id.iwgtView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImgPreviewContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(ImagePreviewActivity.ARGS_POSITION, -1));
    }
}
