/*
 * Fallback writer that stores nothing in the Bundle. Its write method only sends a monitor message
 * to the MagicBox logger, so the field's key stays absent from the Bundle.
 */
package osp.leobert.android.magicbox.io.writers;

import android.os.Bundle;

import osp.leobert.android.magicbox.MagicBox;
import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.model.StateField;

public class DefaultWriter implements BoxWriter {
    private static DefaultWriter instance;

    public static DefaultWriter getInstance() {
        if (instance == null) {
            instance = new DefaultWriter();
        }
        return instance;
    }

    private DefaultWriter() {
    }

    @Override
    public void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException {
        // No reflection happens here, so the declared IllegalAccessException is never raised by
        // this body.
        MagicBox.getLogger().monitor("DefaultWriter used");
    }
}
