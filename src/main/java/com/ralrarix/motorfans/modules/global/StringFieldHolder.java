package com.ralrarix.motorfans.modules.global;

/**
 * Holds values that can be read by their JSON key.
 */
public interface StringFieldHolder {

    /**
     * The value under jsonKey as a string, or def when there is none.
     */
    String getStringFieldValue(String jsonKey, String def);
}
