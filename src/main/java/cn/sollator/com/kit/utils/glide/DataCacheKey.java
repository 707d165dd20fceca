/*
 * Combines a source key and a signature key into one Glide cache key. Equality, hashing and the
 * disk-cache digest each combine both parts in the same order, so two keys match only when both
 * parts match. GlideUtil.getGlideCacheFile builds one from a URL and an empty signature to look up
 * a file that is already cached.
 */
package cn.sollator.com.kit.utils.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Any object that is not a DataCacheKey, null included, gives false. Neither field is
            // checked for null, so both must be set before keys are compared or hashed.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Uses the usual multiply-by-31 mix: source hash 2 and signature hash 5 give 31*2+5 = 67.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source bytes go into the digest before the signature bytes. Swapping the two lines
        // would change every derived disk key, and existing cache entries would no longer be
        // found.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
