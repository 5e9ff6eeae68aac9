package com.fendedex.fenix.v2.data.source.user

/**
 * Any non-null receiver throws; null passes through.
 */
@Suppress("NOTHING_TO_INLINE") inline fun Any?.throwIfNotNull() { if (this != null) throw ClassCastException() }
