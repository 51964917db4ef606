/*
 * Runs CoroutineSupport.checkResult on a value, then returns a new, empty ObjectRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

object RefFactory {
    internal inline fun <T> createRef(any: T): Ref.ObjectRef<T> {
        CoroutineSupport.checkResult(any)
        return Ref.ObjectRef<T>()
    }
}
