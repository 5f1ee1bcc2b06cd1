/*
 * Copies a char array field of the hint object into a Bundle under the key the StateField gives.
 * The field is read reflectively through one lazily built writer instance.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class CharArrayWriter implements BoxWriter {
    private static CharArrayWriter instance;

    public static CharArrayWriter getInstance() {
        if (instance == null) {
            instance = new CharArrayWriter();
        }
        return instance;
    }

    private CharArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The array is passed as read from the field, and null is stored as null.
        bundle.putCharArray(field.getBundleKey(), (char[]) f.get(hint));
    }
}
