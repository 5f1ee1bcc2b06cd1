/*
 * Replaces default values in a list of name/default pairs with values read from a MotorAttrConfig
 * map, appending a unit. Entries whose config value is missing, null or empty keep their default
 * and are logged.
 */
package com.ralrarix.motorfans.service;

import android.text.TextUtils;
import android.util.Pair;

import com.zenderen.android.log.L;

import java.util.List;
import java.util.Map;

public class MotorAttrConfigHelper {

    /**
     * The fields list is changed in place, so it must support set. For example, a map value of
     * "\"120\"" with unit "km" replaces the pair (key, default) with (key, "120km").
     */
    public static void loadConfig(MotorAttrConfig config, List<Pair<String, String>> fields, String unit) {
        if (config == null) return;
        if (fields == null) return;

        final String TAG = "MotorAttrConfigHelper";

        Map<String, Object> map = config.asMap();
        for (int i = 0; i < fields.size(); i++) {
            Pair<String, String> pair = fields.get(i);
            if (!map.containsKey(pair.first)) {
                L.e(TAG, "missing config for:" + pair.first + "; use default:" + pair.second);
                continue;
            }
            Object value = map.get(pair.first);
            if (value == null) {
                L.e(TAG, " config for:" + pair.first + "is null; use default:" + pair.second);
                continue;
            }
            String valueStr = String.valueOf(value);
            // Strips at most one leading and one trailing double quote, so a value of "\"\""
            // becomes empty and is skipped below.
            if (valueStr.startsWith("\""))
                valueStr = valueStr.substring(1);
            if (valueStr.endsWith("\""))
                valueStr = valueStr.substring(0, valueStr.length() - 1);
            if (TextUtils.isEmpty(valueStr)) {
                L.e(TAG, " config for:" + pair.first + "is empty; use default:" + pair.second);
                continue;
            }
            Pair<String, String> newPair = Pair.create(pair.first, valueStr + unit);
            // If the list rejects set, the exception is logged, that field keeps its default, and
            // the loop goes on to the next field.
            try {
                fields.set(i, newPair);
                L.d(TAG, "apply config:" + pair.first + "; old value: " + pair.second + ";  new value: " + newPair.second);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

        }
    }
}
