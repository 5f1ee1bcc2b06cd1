/*
 * Checks that opening another app through its URL scheme carries the router URL whole. A second
 * activity is registered to answer the otherapp scheme and OpenAppData is started from a real
 * activity. The intent it starts must hold a params query parameter whose JSON jumpUrl equals the
 * router.
 */
package com.fenrovio.base.openapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening another app by its scheme hands it the router URL inside the deep link's params. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppDataTest {

    @Test
    public void deepLinkCarriesTheWholeRouterUrl() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponentName other = new ComponentName(host.getPackageName(), "com.example.other.EntryActivity");
        // The package manager lists this activity, and the filter below makes an ACTION_VIEW
        // intent with the otherapp scheme resolve to it.
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("otherapp");
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(other, filter);
        // The router carries its own query with '?' and '&', so the last assertion fails if any
        // part of it, such as from=home, is lost inside the deep link.
        String router = "https://m.example.com/rent?cityId=1&from=home";

        new OpenAppData("otherapp://open", null, router, null).startOpen(host, host.getLifecycle());

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        String params = opened.getData().getQueryParameter("params");
        assertEquals(router, new JSONObject(params).getString("jumpUrl"));
    }
}
