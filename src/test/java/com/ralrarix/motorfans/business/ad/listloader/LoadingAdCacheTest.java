/*
 * Checks that LoadingAdCache, given three ad beans and an anchor item already in a list data set,
 * drops the ad that yields no feed item and inserts the other two right after the anchor. Ads are
 * parsed from JSON with GsonUtil, the data set is a real Pandora data set, and the assertions
 * follow startLoad with no waiting.
 */
package com.ralrarix.motorfans.business.ad.listloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Pair;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.business.ad.IAdItem;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.zenderen.android.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class LoadingAdCacheTest {

    @Test
    public void anAdWithNoFeedItemIsDroppedAndTheOthersArePlacedAfterTheAnchor() {
        // The first ad is an essay ad whose essay does not parse, so it has no feed item and is
        // dropped from the list while the ads are being cached.
        List<AdInfoBean> ads = new ArrayList<>(GsonUtil.fromJsonForList(
                "[{\"id\":\"1\",\"advertStyle\":14,\"essayVO\":\"[]\",\"position\":1},"
                        + "{\"id\":\"2\",\"adName\":\"A2\",\"position\":2},"
                        + "{\"id\":\"3\",\"adName\":\"A3\",\"position\":3}]", AdInfoBean.class));
        // Kept so the ads placed in the data set can be matched by identity to the beans.
        AdInfoBean second = ads.get(1);
        AdInfoBean third = ads.get(2);
        PandoraRealRvDataSet<DataSet.Data> dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // A no-op item whose only role is to be the point after which ads are placed.
        DataSet.Data anchor = viewHolder -> { };
        dataSet.add(anchor);

        LoadingAdCache cache = new LoadingAdCache(RuntimeEnvironment.getApplication(), new AdParam(), dataSet,
                ads, Pair.create(anchor, null), bean -> Unit.INSTANCE);
        cache.startLoad();

        // Two of the three ads remain cached, the first being dropped.
        assertEquals(2, cache.getAdInfoList().size());
        // One anchor plus two ads gives three items.
        assertEquals(3, dataSet.getCount());
        assertSame(anchor, dataSet.getDataByIndex(0));
        // Each list item wraps the very bean parsed above, not a copy.
        assertSame(second, ((IAdItem) dataSet.getDataByIndex(1)).withAdInfoBean());
        assertSame(third, ((IAdItem) dataSet.getDataByIndex(2)).withAdInfoBean());
    }
}
