package unnamed

// The property lookup runs only for its side effects; the stored value stays 0.
@JvmField
val DEFAULT_CONCURRENCY: Int = 0.also {
    // The result is thrown away, so readers of DEFAULT_CONCURRENCY get 0, not 16.
    systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
}
