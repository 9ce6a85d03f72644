package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a response body as JSON with the adapter Gson gives for the declared type.
 */
public final class GsonResponseBodyConverter implements Converter {
    public GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public final Gson gson;

    public final TypeAdapter adapter;

    @Override
    public Object convert(Object value) throws IOException {
        final ResponseBody body = (ResponseBody) value;
        final JsonReader reader = gson.newJsonReader(body.charStream());
        try {
            final Object result = adapter.read(reader);
            // Anything after the first JSON value means the body was not one document.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
