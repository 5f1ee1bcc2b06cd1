/*
 * Checks four message entry points in a Robolectric sandbox. Two push landing screens receive the
 * same essay payload, one plain and one RSA-encrypted. assertOpensTheEssay requires each landing
 * screen to start the detail screen and then finish itself. The encrypted test creates a fresh key
 * pair on every run and passes the private key to the app through a JVM-wide system property,
 * which its finally block clears. The other two tests seed a fragment page or a LitePal row and
 * check the visible result: no screen launched, or a stored send time moved forward.
 */
package com.ralrarix.motorfans.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean;
import com.ralrarix.motorfans.api.uic.ExtendMsgModel;
import com.ralrarix.motorfans.message.entity.ChatSendCarCard;
import com.ralrarix.motorfans.message.notify.sub.MessageSubListFragment;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A push click lands on its page, and the landing screen that routed it closes; the praise list and
 * a used-car chat handle their stored and fetched data without crashing or losing updates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MessagePushAndStoredDataTest {

    /**
     * One payload shared by both push tests; its relationType essay_detail is what both landing
     * screens must route to the detail screen.
     */
    private static final String ESSAY_PUSH = "{\"id\":\"123\",\"relationType\":\"essay_detail\",\"title\":\"春季试驾\"}";

    /**
     * Pops the landing screen's next started intent, so it works once per landing. It requires
     * both the detail target and the landing screen to be finishing.
     */
    private static void assertOpensTheEssay(Activity landing) {
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }

    /** The push server's payload: the JSON encrypted with the app's RSA key, in Base64, in braces. */
    @Test
    public void pushAwakeRoutesTheEncryptedClickAndCloses() throws Exception {
        // A new RSA key pair per run. The private half, PKCS#8-encoded and then Base64-encoded,
        // goes into the property named by StringRSAHelper.KEY_SETTING.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        System.setProperty(StringRSAHelper.KEY_SETTING, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        try {
            // With PKCS#1 v1.5 padding a single block holds at most the key size minus 11 bytes,
            // so the short UTF-8 payload fits in one doFinal call.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keys.getPublic());
            String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(ESSAY_PUSH.getBytes(StandardCharsets.UTF_8)));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The Base64 ciphertext is wrapped in braces before it is handed to the landing
            // screen's starter.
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

    // A red-packet like whose detail has no red packet must not crash the praise list
    @Test
    public void redPacketLikeWithoutARedPacketDoesNotCrash() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        // Opens the sub-list fragment with type "3" inside the container page, which exposes it as
        // currentFragment.
        args.putString(MessageSubListFragment.ARGUMENTS_TYPE, "3");
        FragmentContainerActivity.startFragmentOverlay(host, MessageSubListFragment.class, args);
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ((MessageSubListFragment) page.currentFragment).showRedPackageZan(new RedPackageZanDetailBean(), "1");
        // showRedPackageZan with an empty bean must neither throw nor start any screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // A car card last sent on another day gets its stored send time refreshed when the chat opens
    @Test
    public void reopenedCarChatRefreshesTheStoredCardSendTime() {
        ChatSendCarCard card = new ChatSendCarCard();
        card.setCarId("42");
        // Two days back in epoch milliseconds (2 × 24 × 3,600,000 = 172,800,000 ms), stored as a
        // string because the entity's setter takes one.
        card.setSendTime(String.valueOf(System.currentTimeMillis() - 2 * 24 * 3600_000L));
        card.save();
        // Captured before the chat opens, so any refreshed send time must be at least this value.
        long opened = System.currentTimeMillis();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens a chat with user 7, passing an extend model that includes "42", the stored card's
        // carId; all its other fields are null.
        ChatDetailActivity.Companion.actionStart(host, 7, null, new ExtendMsgModel(null, "1", "42", "7",
                null, null, null, null, null, null, null, null, null, null, null, null));
        Robolectric.buildActivity(ChatDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Runs everything the chat posted during setup, so the stored card is updated before it is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();

        // Reads back the first card stored for carId 42; get(0) throws if the row is no longer
        // there.
        ChatSendCarCard stored = LitePal.where("carId=?", "42").find(ChatSendCarCard.class).get(0);
        assertTrue(Long.parseLong(stored.getSendTime()) >= opened);
    }
}
