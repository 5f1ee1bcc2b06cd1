/*
 * Copies an int array field of the hint object into a Bundle under the StateField's key. The field
 * is read by reflection through one writer instance created on demand.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class IntArrayWriter implements BoxWriter {
    private static IntArrayWriter instance;

    public static IntArrayWriter getInstance() {
        if (instance == null) {
            instance = new IntArrayWriter();
        }
        return instance;
    }

    private IntArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast requires an int[] or null; an Integer[] value throws ClassCastException.
        bundle.putIntArray(field.getBundleKey(), (int[]) f.get(hint));
    }
}
