/*
 * Immutable record of four user settings, with no nullable fields and no defaults.
 */
package pl.lanrator.data.userSettings

import pl.lanrator.domain.basket.BasketType

data class UserSettings(
    val loginHashed: String,
    val showWelcomeScreen: Boolean,
    val entersSinceInstall: Long,
    val lastBasketType: BasketType
)
