/*
 * Copies a long array field of the hint object into a Bundle under the StateField's key. The field
 * is read reflectively through a shared writer that is created lazily.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class LongArrayWriter implements BoxWriter {
    private static LongArrayWriter instance;

    public static LongArrayWriter getInstance() {
        if (instance == null) {
            instance = new LongArrayWriter();
        }
        return instance;
    }

    private LongArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast requires a long[] or null; a Long[] value throws ClassCastException.
        bundle.putLongArray(field.getBundleKey(), (long[]) f.get(hint));
    }
}
