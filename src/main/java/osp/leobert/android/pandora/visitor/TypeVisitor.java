package osp.leobert.android.pandora.visitor;

import androidx.annotation.Nullable;

/**
 * Visits a data item and is told of it, in {@link #onHit}, only when it is of the given type.
 */
public abstract class TypeVisitor<T> {

    private final Class<T> clz;

    public TypeVisitor(Class<T> clz) {
        this.clz = clz;
    }

    /**
     * @return whether the item was of the type; when it was not, {@link #onMissed} is told
     */
    public final boolean visit(@Nullable Object data) {
        if (clz.isInstance(data)) {
            onHit(clz.cast(data));
            return true;
        }
        onMissed();
        return false;
    }

    public abstract void onHit(T data);

    /** The visited item was not of the type. */
    public void onMissed() {
    }
}
