package app.glide.key;

import java.security.MessageDigest;

import app.key.CacheKey;

/**
 * 空签名
 * 实现空签名的单例对象
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE;

    static {
        INSTANCE = new EmptySignature();
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    /**
     * Adds no bytes, so this key leaves any digest it joins unchanged.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // do nothing
    }
}
