/*
 * Puts a nested Bundle held in a field of the hint object into the target Bundle, keyed by the
 * StateField's bundle key. The field is located and read by reflection.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import java.lang.reflect.Field;

import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class BundleWriter implements BoxWriter {
    private static BundleWriter instance;

    public static BundleWriter getInstance() {
        if (instance == null) {
            instance = new BundleWriter();
        }
        return instance;
    }

    private BundleWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        Field f = field.getField();

        f.setAccessible(true);
        // The cast checks only the runtime type: a value that is not a Bundle throws
        // ClassCastException, while null passes through and is stored.
        bundle.putBundle(field.getBundleKey(), (Bundle) f.get(hint));
    }
}
