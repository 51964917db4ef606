package unnamed

/**
 * T is declared "in", so a collector of a supertype also accepts values of its subtypes.
 */
public interface FlowCollector<in T> {

    /**
     * Collects the value emitted by the upstream.
     */
    public suspend fun emit(value: T)
}
