package unnamed;

/**
 * Declares no methods; R appears in no member.
 */
public interface Callback<R> {
}
