/* Stand-in for the Queen beauty engine (com.aliyun.android.libqueen): the rendering engine is not rebuilt; this
 * engine keeps the beauty types switched on and the parameter values it is given. */
package com.aliyun.android.libqueen;

import java.util.HashMap;
import java.util.Map;

public class QueenEngine {
    private final Map<Integer, Integer> enabledTypes = new HashMap<>();
    private final Map<Integer, Float> params = new HashMap<>();

    public void enableBeautyType(int type, boolean enable) {
        enableBeautyType(type, enable, 0);
    }

    /** Switches a beauty type on (with its mode) or off. */
    public void enableBeautyType(int type, boolean enable, int mode) {
        if (enable) enabledTypes.put(type, mode);
        else enabledTypes.remove(type);
    }

    public boolean isBeautyTypeEnabled(int type) {
        return enabledTypes.containsKey(type);
    }

    public void setBeautyParam(int param, float value) {
        params.put(param, value);
    }

    public float getBeautyParam(int param) {
        Float v = params.get(param);
        return v == null ? 0f : v;
    }
}
