/*
 * Lists three background variants, named as they stand, for callers.
 */
package pl.lanrator.ui.components.basket

enum class BasketMode {
    WHITE_BACKGROUND,
    COLOR_BACKGROUND,
    BASKET_SCREEN_BACKGROUND
}
