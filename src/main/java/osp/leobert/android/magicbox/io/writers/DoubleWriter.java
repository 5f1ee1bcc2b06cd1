/*
 * Writes a numeric field of the hint object into a Bundle as a double under the StateField's key.
 * The value is read by reflection through a shared, lazily created writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class DoubleWriter implements BoxWriter {
    private static DoubleWriter instance;

    public static DoubleWriter getInstance() {
        if (instance == null) {
            instance = new DoubleWriter();
        }
        return instance;
    }

    private DoubleWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getDouble widens smaller primitives, so a long field holding 3 is stored as 3.0.
        bundle.putDouble(field.getBundleKey(), f.getDouble(hint));
    }
}
