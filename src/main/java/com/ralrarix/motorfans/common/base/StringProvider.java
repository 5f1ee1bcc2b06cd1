package com.ralrarix.motorfans.common.base;

import java.util.Objects;
import java.util.Observable;

/**
 * A string read when needed; subclasses may compute it from their page's current state.
 */
public class StringProvider extends Observable {
    public String value;

    public StringProvider(String value) {
        this.value = value;
    }

    /**
     * Observers are notified on every call, even when the value is unchanged.
     */
    public void setValue(String value) {
        this.value = value;
        setChanged();
        notifyObservers();
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(value, ((StringProvider) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
