package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Decision<T> : OpDescriptor() {
	@Volatile
	private var _consensus: Any? = Undecided

	fun decide(decision: Any?): Any? {
		// consult with current consensus
		val current = consensus
		// Once a value is agreed, later proposals are ignored and the agreed value is returned.
		if (current !== Undecided) return current
		// decide on proposed decision value
		return consensusUpdater.compareAndSet(this, Undecided, decision).let { success ->
			if (success) decision else consensus
		}
	}

	val consensus: Any?
		get() = _consensus // volatile read

	val isDecided: Boolean get() = consensus !== Undecided

	// Prepares and decides only once; every caller then completes with the agreed decision.
	@Suppress("UNCHECKED_CAST")
	final override fun perform(affected: Any?): Any? {
		var decision = _consensus
		// Several threads may run prepare() at the same time. Only the first decision stored wins.
		if (decision === Undecided) {
			// If another thread won, decide() returns its value, so complete() always gets the
			// agreed decision.
			decision = decide(prepare(affected as T))
		}
		complete(affected as T, decision)
		return decision
	}

	open fun opSequence(): Long = 0L

	abstract fun prepare(affected: T): Any?

	abstract fun complete(affected: T, failure: Any?)

	override fun atomicOp(): Decision<*> = this

	companion object {
		@JvmField
		val consensusUpdater =
			AtomicReferenceFieldUpdater.newUpdater(Decision::class.java, Any::class.java, "_consensus")
	}
}
