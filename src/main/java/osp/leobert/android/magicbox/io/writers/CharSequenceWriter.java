/*
 * Writes a single CharSequence field of the hint object into a Bundle under the StateField's key.
 * The value is read by reflection through one writer instance created on first use.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class CharSequenceWriter implements BoxWriter {
    private static CharSequenceWriter instance;

    public static CharSequenceWriter getInstance() {
        if (instance == null) {
            instance = new CharSequenceWriter();
        }
        return instance;
    }

    private CharSequenceWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // A String or StringBuilder value passes the cast, and a null value is stored as null.
        bundle.putCharSequence(field.getBundleKey(), (CharSequence) f.get(hint));
    }
}
