/*
 * Glide Key wrapping one non-null object: the object's toString text feeds the disk cache digest,
 * while equals and hashCode defer to the object itself.
 */
package app.glide.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * 对象键
 * 以对象作为键值
 */
public final class ObjectKey implements Key {
    public ObjectKey(Object object) {
        // Rejecting null here lets every later method call the object without a check.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    public final Object object;

    /**
     * @param messageDigest 消息摘要
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects whose toString gives the same text produce the same disk key even when
        // equals says they differ.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    /**
     * @param obj 对象
     * @return 判断两个实例是否相等
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            final var other = (ObjectKey) obj;
            return object.equals(other.object);
        }
        return false;
    }

    /**
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        return object.hashCode();
    }

    /**
     * @return 字符串表示
     */
    @Override
    public String toString() {
        return "ObjectKey{"
                + "object="
                + object
                + '}';
    }
}
