/*
 * Stores an ArrayList of Integer, taken from a field of the hint object, in a Bundle under the
 * StateField's key. The field is read by reflection through one lazily created writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class IntegerArrayListWriter implements BoxWriter {
    private static IntegerArrayListWriter instance;

    public static IntegerArrayListWriter getInstance() {
        if (instance == null) {
            instance = new IntegerArrayListWriter();
        }
        return instance;
    }

    private IntegerArrayListWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // The generic cast is unchecked: erasure means only the ArrayList type is tested at
        // runtime, so a list holding non-Integer elements is not caught here.
        bundle.putIntegerArrayList(field.getBundleKey(), (ArrayList<Integer>) f.get(hint));
    }
}
