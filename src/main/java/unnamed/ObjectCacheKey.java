/*
 * Cache key that wraps one non-null object and delegates equality and hashing to it. In-memory
 * lookups therefore follow the object's equals and hashCode, while the disk key follows its string
 * form.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectCacheKey implements CacheKey {
    public final Object object;

    public ObjectCacheKey(@NonNull Object object) {
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectCacheKey) {
            ObjectCacheKey other = (ObjectCacheKey) o;
            // Only another ObjectCacheKey can match; a bare object equal to the wrapped one does
            // not.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key depends only on toString encoded with the interface's CHARSET, so unequal
        // objects with identical string text produce identical digest input.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return StringBuilders.of("ObjectKey{object=")
                .append(object)
                .append('}')
                .toString();
    }

}
