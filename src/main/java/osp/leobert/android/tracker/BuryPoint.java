package osp.leobert.android.tracker;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * An event key as a context resolves it: a normal point is uploaded under its key, a transfer
 * point is handed to the parent context, which resolves the key again.
 */
public final class BuryPoint {

    @NonNull
    public final String key;
    public final boolean transfer;

    private BuryPoint(@NonNull String key, boolean transfer) {
        this.key = key;
        this.transfer = transfer;
    }

    @NonNull
    public static BuryPoint normal(@NonNull String key) {
        return new BuryPoint(key, false);
    }

    @NonNull
    public static BuryPoint transfer(@NonNull String key) {
        return new BuryPoint(key, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BuryPoint)) return false;
        BuryPoint that = (BuryPoint) o;
        return transfer == that.transfer && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, transfer);
    }

    @NonNull
    @Override
    public String toString() {
        return (transfer ? "transfer:" : "normal:") + key;
    }
}
