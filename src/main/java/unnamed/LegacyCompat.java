/*
 * Deprecated interface that combines two interfaces without adding members of its own.
 */
package unnamed;

@Deprecated
public interface LegacyCompat extends LegacyGlideModule, ContextCallback { }
