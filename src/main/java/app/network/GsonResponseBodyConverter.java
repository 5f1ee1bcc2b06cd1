/*
 * Turns an HTTP response body into a typed object by reading it with a Gson type adapter. A body
 * that holds more JSON after the first value is rejected.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> valueAdapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> valueAdapter) {
        this.gson = gson;
        this.valueAdapter = valueAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = valueAdapter.read(jsonReader);
            // Anything left after the value, such as a second top-level object, makes the
            // conversion fail rather than silently dropping the tail.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
