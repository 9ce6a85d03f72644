/*
 * Retrofit converter factory for String and the eight primitive types with their boxes. Every
 * supported request type goes to StringConverter, which sends the value's String.valueOf text as
 * text/plain; each response type gets its own ResponseBodyConverter constant. Any other type
 * yields null, so Retrofit goes on to the next factory.
 */
package app.retrofit.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 转换器工厂
 * 适配于 Retrofit2 的转换方法
 */
public final class ConverterFactory extends Converter.Factory {
    /**
     * 转换方法
     * 将相应类型的值转换为请求体。
     *
     * @param type 类型
     * @return 转换器
     */
    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matching uses == on Class objects, so a ParameterizedType such as List<String> or any
        // other class fails every branch.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        } else if (type == Boolean.class || type == boolean.class) {
            // All request branches return the same converter, so true becomes the body true and 42
            // becomes 42.
            return StringConverter.INSTANCE;
        } else if (type == Byte.class || type == byte.class) {
            return StringConverter.INSTANCE;
        } else if (type == Character.class || type == char.class) {
            return StringConverter.INSTANCE;
        } else if (type == Double.class || type == double.class) {
            return StringConverter.INSTANCE;
        } else if (type == Float.class || type == float.class) {
            return StringConverter.INSTANCE;
        } else if (type == Integer.class || type == int.class) {
            return StringConverter.INSTANCE;
        } else if (type == Long.class || type == long.class) {
            return StringConverter.INSTANCE;
        } else if (type == Short.class || type == short.class) {
            return StringConverter.INSTANCE;
        }
        // 其它类型返回空值
        return null;
    }

    /**
     * 转换方法
     * 将响应体转换为相应的类型。
     *
     * @param type        类型
     * @param annotations 注解
     * @return 转换器
     */
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Unlike the request side, each type pair maps to a distinct converter that parses the
        // body text back into that type.
        if (type == String.class) {
            return ResponseBodyConverter.STRING;
        } else if (type == Boolean.class || type == boolean.class) {
            return ResponseBodyConverter.BOOLEAN;
        } else if (type == Byte.class || type == byte.class) {
            return ResponseBodyConverter.BYTE;
        } else if (type == Character.class || type == char.class) {
            return ResponseBodyConverter.CHARACTER;
        } else if (type == Double.class || type == double.class) {
            return ResponseBodyConverter.DOUBLE;
        } else if (type == Float.class || type == float.class) {
            return ResponseBodyConverter.FLOAT;
        } else if (type == Integer.class || type == int.class) {
            // Both int and Integer map to INTEGER, which parses the body with Integer.valueOf.
            return ResponseBodyConverter.INTEGER;
        } else if (type == Long.class || type == long.class) {
            return ResponseBodyConverter.LONG;
        } else if (type == Short.class || type == short.class) {
            return ResponseBodyConverter.SHORT;
        }
        // 其它类型返回空值
        return null;
    }
}
