/*
 * Captures a full generic type such as List<String>, either from an anonymous subclass's type
 * argument or from a Type passed in, and stores its canonical form, raw class and cached hash.
 * Equality compares the types structurally through Gson's helpers.
 */
package app.gson.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 类型代币
 *
 * @param <T> 泛型类型
 */
public class TypeToken<T> {
    /**
     * 构造器
     * 从子类声明的泛型父类中获取类型参数。
     */
    @SuppressWarnings("unchecked")
    public TypeToken() {
        final Type superClass = getClass().getGenericSuperclass();
        // A raw new TypeToken() or a class extending the raw TypeToken has a plain Class parent
        // and fails here.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Only a direct parent is read: if B extends A and A extends TypeToken<String>, B's parent
        // is the plain class A and the check above throws.
        final var parameterized = (ParameterizedType) superClass;
        // 获取父类的类型参数，得到实例参数的类型
        type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        // For List<String> the raw type is List.
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        hashCode = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type); // 类型
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type); // 原始类型
        hashCode = this.type.hashCode(); // 哈希码
    }

    public final Type type;

    public final Class<? super T> rawType;

    public final int hashCode;

    /**
     * 实现类型代币相等
     *
     * @param obj 对象实例
     * @return 逻辑值
     */
    @Override
    public final boolean equals(Object obj) {
        // 确保参数和接收者是相同的类型
        if (obj instanceof TypeToken) {
            final var other = (TypeToken<?>) obj;
            // 然后判断两者的类型是否相等
            return $Gson$Types.equals(type, other.type);
        }
        return false;
    }

    /**
     * @return 类型
     */
    public final Type getType() {
        return type;
    }

    /**
     * @return 哈希码
     */
    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
