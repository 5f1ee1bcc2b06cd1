/*
 * Calls the token callbacks of three push receivers and services directly and checks that each
 * sends exactly one broadcast with MotorPushReceiver.ACTION carrying the token. In the Xiaomi case
 * it also checks that a failed register result sends nothing and that MotorPushClient keeps the
 * registered token. The SDK's command messages are filled through set.
 */
package com.fenrovio.motorpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenrovio.motorpush.hua.MyHonorMsgService;
import com.fenrovio.motorpush.mi.MiPushMessageReceiver;
import com.fenrovio.motorpush.vivo.VivoPushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The token callbacks that each vendor's push SDK calls hand the token on to the app's own broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenCallbacksTest {

    /**
     * Robolectric gives each test a fresh application, so these broadcasts are only the current
     * test's; more or fewer than one fails.
     */
    private static Intent onlyBroadcast() {
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(MotorPushReceiver.ACTION, sent.get(0).getAction());
        return sent.get(0);
    }

    @Test
    public void xiaomiRegisterResultBroadcastsItsToken() throws ReflectiveOperationException {
        // This register result has a non-zero result code and is sent first; it must broadcast
        // nothing, since the single broadcast checked below carries the second token.
        MiPushCommandMessage failed = new MiPushCommandMessage();
        set(failed, "command", "register");
        set(failed, "commandArguments", Collections.singletonList("mi-reg-0"));
        set(failed, "resultCode", 70000001L);
        MiPushCommandMessage registered = new MiPushCommandMessage();
        set(registered, "command", "register");
        set(registered, "commandArguments", Collections.singletonList("mi-reg-1"));
        set(registered, "resultCode", 0L);

        MiPushMessageReceiver receiver = new MiPushMessageReceiver();
        receiver.onReceiveRegisterResult(RuntimeEnvironment.getApplication(), failed);
        receiver.onReceiveRegisterResult(RuntimeEnvironment.getApplication(), registered);

        assertEquals("mi-reg-1", onlyBroadcast().getStringExtra(MotorPushReceiver.KEY_TOKEN));
        assertEquals("mi-reg-1", MotorPushClient.Companion.getToken());
    }

    @Test
    public void vivoRegIdIsBroadcast() {
        new VivoPushReceiver().onReceiveRegId(RuntimeEnvironment.getApplication(), "vivo-reg-1");

        assertEquals("vivo-reg-1", onlyBroadcast().getStringExtra(MotorPushReceiver.KEY_TOKEN));
    }

    @Test
    public void honorNewTokenIsBroadcast() {
        // create runs the service's onCreate, so it has a context before the token arrives.
        MyHonorMsgService service = Robolectric.buildService(MyHonorMsgService.class).create().get();

        service.onNewToken("honor-token-1");

        assertEquals("honor-token-1", onlyBroadcast().getStringExtra(MotorPushReceiver.KEY_TOKEN));
    }

    /** The stand-in SDK's message has no setters (the real SDK fills it from its service's answer). */
    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on the message class itself, and Field.set
        // unboxes the value, so a Long fits a long field; a missing field or an unfitting type
        // throws.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
