package osp.leobert.android.tracker;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Where a screen part sends its tracking events. A key is resolved into points
 * ({@link #transferKeyInternal}); each normal point is uploaded with this context's data and the
 * given params, a transfer point goes to the parent context, if there is one.
 */
public abstract class BuryPointContext {

    /** Receives the events to upload; set by the app. */
    public interface BuryPointUploader {
        void upload(String eventId, List<Pair<String, String>> params);
    }

    @Nullable
    public static BuryPointUploader buryPointUploader;

    private static final String TAG = "BuryPointContext";

    @SafeVarargs
    public final void track(@NonNull String key, Pair<String, String>... params) {
        track(key, params == null ? null : Arrays.asList(params));
    }

    public final void track(@NonNull String key, @Nullable List<Pair<String, String>> params) {
        Set<BuryPoint> points = transferKeyInternal(key);
        if (points == null) return;
        for (BuryPoint point : points) {
            dispatch(point, params);
        }
    }

    @SafeVarargs
    public final void track(@NonNull BuryPoint point, Pair<String, String>... params) {
        dispatch(point, params == null ? null : Arrays.asList(params));
    }

    private void dispatch(@Nullable BuryPoint point, @Nullable List<Pair<String, String>> params) {
        if (point == null) return;
        List<Pair<String, String>> data = new ArrayList<>();
        List<Pair<String, String>> contextData = createContextData(point.key);
        if (contextData != null) data.addAll(contextData);
        if (params != null) data.addAll(params);
        if (point.transfer) {
            BuryPointContext parent = getParent();
            if (parent != null) {
                parent.track(point.key, data);
            } else {
                Log.d(TAG, "no parent for " + point);
            }
        } else if (buryPointUploader != null) {
            buryPointUploader.upload(point.key, data);
        }
    }

    @Nullable
    protected BuryPointContext getParent() {
        return null;
    }

    /** The points a key stands for in this context; by default {@link #transferByKey}. */
    protected Set<BuryPoint> transferKeyInternal(String key) {
        return transferByKey(key);
    }

    /** The default lookup: the key itself, uploaded; a null key stands for nothing. */
    protected Set<BuryPoint> transferByKey(String key) {
        return key == null ? Collections.<BuryPoint>emptySet() : Collections.singleton(BuryPoint.normal(key));
    }

    /** The params this context adds to an event of the key; none by default. */
    @Nullable
    protected List<Pair<String, String>> createContextDataInternal(String key) {
        return null;
    }

    /** This context's params for an event of the key; a subclass may return null for none. */
    public List<Pair<String, String>> createContextData(String key) {
        List<Pair<String, String>> data = createContextDataInternal(key);
        return data == null ? Collections.emptyList() : data;
    }
}
