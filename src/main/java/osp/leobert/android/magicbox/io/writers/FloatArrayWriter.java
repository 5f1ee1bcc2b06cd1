/*
 * Copies a float array field of the hint object into a Bundle under the StateField's key. The
 * field is read reflectively through one lazily created writer instance.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class FloatArrayWriter implements BoxWriter {
    private static FloatArrayWriter instance;

    public static FloatArrayWriter getInstance() {
        if (instance == null) {
            instance = new FloatArrayWriter();
        }
        return instance;
    }

    private FloatArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast requires a float[] or null; a Float[] value fails with ClassCastException.
        bundle.putFloatArray(field.getBundleKey(), (float[]) f.get(hint));
    }
}
