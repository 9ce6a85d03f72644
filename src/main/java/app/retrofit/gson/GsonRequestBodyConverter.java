/*
 * Serializes a value to JSON with the given TypeAdapter and Gson writer settings, writing UTF-8
 * bytes into an in-memory buffer that becomes an application/json request body.
 */
package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public final Gson gson;

    public final TypeAdapter adapter;

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(Object value) throws IOException {
        final Buffer buffer = new Buffer();
        // An explicit UTF-8 writer keeps the bytes in step with the charset named in the media
        // type.
        final Writer w = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        final JsonWriter jsonWriter = gson.newJsonWriter(w);
        adapter.write(jsonWriter, value);
        // Closing flushes buffered characters through to the buffer; reading before this could
        // lose output.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
