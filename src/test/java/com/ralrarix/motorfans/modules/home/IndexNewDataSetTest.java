/*
 * Checks how IndexNewDataSet handles collection blocks in the home feed. Appending two collection
 * items makes it ask its listener for their contents. When both answers come back with empty
 * module lists, both items are removed and the feed is left empty. The test plays the server by
 * echoing each request's id, type and key into an answer.
 */
package com.ralrarix.motorfans.modules.home;

import static org.junit.Assert.assertEquals;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import osp.leobert.android.pandora.rv.DataSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class IndexNewDataSetTest {

    @Test
    public void twoAdjacentCollectionsThatComeBackEmptyBothLeaveTheFeed() {
        IndexNewDataSet dataSet = new IndexNewDataSet();
        List<ModuleRequestEntity> requests = new ArrayList<>();
        // The listener gathers every collection request; the drop-count callback is not needed for
        // this case.
        dataSet.addOnCollectionRequestListener(new IndexNewDataSet.OnDataSetListener() {
            @Override
            public void onCollectionRequest(int source, List<ModuleRequestEntity> entities) {
                requests.addAll(entities);
            }

            @Override
            public void onDisplayDropCntResult(int count) {
            }
        });
        // Two user_block collections placed side by side each trigger a request, so two entries
        // are expected.
        dataSet.appendMoreDates(Arrays.<DataSet.Data>asList(
                IndexCollectionVoImpl.newBuilder().id("1").type("user_block").build(),
                IndexCollectionVoImpl.newBuilder().id("2").type("user_block").build()));
        assertEquals(2, requests.size());

        // the server answers both requests with no modules
        List<ModuleListEntity> answers = new ArrayList<>();
        for (ModuleRequestEntity request : requests) {
            ModuleListEntity answer = new ModuleListEntity();
            answer.setModuleId(request.getModuleId());
            answer.setType(request.getType());
            // Each answer carries back its request's module id, type and atomic integer key, with
            // an empty module list standing for a collection that has nothing to show.
            answer.setAtomicIntegerKey(request.getAtomicIntegerKey());
            answer.setModuleEntityList(new ArrayList<>());
            answers.add(answer);
        }
        // Both answers arrive in one call, so removing the first empty collection must not stop
        // the adjacent one from being removed as well.
        dataSet.setCollectionDates(answers);

        // A count of zero means neither collection item is left in the feed.
        assertEquals(0, dataSet.feedDataSet.getDataCount());
    }
}
