/*
 * Lists the two units a basket count can be switched between: single pieces or whole packages.
 */
package pl.lanrator.domain.basket

enum class SwitchUnit {
    Piece, Package
}
