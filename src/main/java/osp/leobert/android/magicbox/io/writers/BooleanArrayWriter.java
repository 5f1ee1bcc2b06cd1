/*
 * Copies a boolean array held in a field of the hint object into a Bundle, under the key the
 * StateField supplies. The field is found through the StateField and read by reflection.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class BooleanArrayWriter implements BoxWriter {
    private static BooleanArrayWriter instance;

    /**
     * Creates the writer on the first call and returns that same object afterwards; the private
     * constructor stops other code from making more.
     */
    public static BooleanArrayWriter getInstance() {
        if (instance == null) {
            instance = new BooleanArrayWriter();
        }
        return instance;
    }

    private BooleanArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // A null field value passes the cast and is stored as null under the key.
        bundle.putBooleanArray(field.getBundleKey(), (boolean[]) f.get(hint));
    }
}
