/*
 * Abstract function from Throwable to Unit that also declares onThrowable for subclasses.
 */
package unnamed

abstract class ThrowableCallback: Function1<Throwable, Unit> {
    abstract fun onThrowable(throwable: Throwable)
}
