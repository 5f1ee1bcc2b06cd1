/*
 * Writes a numeric field of the hint object into a Bundle as a float under the StateField's key.
 * The value is read by reflection through a shared writer built on first use.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class FloatWriter implements BoxWriter {
    private static FloatWriter instance;

    public static FloatWriter getInstance() {
        if (instance == null) {
            instance = new FloatWriter();
        }
        return instance;
    }

    private FloatWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getFloat widens int and long values, so an int field holding 7 is stored as 7.0f.
        bundle.putFloat(field.getBundleKey(), f.getFloat(hint));
    }
}
