package com.zennerel.emotofine.refit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.zennerel.emotofine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RefitScreensTest {

    @Test
    public void refitHomeOpensFromTheMinePageEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitIndexActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitIndexActivity refit = Robolectric.buildActivity(RefitIndexActivity.class, intent).setup().get();

        assertFalse(refit.isFinishing());
        assertNotNull(refit.findViewById(R.id.carportBtn));
    }

    @Test
    public void refitCarportOpensWithTheModifyType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCarportActivity.Companion.newInstance(host, "modify_goods", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("modify_goods", intent.getStringExtra(RefitCarportActivity.Companion.getRefit_type()));
        RefitCarportActivity carport = Robolectric.buildActivity(RefitCarportActivity.class, intent).setup().get();

        assertFalse(carport.isFinishing());
        assertNotNull(carport.findViewById(R.id.swipeLayout));
    }

    @Test
    public void refitWebPageWaitsForItsLocalPackage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.Companion.newInstance(host, "modify_posture", "5", false, "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitWebActivity web = Robolectric.buildActivity(RefitWebActivity.class, intent).setup().get();

        assertFalse(web.isFinishing());
        // The editor is a downloaded local web package; until it is there the page shows the
        // download progress and loads nothing.
        assertEquals(View.VISIBLE, web.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void myRefitPageOpensFromTheMinePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyRefitActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MyRefitActivity screen = Robolectric.buildActivity(MyRefitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorOpensOnItsTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorActivity.Companion.newInstance(host, "1");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorActivity screen = Robolectric.buildActivity(RefitCalculatorActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorResultOpensForItsType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorResultActivity.Companion.newInstance(host, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorResultActivity screen = Robolectric.buildActivity(RefitCalculatorResultActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorEntranceOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorEntranceActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorEntranceActivity screen = Robolectric.buildActivity(RefitCalculatorEntranceActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void transparentRefitPageOpensWithItsConfig() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.RefitConfig config = new RefitWebActivity.RefitConfig();
        config.setType("modify_posture");
        TransparentRefitActivity.Companion.newInstance(host, config);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        TransparentRefitActivity screen = Robolectric.buildActivity(TransparentRefitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
