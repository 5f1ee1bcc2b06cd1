/*
 * Writes a single Parcelable field of the hint object into a Bundle under the StateField's key.
 * The field is located through the StateField and read by reflection via a lazily created shared
 * writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class ParcelableWriter implements BoxWriter {
    private static ParcelableWriter instance;

    public static ParcelableWriter getInstance() {
        if (instance == null) {
            instance = new ParcelableWriter();
        }
        return instance;
    }

    private ParcelableWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // A value that does not implement Parcelable throws ClassCastException here, and null is
        // stored as null.
        bundle.putParcelable(field.getBundleKey(), (Parcelable) f.get(hint));
    }
}
