/*
 * Weak reference registered on the given queue that keeps its referent's hash after clearing.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakReference<T : Any>(referent: T, recycleQueue: ReferenceQueue<T>) : WeakReference<T>(referent, recycleQueue) {
    val hash: Int = referent.hashCode()
}
