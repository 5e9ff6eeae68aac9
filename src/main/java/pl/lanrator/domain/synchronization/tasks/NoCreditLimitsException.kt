/*
 * Defines an exception type with no message, cause or fields.
 */
package pl.lanrator.domain.synchronization.tasks

class NoCreditLimitsException : Exception()
