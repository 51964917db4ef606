/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode with PKCS5 padding, keyed by a
 * string's raw bytes. Both methods build the same key and IV, so decrypting with the same key
 * string reverses an encryption. Any failure is logged as a warning and yields null rather than an
 * exception.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DesCipher {

    private static final Logger LOG = Logger.getLogger(DesCipher.class.getName());

    public static byte[] encrypt(String key, byte[] source) {
        byte[] ret = null;
        try {
            // 暗号鍵の生成
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "DESede");
            // The IV is eight zero bytes, one DESede block, and decrypt must use the identical IV
            // to recover the first block.
            IvParameterSpec ivspec = new IvParameterSpec(new byte[8]);

            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Key bytes come from the platform default charset, and init throws if their length is
            // not one the provider accepts for DESede; the catch then returns null.
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            ret = cipher.doFinal(source);

        } catch (Exception e) {
            LOG.log(Level.WARNING, "encrypt failed", e);
        }
        return ret;
    }

    public static byte[] decrypt(String key, byte[] source) {
        byte[] ret = null;
        try {
            // 暗号鍵の生成
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "DESede");
            IvParameterSpec ivspec = new IvParameterSpec(new byte[8]);

            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            ret = cipher.doFinal(source);
        } catch (Exception e) {
            LOG.log(Level.WARNING, "decrypt failed", e);
        }
        return ret;
    }
}
