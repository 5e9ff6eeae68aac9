/*
 * Holds the dashboard's tallerio list as a state flow that starts empty, and refills it from the
 * DAO for the sales channel of the current basket type whenever init is called.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class DashboardTallerioBoxViewModel(
     val dao: DashboardTallerioDao,
     private val api: ApiHurt,
     private val baskets: Baskets,
     private val userService: UserService
) : HurtModel, KoinComponent {

    val tallerio = MutableStateFlow(listOf<DashboardLeaflet>())

    fun init() {
        // Each call launches its own load, and the list is replaced, not merged.
        screenModelScope.launch {
            // baskets.type.value must be a BasketType, or the cast throws.
            val type = (baskets.type.value as BasketType).salesChannelType
            tallerio.value = dao.getBySalesChannel(salesChannelType = type)
        }
    }
}
