/*
 * Stores an ArrayList of CharSequence, taken from a field of the hint object, in a Bundle under
 * the StateField's key. The field is read by reflection through a shared, lazily created writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class CharSequenceArrayListWriter implements BoxWriter {
    private static CharSequenceArrayListWriter instance;

    public static CharSequenceArrayListWriter getInstance() {
        if (instance == null) {
            instance = new CharSequenceArrayListWriter();
        }
        return instance;
    }

    private CharSequenceArrayListWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // The generic cast is unchecked: because of erasure, only the ArrayList type is tested at
        // runtime, so the element types are not verified here.
        bundle.putCharSequenceArrayList(field.getBundleKey(), (ArrayList<CharSequence>) f.get(hint));
    }
}
