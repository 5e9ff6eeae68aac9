package com.fendedex.scanner.core

/**
 * Wall-clock milliseconds, so the value can jump if the system clock changes.
 */
internal fun now() = System.currentTimeMillis()
