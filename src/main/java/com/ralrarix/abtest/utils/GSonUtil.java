package com.ralrarix.abtest.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON reading for the library, forgiving of bad input.
 */
public final class GSonUtil {

    private static final Gson gson = new Gson();

    private GSonUtil() {
    }

    /** The object read from the JSON, or null when the text is empty or not of the type. */
    @Nullable
    public static <T> T fromJson(@Nullable String json, Class<T> clz) {
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, clz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
