package com.ralrarix.motorfans.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenderen.android.log.L;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers. Text that is empty or does not parse gives null, never an exception.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T complexJsonToObj(String json, Class<T> clz) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, clz);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonToList(String json, Class<T> clz) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, clz).getType());
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    /**
     * The object's members by name; each value is the member's JsonElement (a string stays
     * quoted when printed).
     */
    public static Map<String, Object> toMap(JsonObject jsonObject) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (jsonObject == null) return map;
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    /**
     * The object's top-level members by name; nested objects and arrays stay whole, as one
     * element each.
     */
    public static Map<String, JsonElement> toJsonElementMapEscapeNested(JsonObject jsonObject) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        if (jsonObject == null) return map;
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
