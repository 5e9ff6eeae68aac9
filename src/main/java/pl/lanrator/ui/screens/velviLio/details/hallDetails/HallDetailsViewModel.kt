/*
 * Exposes the screen state, the stored halls and the user's current hall as read-only flows. Both
 * loads start in init on the IO dispatcher inside screenModelScope. Until they run, halls is empty
 * and currentHall is null.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

/**
 * Koin creates a new instance each time one is requested.
 */
@Factory
class HallDetailsViewModel(
    private val hallDao: HallDao,
    private val userService: UserService
) : HurtModel, KoinComponent {

    private val _state = MutableStateFlow(CurrentContractorState(showLoader = false))
    val state: StateFlow<CurrentContractorState> = _state.asStateFlow()

    private val _halls = MutableStateFlow(listOf<Hall>())
    val halls: StateFlow<List<Hall>> = _halls.asStateFlow()

    private val _currentHall = MutableStateFlow<Hall?>(null)
    val currentHall: StateFlow<Hall?> = _currentHall.asStateFlow()

    init {
        loadCurrentHall()
        loadHalls()
    }

    private fun loadCurrentHall() {
        screenModelScope.launch(Dispatchers.IO) {
            // Reads the value only once, so later changes to the user's hall do not reach
            // currentHall.
            _currentHall.value = userService.hall.value
        }
    }


    private fun loadHalls() {
        screenModelScope.launch(Dispatchers.IO) {
            // Collection keeps running until the scope is cancelled and replaces the list on each
            // emission. A null emission becomes an empty list.
            hallDao.getAllFlow().collect {
                _halls.value = it.orEmpty()
            }
        }
    }
}
