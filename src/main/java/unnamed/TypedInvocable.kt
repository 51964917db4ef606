/*
 * Redeclares Invocable's vararg call as abstract, under a type parameter V.
 */
package unnamed

interface TypedInvocable<V> : Invocable {
    override fun call(vararg args: Any?): Any?
}
