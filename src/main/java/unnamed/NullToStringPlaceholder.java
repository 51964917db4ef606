package unnamed;

/**
 * A type whose {@link #toString()} returns {@code null}.
 */
public final class NullToStringPlaceholder {

    /**
     * Callers must handle a null result; this never returns a string.
     */
    @Override
    public String toString() {
        return null;
    }
}
