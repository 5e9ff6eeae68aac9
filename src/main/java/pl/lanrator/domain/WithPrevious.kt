/*
 * Holds a value with its predecessor, which is null for the first.
 */
package pl.lanrator.domain

data class WithPrevious<T>(val value: T, val previous: T?)
