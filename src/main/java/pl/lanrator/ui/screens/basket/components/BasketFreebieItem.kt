/*
 * Holds a freebie's title, its count and a photo URL that may be null.
 */
package pl.lanrator.ui.screens.basket.components

data class BasketFreebieItem(
    val title: String,
    val count: Int,
    val photoUrl: String?,
)
