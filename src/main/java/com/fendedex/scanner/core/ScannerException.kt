package com.fendedex.scanner.core

/**
 * The private constructor limits subclasses to this file's nested declarations.
 */
sealed class ScannerException private constructor(
    message: String? = null, cause: Throwable? = null
) : Exception(message, cause)
