/*
 * Puts a CharSequence array held in a field of the hint object into a Bundle under the
 * StateField's key. The writer is a lazily created shared instance that reads the field
 * reflectively.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class CharSequenceArrayWriter implements BoxWriter {
    private static CharSequenceArrayWriter instance;

    public static CharSequenceArrayWriter getInstance() {
        if (instance == null) {
            instance = new CharSequenceArrayWriter();
        }
        return instance;
    }

    private CharSequenceArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // Array casts check the component type at runtime: a String[] passes because String is a
        // CharSequence, but an Object[] fails with ClassCastException.
        bundle.putCharSequenceArray(field.getBundleKey(), (CharSequence[]) f.get(hint));
    }
}
