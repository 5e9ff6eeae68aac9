package unnamed

/**
 * Any non-null receiver throws; null passes through.
 */
@Suppress("NOTHING_TO_INLINE") inline fun Any?.throwIfNotNull() { if (this != null) throw ClassCastException() }
