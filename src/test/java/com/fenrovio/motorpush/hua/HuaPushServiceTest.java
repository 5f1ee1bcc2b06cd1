/*
 * Checks that HuaPushService's onNewToken ignores a token of only spaces. For a real token it must
 * keep the token in MotorPushClient and send one broadcast with MotorPushReceiver.ACTION carrying
 * it.
 */
package com.fenrovio.motorpush.hua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenrovio.motorpush.MotorPushClient;
import com.fenrovio.motorpush.MotorPushReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuaPushServiceTest {

    @Test
    public void newTokenIsKeptAndBroadcastToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        HuaPushService service = Robolectric.buildService(HuaPushService.class).create().get();

        // A blank token must send nothing; the count of exactly one below also shows that it sent
        // nothing afterwards.
        service.onNewToken("  ");
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        service.onNewToken("hms-token-1");
        assertEquals("hms-token-1", MotorPushClient.Companion.getToken());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(MotorPushReceiver.ACTION, sent.get(0).getAction());
        assertEquals("hms-token-1", sent.get(0).getStringExtra(MotorPushReceiver.KEY_TOKEN));
    }
}
