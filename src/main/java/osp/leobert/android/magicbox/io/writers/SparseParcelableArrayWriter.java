/*
 * Stores a SparseArray of Parcelable values, taken from a field of the hint object, in a Bundle
 * under the StateField's key. The field is read by reflection through one shared writer that is
 * created on first use.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class SparseParcelableArrayWriter implements BoxWriter {
    private static SparseParcelableArrayWriter instance;

    public static SparseParcelableArrayWriter getInstance() {
        if (instance == null) {
            instance = new SparseParcelableArrayWriter();
        }
        return instance;
    }

    private SparseParcelableArrayWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // The wildcard cast is unchecked: at runtime only the SparseArray type is tested, so the
        // value types stored in the array are not verified here.
        bundle.putSparseParcelableArray(field.getBundleKey(), (SparseArray<? extends Parcelable>) f.get(hint));
    }
}
