/*
 * Writes a primitive short field of the hint object into a Bundle under the StateField's key. The
 * value is read reflectively through one lazily created writer instance.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ShortWriter implements BoxWriter {
    private static ShortWriter instance;

    public static ShortWriter getInstance() {
        if (instance == null) {
            instance = new ShortWriter();
        }
        return instance;
    }

    private ShortWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getShort also widens byte fields, so a byte field holding 12 is stored as the short 12.
        bundle.putShort(field.getBundleKey(), f.getShort(hint));
    }
}
