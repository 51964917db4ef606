package unnamed;

/**
 * Combines the hash of a string with two integers.
 */
public final class HashCombiner {
    public static int combineHash(String component,int before,int after){
        int hash = component.hashCode();
        // With hash 5, before 2 and after 3 this gives (2+5)*3 = 21. Overflow wraps silently.
        return (before+hash)*after;
    }
}
