/*
 * Opens the collection list screen with the three extras a feed collection's "more" entry
 * supplies: module id, block type and title. It then checks that the screen stays open and has
 * inflated its list.
 */
package com.ralrarix.motorfans.modules.home.collection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CollectionScreensTest {

    @Test
    public void collectionListOpensWithItsList() {
        Context context = RuntimeEnvironment.getApplication();
        // As a feed's collection "more" starts it: module id, block type, title.
        Intent intent = new Intent(context, IndexCollectionListActivity.class)
                .putExtra(IndexCollectionListActivity.INTENT_MODULE_ID, "12")
                .putExtra(IndexCollectionListActivity.INTENT_TYPE, "short_topic_block")
                .putExtra(IndexCollectionListActivity.INTENT_TITLE, "话题合集");
        // setup() runs create, start and resume with those extras in place.
        ActivityController<IndexCollectionListActivity> screen =
                Robolectric.buildActivity(IndexCollectionListActivity.class, intent).setup();

        // The screen must still be open after reading its extras during setup.
        assertFalse(screen.get().isFinishing());
        // The recyclerView id must be found in the content the screen set while it was being
        // created.
        assertNotNull(screen.get().findViewById(R.id.recyclerView));
    }
}
