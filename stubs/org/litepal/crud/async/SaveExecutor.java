/* Stand-in for LitePal's SaveExecutor: runs a save on a background thread and tells the listener the
 * result on the main thread. */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the save at construction on one background thread shared by all instances; a thrown
 * exception counts as false, and the listener is posted to the main thread whether listen comes
 * before or after the save ends.
 */
public class SaveExecutor {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object lock = new Object();
    private boolean done;
    private boolean result;
    private SaveCallback callback;

    public SaveExecutor(final Callable<Boolean> save) {
        BACKGROUND.execute(() -> {
            boolean ok;
            try {
                ok = save.call();
            } catch (Exception e) {
                ok = false;
            }
            SaveCallback c;
            synchronized (lock) {
                done = true;
                result = ok;
                c = callback;
            }
            if (c != null) post(c, ok);
        });
    }

    public void listen(SaveCallback callback) {
        boolean finished;
        boolean ok;
        synchronized (lock) {
            this.callback = callback;
            finished = done;
            ok = result;
        }
        if (finished && callback != null) post(callback, ok);
    }

    private static void post(SaveCallback callback, boolean ok) {
        MAIN.post(() -> callback.onFinish(ok));
    }
}
