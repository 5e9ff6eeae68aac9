/*
 * Lists the three border shapes an offer component can be drawn with.
 */
package pl.lanrator.ui.components.offer

enum class OfferComponentBorder {
    ONLY_BOTTOM_BORDER,
    ROUNDED_BORDER,
    RECTANGLE_BORDER,
}
