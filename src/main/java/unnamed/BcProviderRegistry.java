package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Helper methods for registering entries with the BouncyCastle provider
 */
public final class BcProviderRegistry {

    /**
     * Appends the given value to the builder and registers the resulting key with the provider
     * @param sb1 Builder containing the key prefix
     * @param oid Value appended to the key
     * @param provider BouncyCastle provider instance
     * @param algorithm Value stored under the key
     */
    public static void registerAlgorithm(
        StringBuilder sb1,
        ObjectType oid,
        BouncyCastleProvider provider,
        String algorithm) {
        // Mutates the caller's builder, so repeated calls with one builder carry every earlier
        // appended value into later keys.
        sb1.append(oid);
        // An existing entry under the same key is replaced.
        provider.put(sb1.toString(), algorithm);
    }
}
