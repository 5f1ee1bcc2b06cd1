/*
 * Writes an integral field of the hint object into a Bundle as a long under the StateField's key.
 * The value is read by reflection through one writer instance built on first use.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class LongWriter implements BoxWriter {
    private static LongWriter instance;

    public static LongWriter getInstance() {
        if (instance == null) {
            instance = new LongWriter();
        }
        return instance;
    }

    private LongWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getLong widens smaller integral types, so an int field holding 42 is stored as 42L.
        bundle.putLong(field.getBundleKey(), f.getLong(hint));
    }
}
