/*
 * Holds one boolean that java.util.Observable observers can watch; equality and hash depend only
 * on the current value.
 */
package com.ralrarix.motorfans.common.base;

import com.zenderen.android.util.CommonUtil;

import java.util.Observable;

public class BooleanProvider extends Observable {
    public boolean value;

    public BooleanProvider() {
        this(false);
    }

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    public void setValue(boolean value) {
        this.value = value;
        // Marks the object changed and notifies on every call, even when the value is the same.
        // Writing the public field directly skips notification.
        setChanged();
        notifyObservers();
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BooleanProvider that = (BooleanProvider) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return CommonUtil.hash(value);
    }
}
