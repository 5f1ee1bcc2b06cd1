/*
 * Builds detail-page view objects by hand from bare fields and checks how they handle gaps: a
 * picture block with no image URL, and a resolution string with no rotation part. Robolectric
 * supplies a working android.graphics.Point for the size checks.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Rows and video shapes of the detail page built from plain server data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class DetailVoMissingFieldsTest {

    @Test
    public void aKouBeiPictureWithoutAnyImageIsLeftOut() {
        ContentBean text = new ContentBean();
        text.type = "1";
        text.content = "油耗不错";
        ContentBean picture = new ContentBean();
        picture.type = "3";
        // Type "3" with an empty img is the picture block that is expected to be dropped.
        picture.img = "";
        ArticleDetailVO2 vo = new ArticleDetailVO2();
        vo.zoneOrTopicsVo = new ZoneOrTagsOrTopicsVoImpl();
        vo.contentVo = new ArrayList<>();
        vo.contentVo.add(text);
        vo.contentVo.add(picture);

        List<DataSet.Data> rows = ArticleDetailVO2.getDetailsSection(vo, "moment_detail", new ArticleDetailBean());

        // The text block comes back at the first row as the same object, not a copy.
        assertSame(text, rows.get(0));
        assertFalse(rows.contains(picture));
    }

    @Test
    public void aMiniVideoWithoutRotationIsTall() {
        MiniVideoVOImpl video = new MiniVideoVOImpl();
        // Only width and height, with no rotation part.
        video.vodType = "1280x720";

        assertFalse(video.isWideVideoInPortrait());
    }

    @Test
    public void aVideoWithoutRotationSwapsItsSides() {
        VideoVoImpl video = new VideoVoImpl();
        video.vodType = "1280x720";

        Point size = video.parseResolution();

        // 1280x720 comes back as x=720 and y=1280, so the two sides are swapped.
        assertEquals(720, size.x);
        assertEquals(1280, size.y);
    }
}
