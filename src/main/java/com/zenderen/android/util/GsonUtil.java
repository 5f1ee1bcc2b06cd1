package com.zenderen.android.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Wrappers around one shared Gson.
 */
public class GsonUtil {

    /*
    Thread safety
    Gson instances are Thread-safe so you can reuse them freely across multiple threads.

    More Gson objects
    In additions to Json, Gson offers APIs for POJO to and from a JsonElement. You can find them in the Gson class. The JsonElement APIs are useful when you want a hybrid approach between Gson and org.json.JSONObject.*/
    public final static Gson gson = new Gson();

    private GsonUtil() {

    }

    /**
     * List<T>.class cannot carry the element type, so the type is built at runtime; elementClass
     * User yields List<User>.
     */
    public static <T> List<T> fromJsonForList(String json, Class<T> elementClass) {
        TypeToken<?> token = TypeToken.getParameterized(List.class, elementClass);
        Type type = token.getType();

        return gson.fromJson(json, type);
    }


    /**
     * The map is round-tripped through JSON, so its keys must match the field names of tclass.
     */
    public static <T> T fromMap(Map<String, String> map, Class<T> tclass) {
        String json = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(map);
        return gson.fromJson(json, tclass);
    }

    public static String toJsonDisableHtml(Object object) {
        // disable HTML escaping
        return new GsonBuilder().disableHtmlEscaping().create().toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    @Nullable
    public static String toJsonOrNull(@Nullable Object object) {
        // Returns null rather than the text "null" that Gson writes for a null value.
        if (object == null) {
            return null;
        }
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }


    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonElement json, Type typeOfT) {

        return gson.fromJson(json, typeOfT);
    }

    @NonNull
    private String stringOrEmpty(final JsonElement json) {
        return json.isJsonNull() ? "" : json.getAsString();
    }
}
