/*
 * Puts an android.util.SizeF value held in a field of the hint object into a Bundle under the
 * StateField's key. The field is read by reflection through a single lazily created writer.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.util.SizeF;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class SizeFWriter implements BoxWriter {
    private static SizeFWriter instance;

    public static SizeFWriter getInstance() {
        if (instance == null) {
            instance = new SizeFWriter();
        }
        return instance;
    }

    private SizeFWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // A value that is not a SizeF, such as a Size, throws ClassCastException, and null is
        // stored as null.
        bundle.putSizeF(field.getBundleKey(), (SizeF) f.get(hint));
    }
}
