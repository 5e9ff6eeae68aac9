/*
 * Keeps welcome-screen state and saves user settings once a basket type is chosen. The skip flag
 * set by changeWelcomeSkip is read later by updateUserSettings, which writes one settings row on
 * an IO coroutine.
 */
package pl.lanrator.ui.screens.welcome

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.userSettings.UserSettings
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.ui.base.HurtModel

@Factory
class WelcomeViewModel(
    private val userSettingsDao: UserSettingsDao,
    private val userSessionDao: UserSessionDao,
    val baskets: Baskets
) : HurtModel, KoinComponent {

    private val _state = MutableStateFlow(WelcomeState())
    val state = _state.asStateFlow()

    fun changeWelcomeSkip(skip: Boolean) = _state.update { it.copy(welcomeSkip = skip) }
    fun updateUserSettings(basketType: BasketType) {
        // Database work runs on the IO dispatcher, tied to the screen model's lifetime.
        screenModelScope.launch(Dispatchers.IO) {
            val session = userSessionDao.current()
            // Existing settings are copied with the counter incremented, but the show flag tests
            // the old count: with skip off, a stored 1 yields true and becomes 2, then 2 yields
            // false. With no stored row, a new one starts at count 1 with the screen shown.
            userSettingsDao.get().let { settings ->
                userSettingsDao.update(
                    (settings?.copy(
                        showWelcomeScreen = !_state.value.welcomeSkip && settings.entersSinceInstall < 2,
                        entersSinceInstall = settings.entersSinceInstall + 1,
                        lastBasketType = basketType
                    ) ?: UserSettings(
                        loginHashed = session?.loginHashed ?: "",
                        showWelcomeScreen = true,
                        entersSinceInstall = 1,
                        lastBasketType = basketType
                    )).let { arrayOf(it) }
                )
            }
        }
    }
}
