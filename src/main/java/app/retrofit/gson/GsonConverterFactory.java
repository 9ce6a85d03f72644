/*
 * Retrofit converter factory that accepts every type: it fetches Gson's TypeAdapter for the type
 * and wraps it with this Gson in a request or response converter.
 */
package app.retrofit.gson;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public final Gson gson;

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Never returns null, so Retrofit does not consult factories registered after this one for
        // request bodies.
        var adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] parameterAnnotations,
                                         Retrofit retrofit) {
        // The response side delegates to GsonResponseBodyConverter with this Gson and adapter.
        var adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
