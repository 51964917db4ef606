package unnamed;

/**
 * A {@link Labeled} element that also carries a textual description.
 */
public interface Described extends Labeled {

    /**
     * Returns the description.
     *
     * @return the description
     */
    String getDescription();
}
