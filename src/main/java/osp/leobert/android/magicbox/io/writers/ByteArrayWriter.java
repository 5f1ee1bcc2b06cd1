/*
 * Copies a byte array field of the hint object into a Bundle under the StateField's key. It reads
 * the field by reflection through a single lazily created writer instance.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ByteArrayWriter implements BoxWriter {
    private static ByteArrayWriter instance;

    public static ByteArrayWriter getInstance() {
        if (instance == null) {
            instance = new ByteArrayWriter();
        }
        return instance;
    }

    private ByteArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        // Without this call, reading a private field throws IllegalAccessException, which write
        // declares.
        f.setAccessible(true);
        bundle.putByteArray(field.getBundleKey(), (byte[]) f.get(hint));
    }
}
