/*
 * Checks that a task run on the shared ThreadExecutor, whose run() throws, is counted once,
 * reports not running afterwards, and can be started a second time. execute() hands run() to
 * another thread, so the test polls with short sleeps instead of asserting right away.
 */
package com.ralrarix.motorfans.common.domain.executor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadExecutorTest {

    @Test
    public void anInteractorThatThrowsStopsRunningAndCanRunAgain() throws InterruptedException {
        AtomicInteger runs = new AtomicInteger();
        // run() bumps the counter before it throws, so the counter shows each time the executor
        // reached the task even though every attempt fails.
        AbstractInteractor task = new AbstractInteractor(ThreadExecutor.getInstance(), null) {
            @Override
            public void run() {
                runs.incrementAndGet();
                throw new IllegalStateException("read failed");
            }
        };

        task.execute();
        // Polls at most 200 times at 10 ms, about two seconds. It waits for both the first run and
        // for isRunning to clear, because waiting on the count alone could end before the running
        // flag is reset after the exception.
        for (int i = 0; i < 200 && (runs.get() < 1 || task.isRunning()); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, runs.get());
        assertFalse(task.isRunning());

        // Callers start the task again only when it is not running (as CarViewHistoryCache does).
        if (!task.isRunning()) task.execute();
        for (int i = 0; i < 200 && runs.get() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, runs.get());
    }
}
