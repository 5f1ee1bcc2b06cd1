/*
 * Stores a primitive char field of the hint object in a Bundle under the StateField's key. The
 * field is read reflectively through a lazily created shared writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class CharWriter implements BoxWriter {
    private static CharWriter instance;

    public static CharWriter getInstance() {
        if (instance == null) {
            instance = new CharWriter();
        }
        return instance;
    }

    private CharWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getChar accepts only a char field, since no other primitive widens to char.
        bundle.putChar(field.getBundleKey(), f.getChar(hint));
    }
}
