/*
 * Holds one non-null target object behind a static factory; with the constructor private, make is
 * the only way to create an instance.
 */
package osp.leobert.android.magicbox.model;

import androidx.annotation.NonNull;

/**
 * The object whose kept fields are saved or restored.
 */
public final class VisitCard {

    @NonNull
    private final Object target;

    private VisitCard(@NonNull Object target) {
        this.target = target;
    }

    @NonNull
    public static VisitCard make(@NonNull Object target) {
        return new VisitCard(target);
    }

    @NonNull
    public Object getTarget() {
        return target;
    }
}
