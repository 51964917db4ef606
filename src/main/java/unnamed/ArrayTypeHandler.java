package unnamed;

/**
 * Handler for a variable length array type.
 *
 * @param <T> Type of array
 */
public interface ArrayTypeHandler<T> {

    /**
     * Element count of the given array instance.
     */
    int sizeOf(T o);

    T newArray(int size);

    int getTypeCode();

    String getTypeName();
}
