package com.ralrarix.motorfans.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The global config's motor attribute labels ("carAttr"): attribute key to the text shown for
 * it, as the server sends them (any keys).
 */
public class MotorAttrConfig extends LinkedHashMap<String, Object> {

    public Map<String, Object> asMap() {
        return this;
    }
}
