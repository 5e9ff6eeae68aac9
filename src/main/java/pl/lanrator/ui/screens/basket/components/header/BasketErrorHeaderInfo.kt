/*
 * One header error: title, description, optional button text, icon resource, click action.
 */
package pl.lanrator.ui.screens.basket.components.header

data class BasketErrorHeaderInfo(
    val title: String,
    val description: String,
    val buttonText: String?,
    val iconRes: Int,
    val onClick: () -> Unit
)
