/*
 * Follows one HomeMessageManager listener through its life. It receives the current entity as soon
 * as it is added, each new entity when one is set, null after clearMessage, and nothing once
 * removed. hasMessage tracks the unread state along the way.
 */
package com.ralrarix.motorfans.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class HomeMessageManagerTest {

    @Test
    public void listenersFollowTheUnreadMessagesUntilRemoved() {
        HomeMessageManager manager = new HomeMessageManager();
        List<MessageNewEntity> seen = new ArrayList<>();
        Function1<MessageNewEntity, Object> listener = entity -> {
            seen.add(entity);
            return Unit.INSTANCE;
        };
        manager.addListener(listener);
        // Adding the listener calls it once at once, before any message has been set.
        assertEquals(1, seen.size());
        assertFalse(manager.hasMessage());

        MessageNewEntity unread = new MessageNewEntity();
        unread.setSystemCnt(2);
        manager.setMessageEntity(unread);
        // The listener gets the very entity that was set; with a system count of 2, hasMessage
        // turns true.
        assertSame(unread, seen.get(1));
        assertTrue(manager.hasMessage());

        manager.clearMessage();
        // Clearing hands listeners null rather than an empty entity.
        assertNull(seen.get(2));
        assertFalse(manager.hasMessage());

        manager.removeListener(listener);
        manager.setMessageEntity(unread);
        // The removed listener misses this update, so the list keeps its three entries.
        assertEquals(3, seen.size());
    }
}
