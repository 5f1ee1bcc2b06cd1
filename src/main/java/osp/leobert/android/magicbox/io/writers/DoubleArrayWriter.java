/*
 * Copies a double array field of the hint object into a Bundle under the StateField's key. The
 * field is read by reflection through a single writer that is created lazily.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class DoubleArrayWriter implements BoxWriter {
    private static DoubleArrayWriter instance;

    public static DoubleArrayWriter getInstance() {
        if (instance == null) {
            instance = new DoubleArrayWriter();
        }
        return instance;
    }

    private DoubleArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast requires the field to hold a double[] or null; a boxed Double[] throws
        // ClassCastException.
        bundle.putDoubleArray(field.getBundleKey(), (double[]) f.get(hint));
    }
}
