/*
 * Creates the navigation foreground service with Robolectric and checks its lifecycle. After
 * creation alone it is in the foreground with a notification on the "my_service" channel, and that
 * channel is registered with the notification manager. Destroying the service stops the foreground
 * state and asks for the notification to be removed.
 */
package com.ralrarix.motorfans.map.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    @Test
    public void navigationServiceHoldsItsNotificationUntilDestroyed() {
        // Only create() runs, so the foreground notification has to be posted during creation and
        // not on a start command.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class).create();
        ForegroundService service = controller.get();
        ShadowService shadow = shadowOf(service);

        Notification notification = shadow.getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(ForegroundService.notificationId, shadow.getLastForegroundNotificationId());
        assertEquals("my_service", notification.getChannelId());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("my_service"));

        controller.destroy();
        assertTrue(shadow.isForegroundStopped());
        // True when stopping asked for the notification to be removed as well.
        assertTrue(shadow.getNotificationShouldRemoved());
    }
}
