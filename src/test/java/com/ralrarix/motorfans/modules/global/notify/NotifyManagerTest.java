/*
 * Exercises NotifyManager in two roles. As a registry, it keeps one displaying controller per
 * priority, turns string keys into notifications through the shared DefaultNotificationFactory
 * map, and shows them. Through its Companion, it acts as a stack of managers whose top is the last
 * one added. The factory map is global state, so each test's entries are cleared after it runs.
 */
package com.ralrarix.motorfans.modules.global.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class NotifyManagerTest {

    @After
    public void clearFactories() {
        // Factories put into the shared singleton map would otherwise stay for later tests that
        // look up the same keys.
        DefaultNotificationFactory.INSTANCE.getFactories().clear();
    }

    @Test
    public void upgradeRequestIsShownByTheControllerOfItsPriority() {
        Notification upgrade = new Notification() { };
        DefaultNotificationFactory.INSTANCE.getFactories().put("upgrade", result -> upgrade);
        NotifyManager manager = new NotifyManager();
        // The controller is given a supplier that returns null; the test only needs it as the
        // priority-0 displayer.
        NeedUpgradeNotifyController controller = new NeedUpgradeNotifyController(() -> null);
        manager.registerDisplayer(controller);
        // a second controller for the same priority is dropped
        manager.registerDisplayer(new NeedUpgradeNotifyController(() -> null));

        // createNotify looks the key up in the factory map and applies the stored function, which
        // here ignores its argument; a key with no entry yields null.
        Notification created = manager.createNotify("upgrade", null);
        assertSame(upgrade, created);
        assertNull(manager.createNotify("unknown", null));

        // The registered controller handles priority 0: the request returns true, marks the
        // notification as showing and records that controller as its holder, proving the duplicate
        // registered above was not used.
        assertTrue(manager.requestNotification(0, created));
        assertTrue(created.isShowing());
        assertSame(controller, created.getControllerHolder());

        // nobody displays priority 3; the upgrade stays shown
        Notification other = new Notification() { };
        // A refused request leaves both the new notification hidden and the current one untouched.
        assertFalse(manager.requestNotification(3, other));
        assertFalse(other.isShowing());
        assertTrue(created.isShowing());

        // Cancelling through the controller hides what it shows. After removeDisplayer(0),
        // priority 0 has no displayer, so the same notification is refused.
        controller.cancel();
        assertFalse(created.isShowing());
        manager.removeDisplayer(0);
        assertFalse(manager.requestNotification(0, created));
    }

    @Test
    public void theLastAddedManagerIsOnTop() {
        NotifyManager first = new NotifyManager();
        NotifyManager second = new NotifyManager();
        NotifyManager.Companion.add(first);
        NotifyManager.Companion.add(second);
        // Adding first again puts it back on top. Removing it once then exposes second, and the
        // final null shows that no other copy of first is left underneath.
        NotifyManager.Companion.add(first);
        assertSame(first, NotifyManager.Companion.topNm());
        NotifyManager.Companion.remove(first);
        assertSame(second, NotifyManager.Companion.topNm());
        NotifyManager.Companion.remove(second);
        assertNull(NotifyManager.Companion.topNm());
    }
}
