/*
 * Turns a whole response body into a String and then, depending on a numeric code fixed at
 * construction, into a Boolean, Byte, Character, Double, Float, Integer, Long, Short or the String
 * itself. The nine shared constants cover codes 0 to 8. Any failure is rethrown unchanged rather
 * than wrapped.
 */
package app.retrofit.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应体转换器
 */
public final class ResponseBodyConverter implements Converter {
    /**
     * @param type 目标类型编号
     */
    public ResponseBodyConverter(int type) {
        this.type = type;
    }

    /**
     * Codes 0 to 7 pick a parsed type; 8 and any other value fall to default and return the raw
     * text.
     */
    public final int type;

    public static final ResponseBodyConverter BOOLEAN;

    public static final ResponseBodyConverter BYTE;

    public static final ResponseBodyConverter CHARACTER;

    public static final ResponseBodyConverter DOUBLE;

    public static final ResponseBodyConverter FLOAT;

    public static final ResponseBodyConverter INTEGER;

    public static final ResponseBodyConverter LONG;

    public static final ResponseBodyConverter SHORT;

    public static final ResponseBodyConverter STRING;

    static {
        BOOLEAN = new ResponseBodyConverter(0);
        BYTE = new ResponseBodyConverter(1);
        CHARACTER = new ResponseBodyConverter(2);
        DOUBLE = new ResponseBodyConverter(3);
        FLOAT = new ResponseBodyConverter(4);
        INTEGER = new ResponseBodyConverter(5);
        LONG = new ResponseBodyConverter(6);
        SHORT = new ResponseBodyConverter(7);
        STRING = new ResponseBodyConverter(8);
    }

    @Override
    public Object convert(Object value) {
        try {
            switch (type) {
                case 0:
                    // Boolean.valueOf never throws: "true" in any letter case gives true, and
                    // anything else, e.g. "1", gives false.
                    final String boolVal = ((ResponseBody) value).string();
                    return Boolean.valueOf(boolVal);

                case 1:
                    final String byteVal = ((ResponseBody) value).string();
                    // Out-of-range or padded text, such as "200" or " 5", throws
                    // NumberFormatException.
                    return Byte.valueOf(byteVal);

                case 2:
                    final String chVal = ((ResponseBody) value).string();
                    // A body of "ab" fails with length 2, and an empty body with length 0.
                    if (chVal.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + chVal.length());
                    }
                    return Character.valueOf(chVal.charAt(0));

                case 3:
                    final String doubleVal = ((ResponseBody) value).string();
                    return Double.valueOf(doubleVal);

                case 4:
                    final String floatVal = ((ResponseBody) value).string();
                    return Float.valueOf(floatVal);

                case 5:
                    final String intVal = ((ResponseBody) value).string();
                    // "2147483648" exceeds int range and throws NumberFormatException.
                    return Integer.valueOf(intVal);

                case 6:
                    final String longVal = ((ResponseBody) value).string();
                    return Long.valueOf(longVal);

                case 7:
                    final String shortVal = ((ResponseBody) value).string();
                    return Short.valueOf(shortVal);
                default:
                    return ((ResponseBody) value).string();
            }
        } catch (Throwable ex) {
            // Passing through rethrow keeps the IOException from string() or a
            // NumberFormatException as the exact exception the caller sees.
            throw rethrow(ex);
        }
    }

    /**
     * 不经包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so this throws the original object; the RuntimeException return type
        // only lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
