/*
 * Describes byte arrays through ArrayTypeHandler: it creates arrays of a given length, reports
 * their length, and identifies the type by code 1 and a fixed name.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayTypeHandler<byte[]> {
    @Override
    public Object newArray(int length) {
        return new byte[length];
    }

    @Override
    public int sizeOf(Object array) {
        // Anything other than a byte[] throws ClassCastException here.
        return ((byte[]) array).length;
    }

    @Override
    public int getTypeCode() {
        return 1;
    }

    @Override
    public String getTypeName() {
        return "ByteArrayPool";
    }
}
