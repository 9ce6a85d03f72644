/*
 * A single shared Glide Key that writes nothing into the disk cache digest and prints as
 * EmptySignature.
 */
package app.glide.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * 空签名
 * 实现空签名的单例对象
 */
public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE;

    static {
        INSTANCE = new EmptySignature();
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    /**
     * Adds no bytes, leaving the digest unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing
    }
}
