/*
 * Robolectric test that opens the network diagnosis screen through its companion launcher from a
 * bare host activity. It builds the screen from the captured intent and checks that the screen's
 * list adapter holds five items.
 */
package com.ralrarix.motorfans.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class NetScreensTest {

    @Test
    public void networkDiagnosisListsItsFiveSections() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NetDiagnoActivity.Companion.launch(host);
        // launch only records the start on the host's shadow. Robolectric runs no started activity
        // by itself, so the intent is taken from there and built by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        NetDiagnoActivity diagnosis = Robolectric.buildActivity(NetDiagnoActivity.class, intent).setup().get();

        RecyclerView sections = diagnosis.findViewById(R.id.netDiagnoRv);
        // The count comes from the adapter, so it holds whether or not the rows are laid out or
        // drawn.
        assertEquals(5, sections.getAdapter().getItemCount());
    }
}
