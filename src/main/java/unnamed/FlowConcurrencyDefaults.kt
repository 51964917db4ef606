package unnamed

// The stored value comes from the property lookup.
@JvmField
val DEFAULT_CONCURRENCY: Int =
    // The result is kept, so readers of DEFAULT_CONCURRENCY get the configured value or 16.
    systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
