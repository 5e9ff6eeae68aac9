/*
 * Five tokens that a bottom bar item's optional token field can take.
 */
package pl.lanrator.data.navigation

enum class BottomBarToken {
    HOME, OFFER, SCANNER, PROMOTIONS, MORE
}
