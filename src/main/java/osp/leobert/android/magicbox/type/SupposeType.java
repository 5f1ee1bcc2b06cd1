package osp.leobert.android.magicbox.type;

import java.lang.reflect.Field;

/**
 * A test of whether a field is of a supposed type.
 */
interface SupposeType {
    boolean canBeChecked();

    boolean check(Field field);
}
