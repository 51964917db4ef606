/*
 * Holds three BigInteger values compared by value, so a triple can act as a key in hashed
 * collections. The fields are public and mutable, so changing one while the triple is stored as a
 * key changes its hash.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerTriple {

    public BigInteger firstValue;
    public BigInteger secondValue;
    public BigInteger thirdValue;


    public BigIntegerTriple(BigInteger firstValue, BigInteger secondValue, BigInteger thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BigIntegerTriple
                && this.thirdValue.equals(((BigIntegerTriple) o).thirdValue)
                && this.firstValue.equals(((BigIntegerTriple) o).firstValue)
                && this.secondValue.equals(((BigIntegerTriple) o).secondValue);
    }

    @Override
    public int hashCode()
    {
        // XOR ignores order, so (1,2,3) and (3,2,1) share a hash; equals still tells them apart.
        return this.firstValue.hashCode()^this.secondValue.hashCode()^this.thirdValue.hashCode();
    }
}
