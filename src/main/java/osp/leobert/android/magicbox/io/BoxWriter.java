package osp.leobert.android.magicbox.io;

import android.os.Bundle;

import osp.leobert.android.magicbox.model.StateField;

/**
 * Puts the value of one kind of field of the target into the bundle, under the field's key.
 */
public interface BoxWriter {
    void write(Bundle bundle, Object hint, StateField field) throws IllegalAccessException;
}
