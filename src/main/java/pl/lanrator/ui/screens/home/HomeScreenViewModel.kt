/*
 * Loads the current session's contractor and exposes the home screen state as a read-only flow.
 * init must be called to start the load, and until it finishes observers see the default state.
 * Only the click-and-collect flag is ever changed here.
 */
package pl.lanrator.ui.screens.home

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class HomeScreenViewModel(private val userService: UserService, private val apiHurt: ApiHurt) :
    HurtModel {
    /**
     * Stays empty until init finds a session.
     */
    var contractorId = ""

    private val _state = MutableStateFlow(HomeScreenState())
    val state: StateFlow<HomeScreenState> = _state.asStateFlow()

    fun init() {
        screenModelScope.launch {
            // A missing session ends the launched coroutine early, so the state is never
            // updated and stays at its defaults.
            contractorId = (userService.session()?.contractorId)
                ?: return@launch
            // A null contractor value or null flags yield false.
            val isClickAndCollectAllowed =
                userService.contractor.value?.flags?.isClickAndCollectAllowed ?: false
            _state.update {
                it.copy(
                    isClickAndCollectAllowed = isClickAndCollectAllowed
                )
            }
        }
    }
}
