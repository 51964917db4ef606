package unnamed

import kotlin.reflect.KProperty

/**
 * Property read through two receivers, also callable as a (D, E) -> V function.
 */
interface Property3<D, E, out V> : KProperty<V>, (D, E) -> V {
    /**
     * A property getter object.
     */
    interface Getter<D, E, out V> : KProperty.Getter<V>, (D, E) -> V

    /**
     * Represents the getter for this property.
     */
    override val getter: Getter<D, E, V>

    /**
     * Returns the delegate of the property for the given receivers.
     */
    fun getDelegate(receiver1: D, receiver2: E): Any?
}
