/*
 * Writes a primitive byte field of the hint object into a Bundle under the StateField's key. The
 * value is read by reflection using a shared writer that is created on first request.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ByteWriter implements BoxWriter {
    private static ByteWriter instance;

    public static ByteWriter getInstance() {
        if (instance == null) {
            instance = new ByteWriter();
        }
        return instance;
    }

    private ByteWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // getByte accepts only a byte field, because no other primitive widens to byte.
        bundle.putByte(field.getBundleKey(), f.getByte(hint));
    }
}
