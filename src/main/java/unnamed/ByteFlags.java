/*
 * Immutable pair of a boolean flag and a byte value; DEFAULT holds false and zero.
 */
package unnamed;

import java.util.Random;

/**
 * 带有一个boolean和一个byte
 */
public class ByteFlags {
    public static final ByteFlags DEFAULT = new ByteFlags(false, (byte) 0x0);
    public final boolean flag;
    public final byte value;

    static {
        new Random();
    }

    public ByteFlags(boolean flag, byte value) {
        this.flag = flag;
        this.value = value;
    }
}
