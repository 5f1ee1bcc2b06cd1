/*
 * Stores a Serializable value from a field of the hint object into a Bundle under the StateField's
 * key. The field is read reflectively through one writer instance that is created lazily.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class SerializableWriter implements BoxWriter {
    private static SerializableWriter instance;

    public static SerializableWriter getInstance() {
        if (instance == null) {
            instance = new SerializableWriter();
        }
        return instance;
    }

    private SerializableWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // Any Serializable passes the cast, such as a String or an Integer boxed from the field,
        // while other objects throw ClassCastException.
        bundle.putSerializable(field.getBundleKey(), (Serializable) f.get(hint));
    }
}
