/*
 * Same as its sibling class: both methods return true, so any field passes.
 */
package osp.leobert.android.magicbox.type;

import java.lang.reflect.Field;

final class AcceptAllFieldType2 implements SupposeType {
    @Override
    public boolean canBeChecked() {
        return true;
    }

    @Override
    public boolean check(Field field) {
        return true;
    }
}
