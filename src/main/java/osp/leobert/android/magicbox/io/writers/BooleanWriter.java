/*
 * Stores a primitive boolean field of the hint object into a Bundle under the StateField's key.
 * The field is read by reflection through one lazily created shared writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class BooleanWriter implements BoxWriter {
    private static BoxWriter instance;

    public static BoxWriter getInstance() {
        if (instance == null) {
            instance = new BooleanWriter();
        }
        return instance;
    }

    private BooleanWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // getBoolean reads the primitive without boxing it, and no other primitive widens to
        // boolean.
        bundle.putBoolean(field.getBundleKey(), f.getBoolean(hint));
    }
}
