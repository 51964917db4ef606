/*
 * Holds a compile-time integer constant of zero.
 */
package unnamed;

import java.math.BigInteger;

public final class IntConstants {

    public static final int ZERO = 0;

    static {
        BigInteger.valueOf(0L);
    }

}
