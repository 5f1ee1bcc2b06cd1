/*
 * Puts an android.util.Size value held in a field of the hint object into a Bundle under the
 * StateField's key. The field is read reflectively through one writer created on demand.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;
import android.util.Size;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class SizeWriter implements BoxWriter {
    private static SizeWriter instance;

    public static SizeWriter getInstance() {
        if (instance == null) {
            instance = new SizeWriter();
        }
        return instance;
    }

    private SizeWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();
        f.setAccessible(true);
        // A value that is not a Size, such as a SizeF, throws ClassCastException, and null passes
        // through unchanged.
        bundle.putSize(field.getBundleKey(), (Size) f.get(hint));
    }
}
