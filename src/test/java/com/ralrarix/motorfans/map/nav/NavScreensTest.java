/*
 * Opens two navigation address screens from a bare host activity and checks that each stays open,
 * holds its map or input views and passes the readability check. A third test drives
 * NavSelectAddressInterceptor directly for a logged-in user and records which router callbacks it
 * calls.
 */
package com.ralrarix.motorfans.map.nav;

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
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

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
public class NavScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addressPickerOpensOnTheMap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NAVSelectAddressWithMapActivity.Companion.start(host, false, "1", false);
        // Built from the intent the starter recorded on the host.
        NAVSelectAddressWithMapActivity pick = Robolectric.buildActivity(NAVSelectAddressWithMapActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(pick.isFinishing());
        assertNotNull(pick.findViewById(R.id.mapView));
        assertNotNull(pick.findViewById(R.id.rvAddressListContent));
        ReadableScreen.assertReadable(pick);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void routePlannerOpensWithBothEnds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NAVSelectAddressActivity.Companion.start(host);
        NAVSelectAddressActivity plan = Robolectric.buildActivity(NAVSelectAddressActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Setup must leave the planner open with both its start and destination fields.
        assertFalse(plan.isFinishing());
        assertNotNull(plan.findViewById(R.id.etUserLocation));
        assertNotNull(plan.findViewById(R.id.etTargetLocation));
        ReadableScreen.assertReadable(plan);
    }

    @Test
    public void startNaviInterceptorEndsTheRouteWhenLoggedIn() {
        // Logged in, the interceptor opens the page itself: it must complete with 200, not hang nor call onNext (a second open).
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The request goes to the interceptor directly, without the router, so only its own
        // callback calls are recorded.
        new NavSelectAddressInterceptor().intercept(new UriRequest(host, "/start-navi"), new UriCallback() {
            // Each callback appends a tag, so the list records both which callbacks ran and in
            // what order.
            @Override public void onNext() { calls.add("next"); }
            @Override public void onComplete(int code) { calls.add("complete " + code); }
        });
        // Exactly one call, onComplete with 200; an onNext, a second call, another code or no call
        // at all fails.
        assertEquals(List.of("complete 200"), calls);
    }
}
