/*
 * Opens the gas-station detail screen through its actionStart starter with shop id "12" from a
 * bare host activity. It checks that the screen stays open, holds its list and passes the
 * readability check, with the title and address views allowed to be empty.
 */
package com.ralrarix.motorfans.map.gasoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class GasolineScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void gasStationDetailOpensForAShop() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter records its intent on the host; the detail page is then built from that
        // intent.
        GasolineDetailActivity.Companion.actionStart(host, "12");
        GasolineDetailActivity detail = Robolectric.buildActivity(GasolineDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Setup must not close the page.
        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.gasoline_recycler));
        // the page sets no toolbar title; the address row is filled from the station's detail, which no
        // server answers here
        ReadableScreen.allowingEmpty(R.id.txt_title, R.id.ll_addr).assertReadable(detail);
    }
}
