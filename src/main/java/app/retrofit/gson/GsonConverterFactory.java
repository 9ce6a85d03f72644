package app.retrofit.gson;

import app.common.IndexedConverter;
import app.gson.typetoken.TypeToken;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.j_2;
import retrofit2.k_2;
import retrofit2.w0_2;

/**
 * Both directions share one Gson, so the same adapters are used for requests and responses.
 */
public final class GsonConverterFactory extends j_2 {
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public final Gson gson;

    @Override
    public final k_2 a(Type type) {
        // A new token per call; Gson supplies the adapter for that exact type.
        var adapter = gson.getAdapter(new TypeToken(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final k_2 b(Type type, Annotation[] parameterAnnotations,
                                         w0_2 retrofit) {
        // The response side delegates to IndexedConverter with this Gson and adapter.
        var adapter = gson.getAdapter(new TypeToken(type));
        return new IndexedConverter(9, gson, adapter);
    }
}
