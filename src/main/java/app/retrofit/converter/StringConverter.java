package app.retrofit.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 字符串转换器
 * 实现 retrofit2 的接口，将字符串转换为请求体
 */
public final class StringConverter implements Converter {
    /**
     * 文本媒体类型
     */
    public static final MediaType TEXT_MEDIA_TYPE;

    /**
     * 字符串转换器单例
     */
    public static final StringConverter INSTANCE;

    static {
        // 常量
        TEXT_MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");
        // 单例
        INSTANCE = new StringConverter();
    }

    /**
     * 转换方法
     * 将值转换为字符串请求体。
     *
     * @param value 实例对象
     * @return 请求体
     */
    @Override
    public RequestBody convert(Object value) {
        // String.valueOf turns null into the text "null" instead of failing.
        final String content = String.valueOf(value);
        // Sent as plain text with UTF-8 declared in the media type.
        return RequestBody.create(TEXT_MEDIA_TYPE, content);
    }
}
