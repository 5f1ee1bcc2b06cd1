/*
 * Stores an ArrayList of Parcelable, taken from a field of the hint object, in a Bundle under the
 * StateField's key. The field is read by reflection through a single lazily created writer
 * instance.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ParcelableArrayListWriter implements BoxWriter {
    private static ParcelableArrayListWriter instance;

    public static ParcelableArrayListWriter getInstance() {
        if (instance == null) {
            instance = new ParcelableArrayListWriter();
        }
        return instance;
    }

    private ParcelableArrayListWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // The generic cast is unchecked: only the ArrayList type is tested at runtime, so the
        // element types are not verified at this point.
        bundle.putParcelableArrayList(field.getBundleKey(), (ArrayList<Parcelable>) f.get(hint));
    }
}
