/*
 * Groups the handlers an offer component takes. Every handler defaults to a no-op except
 * onButtonClick, which is nullable.
 */
package pl.lanrator.ui.components.offer

import pl.lanrator.ui.navigation.HurtNavigator

data class OfferCallbacks(
    val onImageClick: HurtNavigator.() -> Unit = {},
    val counterDeleteModeClick: () -> Unit = {},
    val onButtonClick: (() -> Unit)? = null,
    val onCountChanged: () -> Unit = {},
    val clickCheckHall: () -> Unit = {},
)
