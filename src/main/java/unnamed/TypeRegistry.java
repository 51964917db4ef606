/*
 * Keeps an ordered, mutable list of entries, each pairing a class with a ResourceEncoder for that
 * class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry
{
    public final List<TypeEntry<?>> entries = new ArrayList<>();

    /**
     * The generic T ties the encoder's type to the class it is stored with.
     */
    public static final class TypeEntry<T>
    {
        public final Class<T> type;
        public final ResourceEncoder<T> factory;

        public TypeEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> factory)
        {
            this.type = type;
            this.factory = factory;
        }
    }
}
