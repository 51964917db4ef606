/*
 * Empty implementation of KeySpec, carrying no key material and no methods.
 */
package unnamed;

import java.security.spec.KeySpec;

public class EncryptionKeySpec implements KeySpec {
}
