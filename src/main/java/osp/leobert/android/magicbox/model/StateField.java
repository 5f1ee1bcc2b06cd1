package osp.leobert.android.magicbox.model;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * A kept field and the bundle key its value is saved under.
 */
public final class StateField {

    @NonNull
    private final Field field;
    @NonNull
    private final String bundleKey;

    public StateField(@NonNull Field field) {
        this.field = field;
        this.bundleKey = field.getDeclaringClass().getName() + "." + field.getName();
    }

    @NonNull
    public Field getField() {
        return field;
    }

    @NonNull
    public String getBundleKey() {
        return bundleKey;
    }
}
