/*
 * Smoke-checks that the private chat and system notice screens open in a Robolectric sandbox. Each
 * is launched through its starter from a bare host activity. Both must stay open and contain their
 * list; the chat must also contain its input view. No API server or login is set up here, so only
 * the layout is checked.
 */
package com.ralrarix.motorfans.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MessageScreensTest {

    @Test
    public void privateChatOpensWithItsMessageList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens a chat with user 1024 and no extend model.
        ChatDetailActivity.Companion.actionStart(host, 1024, null, null);
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(chat.isFinishing());
        assertNotNull(chat.findViewById(R.id.recyclerView));
        assertNotNull(chat.findViewById(R.id.tv_content_input));
    }

    @Test
    public void systemNoticesOpenWithTheirList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.message.system.MessageSystemDetailActivity.startNotify(host);
        Activity notices = Robolectric.buildActivity(
                com.ralrarix.motorfans.message.system.MessageSystemDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(notices.isFinishing());
        assertNotNull(notices.findViewById(R.id.recyclerView));
    }
}
