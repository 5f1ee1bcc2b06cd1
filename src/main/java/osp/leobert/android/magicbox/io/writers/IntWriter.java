/*
 * Writes a primitive integer field of the hint object into a Bundle as an int under the
 * StateField's key. The field is read reflectively through a shared, lazily made writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class IntWriter implements BoxWriter{
    private static IntWriter instance;

    public static IntWriter getInstance() {
        if (instance == null) {
            instance = new IntWriter();
        }
        return instance;
    }

    private IntWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getInt widens byte, short and char fields, so a short field holding -5 is stored as the
        // int -5.
        bundle.putInt(field.getBundleKey(), f.getInt(hint));
    }
}
