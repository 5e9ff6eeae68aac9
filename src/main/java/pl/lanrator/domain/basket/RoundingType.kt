/*
 * Chooses ceil or floor when calculateChange snaps a count to pieces.
 */
package pl.lanrator.domain.basket

enum class RoundingType {
    Ceil, Floor
}
