package unnamed

import kotlin.reflect.KVariance

/**
 * A type argument made of a variance and a type; a null variance is shown as the star projection.
 */
class TypeProjection(variance: KVariance?, type: KType?) {

    val variance: KVariance? = variance
    val type: KType? = type

    companion object {
        /**
         * Builds one star projection when the companion is first loaded; the instance is not kept.
         */
        init {
            TypeProjection(null, null)
        }
    }
    
    /**
     * Variance hash times 31, plus the type hash when a type is present; a null variance gives 0.
     */
    override fun hashCode(): Int {
        return (variance?.hashCode() ?: 0) * 31 + (type?.hashCode() ?: 0)
    }
    
    override fun toString(): String {
        // Covers every KVariance plus null, so no else branch; IN and OUT prefix the type with
        // their keyword.
        return when (variance) {
            null -> {
                "*"
            }
            KVariance.INVARIANT -> {
                "${type}"
            }
            KVariance.IN -> {
                "in ${type}"
            }
            KVariance.OUT -> {
                "out ${type}"
            }
        }
    }
    
    /**
     * Two projections are equal when both variance and type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeProjection) return false
        if (variance != other.variance) return false
        if (type != other.type) return false
        return true
    }
}
