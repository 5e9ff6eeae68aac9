/*
 * Which bound calculateBounds clamped a count to, the minimum or the maximum.
 */
package pl.lanrator.domain.basket

enum class OutOfBoundDirection {
    Min, Max
}
