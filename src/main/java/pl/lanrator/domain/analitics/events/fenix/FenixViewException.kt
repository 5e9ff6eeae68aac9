/*
 * An exception type that always requires both a message and a non-null cause.
 */
package pl.lanrator.domain.analitics.events.fenix

class FenixViewException(message: String, cause: Throwable) : Exception(message, cause)
