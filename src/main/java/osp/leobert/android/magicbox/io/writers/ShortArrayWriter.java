/*
 * Copies a short array field of the hint object into a Bundle under the StateField's key. The
 * field is read by reflection through a shared writer that is built on first use.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ShortArrayWriter implements BoxWriter {
    private static ShortArrayWriter instance;

    public static ShortArrayWriter getInstance() {
        if (instance == null) {
            instance = new ShortArrayWriter();
        }
        return instance;
    }

    private ShortArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast requires a short[] or null; a Short[] value throws ClassCastException.
        bundle.putShortArray(field.getBundleKey(), (short[]) f.get(hint));
    }
}
