/*
 * Identifies a transformed, decoded resource for caching. equals and hashCode compare the same
 * seven fields in memory, while updateDiskCacheKey feeds them into a MessageDigest to form the
 * disk key. A shared LRU map stores the bytes of each resource class name so they are not rebuilt
 * on every digest.
 */
package resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.Key;
import app.options.Options;
import app.options.Transformation;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LruCache;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A cache key for a transformed resource, combining the source key, signature, size,
 * transformation, resource class and options.
 */
public final class ResourceCacheKey implements Key {
    /**
     * Shared by every key and bounded at 50; a class that has been evicted is simply encoded again
     * on the next digest.
     */
    public static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES =
            new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Class<?> decodedResourceClass;
    public final Options options;
    public final Transformation<?> transformation;

    public ResourceCacheKey(
            ArrayPool arrayPool,
            Key sourceKey,
            Key signature,
            int width,
            int height,
            Transformation<?> appliedTransformation,
            Class<?> decodedResourceClass,
            Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = appliedTransformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Borrows a byte array from arrayPool and writes width and then height into it as
        // big-endian ints; for 100 by 200 the first eight bytes are 00 00 00 64 00 00 00 C8.
        byte[] data = arrayPool.get(
                8, byte[].class);
        ByteBuffer.wrap(data).putInt(width).putInt(height).array();
        // The order signature, source key, size, transformation, options, class name fixes the
        // digest; reordering these calls changes every disk key, so entries already on disk stop
        // matching.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(data);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        byte[] resourceClassBytes = RESOURCE_CLASS_BYTES.get(decodedResourceClass);
        if (resourceClassBytes == null) {
            resourceClassBytes = decodedResourceClass.getName().getBytes(Key.CHARSET);
            RESOURCE_CLASS_BYTES.put(decodedResourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);
        // Returns the borrowed array to the pool once the digest has read it.
        arrayPool.put(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            // A null transformation matches only another null one through bothNullOrEqual;
            // arrayPool plays no part in equality.
            return height == other.height
                    && width == other.width
                    && Util.bothNullOrEqual(transformation, other.transformation)
                    && decodedResourceClass.equals(other.decodedResourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Skipping a null transformation keeps the hash consistent with equals, where two null
        // transformations count as equal.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + ", width=" + width
                + ", height=" + height
                + ", decodedResourceClass=" + decodedResourceClass
                + ", transformation='" + transformation + '\''
                + ", options=" + options
                + '}';
    }
}
