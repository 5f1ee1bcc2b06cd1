package com.ralrarix.motorfans.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push click lands on its page, and the landing screen that routed it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MessageFaultsTest {

    private static final String ESSAY_PUSH = "{\"id\":\"123\",\"relationType\":\"essay_detail\",\"title\":\"春季试驾\"}";

    private static void assertOpensTheEssay(Activity landing) {
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }

    /** The push server's payload: the JSON encrypted with the app's RSA key, in Base64, in braces. */
    @Test
    public void pushAwakeRoutesTheEncryptedClickAndCloses() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        System.setProperty(StringRSAHelper.KEY_SETTING, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keys.getPublic());
            String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(ESSAY_PUSH.getBytes(StandardCharsets.UTF_8)));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            PushAwakeActivity.Companion.newInstance(host, "{" + sealed + "}");

            assertOpensTheEssay(Robolectric.buildActivity(PushAwakeActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get());
        } finally {
            System.clearProperty(StringRSAHelper.KEY_SETTING);
        }
    }

    @Test
    public void motorPushRoutesTheClickAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MotorPushActivity.newInstance(host, ESSAY_PUSH);

        assertOpensTheEssay(Robolectric.buildActivity(MotorPushActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get());
    }
}
