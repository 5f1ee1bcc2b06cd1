/*
 * Robolectric tests that both search screens open from their starters without finishing, and that
 * the saved search history keeps the newest fifty entries. Each screen test starts from a bare
 * host activity, takes the intent its starter records, and builds the screen from it. The history
 * test clears the flag-0 history, saves 51 words through HomeSearchActivity.saveSearchInfo, and
 * reads them back from CacheManager.
 */
package com.ralrarix.motorfans.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;


import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.dbcache.CacheManager;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;
import com.ralrarix.motorfans.search.main.HomeSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SearchScreensTest {

    @Test
    public void homeSearchOpens() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.actionStart(app, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<HomeSearchActivity> search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup();

        // This only checks that setup leaves the screen running; no content is looked at.
        assertFalse(search.get().isFinishing());
    }

    @Test
    public void searchResultsOpenForTheKeyword() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart takes the keyword and a flag, and records the intent on the host without
        // starting anything.
        SearchMainActivity.actionStart(app, "摩托", 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<SearchMainActivity> search = Robolectric.buildActivity(SearchMainActivity.class, intent).setup();

        assertFalse(search.get().isFinishing());
    }

    @Test
    public void searchHistoryKeepsTheNewestFiftySearches() throws Exception {
        // Regression: past the limit of 50 the trim deleted the search just saved, not the oldest.
        CacheManager.getInstance().deleteAllSearchEntity(0);
        // i runs from 0 to 50 inclusive, so there are 51 saves, one more than the limit.
        for (int i = 0; i <= 50; i++) {
            HomeSearchActivity.saveSearchInfo(0, "search" + i);
        }

        List<SearchEntity> history = CacheManager.getInstance().getSearchListByFlag(0);
        // Newest first: search50 is at index 0. The 51st save pushes out search0, which leaves
        // search1 last, at index 49.
        assertEquals(50, history.size());
        assertEquals("search50", history.get(0).getName());
        assertEquals("search1", history.get(49).getName());
    }
}
