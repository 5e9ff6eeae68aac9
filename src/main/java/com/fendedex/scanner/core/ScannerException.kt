/*
 * Defines the closed set of failures the scanner reports, with one subclass per pipeline stage,
 * each wrapping its cause and reusing the cause's message.
 */
package com.fendedex.scanner.core

/**
 * The private constructor limits direct subclasses to the nested ones below.
 */
sealed class ScannerException private constructor(
    message: String? = null, cause: Throwable? = null
) : Exception(message, cause) {
    class FailedToInitializeAnalyzer(cause: Throwable) : ScannerException(cause.message, cause)
    class FailedToProcessFrame(cause: Throwable) : ScannerException(cause.message, cause)
    class FailedToConvertFrame(cause: Throwable) : ScannerException(cause.message, cause)
    class FailedToAnalyzeFrame(cause: Throwable) : ScannerException(cause.message, cause)
    class FailedToMapResultOfFrame(cause: Throwable) : ScannerException(cause.message, cause)
}
