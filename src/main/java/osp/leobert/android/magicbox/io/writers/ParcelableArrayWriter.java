/*
 * Puts a Parcelable array held in a field of the hint object into a Bundle under the StateField's
 * key. The field is read reflectively through one shared writer created on first request.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ParcelableArrayWriter implements BoxWriter {
    private static ParcelableArrayWriter instance;

    public static ParcelableArrayWriter getInstance() {
        if (instance == null) {
            instance = new ParcelableArrayWriter();
        }
        return instance;
    }

    private ParcelableArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // The array cast checks the runtime component type: an array of a Parcelable subtype
        // passes, while an Object[] fails with ClassCastException even if it holds parcelables.
        bundle.putParcelableArray(field.getBundleKey(), (Parcelable[]) f.get(hint));
    }
}
