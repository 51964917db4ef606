/*
 * Interface pairing a token getter and encoder with a secret getter and decoder.
 */
package unnamed;

public interface StringTransform {

    String getToken();

    String encodeToken(String token);

    String getSecret();

    String decodeSecret(String identifier);
}
