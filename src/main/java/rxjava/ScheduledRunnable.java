/*
 * Runs a Runnable repeatedly on an ExecutorService. Each call() runs it once and then submits
 * itself again, keeping the newest Future in second, while first holds a Future handed in through
 * setFirst. dispose() swaps both slots to DISPOSED and cancels what they held, and any Future set
 * later is cancelled on arrival.
 */
package rxjava;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Callable<Void>, Disposable {

    /**
     * Identity sentinel that marks a slot as disposed; it is only compared by reference here.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;

    public final AtomicReference<Future<?>> first;

    public final AtomicReference<Future<?>> second;

    public final ExecutorService executor;

    public Thread runner;

    public ScheduledRunnable(Runnable runnable, ExecutorService executor) {
        this.runnable = runnable;
        this.first = new AtomicReference<>();
        this.second = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        // Recorded so that cancel calls can tell whether they run on this task's own thread.
        runner = Thread.currentThread();
        try {
            runnable.run();
            // Resubmits this callable after each successful run, so the runnable repeats until
            // disposal cancels the newest Future.
            setSecond(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            // A throw ends the repetition: nothing is resubmitted and the error goes to
            // RxJavaPlugins.
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    public void setFirst(Future<?> c) {
        Future<?> o;
        for (; ; ) {
            o = first.get();
            if (o == DISPOSED) {
                // A Future arriving after disposal is cancelled at once, with interruption only
                // when the caller is not the task's running thread.
                c.cancel(runner != Thread.currentThread());
                return;
            }
            if (first.compareAndSet(o, c)) {
                return;
            }
        }
    }

    public void setSecond(Future<?> c) {
        Future<?> o;
        for (; ; ) {
            o = second.get();
            if (o == DISPOSED) {
                c.cancel(runner != Thread.currentThread());
                return;
            }
            if (second.compareAndSet(o, c)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> f = first.getAndSet(DISPOSED);
        if (f != null && f != DISPOSED) {
            f.cancel(runner != Thread.currentThread());
        }

        f = second.getAndSet(DISPOSED);
        if (f != null && f != DISPOSED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only first is checked, because dispose sets it before second.
        return first.get() == DISPOSED;
    }
}
